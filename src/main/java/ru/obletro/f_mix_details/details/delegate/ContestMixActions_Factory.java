/*
 * Creates ContestMixActions objects from three providers. get() reads the update-cached-mix,
 * analytics and contest-rating use cases in that order and passes them to newInstance, which calls
 * the constructor. Each call builds a new object, and nothing besides the providers is stored.
 */
package ru.obletro.f_mix_details.details.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_contests.use_case.RateContestMixUseCase;
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestMixActions_Factory implements Factory<ContestMixActions> {
  private final Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<RateContestMixUseCase> rateContestMixUseCaseProvider;

  // Only stores the providers. The order here is cached-mix update, analytics, rating, unlike
  // DetailsMixActions_Factory, which takes analytics first and the cached-mix use case last, so
  // argument lists cannot be copied between the two.
  public ContestMixActions_Factory(Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<RateContestMixUseCase> rateContestMixUseCaseProvider) {
    this.updateCachedMixUseCaseProvider = updateCachedMixUseCaseProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.rateContestMixUseCaseProvider = rateContestMixUseCaseProvider;
  }

  @Override
  public ContestMixActions get() {
    return newInstance(updateCachedMixUseCaseProvider.get(), analyticsInteractorProvider.get(), rateContestMixUseCaseProvider.get());
  }

  public static ContestMixActions_Factory create(
      Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<RateContestMixUseCase> rateContestMixUseCaseProvider) {
    return new ContestMixActions_Factory(updateCachedMixUseCaseProvider, analyticsInteractorProvider, rateContestMixUseCaseProvider);
  }

  public static ContestMixActions newInstance(UpdateCachedMixUseCase updateCachedMixUseCase,
      AnalyticsInteractor analyticsInteractor, RateContestMixUseCase rateContestMixUseCase) {
    // All three parameter types differ, so a wrong argument order here fails to compile instead of
    // passing the wrong dependency.
    return new ContestMixActions(updateCachedMixUseCase, analyticsInteractor, rateContestMixUseCase);
  }
}
