/*
 * Supplies a SimpleCacheInterceptor by passing a SimpleCacheFactory to
 * CoreCacheModule.provideCacheInterceptor. It takes the factory from another provider of that
 * type, so each get() first resolves the factory, which may itself read SharedPreferences, and
 * then builds the interceptor.
 */
package ru.obletro.core_dagger.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_network.cache.SimpleCacheFactory;
import ru.obletro.core_network.cache.SimpleCacheInterceptor;

public final class CoreCacheModule_ProvideCacheInterceptorFactory implements Factory<SimpleCacheInterceptor> {
  private final CoreCacheModule module;

  private final Provider<SimpleCacheFactory> factoryProvider;

  public CoreCacheModule_ProvideCacheInterceptorFactory(CoreCacheModule module,
      Provider<SimpleCacheFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SimpleCacheInterceptor get() {
    return provideCacheInterceptor(module, factoryProvider.get());
  }

  public static CoreCacheModule_ProvideCacheInterceptorFactory create(CoreCacheModule module,
      Provider<SimpleCacheFactory> factoryProvider) {
    return new CoreCacheModule_ProvideCacheInterceptorFactory(module, factoryProvider);
  }

  public static SimpleCacheInterceptor provideCacheInterceptor(CoreCacheModule instance,
      SimpleCacheFactory factory) {
    // If the module returns a null interceptor, checkNotNullFromProvides throws here instead of
    // handing null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheInterceptor(factory));
  }
}
