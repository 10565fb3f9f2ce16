package app.inject;

import app.component.ComponentMarker;
import app.module.ContextModule;
import app.provider.CachingProviders;
import app.provider.InstanceProvider;

public final class ApplicationComponent implements ApplicationEntryPoint,
    dagger.hilt.android.internal.managers.c_2,
    ComponentMarker {
  public final ApplicationComponent applicationComponent = this;

  public final ContextModule appModule;

  public final InstanceProvider dataStoreManagerProvider;

  /**
   * The provider reads appModule only when get is called, so appModuleParam must not be null by
   * that first call.
   */
  public ApplicationComponent(ContextModule appModuleParam) {
    this.appModule = appModuleParam;
    this.dataStoreManagerProvider = CachingProviders.cache(new DataStoreManagerProvider(this));
  }
}
