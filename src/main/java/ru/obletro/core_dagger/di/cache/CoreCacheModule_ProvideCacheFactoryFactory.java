/*
 * Builds a SimpleCacheFactory from SharedPreferences by calling
 * CoreCacheModule.provideCacheFactory. get() fetches the preferences from their provider on each
 * call and goes through the static provideCacheFactory. A caller that already has the preferences
 * can call that static method and skip the provider.
 */
package ru.obletro.core_dagger.di.cache;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_network.cache.SimpleCacheFactory;

public final class CoreCacheModule_ProvideCacheFactoryFactory implements Factory<SimpleCacheFactory> {
  private final CoreCacheModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public CoreCacheModule_ProvideCacheFactoryFactory(CoreCacheModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SimpleCacheFactory get() {
    return provideCacheFactory(module, prefsProvider.get());
  }

  public static CoreCacheModule_ProvideCacheFactoryFactory create(CoreCacheModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new CoreCacheModule_ProvideCacheFactoryFactory(module, prefsProvider);
  }

  public static SimpleCacheFactory provideCacheFactory(CoreCacheModule instance,
      SharedPreferences prefs) {
    // checkNotNullFromProvides throws if the module method returns null, so a null factory fails
    // here and not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFactory(prefs));
  }
}
