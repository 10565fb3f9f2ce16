/*
 * Supplies DataStoreManager instances by pulling a Context from the wrapped provider and handing
 * it to DataStoreModule's provider method. get does no caching of its own, so each call invokes
 * the module method again.
 */
package com.example.screenmirroringapp.datastore;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideDataStoreManagerFactory implements Provider {
    private final Provider contextProvider;

    public DataStoreModule_ProvideDataStoreManagerFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DataStoreModule_ProvideDataStoreManagerFactory create(Provider contextProvider) {
        return new DataStoreModule_ProvideDataStoreManagerFactory(contextProvider);
    }

    public static DataStoreManager provideDataStoreManager(Context context) {
        DataStoreManager provideDataStoreManager = DataStoreModule.INSTANCE.provideDataStoreManager(context);
        // A null result from the module method throws here instead of being handed on for
        // injection.
        Preconditions.checkNotNullFromProvides(provideDataStoreManager);
        return provideDataStoreManager;
    }

    @Override
    public DataStoreManager get() {
        return provideDataStoreManager((Context) this.contextProvider.get());
    }
}
