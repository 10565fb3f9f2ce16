package app.inject;

import dagger.hilt.internal.GeneratedComponent;
import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityRetainedComponent,
    GeneratedComponent {
  public final ActivityComponent activityComponent = this;

  public final ApplicationComponent applicationComponent;

  public final Provider retainedLifecycleProvider;

  public final Provider retainedStateProvider;

  /**
   * Providers are made per component instance. Indexes 0 and 1 must stay in step with the cases in
   * ServiceProvider.get.
   */
  public ActivityComponent(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    this.retainedLifecycleProvider = DoubleCheck.provider(new ServiceProvider(0));
    this.retainedStateProvider = DoubleCheck.provider(new ServiceProvider(1));
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
  }

  /** Each activity gets its own injector on this retained component. */
  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        return new ActivityInjector(applicationComponent, ActivityComponent.this);
      }
    };
  }
}
