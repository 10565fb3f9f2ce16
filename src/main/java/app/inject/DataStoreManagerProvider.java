package app.inject;

import javax.inject.Provider;

import com.example.screenmirroringapp.datastore.DataStoreModule_ProvideDataStoreManagerFactory;

public final class DataStoreManagerProvider implements Provider {
  public final ApplicationComponent applicationComponent;

  public DataStoreManagerProvider(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  /**
   * Every call builds a manager from the application context. ApplicationComponent wraps this
   * provider in CachingProviders.cache.
   */
  @Override
  public final Object get() {
    return DataStoreModule_ProvideDataStoreManagerFactory.provideDataStoreManager(this.applicationComponent.appModule.applicationContext);
  }
}
