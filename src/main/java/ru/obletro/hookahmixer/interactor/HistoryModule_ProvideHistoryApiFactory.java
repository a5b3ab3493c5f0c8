/*
 * Supplies HistoryApi. get() fetches a Retrofit from retrofitProvider and hands it, with the held
 * HistoryModule, to provideHistoryApi, which returns the module's result after a null check.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.obletro.i_history.api.HistoryApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryModule_ProvideHistoryApiFactory implements Factory<HistoryApi> {
  private final HistoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HistoryModule_ProvideHistoryApiFactory(HistoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryApi get() {
    // Both the Retrofit lookup and the module call happen on every call, and no instance is kept.
    return provideHistoryApi(module, retrofitProvider.get());
  }

  public static HistoryModule_ProvideHistoryApiFactory create(HistoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HistoryModule_ProvideHistoryApiFactory(module, retrofitProvider);
  }

  public static HistoryApi provideHistoryApi(HistoryModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryApi(retrofit));
  }
}
