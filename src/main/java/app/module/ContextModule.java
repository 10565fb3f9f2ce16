/*
 * Holds the context the application component is built from. ScreenCastApp passes itself here, so
 * the value is the Application object.
 */
package app.module;

import android.content.Context;

/** Module of the application component: the context its providers build from. */
public final class ContextModule {
  public final Context applicationContext;

  public ContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }
}
