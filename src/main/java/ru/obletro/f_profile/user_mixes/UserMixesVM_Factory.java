/*
 * Builds UserMixesVM instances for dependency injection from twelve providers stored at
 * construction. Each get call reads every provider once, in declaration order, and passes the
 * twelve values to newInstance, which invokes the view model constructor, so each call yields a
 * new view model. The fragment router comes second and the global router eighth, and both are
 * typed GlobalRouter. Only their position keeps them apart, and the order differs from
 * SearchFlowVM_Factory, where the global router comes first.
 */
package ru.obletro.f_profile.user_mixes;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.fragment_job.FragmentJobManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_user_mixes.use_case.DeleteUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.GetUserMixesUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMixesVM_Factory implements Factory<UserMixesVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  // Typed GlobalRouter like globalRouterProvider further down; this one must stay the second
  // constructor argument.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  // Holds a Provider of MixScreenProvider even though its name lacks the Provider suffix the other
  // fields use. get calls get on it to obtain the MixScreenProvider itself.
  private final Provider<MixScreenProvider> mixScreenProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PaidContentDelegate> paidContentDelegateProvider;

  private final Provider<RxBus> rxBusProvider;

  // Second GlobalRouter source, passed eighth; mixing it up with fragmentRouterProvider would
  // still compile.
  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<GetUserMixesUseCase> getUserMixesUseCaseProvider;

  private final Provider<DeleteUserMixUseCase> deleteUserMixUseCaseProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<FragmentJobManager> fragmentJobManagerProvider;

  // Stores references only; none of the twelve providers is read until get runs.
  public UserMixesVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider, Provider<RxBus> rxBusProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<GetUserMixesUseCase> getUserMixesUseCaseProvider,
      Provider<DeleteUserMixUseCase> deleteUserMixUseCaseProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<FragmentJobManager> fragmentJobManagerProvider) {
    this.depsProvider = depsProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.mixScreenProvider = mixScreenProvider;
    this.schedulersProvider = schedulersProvider;
    this.paidContentDelegateProvider = paidContentDelegateProvider;
    this.rxBusProvider = rxBusProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.getUserMixesUseCaseProvider = getUserMixesUseCaseProvider;
    this.deleteUserMixUseCaseProvider = deleteUserMixUseCaseProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.fragmentJobManagerProvider = fragmentJobManagerProvider;
  }

  // Reads the providers left to right, as Java evaluates arguments, so a provider that throws
  // stops the rest from being read and no view model is created. Each call returns a distinct
  // instance because newInstance always uses new.
  @Override
  public UserMixesVM get() {
    return newInstance(depsProvider.get(), fragmentRouterProvider.get(), accountInteractorProvider.get(), mixScreenProvider.get(), schedulersProvider.get(), paidContentDelegateProvider.get(), rxBusProvider.get(), globalRouterProvider.get(), getUserMixesUseCaseProvider.get(), deleteUserMixUseCaseProvider.get(), messageControllerProvider.get(), fragmentJobManagerProvider.get());
  }

  // Static form of the constructor, keeping the same twelve-parameter order.
  public static UserMixesVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider, Provider<RxBus> rxBusProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<GetUserMixesUseCase> getUserMixesUseCaseProvider,
      Provider<DeleteUserMixUseCase> deleteUserMixUseCaseProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<FragmentJobManager> fragmentJobManagerProvider) {
    return new UserMixesVM_Factory(depsProvider, fragmentRouterProvider, accountInteractorProvider, mixScreenProvider, schedulersProvider, paidContentDelegateProvider, rxBusProvider, globalRouterProvider, getUserMixesUseCaseProvider, deleteUserMixUseCaseProvider, messageControllerProvider, fragmentJobManagerProvider);
  }

  // Direct construction without providers. The argument order must match the view model
  // constructor exactly, with fragmentRouter second and globalRouter eighth.
  public static UserMixesVM newInstance(CoreVMDependencies deps, GlobalRouter fragmentRouter,
      AccountInteractor accountInteractor, MixScreenProvider mixScreenProvider,
      SchedulersProvider schedulersProvider, PaidContentDelegate paidContentDelegate, RxBus rxBus,
      GlobalRouter globalRouter, GetUserMixesUseCase getUserMixesUseCase,
      DeleteUserMixUseCase deleteUserMixUseCase, MessageController messageController,
      FragmentJobManager fragmentJobManager) {
    return new UserMixesVM(deps, fragmentRouter, accountInteractor, mixScreenProvider, schedulersProvider, paidContentDelegate, rxBus, globalRouter, getUserMixesUseCase, deleteUserMixUseCase, messageController, fragmentJobManager);
  }
}
