/*
 * Supplies the injected Context by returning the application context of MaxSeriesApp.
 */
package com.galtarex.maxseriev6

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class AppModule {

    @Provides
    fun provideApplicationContext(application: MaxSeriesApp): Context {
        return application.applicationContext
    }
}
