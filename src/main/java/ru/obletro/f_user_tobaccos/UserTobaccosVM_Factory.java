/*
 * Builds UserTobaccosVM instances for dependency injection from ten providers, five of which
 * supply use-case objects. The constructor stores them without reading any. Each get call reads
 * all ten once, in declaration order, and passes the values to newInstance, which calls the view
 * model constructor, so each call returns a new view model. Every parameter has a distinct type,
 * so an argument out of place is a compile error.
 */
package ru.obletro.f_user_tobaccos;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_arch.fragment_job.FragmentJobManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_tobaccos.use_case.DeleteUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosFlowableUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTobaccosVM_Factory implements Factory<UserTobaccosVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  // FragmentJobManager is also requested by UserMixesVM_Factory. Whether the two view models get
  // one shared manager is decided by the provider binding, not here.
  private final Provider<FragmentJobManager> fragmentJobManagerProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private final Provider<GetUserTobaccosFlowableUseCase> getUserTobaccosFlowableUseCaseProvider;

  private final Provider<DeleteUserTobaccoUseCase> deleteUserTobaccoUseCaseProvider;

  // Paired with needShowTooltipUseCaseProvider. The two are separate types, passed ninth and
  // tenth, so they cannot be swapped without a compile error.
  private final Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider;

  private final Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider;

  // Stores the ten providers only; nothing is requested from them until get is called.
  public UserTobaccosVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<FragmentJobManager> fragmentJobManagerProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<GetUserTobaccosFlowableUseCase> getUserTobaccosFlowableUseCaseProvider,
      Provider<DeleteUserTobaccoUseCase> deleteUserTobaccoUseCaseProvider,
      Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider,
      Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.fragmentJobManagerProvider = fragmentJobManagerProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.onMixerSubjectUpdatedUseCaseProvider = onMixerSubjectUpdatedUseCaseProvider;
    this.getUserTobaccosFlowableUseCaseProvider = getUserTobaccosFlowableUseCaseProvider;
    this.deleteUserTobaccoUseCaseProvider = deleteUserTobaccoUseCaseProvider;
    this.setTooltipShowUseCaseProvider = setTooltipShowUseCaseProvider;
    this.needShowTooltipUseCaseProvider = needShowTooltipUseCaseProvider;
  }

  // Reads depsProvider first and needShowTooltipUseCaseProvider last, following Java's
  // left-to-right argument evaluation. If any provider throws, the later ones stay unread and no
  // view model is made.
  @Override
  public UserTobaccosVM get() {
    return newInstance(depsProvider.get(), globalRouterProvider.get(), analyticsInteractorProvider.get(), fragmentJobManagerProvider.get(), messageControllerProvider.get(), onMixerSubjectUpdatedUseCaseProvider.get(), getUserTobaccosFlowableUseCaseProvider.get(), deleteUserTobaccoUseCaseProvider.get(), setTooltipShowUseCaseProvider.get(), needShowTooltipUseCaseProvider.get());
  }

  // Static equivalent of the constructor, with the same ten parameters in the same order and no
  // extra checks.
  public static UserTobaccosVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<FragmentJobManager> fragmentJobManagerProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<GetUserTobaccosFlowableUseCase> getUserTobaccosFlowableUseCaseProvider,
      Provider<DeleteUserTobaccoUseCase> deleteUserTobaccoUseCaseProvider,
      Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider,
      Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider) {
    return new UserTobaccosVM_Factory(depsProvider, globalRouterProvider, analyticsInteractorProvider, fragmentJobManagerProvider, messageControllerProvider, onMixerSubjectUpdatedUseCaseProvider, getUserTobaccosFlowableUseCaseProvider, deleteUserTobaccoUseCaseProvider, setTooltipShowUseCaseProvider, needShowTooltipUseCaseProvider);
  }

  // Constructs the view model from ready values without touching any provider. The order must
  // match the UserTobaccosVM constructor, with the two tooltip use cases last, set before
  // need-show.
  public static UserTobaccosVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      AnalyticsInteractor analyticsInteractor, FragmentJobManager fragmentJobManager,
      MessageController messageController,
      OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase,
      GetUserTobaccosFlowableUseCase getUserTobaccosFlowableUseCase,
      DeleteUserTobaccoUseCase deleteUserTobaccoUseCase,
      SetTooltipShowUseCase setTooltipShowUseCase, NeedShowTooltipUseCase needShowTooltipUseCase) {
    return new UserTobaccosVM(deps, globalRouter, analyticsInteractor, fragmentJobManager, messageController, onMixerSubjectUpdatedUseCase, getUserTobaccosFlowableUseCase, deleteUserTobaccoUseCase, setTooltipShowUseCase, needShowTooltipUseCase);
  }
}
