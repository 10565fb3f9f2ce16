package app.inject;

import app.component.ComponentMarker;
import app.provider.CachingProviders;
import app.provider.InstanceProvider;

public final class ActivityComponent implements dagger.hilt.android.internal.managers.a_2,
    dagger.hilt.android.internal.managers.e_2,
    ComponentMarker {
  public final ActivityComponent activityComponent = this;

  public final ApplicationComponent applicationComponent;

  public final InstanceProvider retainedLifecycleProvider;

  public final InstanceProvider retainedStateProvider;

  /**
   * Providers are made per component instance. Indexes 0 and 1 must stay in step with the cases in
   * ServiceProvider.get.
   */
  public ActivityComponent(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    this.retainedLifecycleProvider = CachingProviders.cache(new ServiceProvider(0));
    this.retainedStateProvider = CachingProviders.cache(new ServiceProvider(1));
  }
}
