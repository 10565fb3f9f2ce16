/*
 * A single injection method that fills the fields of a StartActivity instance.
 */
package app.main;

import com.example.screenmirroringapp.ui.activities.splash.StartActivity;

/** Fills the splash screen's injected fields. */
public interface MainInjector {
  void injectStartActivity(StartActivity startActivity);
}
