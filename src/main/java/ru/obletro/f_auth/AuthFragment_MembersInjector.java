/*
 * Fills the injectable fields of an AuthFragment. injectMembers reads one value from each of four
 * providers, hands the first three to the base-fragment injector and stores the route itself. No
 * provider is read when the injector is built, only when injectMembers runs.
 */
package ru.obletro.f_auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.AuthRoute;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.ui.UiHandler;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<CoreFragmentDependencies> dependenciesProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  private final Provider<UiHandler> uiHandlerProvider;

  private final Provider<AuthRoute> routeProvider;

  public AuthFragment_MembersInjector(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<AuthRoute> routeProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.routeProvider = routeProvider;
  }

  public static MembersInjector<AuthFragment> create(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<AuthRoute> routeProvider) {
    return new AuthFragment_MembersInjector(dependenciesProvider, vmFactoryProvider, uiHandlerProvider, routeProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // The inherited CoreFragment fields are set before the route. Each call reads its provider
    // again, so whether two fragments share a value depends on how that provider is bound.
    CoreFragment_MembersInjector.injectDependencies(instance, dependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    CoreFragment_MembersInjector.injectUiHandler(instance, uiHandlerProvider.get());
    injectRoute(instance, routeProvider.get());
  }

  public static void injectRoute(AuthFragment instance, AuthRoute route) {
    // Writes the field directly, so AuthFragment.route must stay non-private and visible to this
    // package.
    instance.route = route;
  }
}
