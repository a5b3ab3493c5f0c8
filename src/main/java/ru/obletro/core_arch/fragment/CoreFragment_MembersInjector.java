/*
 * Fills a fragment's dependencies, view-model factory and UI handler fields from three Dagger
 * providers. The constructor or create captures the providers. injectMembers then gets one value
 * from each provider per call and passes it to a static setter that assigns the matching field
 * directly. Because the setters take values that are already resolved, a caller can set one field
 * without touching the others.
 */
package ru.obletro.core_arch.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.ui.UiHandler;

public final class CoreFragment_MembersInjector implements MembersInjector<CoreFragment> {
  private final Provider<CoreFragmentDependencies> dependenciesProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  private final Provider<UiHandler> uiHandlerProvider;

  public CoreFragment_MembersInjector(Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.uiHandlerProvider = uiHandlerProvider;
  }

  public static MembersInjector<CoreFragment> create(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider) {
    return new CoreFragment_MembersInjector(dependenciesProvider, vmFactoryProvider, uiHandlerProvider);
  }

  @Override
  public void injectMembers(CoreFragment instance) {
    injectDependencies(instance, dependenciesProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    // Fields are set in this order: dependencies, factory, handler. If a provider throws, the
    // fields after it stay unset.
    injectUiHandler(instance, uiHandlerProvider.get());
  }

  public static void injectDependencies(CoreFragment instance,
      CoreFragmentDependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectVmFactory(CoreFragment instance, ViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectUiHandler(CoreFragment instance, UiHandler uiHandler) {
    instance.uiHandler = uiHandler;
  }
}
