package app.api;

/** A call on a bound client that completes the given task source. */
public interface RemoteInvocation {
    void accept(Object client, Object taskSource);
}
