package app.appsetservice;

/** A bound connection to the app set service. */
public interface AppSetServiceConnection {
    Object getService();
}
