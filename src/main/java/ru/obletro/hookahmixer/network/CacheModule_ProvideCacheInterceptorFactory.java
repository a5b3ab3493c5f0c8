/*
 * Supplies the SimpleCacheInterceptor that CacheModule.provideCacheInterceptor builds from a
 * SimpleCacheFactory. The interceptor is one of the four inputs of the OkHttp client factory. Each
 * get() pulls a cache factory, makes the interceptor from it and checks the result for null.
 */
package ru.obletro.hookahmixer.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_network.cache.SimpleCacheFactory;
import ru.obletro.core_network.cache.SimpleCacheInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvideCacheInterceptorFactory implements Factory<SimpleCacheInterceptor> {
  private final CacheModule module;

  // Whether this yields a shared or a new SimpleCacheFactory on each call depends on how the
  // provider is bound, not on this class.
  private final Provider<SimpleCacheFactory> factoryProvider;

  public CacheModule_ProvideCacheInterceptorFactory(CacheModule module,
      Provider<SimpleCacheFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SimpleCacheInterceptor get() {
    return provideCacheInterceptor(module, factoryProvider.get());
  }

  public static CacheModule_ProvideCacheInterceptorFactory create(CacheModule module,
      Provider<SimpleCacheFactory> factoryProvider) {
    return new CacheModule_ProvideCacheInterceptorFactory(module, factoryProvider);
  }

  public static SimpleCacheInterceptor provideCacheInterceptor(CacheModule instance,
      SimpleCacheFactory factory) {
    // Throws NullPointerException on a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheInterceptor(factory));
  }
}
