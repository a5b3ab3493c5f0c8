/*
 * Supplies a FragmentJobManager from CoreActivityModule.provideFragmentJobManager, with no inputs
 * besides the module. Every get() calls the module again.
 */
package ru.obletro.hookahmixer.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_arch.fragment_job.FragmentJobManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreActivityModule_ProvideFragmentJobManagerFactory implements Factory<FragmentJobManager> {
  private final CoreActivityModule module;

  public CoreActivityModule_ProvideFragmentJobManagerFactory(CoreActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentJobManager get() {
    return provideFragmentJobManager(module);
  }

  public static CoreActivityModule_ProvideFragmentJobManagerFactory create(
      CoreActivityModule module) {
    return new CoreActivityModule_ProvideFragmentJobManagerFactory(module);
  }

  public static FragmentJobManager provideFragmentJobManager(CoreActivityModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // consumers can rely on a non-null FragmentJobManager.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentJobManager());
  }
}
