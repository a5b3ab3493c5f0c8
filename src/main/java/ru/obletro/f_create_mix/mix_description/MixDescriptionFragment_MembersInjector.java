/*
 * Fills the injected fields of MixDescriptionFragment. injectMembers resolves four providers and
 * passes the CoreFragmentDependencies, ViewModelFactory and UiHandler to the shared
 * CoreFragment_MembersInjector helpers, then assigns the route. Values are fetched at each
 * injection, not when the injector is created, so injecting two fragments asks every provider
 * twice.
 */
package ru.obletro.f_create_mix.mix_description;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.MixDescriptionRoute;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.ui.UiHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixDescriptionFragment_MembersInjector implements MembersInjector<MixDescriptionFragment> {
  private final Provider<CoreFragmentDependencies> dependenciesProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  private final Provider<UiHandler> uiHandlerProvider;

  private final Provider<MixDescriptionRoute> routeProvider;

  public MixDescriptionFragment_MembersInjector(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<MixDescriptionRoute> routeProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.routeProvider = routeProvider;
  }

  public static MembersInjector<MixDescriptionFragment> create(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<MixDescriptionRoute> routeProvider) {
    return new MixDescriptionFragment_MembersInjector(dependenciesProvider, vmFactoryProvider, uiHandlerProvider, routeProvider);
  }

  // Base fragment fields are set before the subclass route field, and the fragment holds all four
  // values only after this call returns. If a provider throws partway, the fields set earlier stay
  // set.
  @Override
  public void injectMembers(MixDescriptionFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, dependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    CoreFragment_MembersInjector.injectUiHandler(instance, uiHandlerProvider.get());
    injectRoute(instance, routeProvider.get());
  }

  // Assigns the field directly, so route must not be private in the fragment. Being public static,
  // it lets code with a route in hand set it without a provider.
  public static void injectRoute(MixDescriptionFragment instance, MixDescriptionRoute route) {
    instance.route = route;
  }
}
