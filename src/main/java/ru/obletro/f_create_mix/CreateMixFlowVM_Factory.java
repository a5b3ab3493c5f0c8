/*
 * Builds CreateMixFlowVM from five dependencies. Providers are stored at construction, resolved
 * together in get(), and passed through newInstance to the CreateMixFlowVM constructor, creating a
 * new instance on each call.
 */
package ru.obletro.f_create_mix;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateMixFlowVM_Factory implements Factory<CreateMixFlowVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  // Has the same GlobalRouter type as the field above; only the name and argument position
  // separate the global router from the fragment router.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  // Shares its CoreWizard<MixerFlowStep> type with the TobaccosCatalogVM, EditMixFlowVM and
  // MixDescriptionVM factories. Whether the wizard object itself is shared is decided by this
  // provider.
  private final Provider<CoreWizard<MixerFlowStep>> wizardProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public CreateMixFlowVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.wizardProvider = wizardProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public CreateMixFlowVM get() {
    // globalRouterProvider is read before fragmentRouterProvider, matching the second and third
    // newInstance parameters. Both orders compile, so only this order keeps the routers apart.
    return newInstance(depsProvider.get(), globalRouterProvider.get(), fragmentRouterProvider.get(), wizardProvider.get(), accountInteractorProvider.get());
  }

  public static CreateMixFlowVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    return new CreateMixFlowVM_Factory(depsProvider, globalRouterProvider, fragmentRouterProvider, wizardProvider, accountInteractorProvider);
  }

  public static CreateMixFlowVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      GlobalRouter fragmentRouter, CoreWizard<MixerFlowStep> wizard,
      AccountInteractor accountInteractor) {
    return new CreateMixFlowVM(deps, globalRouter, fragmentRouter, wizard, accountInteractor);
  }
}
