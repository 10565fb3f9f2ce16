package app.permission;

/** Entry point the activity injector implements; it carries no members of its own. */
public interface PermissionEntryPoint {
}
