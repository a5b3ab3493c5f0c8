/*
 * Wires the response cache. A factory is built from a dedicated preferences store, the given cache
 * descriptions and the base API URL, and an interceptor uses that factory.
 */
package ru.obletro.hookahmixer.network

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.cache.SimpleCacheFactory
import ru.obletro.core_network.cache.SimpleCacheInfo
import ru.obletro.core_network.cache.SimpleCacheInterceptor

/**
 * The module takes a constructor argument, so it must be handed to the component builder as an
 * instance.
 */
@Module
class CacheModule(
        private val cacheList: List<SimpleCacheInfo>
) {

    @Provides
    @PerApplication
    fun provideCacheFactory(@Named("PREFS_FOR_CACHE") prefs: SharedPreferences) =
            SimpleCacheFactory(prefs, cacheList, ru.obletro.i_network.BASE_API_URL)

    @Provides
    @PerApplication
    fun provideCacheInterceptor(factory: SimpleCacheFactory) = SimpleCacheInterceptor(factory)
}
