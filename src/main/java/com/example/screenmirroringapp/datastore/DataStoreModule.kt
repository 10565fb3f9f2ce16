/*
 * Tells Hilt how to build DataStoreManager at application scope, so every injection point shares
 * one instance.
 */
package com.example.screenmirroringapp.datastore

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

  @Singleton
  @Provides
  fun provideDataStoreManager(@ApplicationContext context: Context): DataStoreManager {
    return DataStoreManager(context)
  }
}
