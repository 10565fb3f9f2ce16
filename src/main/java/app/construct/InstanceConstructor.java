package app.construct;

/** Builds a new instance. */
public interface InstanceConstructor {
    Object construct();
}
