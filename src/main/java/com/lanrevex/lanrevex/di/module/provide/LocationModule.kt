package com.lanrevex.lanrevex.di.module.provide

import android.content.Context
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import dagger.Module
import dagger.Provides

/**
 * Baidu location client. Fixes come in BD09LL, the coordinate system Lanrevex sets for the map
 * SDK, so they line up with the map. Unscoped: each UserLocationApiClient starts, stops and
 * registers on a client of its own.
 */
@Module
class LocationModule {

    @Provides
    fun provideLocationClientOption(): LocationClientOption =
        LocationClientOption().apply { coorType = "bd09ll" }

    @Provides
    fun provideLocationClient(
        @ApplicationContext context: Context,
        option: LocationClientOption
    ): LocationClient = LocationClient(context, option)
}
