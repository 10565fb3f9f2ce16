/*
 * Reads and writes named boolean flags in a single preferences DataStore file called settings.
 * getBoolean maps the store's data flow to one key. setBoolean changes that key inside an edit
 * transaction, after which getBoolean's collectors receive the new value.
 */
package com.example.screenmirroringapp.datastore

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's flags in a preferences DataStore; one manager per application (DataStoreModule). */
class DataStoreManager(context: Context) {
    /**
     * DataStore allows only one active instance per file in a process, and a second one over
     * settings would throw. This is why a single manager is kept.
     */
    private val dataStore = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }

    /** Emits the flag now and after every change; false while it was never written. */
    fun getBoolean(key: String): Flow<Boolean> = dataStore.data.map { it[booleanPreferencesKey(key)] ?: false }

    /**
     * This suspends until the edit is written; calling it again with the same value just rewrites
     * the key.
     */
    suspend fun setBoolean(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }
}
