/*
 * Supplies an ActivityProvider by calling CoreActivityModule.provideActivityProvider. This factory
 * needs no other inputs, so get() is a direct pass-through with a null check.
 */
package ru.obletro.hookahmixer.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_arch.provider.ActivityProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreActivityModule_ProvideActivityProviderFactory implements Factory<ActivityProvider> {
  private final CoreActivityModule module;

  public CoreActivityModule_ProvideActivityProviderFactory(CoreActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityProvider get() {
    return provideActivityProvider(module);
  }

  public static CoreActivityModule_ProvideActivityProviderFactory create(
      CoreActivityModule module) {
    return new CoreActivityModule_ProvideActivityProviderFactory(module);
  }

  public static ActivityProvider provideActivityProvider(CoreActivityModule instance) {
    // A null return from the module becomes a NullPointerException. Whether each call yields a new
    // ActivityProvider depends on the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityProvider());
  }
}
