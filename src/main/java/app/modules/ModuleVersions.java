/*
 * Contract for looking up a module's version locally and remotely; each lookup gets the context
 * and module id.
 */
package app.modules;

import android.content.Context;

/** The local and remote versions of a module. */
public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean allowRemote);
}
