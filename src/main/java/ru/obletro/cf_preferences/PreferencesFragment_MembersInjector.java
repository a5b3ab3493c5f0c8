/*
 * Fills the injected fields of a PreferencesFragment. injectMembers takes one value from each
 * provider, sets the three fields owned by the core fragment through
 * CoreFragment_MembersInjector's static helpers, then sets route. The public static injectRoute
 * lets other injectors set that field alone.
 */
package ru.obletro.cf_preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.PreferencesRoute;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.ui.UiHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  private final Provider<CoreFragmentDependencies> dependenciesProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  private final Provider<UiHandler> uiHandlerProvider;

  private final Provider<PreferencesRoute> routeProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public PreferencesFragment_MembersInjector(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<PreferencesRoute> routeProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.routeProvider = routeProvider;
  }

  public static MembersInjector<PreferencesFragment> create(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<PreferencesRoute> routeProvider) {
    return new PreferencesFragment_MembersInjector(dependenciesProvider, vmFactoryProvider, uiHandlerProvider, routeProvider);
  }

  @Override
  public void injectMembers(PreferencesFragment instance) {
    // Base fields are set first, by the core fragment's own helpers, so this injector never writes
    // those fields itself.
    CoreFragment_MembersInjector.injectDependencies(instance, dependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    CoreFragment_MembersInjector.injectUiHandler(instance, uiHandlerProvider.get());
    injectRoute(instance, routeProvider.get());
  }

  public static void injectRoute(PreferencesFragment instance, PreferencesRoute route) {
    // A direct field write, so route on PreferencesFragment must be visible to this package.
    instance.route = route;
  }
}
