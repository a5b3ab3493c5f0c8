/*
 * Fills the injectable fields of an already created MixesCompilationFragment. injectMembers first
 * sets the three fields inherited from the core fragment through CoreFragment_MembersInjector:
 * dependencies, view-model factory and UI handler. It then sets the fragment's own route, taking
 * each value fresh from its provider at that moment. injectRoute is static, so code that already
 * holds a route can set the field without a provider.
 */
package ru.obletro.f_mixes_compilation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.MixesCompilationRoute;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.ui.UiHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixesCompilationFragment_MembersInjector implements MembersInjector<MixesCompilationFragment> {
  private final Provider<CoreFragmentDependencies> dependenciesProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  private final Provider<UiHandler> uiHandlerProvider;

  private final Provider<MixesCompilationRoute> routeProvider;

  public MixesCompilationFragment_MembersInjector(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<MixesCompilationRoute> routeProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.routeProvider = routeProvider;
  }

  public static MembersInjector<MixesCompilationFragment> create(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<MixesCompilationRoute> routeProvider) {
    return new MixesCompilationFragment_MembersInjector(dependenciesProvider, vmFactoryProvider, uiHandlerProvider, routeProvider);
  }

  // Must run before the fragment uses any of these fields. The steps run in order, so a provider
  // that throws leaves every field after it unset.
  @Override
  public void injectMembers(MixesCompilationFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, dependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    CoreFragment_MembersInjector.injectUiHandler(instance, uiHandlerProvider.get());
    injectRoute(instance, routeProvider.get());
  }

  public static void injectRoute(MixesCompilationFragment instance, MixesCompilationRoute route) {
    // Writes the field directly, so route must stay visible to this package; making it private
    // would break this line.
    instance.route = route;
  }
}
