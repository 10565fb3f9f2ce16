/*
 * Mutable holder. All three fields start at 0, so selection means none until it is set.
 */
package app.tasks;

/** Local and remote versions of a module, and which to use: -1 local, 1 remote, 0 none. */
public final class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
