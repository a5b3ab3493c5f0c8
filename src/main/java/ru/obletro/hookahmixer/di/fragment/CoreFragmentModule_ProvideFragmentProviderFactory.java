/*
 * Supplies the FragmentProvider binding: get() and the static helper both call the held
 * CoreFragmentModule's provideFragmentProvider, so each get() asks the module again rather than
 * keeping an instance.
 */
package ru.obletro.hookahmixer.di.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_arch.provider.FragmentProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreFragmentModule_ProvideFragmentProviderFactory implements Factory<FragmentProvider> {
  private final CoreFragmentModule module;

  public CoreFragmentModule_ProvideFragmentProviderFactory(CoreFragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentProvider get() {
    return provideFragmentProvider(module);
  }

  public static CoreFragmentModule_ProvideFragmentProviderFactory create(
      CoreFragmentModule module) {
    return new CoreFragmentModule_ProvideFragmentProviderFactory(module);
  }

  public static FragmentProvider provideFragmentProvider(CoreFragmentModule instance) {
    // Preconditions.checkNotNullFromProvides throws at injection time if the module returns null,
    // instead of handing the null to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentProvider());
  }
}
