/*
 * Creates DetailsMixActions objects from three providers. get() reads the analytics, mix-rating
 * and cached-mix-update use cases in that order and hands them to newInstance, which calls the
 * constructor. No instance is kept, so each get() returns a new object built from the providers'
 * current values.
 */
package ru.obletro.f_mix_details.details.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_mixes.use_case.RateMixUseCase;
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsMixActions_Factory implements Factory<DetailsMixActions> {
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<RateMixUseCase> rateMixUseCaseProvider;

  private final Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider;

  // Stores the providers only. None is queried until get(), so building the factory creates no use
  // case.
  public DetailsMixActions_Factory(Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<RateMixUseCase> rateMixUseCaseProvider,
      Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.rateMixUseCaseProvider = rateMixUseCaseProvider;
    this.updateCachedMixUseCaseProvider = updateCachedMixUseCaseProvider;
  }

  @Override
  public DetailsMixActions get() {
    return newInstance(analyticsInteractorProvider.get(), rateMixUseCaseProvider.get(), updateCachedMixUseCaseProvider.get());
  }

  public static DetailsMixActions_Factory create(
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<RateMixUseCase> rateMixUseCaseProvider,
      Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider) {
    return new DetailsMixActions_Factory(analyticsInteractorProvider, rateMixUseCaseProvider, updateCachedMixUseCaseProvider);
  }

  public static DetailsMixActions newInstance(AnalyticsInteractor analyticsInteractor,
      RateMixUseCase rateMixUseCase, UpdateCachedMixUseCase updateCachedMixUseCase) {
    // Distinct parameter types mean an order mistake is a compile error. A null from a provider is
    // not checked and reaches the constructor as is.
    return new DetailsMixActions(analyticsInteractor, rateMixUseCase, updateCachedMixUseCase);
  }
}
