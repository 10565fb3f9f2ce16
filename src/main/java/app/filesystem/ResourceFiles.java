package app.filesystem;

import app.paths.FilePath;

/** The file system of the class path's resources. */
public final class ResourceFiles {
    public static final FilePath ROOT = new FilePath("/");
}
