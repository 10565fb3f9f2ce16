/*
 * Declares the single hook through which the activity component injects a BaseActivity's fields.
 */
package com.example.screenmirroringapp.datastore;

public interface BaseActivity_GeneratedInjector {
    void injectBaseActivity(BaseActivity baseActivity);
}
