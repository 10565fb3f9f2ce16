package app.retained;

/** Entry point the activity injector implements; it carries no members of its own. */
public interface RetainedEntryPoint {
}
