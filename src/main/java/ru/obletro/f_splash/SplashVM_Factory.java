/*
 * Builds SplashVM instances for dependency injection from five providers kept as fields. Each get
 * call reads all five once, in declaration order, and passes them to newInstance, which invokes
 * the view model constructor, so every call returns a new view model. All five dependency types
 * differ from one another.
 */
package ru.obletro.f_splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_progress.use_case.GetCurrentProgressUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashVM_Factory implements Factory<SplashVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<GetCurrentProgressUseCase> getCurrentProgressUseCaseProvider;

  // Only stores the providers. None is read before the first get, so a provider that cannot supply
  // its value fails then, not here.
  public SplashVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<GetCurrentProgressUseCase> getCurrentProgressUseCaseProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.getCurrentProgressUseCaseProvider = getCurrentProgressUseCaseProvider;
  }

  // Arguments are evaluated left to right, so getCurrentProgressUseCaseProvider is read last and
  // is skipped if an earlier provider throws.
  @Override
  public SplashVM get() {
    return newInstance(depsProvider.get(), globalRouterProvider.get(), accountInteractorProvider.get(), messageControllerProvider.get(), getCurrentProgressUseCaseProvider.get());
  }

  public static SplashVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<GetCurrentProgressUseCase> getCurrentProgressUseCaseProvider) {
    return new SplashVM_Factory(depsProvider, globalRouterProvider, accountInteractorProvider, messageControllerProvider, getCurrentProgressUseCaseProvider);
  }

  // Direct construction from ready values. All five parameters have different types, so the
  // compiler rejects a misordered call.
  public static SplashVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      AccountInteractor accountInteractor, MessageController messageController,
      GetCurrentProgressUseCase getCurrentProgressUseCase) {
    return new SplashVM(deps, globalRouter, accountInteractor, messageController, getCurrentProgressUseCase);
  }
}
