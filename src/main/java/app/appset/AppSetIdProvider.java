package app.appset;

import com.google.android.gms.tasks.Task;

/**
 * Source of the app set id, handed out as a task handle.
 */
public interface AppSetIdProvider {

    Task<AppSetIdInfo> getClient();
}
