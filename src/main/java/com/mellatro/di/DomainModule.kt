/*
 * Provides app-wide singletons built from the application context, so they are not tied to any
 * screen's context, plus a named flag telling injected code it is not under unit tests.
 */
package com.mellatro.di

import android.content.Context
import com.mellatro.common.NetworkStatusTracker
import com.mellatro.model.AppConfig
import com.mellatro.model.Network
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
class DomainModule {

    @Provides
    @Singleton
    fun provideNetwork(
        @ApplicationContext context: Context
    ): Network = Network(context)

    @Provides
    @Singleton
    fun provideNetworkStatusTracker(
        @ApplicationContext context: Context
    ): NetworkStatusTracker = NetworkStatusTracker(context)

    @Provides
    @Singleton
    fun provideAppConfig(
        @ApplicationContext context: Context
    ): AppConfig = AppConfig(context)

    /**
     * Every request for this name gets false from this module.
     */
    @Provides
    @Singleton
    @Named("isUnitTest")
    fun provideIsUnitTest(): Boolean = false
}
