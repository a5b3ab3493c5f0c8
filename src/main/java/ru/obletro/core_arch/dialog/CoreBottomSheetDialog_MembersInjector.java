/*
 * Sets a bottom-sheet dialog's dependencies and view-model factory fields from two Dagger
 * providers. Each injectMembers call gets one value from each provider and hands it to a static
 * setter that writes straight into the dialog's field. Callers that already hold the values can
 * use the static setters directly.
 */
package ru.obletro.core_arch.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;

public final class CoreBottomSheetDialog_MembersInjector implements MembersInjector<CoreBottomSheetDialog> {
  private final Provider<CoreFragmentDependencies> dependenciesProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  public CoreBottomSheetDialog_MembersInjector(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<CoreBottomSheetDialog> create(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider) {
    return new CoreBottomSheetDialog_MembersInjector(dependenciesProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(CoreBottomSheetDialog instance) {
    // Dependencies are set before the view-model factory. Both get() calls run on every
    // injectMembers call, so whether dialogs share instances depends on how the providers are
    // scoped.
    injectDependencies(instance, dependenciesProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectDependencies(CoreBottomSheetDialog instance,
      CoreFragmentDependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectVmFactory(CoreBottomSheetDialog instance, ViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
