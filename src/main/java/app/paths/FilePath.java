/*
 * Wraps a path string and cuts out its last segment when asked.
 */
package app.paths;

/** A slash-separated path; name() is its last segment. */
public final class FilePath {
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }

    public String name() {
        // Examples: "a/b/c.txt" gives "c.txt". A path with no slash comes back whole, since -1 + 1
        // is 0, and "a/b/" gives an empty name.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
