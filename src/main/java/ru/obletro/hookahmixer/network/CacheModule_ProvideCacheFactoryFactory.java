/*
 * Supplies the SimpleCacheFactory that CacheModule.provideCacheFactory builds from a
 * SharedPreferences instance. SimpleCacheFactory is the type
 * CacheModule_ProvideCacheInterceptorFactory consumes, so this is the first step of the cache
 * chain that feeds the OkHttp client factory.
 */
package ru.obletro.hookahmixer.network;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_network.cache.SimpleCacheFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvideCacheFactoryFactory implements Factory<SimpleCacheFactory> {
  private final CacheModule module;

  // The SharedPreferences are fetched only when get() runs.
  private final Provider<SharedPreferences> prefsProvider;

  public CacheModule_ProvideCacheFactoryFactory(CacheModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SimpleCacheFactory get() {
    return provideCacheFactory(module, prefsProvider.get());
  }

  public static CacheModule_ProvideCacheFactoryFactory create(CacheModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new CacheModule_ProvideCacheFactoryFactory(module, prefsProvider);
  }

  public static SimpleCacheFactory provideCacheFactory(CacheModule instance,
      SharedPreferences prefs) {
    // A null from provideCacheFactory throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFactory(prefs));
  }
}
