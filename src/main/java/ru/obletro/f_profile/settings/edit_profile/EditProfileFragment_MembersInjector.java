/*
 * Fills the injectable fields of an EditProfileFragment that already exists. The four providers
 * are stored at construction. injectMembers then reads each one and writes the values into the
 * instance. It hands the three fields shared with the base fragment to
 * CoreFragment_MembersInjector and sets the route itself.
 */
package ru.obletro.f_profile.settings.edit_profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.EditProfileRoute;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.ui.UiHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<CoreFragmentDependencies> dependenciesProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  private final Provider<UiHandler> uiHandlerProvider;

  private final Provider<EditProfileRoute> routeProvider;

  public EditProfileFragment_MembersInjector(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<EditProfileRoute> routeProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.routeProvider = routeProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<CoreFragmentDependencies> dependenciesProvider,
      Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider,
      Provider<EditProfileRoute> routeProvider) {
    return new EditProfileFragment_MembersInjector(dependenciesProvider, vmFactoryProvider, uiHandlerProvider, routeProvider);
  }

  // Base-class fields are set before the route, in the order dependencies, view model factory, UI
  // handler. Each provider is read once per call, so injecting the same fragment twice overwrites
  // all four fields with whatever the providers return at that moment.
  @Override
  public void injectMembers(EditProfileFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, dependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    CoreFragment_MembersInjector.injectUiHandler(instance, uiHandlerProvider.get());
    injectRoute(instance, routeProvider.get());
  }

  // Assigns the field directly, which compiles only while route stays visible to this class from
  // the same package. It can also be called on its own to set just the route.
  public static void injectRoute(EditProfileFragment instance, EditProfileRoute route) {
    instance.route = route;
  }
}
