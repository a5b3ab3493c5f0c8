package ru.obletro.i_billing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.i_billing.use_case.VerifyPurchasesUseCase;

@ScopeMetadata("ru.obletro.core_dagger.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppBillingClient_Factory implements Factory<AppBillingClient> {
  private final Provider<Context> contextProvider;

  private final Provider<VerifyPurchasesUseCase> verifyPurchasesUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AppBillingClient_Factory(Provider<Context> contextProvider,
      Provider<VerifyPurchasesUseCase> verifyPurchasesUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.verifyPurchasesUseCaseProvider = verifyPurchasesUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AppBillingClient get() {
    return newInstance(contextProvider.get(), verifyPurchasesUseCaseProvider.get(), schedulersProvider.get());
  }

  public static AppBillingClient_Factory create(Provider<Context> contextProvider,
      Provider<VerifyPurchasesUseCase> verifyPurchasesUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AppBillingClient_Factory(contextProvider, verifyPurchasesUseCaseProvider, schedulersProvider);
  }

  public static AppBillingClient newInstance(Context context,
      VerifyPurchasesUseCase verifyPurchasesUseCase, SchedulersProvider schedulersProvider) {
    return new AppBillingClient(context, verifyPurchasesUseCase, schedulersProvider);
  }
}
