/*
 * Provides ContestsApi by calling ContestsModule.provideContestsApi with a Retrofit resolved from
 * its provider at each get(), then checking that the result is not null.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.obletro.i_contests.ContestsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestsModule_ProvideContestsApiFactory implements Factory<ContestsApi> {
  private final ContestsModule module;

  // Not called in the constructor, so a failing Retrofit build shows up from get().
  private final Provider<Retrofit> retrofitProvider;

  public ContestsModule_ProvideContestsApiFactory(ContestsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContestsApi get() {
    return provideContestsApi(module, retrofitProvider.get());
  }

  public static ContestsModule_ProvideContestsApiFactory create(ContestsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContestsModule_ProvideContestsApiFactory(module, retrofitProvider);
  }

  public static ContestsApi provideContestsApi(ContestsModule instance, Retrofit retrofit) {
    // Also usable without a factory: pass a module and a Retrofit directly, and the same
    // NullPointerException check on a null result applies.
    return Preconditions.checkNotNullFromProvides(instance.provideContestsApi(retrofit));
  }
}
