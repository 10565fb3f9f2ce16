/*
 * Gives every subclass a DataStoreManager that Hilt injects into this field.
 */
package com.example.screenmirroringapp.datastore

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

  @Inject lateinit var dataStoreManager: DataStoreManager
}
