package com.dalrira.textmessages.data.di_sms

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The data layer's singleton bindings that are not constructor-injected: the application context,
 * its content resolver, the app's default shared preferences (the `<package>_preferences` file),
 * rx-preferences over them and a Moshi instance. Its DataModuleSms_Provide*Factory classes call these.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataModuleSms {

    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    @Provides
    fun provideContentResolver(context: Context): ContentResolver = context.contentResolver

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideRxPreferences(preferences: SharedPreferences): RxSharedPreferences =
        RxSharedPreferences.create(preferences)

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()
}
