/*
 * Builds TobaccosCatalogVM from twenty dependencies, each reached through its own javax.inject
 * Provider. The constructor, or the static create that wraps it, only stores the providers.
 * Nothing is resolved until get() runs: it asks every provider for a value and hands the results
 * to newInstance, which calls the TobaccosCatalogVM constructor. Callers that already hold the
 * dependency objects can skip the providers and call newInstance directly. The argument order is
 * the same in the constructor, create, get and newInstance, and it must match the
 * TobaccosCatalogVM constructor's parameter list.
 */
package ru.obletro.f_brands_catalog.tobaccos_catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.fragment_job.FragmentJobManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_tobaccos.use_case.AddUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.DeleteUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.GetBrandTobaccosUseCase;
import ru.obletro.i_tobaccos.use_case.GetRecommendedTobaccosUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosFlowableUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * Silences unchecked and raw-type compiler warnings for the whole class; it has no effect on what
 * the factory builds at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TobaccosCatalogVM_Factory implements Factory<TobaccosCatalogVM> {
  // Every field holds a provider rather than a resolved value, so building the factory creates no
  // dependency. A failing or slow binding only shows up when get() is called.
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<PaidContentDelegate> paidContentDelegateProvider;

  // The route is injected like any other dependency; TobaccosCatalogVM receives whatever this
  // provider returns at the moment get() runs.
  private final Provider<TobaccosCatalogRoute> routeProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<FragmentJobManager> fragmentJobManagerProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<RxBus> rxBusProvider;

  // Named schedulersProvider but holds a Provider of SchedulersProvider, so get() calls
  // schedulersProvider.get() to obtain the SchedulersProvider object itself.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider;

  private final Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private final Provider<GetBrandTobaccosUseCase> getBrandTobaccosUseCaseProvider;

  private final Provider<GetRecommendedTobaccosUseCase> getRecommendedTobaccosUseCaseProvider;

  private final Provider<GetUserTobaccosFlowableUseCase> getUserTobaccosFlowableUseCaseProvider;

  private final Provider<DeleteUserTobaccoUseCase> deleteUserTobaccoUseCaseProvider;

  private final Provider<AddUserTobaccoUseCase> addUserTobaccoUseCaseProvider;

  private final Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider;

  private final Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  // The same CoreWizard<MixerFlowStep> type is also injected by the CreateMixFlowVM, EditMixFlowVM
  // and MixDescriptionVM factories. Whether they share one wizard object depends on what this
  // provider returns, not on this class.
  private final Provider<CoreWizard<MixerFlowStep>> wizardProvider;

  // Stores the twenty providers as given, with no null checks; a null provider only surfaces as a
  // NullPointerException when get() dereferences it.
  public TobaccosCatalogVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider,
      Provider<TobaccosCatalogRoute> routeProvider, Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<FragmentJobManager> fragmentJobManagerProvider,
      Provider<MessageController> messageControllerProvider, Provider<RxBus> rxBusProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<GetBrandTobaccosUseCase> getBrandTobaccosUseCaseProvider,
      Provider<GetRecommendedTobaccosUseCase> getRecommendedTobaccosUseCaseProvider,
      Provider<GetUserTobaccosFlowableUseCase> getUserTobaccosFlowableUseCaseProvider,
      Provider<DeleteUserTobaccoUseCase> deleteUserTobaccoUseCaseProvider,
      Provider<AddUserTobaccoUseCase> addUserTobaccoUseCaseProvider,
      Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider,
      Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    this.depsProvider = depsProvider;
    this.paidContentDelegateProvider = paidContentDelegateProvider;
    this.routeProvider = routeProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.fragmentJobManagerProvider = fragmentJobManagerProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.rxBusProvider = rxBusProvider;
    this.schedulersProvider = schedulersProvider;
    this.onTobaccoSearchQueryUpdatedUseCaseProvider = onTobaccoSearchQueryUpdatedUseCaseProvider;
    this.onMixerSubjectUpdatedUseCaseProvider = onMixerSubjectUpdatedUseCaseProvider;
    this.getBrandTobaccosUseCaseProvider = getBrandTobaccosUseCaseProvider;
    this.getRecommendedTobaccosUseCaseProvider = getRecommendedTobaccosUseCaseProvider;
    this.getUserTobaccosFlowableUseCaseProvider = getUserTobaccosFlowableUseCaseProvider;
    this.deleteUserTobaccoUseCaseProvider = deleteUserTobaccoUseCaseProvider;
    this.addUserTobaccoUseCaseProvider = addUserTobaccoUseCaseProvider;
    this.needShowTooltipUseCaseProvider = needShowTooltipUseCaseProvider;
    this.setTooltipShowUseCaseProvider = setTooltipShowUseCaseProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.wizardProvider = wizardProvider;
  }

  // Resolves all twenty providers in declaration order and builds a new TobaccosCatalogVM from
  // them. Each call repeats the lookup, so whether dependencies are new or reused between calls is
  // up to each provider.
  @Override
  public TobaccosCatalogVM get() {
    // Java evaluates the arguments left to right, so if one provider throws, those before it have
    // already been asked for their values and no TobaccosCatalogVM is created.
    return newInstance(depsProvider.get(), paidContentDelegateProvider.get(), routeProvider.get(), globalRouterProvider.get(), analyticsInteractorProvider.get(), fragmentJobManagerProvider.get(), messageControllerProvider.get(), rxBusProvider.get(), schedulersProvider.get(), onTobaccoSearchQueryUpdatedUseCaseProvider.get(), onMixerSubjectUpdatedUseCaseProvider.get(), getBrandTobaccosUseCaseProvider.get(), getRecommendedTobaccosUseCaseProvider.get(), getUserTobaccosFlowableUseCaseProvider.get(), deleteUserTobaccoUseCaseProvider.get(), addUserTobaccoUseCaseProvider.get(), needShowTooltipUseCaseProvider.get(), setTooltipShowUseCaseProvider.get(), accountInteractorProvider.get(), wizardProvider.get());
  }

  // Static entry point equivalent to calling the constructor with the same twenty providers in the
  // same order; it returns a new factory on each call.
  public static TobaccosCatalogVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider,
      Provider<TobaccosCatalogRoute> routeProvider, Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<FragmentJobManager> fragmentJobManagerProvider,
      Provider<MessageController> messageControllerProvider, Provider<RxBus> rxBusProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<GetBrandTobaccosUseCase> getBrandTobaccosUseCaseProvider,
      Provider<GetRecommendedTobaccosUseCase> getRecommendedTobaccosUseCaseProvider,
      Provider<GetUserTobaccosFlowableUseCase> getUserTobaccosFlowableUseCaseProvider,
      Provider<DeleteUserTobaccoUseCase> deleteUserTobaccoUseCaseProvider,
      Provider<AddUserTobaccoUseCase> addUserTobaccoUseCaseProvider,
      Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider,
      Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    return new TobaccosCatalogVM_Factory(depsProvider, paidContentDelegateProvider, routeProvider, globalRouterProvider, analyticsInteractorProvider, fragmentJobManagerProvider, messageControllerProvider, rxBusProvider, schedulersProvider, onTobaccoSearchQueryUpdatedUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider, getBrandTobaccosUseCaseProvider, getRecommendedTobaccosUseCaseProvider, getUserTobaccosFlowableUseCaseProvider, deleteUserTobaccoUseCaseProvider, addUserTobaccoUseCaseProvider, needShowTooltipUseCaseProvider, setTooltipShowUseCaseProvider, accountInteractorProvider, wizardProvider);
  }

  // Builds TobaccosCatalogVM straight from already resolved dependencies, with no providers
  // involved.
  public static TobaccosCatalogVM newInstance(CoreVMDependencies deps,
      PaidContentDelegate paidContentDelegate, TobaccosCatalogRoute route,
      GlobalRouter globalRouter, AnalyticsInteractor analyticsInteractor,
      FragmentJobManager fragmentJobManager, MessageController messageController, RxBus rxBus,
      SchedulersProvider schedulersProvider,
      OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase,
      OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase,
      GetBrandTobaccosUseCase getBrandTobaccosUseCase,
      GetRecommendedTobaccosUseCase getRecommendedTobaccosUseCase,
      GetUserTobaccosFlowableUseCase getUserTobaccosFlowableUseCase,
      DeleteUserTobaccoUseCase deleteUserTobaccoUseCase,
      AddUserTobaccoUseCase addUserTobaccoUseCase, NeedShowTooltipUseCase needShowTooltipUseCase,
      SetTooltipShowUseCase setTooltipShowUseCase, AccountInteractor accountInteractor,
      CoreWizard<MixerFlowStep> wizard) {
    // Parameters go to the TobaccosCatalogVM constructor in the order they arrive. A change to
    // that constructor's parameter list needs the matching change here, in get() and in the
    // provider fields.
    return new TobaccosCatalogVM(deps, paidContentDelegate, route, globalRouter, analyticsInteractor, fragmentJobManager, messageController, rxBus, schedulersProvider, onTobaccoSearchQueryUpdatedUseCase, onMixerSubjectUpdatedUseCase, getBrandTobaccosUseCase, getRecommendedTobaccosUseCase, getUserTobaccosFlowableUseCase, deleteUserTobaccoUseCase, addUserTobaccoUseCase, needShowTooltipUseCase, setTooltipShowUseCase, accountInteractor, wizard);
  }
}
