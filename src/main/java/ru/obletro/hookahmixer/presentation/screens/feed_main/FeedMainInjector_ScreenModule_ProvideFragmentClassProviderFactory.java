/*
 * Supplies the FragmentClassProvider by calling provideFragmentClassProvider on a held
 * ScreenModule. get delegates to the static method, so a caller with only a module instance can
 * use it directly. A null from the module throws NullPointerException, and nothing is cached here,
 * so the component wraps this factory in DoubleCheck.
 */
package ru.obletro.hookahmixer.presentation.screens.feed_main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_arch.provider.FragmentClassProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedMainInjector_ScreenModule_ProvideFragmentClassProviderFactory implements Factory<FragmentClassProvider> {
  private final FeedMainInjector.ScreenModule module;

  public FeedMainInjector_ScreenModule_ProvideFragmentClassProviderFactory(
      FeedMainInjector.ScreenModule module) {
    this.module = module;
  }

  @Override
  public FragmentClassProvider get() {
    return provideFragmentClassProvider(module);
  }

  public static FeedMainInjector_ScreenModule_ProvideFragmentClassProviderFactory create(
      FeedMainInjector.ScreenModule module) {
    return new FeedMainInjector_ScreenModule_ProvideFragmentClassProviderFactory(module);
  }

  public static FragmentClassProvider provideFragmentClassProvider(
      FeedMainInjector.ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentClassProvider());
  }
}
