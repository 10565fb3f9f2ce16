package app.appset;

import app.concurrent.TaskHandle;

/**
 * Source of the app set id, handed out as a task handle.
 */
public interface AppSetIdProvider {

    TaskHandle getClient();
}
