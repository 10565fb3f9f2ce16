/*
 * Fills a BaseActivity's dataStoreManager field from a provider: injectMembers asks the provider
 * for a DataStoreManager on each call and assigns it through the static helper, which writes the
 * field directly.
 */
package com.example.screenmirroringapp.datastore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector {
    private final Provider dataStoreManagerProvider;

    public BaseActivity_MembersInjector(Provider dataStoreManagerProvider) {
        this.dataStoreManagerProvider = dataStoreManagerProvider;
    }

    public static MembersInjector create(Provider dataStoreManagerProvider) {
        return new BaseActivity_MembersInjector(dataStoreManagerProvider);
    }

    public static void injectDataStoreManager(BaseActivity instance, DataStoreManager dataStoreManager) {
        instance.dataStoreManager = dataStoreManager;
    }

    /**
     * Untyped entry point for the MembersInjector interface; an argument that is not a
     * BaseActivity throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((BaseActivity) instance);
    }

    public void injectMembers(BaseActivity instance) {
        injectDataStoreManager(instance, (DataStoreManager) this.dataStoreManagerProvider.get());
    }
}
