/*
 * Creates MixesCompilationVM instances from seven providers. get() resolves them in this order:
 * core dependencies, route, fragment router, global router, compilation lookup use case, link
 * creation use case and message controller. newInstance then passes them unchanged to the
 * constructor. Each call gives a new view model and queries every provider again.
 */
package ru.obletro.f_mixes_compilation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.MixesCompilationRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_deeplinks.use_case.CreateCompilationMixLinkUseCase;
import ru.obletro.i_mixes.use_case.GetCompilationByIdUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixesCompilationVM_Factory implements Factory<MixesCompilationVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  // The route is resolved per get(), so each view model receives whatever route the provider
  // returns at creation time.
  private final Provider<MixesCompilationRoute> routeProvider;

  // fragmentRouterProvider and globalRouterProvider share the GlobalRouter type. Only their third
  // and fourth positions in every parameter list keep them apart, and swapping them would compile
  // without error.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<GetCompilationByIdUseCase> getCompilationByIdUseCaseProvider;

  private final Provider<CreateCompilationMixLinkUseCase> createCompilationMixLinkUseCaseProvider;

  private final Provider<MessageController> messageControllerProvider;

  // Stores the providers without checks; a null one causes an exception only when get() calls it.
  public MixesCompilationVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<MixesCompilationRoute> routeProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<GetCompilationByIdUseCase> getCompilationByIdUseCaseProvider,
      Provider<CreateCompilationMixLinkUseCase> createCompilationMixLinkUseCaseProvider,
      Provider<MessageController> messageControllerProvider) {
    this.depsProvider = depsProvider;
    this.routeProvider = routeProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.getCompilationByIdUseCaseProvider = getCompilationByIdUseCaseProvider;
    this.createCompilationMixLinkUseCaseProvider = createCompilationMixLinkUseCaseProvider;
    this.messageControllerProvider = messageControllerProvider;
  }

  @Override
  public MixesCompilationVM get() {
    // If any provider throws, later providers are not called and no MixesCompilationVM is built.
    return newInstance(depsProvider.get(), routeProvider.get(), fragmentRouterProvider.get(), globalRouterProvider.get(), getCompilationByIdUseCaseProvider.get(), createCompilationMixLinkUseCaseProvider.get(), messageControllerProvider.get());
  }

  public static MixesCompilationVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<MixesCompilationRoute> routeProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<GetCompilationByIdUseCase> getCompilationByIdUseCaseProvider,
      Provider<CreateCompilationMixLinkUseCase> createCompilationMixLinkUseCaseProvider,
      Provider<MessageController> messageControllerProvider) {
    return new MixesCompilationVM_Factory(depsProvider, routeProvider, fragmentRouterProvider, globalRouterProvider, getCompilationByIdUseCaseProvider, createCompilationMixLinkUseCaseProvider, messageControllerProvider);
  }

  // Use directly when the values are already at hand. The order must match the MixesCompilationVM
  // constructor, with the fragment router before the global router.
  public static MixesCompilationVM newInstance(CoreVMDependencies deps, MixesCompilationRoute route,
      GlobalRouter fragmentRouter, GlobalRouter globalRouter,
      GetCompilationByIdUseCase getCompilationByIdUseCase,
      CreateCompilationMixLinkUseCase createCompilationMixLinkUseCase,
      MessageController messageController) {
    return new MixesCompilationVM(deps, route, fragmentRouter, globalRouter, getCompilationByIdUseCase, createCompilationMixLinkUseCase, messageController);
  }
}
