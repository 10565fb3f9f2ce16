package app.screens;

/** Entry point the activity injector implements; it carries no members of its own. */
public interface ScreenAccess {
}
