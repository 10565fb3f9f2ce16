/*
 * Reports module versions through two static methods shaped like those of ModuleVersions, using 0
 * whenever no version is found.
 */
package app.modules;

import android.content.Context;

/** Versions of a loadable module; 0 means there is none. */
public final class ModuleLoader {
    /** The MODULE_VERSION of the module's descriptor class in this app. */
    public static int queryLocalVersion(Context context, String moduleId) {
        try {
            // Loads the descriptor class by name and reads its static MODULE_VERSION field, which
            // is why the receiver is null. A missing class or field, or a blocked access, lands in
            // the catch and yields 0.
            return context.getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor")
                    .getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** No module provider is installed beside this app, so there is no remote version. */
    public static int queryRemoteVersion(Context context, String moduleId, boolean allowRemote) {
        // Always 0, whatever the arguments.
        return 0;
    }
}
