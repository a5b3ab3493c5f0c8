/*
 * Fills the injected fields of a SelectFileDialog. injectMembers takes one value from each
 * provider, sets dependencies and vmFactory through the core bottom sheet dialog's static helpers,
 * then sets route and pictureProvider directly. The public static per-field methods let other
 * injectors set those fields one by one.
 */
package ru.obletro.cf_select_file;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.base.utils.file.PictureProvider;
import ru.obletro.core_arch.dialog.CoreBottomSheetDialog_MembersInjector;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectFileDialog_MembersInjector implements MembersInjector<SelectFileDialog> {
  private final Provider<CoreFragmentDependencies> dependenciesProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  private final Provider<SelectFileRoute> routeProvider;

  // Despite its name this is a Provider of PictureProvider; pictureProvider.get() yields the
  // PictureProvider itself.
  private final Provider<PictureProvider> pictureProvider;

  public SelectFileDialog_MembersInjector(Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<SelectFileRoute> routeProvider,
      Provider<PictureProvider> pictureProvider) {
    // Only stores the providers; nothing is fetched until injectMembers.
    this.dependenciesProvider = dependenciesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.routeProvider = routeProvider;
    this.pictureProvider = pictureProvider;
  }

  public static MembersInjector<SelectFileDialog> create(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<SelectFileRoute> routeProvider,
      Provider<PictureProvider> pictureProvider) {
    return new SelectFileDialog_MembersInjector(dependenciesProvider, vmFactoryProvider, routeProvider, pictureProvider);
  }

  @Override
  public void injectMembers(SelectFileDialog instance) {
    // Base-class fields come first, then the two fields of this dialog.
    CoreBottomSheetDialog_MembersInjector.injectDependencies(instance, dependenciesProvider.get());
    CoreBottomSheetDialog_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectRoute(instance, routeProvider.get());
    injectPictureProvider(instance, pictureProvider.get());
  }

  public static void injectRoute(SelectFileDialog instance, SelectFileRoute route) {
    // Direct field writes, so route and pictureProvider on SelectFileDialog must be visible to
    // this package.
    instance.route = route;
  }

  public static void injectPictureProvider(SelectFileDialog instance,
      PictureProvider pictureProvider) {
    instance.pictureProvider = pictureProvider;
  }
}
