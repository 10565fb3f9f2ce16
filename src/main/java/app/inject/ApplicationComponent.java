package app.inject;

import dagger.hilt.internal.GeneratedComponent;
import app.module.ContextModule;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ApplicationComponent implements ApplicationEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
  public final ApplicationComponent applicationComponent = this;

  public final ContextModule appModule;

  public final Provider dataStoreManagerProvider;

  /**
   * The provider reads appModule only when get is called, so appModuleParam must not be null by
   * that first call.
   */
  public ApplicationComponent(ContextModule appModuleParam) {
    this.appModule = appModuleParam;
    this.dataStoreManagerProvider = DoubleCheck.provider(new DataStoreManagerProvider(this));
  }

  /** Each activity's retained component is built on this one. */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new ActivityComponent(ApplicationComponent.this);
      }
    };
  }
}
