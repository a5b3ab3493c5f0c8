/*
 * Supplies one application-scoped SimpleCacheFactory, built from the cache list and base URL
 * passed to the constructor plus the cache SharedPreferences, and one interceptor that wraps that
 * same factory.
 */
package ru.obletro.core_dagger.di.cache

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.cache.SimpleCacheFactory
import ru.obletro.core_network.cache.SimpleCacheInfo
import ru.obletro.core_network.cache.SimpleCacheInterceptor

@Module
class CoreCacheModule(
    private val cacheList: List<SimpleCacheInfo>,
    private val baseUrl: String
) {

    /**
     * The literal qualifier matches the PREFS_FOR_CACHE constant, so the binding from
     * CorePreferencesModule satisfies it.
     */
    @Provides
    @PerApplication
    fun provideCacheFactory(
        @Named("PREFS_FOR_CACHE") prefs: SharedPreferences
    ): SimpleCacheFactory = SimpleCacheFactory(preferences = prefs, cacheInfoList = cacheList, baseUrl = baseUrl)

    @Provides
    @PerApplication
    fun provideCacheInterceptor(
        factory: SimpleCacheFactory
    ): SimpleCacheInterceptor = SimpleCacheInterceptor(factory)

}
