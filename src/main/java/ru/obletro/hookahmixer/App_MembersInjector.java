package ru.obletro.hookahmixer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.hookahmixer.use_case.ClearRoomCacheUseCase;
import ru.obletro.i_billing.AppBillingClient;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<ClearRoomCacheUseCase> clearRoomCacheUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AppBillingClient> billingClientProvider;

  public App_MembersInjector(Provider<ClearRoomCacheUseCase> clearRoomCacheUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AppBillingClient> billingClientProvider) {
    this.clearRoomCacheUseCaseProvider = clearRoomCacheUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.billingClientProvider = billingClientProvider;
  }

  public static MembersInjector<App> create(
      Provider<ClearRoomCacheUseCase> clearRoomCacheUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AppBillingClient> billingClientProvider) {
    return new App_MembersInjector(clearRoomCacheUseCaseProvider, schedulersProvider, billingClientProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectClearRoomCacheUseCase(instance, clearRoomCacheUseCaseProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectBillingClient(instance, billingClientProvider.get());
  }

  @InjectedFieldSignature("ru.obletro.hookahmixer.App.clearRoomCacheUseCase")
  public static void injectClearRoomCacheUseCase(App instance,
      ClearRoomCacheUseCase clearRoomCacheUseCase) {
    instance.clearRoomCacheUseCase = clearRoomCacheUseCase;
  }

  @InjectedFieldSignature("ru.obletro.hookahmixer.App.schedulersProvider")
  public static void injectSchedulersProvider(App instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("ru.obletro.hookahmixer.App.billingClient")
  public static void injectBillingClient(App instance, AppBillingClient billingClient) {
    instance.billingClient = billingClient;
  }
}
