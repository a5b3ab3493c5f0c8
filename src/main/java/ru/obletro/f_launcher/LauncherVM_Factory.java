/*
 * Assembles LauncherVM instances for Dagger from sixteen providers. They span deep-link storage
 * and parsing, notification data, account and progress state, mix and contest lookups, fragment
 * jobs, messages and web links. The providers are kept from construction and only read inside
 * get(), which passes their values in the constructor's order to newInstance, which only calls
 * LauncherVM's constructor. Nothing is cached, so each get() gives a new view model, while the
 * providers decide whether the dependencies behind it are shared.
 */
package ru.obletro.f_launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.base_ui.notifications.LauncherNotificationData;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.fragment_job.FragmentJobManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_contests.use_case.GetContestByIdUseCase;
import ru.obletro.i_deeplinks.storage.DeepLinkDataStorage;
import ru.obletro.i_deeplinks.use_case.ParseDeepLinkUseCase;
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase;
import ru.obletro.i_progress.use_case.GetCurrentProgressUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LauncherVM_Factory implements Factory<LauncherVM> {
  // Supplies the first constructor argument, the core view model dependency bundle.
  private final Provider<CoreVMDependencies> coreVMDependenciesProvider;

  private final Provider<PaidContentDelegate> paidContentDelegateProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<RxBus> rxBusProvider;

  // Deep-link storage and ParseDeepLinkUseCase come from separate providers and are passed as the
  // fifth and thirteenth arguments.
  private final Provider<DeepLinkDataStorage> deepLinkStorageProvider;

  // The name says parser but the type is LauncherNotificationData. The constructor receives it as
  // its sixth argument, under the name notificationParser.
  private final Provider<LauncherNotificationData> notificationParserProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<GetCurrentProgressUseCase> getCurrentProgressUseCaseProvider;

  private final Provider<FragmentJobManager> fragmentJobManagerProvider;

  // Lookups of mixes by ids and of a contest by id are separate use cases, eleventh and fourteenth
  // in the constructor.
  private final Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider;

  // A Provider whose get() yields a MixScreenProvider, passed as the twelfth argument.
  private final Provider<MixScreenProvider> mixScreenProvider;

  private final Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider;

  private final Provider<GetContestByIdUseCase> getContestByIdUseCaseProvider;

  // MessageController and WebLinksHelper are the last two arguments, fifteenth and sixteenth.
  private final Provider<MessageController> messageControllerProvider;

  private final Provider<WebLinksHelper> webLinksHelperProvider;

  // Only stores the sixteen providers. None is resolved until get(), so building this factory
  // creates no dependency.
  public LauncherVM_Factory(Provider<CoreVMDependencies> coreVMDependenciesProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<RxBus> rxBusProvider,
      Provider<DeepLinkDataStorage> deepLinkStorageProvider,
      Provider<LauncherNotificationData> notificationParserProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GetCurrentProgressUseCase> getCurrentProgressUseCaseProvider,
      Provider<FragmentJobManager> fragmentJobManagerProvider,
      Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider,
      Provider<GetContestByIdUseCase> getContestByIdUseCaseProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<WebLinksHelper> webLinksHelperProvider) {
    this.coreVMDependenciesProvider = coreVMDependenciesProvider;
    this.paidContentDelegateProvider = paidContentDelegateProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.rxBusProvider = rxBusProvider;
    this.deepLinkStorageProvider = deepLinkStorageProvider;
    this.notificationParserProvider = notificationParserProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.getCurrentProgressUseCaseProvider = getCurrentProgressUseCaseProvider;
    this.fragmentJobManagerProvider = fragmentJobManagerProvider;
    this.getMixesByIdsUseCaseProvider = getMixesByIdsUseCaseProvider;
    this.mixScreenProvider = mixScreenProvider;
    this.parseDeepLinkUseCaseProvider = parseDeepLinkUseCaseProvider;
    this.getContestByIdUseCaseProvider = getContestByIdUseCaseProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.webLinksHelperProvider = webLinksHelperProvider;
  }

  @Override
  public LauncherVM get() {
    // Reads all sixteen providers left to right, calling each exactly once per get(). An exception
    // from any of them aborts the build after the earlier reads have already happened, and no
    // LauncherVM is returned.
    return newInstance(coreVMDependenciesProvider.get(), paidContentDelegateProvider.get(), globalRouterProvider.get(), rxBusProvider.get(), deepLinkStorageProvider.get(), notificationParserProvider.get(), accountInteractorProvider.get(), analyticsInteractorProvider.get(), getCurrentProgressUseCaseProvider.get(), fragmentJobManagerProvider.get(), getMixesByIdsUseCaseProvider.get(), mixScreenProvider.get(), parseDeepLinkUseCaseProvider.get(), getContestByIdUseCaseProvider.get(), messageControllerProvider.get(), webLinksHelperProvider.get());
  }

  // Static counterpart of the constructor with the same sixteen parameters in the same order;
  // every call returns a new factory.
  public static LauncherVM_Factory create(Provider<CoreVMDependencies> coreVMDependenciesProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<RxBus> rxBusProvider,
      Provider<DeepLinkDataStorage> deepLinkStorageProvider,
      Provider<LauncherNotificationData> notificationParserProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GetCurrentProgressUseCase> getCurrentProgressUseCaseProvider,
      Provider<FragmentJobManager> fragmentJobManagerProvider,
      Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider,
      Provider<GetContestByIdUseCase> getContestByIdUseCaseProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<WebLinksHelper> webLinksHelperProvider) {
    return new LauncherVM_Factory(coreVMDependenciesProvider, paidContentDelegateProvider, globalRouterProvider, rxBusProvider, deepLinkStorageProvider, notificationParserProvider, accountInteractorProvider, analyticsInteractorProvider, getCurrentProgressUseCaseProvider, fragmentJobManagerProvider, getMixesByIdsUseCaseProvider, mixScreenProvider, parseDeepLinkUseCaseProvider, getContestByIdUseCaseProvider, messageControllerProvider, webLinksHelperProvider);
  }

  // Builds LauncherVM directly from ready values and skips the providers. The values are forwarded
  // in exactly the order they are received, so callers must follow this parameter list.
  public static LauncherVM newInstance(CoreVMDependencies coreVMDependencies,
      PaidContentDelegate paidContentDelegate, GlobalRouter globalRouter, RxBus rxBus,
      DeepLinkDataStorage deepLinkStorage, LauncherNotificationData notificationParser,
      AccountInteractor accountInteractor, AnalyticsInteractor analyticsInteractor,
      GetCurrentProgressUseCase getCurrentProgressUseCase, FragmentJobManager fragmentJobManager,
      GetMixesByIdsUseCase getMixesByIdsUseCase, MixScreenProvider mixScreenProvider,
      ParseDeepLinkUseCase parseDeepLinkUseCase, GetContestByIdUseCase getContestByIdUseCase,
      MessageController messageController, WebLinksHelper webLinksHelper) {
    return new LauncherVM(coreVMDependencies, paidContentDelegate, globalRouter, rxBus, deepLinkStorage, notificationParser, accountInteractor, analyticsInteractor, getCurrentProgressUseCase, fragmentJobManager, getMixesByIdsUseCase, mixScreenProvider, parseDeepLinkUseCase, getContestByIdUseCase, messageController, webLinksHelper);
  }
}
