/*
 * Sets the two injected fields of a CoreActivity, dependencies and vmFactory, taking each from its
 * provider when injectMembers runs. The static injectDependencies and injectVmFactory are public,
 * so injectors of other classes can set these base fields without repeating the logic.
 */
package ru.obletro.core_arch.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.core_arch.viewmodel.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreActivity_MembersInjector implements MembersInjector<CoreActivity> {
  private final Provider<CoreActivityDependencies> dependenciesProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  public CoreActivity_MembersInjector(Provider<CoreActivityDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<CoreActivity> create(
      Provider<CoreActivityDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider) {
    return new CoreActivity_MembersInjector(dependenciesProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(CoreActivity instance) {
    // Each provider is asked once per injectMembers call, dependencies before the view model
    // factory.
    injectDependencies(instance, dependenciesProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectDependencies(CoreActivity instance,
      CoreActivityDependencies dependencies) {
    // Direct field writes, so both fields on CoreActivity must be visible to this package.
    instance.dependencies = dependencies;
  }

  public static void injectVmFactory(CoreActivity instance, ViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
