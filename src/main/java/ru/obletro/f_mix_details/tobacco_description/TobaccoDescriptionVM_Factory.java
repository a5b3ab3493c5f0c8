/*
 * Builds TobaccoDescriptionVM instances on demand from fourteen injected providers. The
 * constructor, or the static create, only stores the providers, and nothing is resolved until
 * get() is called. get() then pulls one value from every provider and passes them through
 * newInstance to the view-model constructor. newInstance can also be called directly with values
 * already in hand, skipping the providers entirely. Every get() asks each provider again, so
 * whether two view models share a dependency depends on how that provider was bound, not on this
 * class.
 */
package ru.obletro.f_mix_details.tobacco_description;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.TobaccoDescriptionRoute;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.fragment_job.FragmentJobManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_tobaccos.use_case.AddUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.DeleteUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosFlowableUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * The unchecked and rawtypes warnings are suppressed for the whole class, so no warning about raw
 * or unchecked generic use inside it is reported.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TobaccoDescriptionVM_Factory implements Factory<TobaccoDescriptionVM> {
  // The fields hold the providers themselves rather than resolved values, so each one is queried
  // again on every get(). None is checked for null here, so a missing provider only fails, with a
  // NullPointerException, when get() runs.
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<PaidContentDelegate> paidContentDelegateProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<FragmentJobManager> fragmentJobManagerProvider;

  private final Provider<MessageController> messageControllerProvider;

  // Supplies the TobaccoDescriptionRoute handed to the view model. It is resolved at get() time,
  // so a new view model sees whatever route this provider returns at that moment.
  private final Provider<TobaccoDescriptionRoute> routeProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider;

  private final Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private final Provider<GetUserTobaccosFlowableUseCase> getUserTobaccosFlowableUseCaseProvider;

  private final Provider<DeleteUserTobaccoUseCase> deleteUserTobaccoUseCaseProvider;

  private final Provider<AddUserTobaccoUseCase> addUserTobaccoUseCaseProvider;

  public TobaccoDescriptionVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<FragmentJobManager> fragmentJobManagerProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<TobaccoDescriptionRoute> routeProvider, Provider<RxBus> rxBusProvider,
      Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<GetUserTobaccosFlowableUseCase> getUserTobaccosFlowableUseCaseProvider,
      Provider<DeleteUserTobaccoUseCase> deleteUserTobaccoUseCaseProvider,
      Provider<AddUserTobaccoUseCase> addUserTobaccoUseCaseProvider) {
    // These assignments only store references. Parameter order is what ties each provider to its
    // field, and because most of the types differ, a mismatched argument would not compile.
    this.depsProvider = depsProvider;
    this.paidContentDelegateProvider = paidContentDelegateProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.fragmentJobManagerProvider = fragmentJobManagerProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.routeProvider = routeProvider;
    this.rxBusProvider = rxBusProvider;
    this.onTobaccoSearchQueryUpdatedUseCaseProvider = onTobaccoSearchQueryUpdatedUseCaseProvider;
    this.onMixerSubjectUpdatedUseCaseProvider = onMixerSubjectUpdatedUseCaseProvider;
    this.getUserTobaccosFlowableUseCaseProvider = getUserTobaccosFlowableUseCaseProvider;
    this.deleteUserTobaccoUseCaseProvider = deleteUserTobaccoUseCaseProvider;
    this.addUserTobaccoUseCaseProvider = addUserTobaccoUseCaseProvider;
  }

  // Java evaluates the arguments left to right, so the providers are queried in declaration order.
  // If any provider throws, the later ones are not called and no view model is created.
  @Override
  public TobaccoDescriptionVM get() {
    // Each call produces a new TobaccoDescriptionVM because newInstance always invokes the
    // constructor. For example, two calls to get() yield two distinct view models even when every
    // provider returns the same objects.
    return newInstance(depsProvider.get(), paidContentDelegateProvider.get(), globalRouterProvider.get(), accountInteractorProvider.get(), analyticsInteractorProvider.get(), fragmentJobManagerProvider.get(), messageControllerProvider.get(), routeProvider.get(), rxBusProvider.get(), onTobaccoSearchQueryUpdatedUseCaseProvider.get(), onMixerSubjectUpdatedUseCaseProvider.get(), getUserTobaccosFlowableUseCaseProvider.get(), deleteUserTobaccoUseCaseProvider.get(), addUserTobaccoUseCaseProvider.get());
  }

  // Static entry point equivalent to the public constructor. It adds no caching, so calling it
  // twice gives two independent factories holding the same provider references.
  public static TobaccoDescriptionVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<FragmentJobManager> fragmentJobManagerProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<TobaccoDescriptionRoute> routeProvider, Provider<RxBus> rxBusProvider,
      Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<GetUserTobaccosFlowableUseCase> getUserTobaccosFlowableUseCaseProvider,
      Provider<DeleteUserTobaccoUseCase> deleteUserTobaccoUseCaseProvider,
      Provider<AddUserTobaccoUseCase> addUserTobaccoUseCaseProvider) {
    return new TobaccoDescriptionVM_Factory(depsProvider, paidContentDelegateProvider, globalRouterProvider, accountInteractorProvider, analyticsInteractorProvider, fragmentJobManagerProvider, messageControllerProvider, routeProvider, rxBusProvider, onTobaccoSearchQueryUpdatedUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider, getUserTobaccosFlowableUseCaseProvider, deleteUserTobaccoUseCaseProvider, addUserTobaccoUseCaseProvider);
  }

  // The parameter order here must match both get() and the TobaccoDescriptionVM constructor.
  // Values are forwarded unchanged, so any null passed in reaches the constructor as is.
  public static TobaccoDescriptionVM newInstance(CoreVMDependencies deps,
      PaidContentDelegate paidContentDelegate, GlobalRouter globalRouter,
      AccountInteractor accountInteractor, AnalyticsInteractor analyticsInteractor,
      FragmentJobManager fragmentJobManager, MessageController messageController,
      TobaccoDescriptionRoute route, RxBus rxBus,
      OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase,
      OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase,
      GetUserTobaccosFlowableUseCase getUserTobaccosFlowableUseCase,
      DeleteUserTobaccoUseCase deleteUserTobaccoUseCase,
      AddUserTobaccoUseCase addUserTobaccoUseCase) {
    return new TobaccoDescriptionVM(deps, paidContentDelegate, globalRouter, accountInteractor, analyticsInteractor, fragmentJobManager, messageController, route, rxBus, onTobaccoSearchQueryUpdatedUseCase, onMixerSubjectUpdatedUseCase, getUserTobaccosFlowableUseCase, deleteUserTobaccoUseCase, addUserTobaccoUseCase);
  }
}
