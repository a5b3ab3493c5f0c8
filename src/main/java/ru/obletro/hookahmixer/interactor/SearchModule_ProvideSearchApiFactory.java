/*
 * Supplies SearchApi. Each get() obtains a Retrofit from its provider and returns what
 * SearchModule.provideSearchApi builds from it, rejecting null.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.obletro.i_search.SearchApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final SearchModule module;

  // Read only inside get(), so storing it costs nothing until then.
  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideSearchApiFactory(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    // The module is called afresh on each invocation, so repeated get() calls may return different
    // SearchApi objects unless the module itself reuses one.
    return provideSearchApi(module, retrofitProvider.get());
  }

  public static SearchModule_ProvideSearchApiFactory create(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideSearchApiFactory(module, retrofitProvider);
  }

  public static SearchApi provideSearchApi(SearchModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApi(retrofit));
  }
}
