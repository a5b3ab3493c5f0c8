/*
 * Builds MixDescriptionVM from six dependencies, including the use cases that add and edit a user
 * mix and the shared mixer wizard. The constructor or create stores the providers, get() resolves
 * them in declaration order, and newInstance passes them to the MixDescriptionVM constructor,
 * producing a new instance per call.
 */
package ru.obletro.f_create_mix.mix_description;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.base_ui.navigation.fragment.MixDescriptionRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_user_mixes.use_case.AddUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.EditUserMixUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixDescriptionVM_Factory implements Factory<MixDescriptionVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  // Only a fragment router is injected here, with no global router, unlike the flow and
  // publication factories.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<MixDescriptionRoute> routeProvider;

  // Both the add and the edit use case are handed over on every build; this class does not choose
  // between them.
  private final Provider<AddUserMixUseCase> addUserMixUseCaseProvider;

  private final Provider<EditUserMixUseCase> editUserMixUseCaseProvider;

  // Has the same wizard provider type as the flow factories; MixDescriptionVM gets whatever wizard
  // object this provider returns.
  private final Provider<CoreWizard<MixerFlowStep>> wizardProvider;

  public MixDescriptionVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> fragmentRouterProvider, Provider<MixDescriptionRoute> routeProvider,
      Provider<AddUserMixUseCase> addUserMixUseCaseProvider,
      Provider<EditUserMixUseCase> editUserMixUseCaseProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    this.depsProvider = depsProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.routeProvider = routeProvider;
    this.addUserMixUseCaseProvider = addUserMixUseCaseProvider;
    this.editUserMixUseCaseProvider = editUserMixUseCaseProvider;
    this.wizardProvider = wizardProvider;
  }

  @Override
  public MixDescriptionVM get() {
    // Each provider is called once per get(), left to right; a failure in one stops construction
    // before any MixDescriptionVM exists.
    return newInstance(depsProvider.get(), fragmentRouterProvider.get(), routeProvider.get(), addUserMixUseCaseProvider.get(), editUserMixUseCaseProvider.get(), wizardProvider.get());
  }

  public static MixDescriptionVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> fragmentRouterProvider, Provider<MixDescriptionRoute> routeProvider,
      Provider<AddUserMixUseCase> addUserMixUseCaseProvider,
      Provider<EditUserMixUseCase> editUserMixUseCaseProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    return new MixDescriptionVM_Factory(depsProvider, fragmentRouterProvider, routeProvider, addUserMixUseCaseProvider, editUserMixUseCaseProvider, wizardProvider);
  }

  // Direct construction path for callers that already hold resolved dependencies.
  public static MixDescriptionVM newInstance(CoreVMDependencies deps, GlobalRouter fragmentRouter,
      MixDescriptionRoute route, AddUserMixUseCase addUserMixUseCase,
      EditUserMixUseCase editUserMixUseCase, CoreWizard<MixerFlowStep> wizard) {
    return new MixDescriptionVM(deps, fragmentRouter, route, addUserMixUseCase, editUserMixUseCase, wizard);
  }
}
