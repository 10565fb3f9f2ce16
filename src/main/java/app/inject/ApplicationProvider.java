package app.inject;

import android.app.Application;

import app.module.ContextModule;

import dagger.hilt.android.internal.Contexts;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import gallery.images.ImageViewModel;
import gallery.videos.VideoViewModel;

public final class ApplicationProvider implements Provider {
  public final ApplicationComponent applicationComponent;

  public final int index;

  public ApplicationProvider(ApplicationComponent applicationComponent, int index) {
    this.applicationComponent = applicationComponent;
    this.index = index;
  }

  /**
   * Index 0 yields an ImageViewModel and 1 a VideoViewModel. Both get the Application found from
   * the module's context, and other indexes throw AssertionError.
   */
  @Override
  public final Object get() {
    ContextModule appModule = applicationComponent.appModule;
    switch (index) {
      case 0: {
        Application application = Contexts.getApplication(appModule.applicationContext);
        // fails when no application is available
        Preconditions.checkNotNullFromProvides(application);
        return new ImageViewModel(application);
      }

      case 1: {
        Application application = Contexts.getApplication(appModule.applicationContext);
        // Same check as case 0, done before the model receives the application.
        Preconditions.checkNotNullFromProvides(application);
        return new VideoViewModel(application);
      }

      default: throw new AssertionError(index);
    }
  }
}
