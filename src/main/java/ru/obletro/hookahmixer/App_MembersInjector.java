/*
 * Fills three fields of an App that already exists, taking each value from a provider.
 * injectMembers reads each provider once and writes the value through the matching static method,
 * which assigns the field directly. App code that reads these fields must run only after
 * injectMembers has finished, because the fields are not set by the App constructor.
 */
package ru.obletro.hookahmixer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.hookahmixer.use_case.ClearRoomCacheUseCase;
import ru.obletro.i_billing.AppBillingClient;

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
    // The fields are set in this order: cache-clearing use case, schedulers, billing client. If a
    // provider throws, the fields after it stay unset.
    injectClearRoomCacheUseCase(instance, clearRoomCacheUseCaseProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectBillingClient(instance, billingClientProvider.get());
  }

  public static void injectClearRoomCacheUseCase(App instance,
      ClearRoomCacheUseCase clearRoomCacheUseCase) {
    // This is a plain field write. A second call replaces the earlier value, and a null argument
    // is stored without a check.
    instance.clearRoomCacheUseCase = clearRoomCacheUseCase;
  }

  public static void injectSchedulersProvider(App instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectBillingClient(App instance, AppBillingClient billingClient) {
    instance.billingClient = billingClient;
  }
}
