/*
 * Fills the injected fields of ContestDetailsFragment. injectMembers fetches one value from each
 * of four providers. It hands the CoreFragmentDependencies, ViewModelFactory and UiHandler to the
 * shared CoreFragment_MembersInjector helpers, then sets the fragment's route. The base fields are
 * set before the route, and all four values are resolved at injection time, not when the injector
 * is built.
 */
package ru.obletro.f_contests.contest_details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.ContestDetailsRoute;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.ui.UiHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestDetailsFragment_MembersInjector implements MembersInjector<ContestDetailsFragment> {
  private final Provider<CoreFragmentDependencies> dependenciesProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  private final Provider<UiHandler> uiHandlerProvider;

  private final Provider<ContestDetailsRoute> routeProvider;

  public ContestDetailsFragment_MembersInjector(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<ContestDetailsRoute> routeProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.routeProvider = routeProvider;
  }

  // Returns a new injector for the given providers, the same as calling the constructor.
  public static MembersInjector<ContestDetailsFragment> create(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<ContestDetailsRoute> routeProvider) {
    return new ContestDetailsFragment_MembersInjector(dependenciesProvider, vmFactoryProvider, uiHandlerProvider, routeProvider);
  }

  @Override
  public void injectMembers(ContestDetailsFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, dependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    CoreFragment_MembersInjector.injectUiHandler(instance, uiHandlerProvider.get());
    injectRoute(instance, routeProvider.get());
  }

  // Writes the field directly, so the fragment's route field must stay visible to this package.
  // Being public static, it lets code that already holds a route set it without a provider.
  public static void injectRoute(ContestDetailsFragment instance, ContestDetailsRoute route) {
    instance.route = route;
  }
}
