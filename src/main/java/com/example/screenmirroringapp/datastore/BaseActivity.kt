package com.example.screenmirroringapp.datastore

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity : AppCompatActivity() {

  /**
   * Filled in by Hilt during onCreate, so reading it any earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var dataStoreManager: DataStoreManager
}
