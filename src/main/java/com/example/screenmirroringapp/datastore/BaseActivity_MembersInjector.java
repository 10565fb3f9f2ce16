package com.example.screenmirroringapp.datastore;

import dagger.MembersInjector;

import k4.c_2;

public final class BaseActivity_MembersInjector implements MembersInjector {
    private final c_2 dataStoreManagerProvider;

    public BaseActivity_MembersInjector(c_2 dataStoreManagerProvider) {
        this.dataStoreManagerProvider = dataStoreManagerProvider;
    }

    public static MembersInjector create(c_2 dataStoreManagerProvider) {
        return new BaseActivity_MembersInjector(dataStoreManagerProvider);
    }

    public static void injectDataStoreManager(BaseActivity instance, DataStoreManager dataStoreManager) {
        instance.dataStoreManager = dataStoreManager;
    }

    /**
     * Untyped entry point: anything other than a BaseActivity fails with a ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((BaseActivity) instance);
    }

    public void injectMembers(BaseActivity instance) {
        // The provider is asked again on every call, so each injection gets whatever it hands out
        // then.
        injectDataStoreManager(instance, (DataStoreManager) this.dataStoreManagerProvider.get());
    }
}
