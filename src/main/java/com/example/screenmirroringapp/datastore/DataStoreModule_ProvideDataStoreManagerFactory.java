package com.example.screenmirroringapp.datastore;

import android.content.Context;

import com.google.android.gms.internal.measurement.L1_2;

import k4.c_2;

public final class DataStoreModule_ProvideDataStoreManagerFactory implements c_2 {
    private final c_2 contextProvider;

    public DataStoreModule_ProvideDataStoreManagerFactory(c_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DataStoreModule_ProvideDataStoreManagerFactory create(c_2 contextProvider) {
        return new DataStoreModule_ProvideDataStoreManagerFactory(contextProvider);
    }

    /**
     * A caller holding a Context can build the manager through this without creating a factory.
     */
    public static DataStoreManager provideDataStoreManager(Context context) {
        DataStoreManager provideDataStoreManager = DataStoreModule.INSTANCE.provideDataStoreManager(context);
        L1_2.f(provideDataStoreManager);
        return provideDataStoreManager;
    }

    @Override
    public DataStoreManager get() {
        // The context is fetched on every get and nothing is cached here, so each call goes back
        // to the module.
        return provideDataStoreManager((Context) this.contextProvider.get());
    }
}
