/*
 * Supplies UserMixesApi through UserMixesModule.provideMixesApi, feeding it the Retrofit that
 * retrofitProvider returns when get() is called. A null result is refused.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.obletro.i_user_mixes.api.UserMixesApi;

/**
 * The type produced is UserMixesApi, although the static method is named provideMixesApi after the
 * module's method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMixesModule_ProvideMixesApiFactory implements Factory<UserMixesApi> {
  private final UserMixesModule module;

  // Resolved lazily, inside get().
  private final Provider<Retrofit> retrofitProvider;

  public UserMixesModule_ProvideMixesApiFactory(UserMixesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserMixesApi get() {
    return provideMixesApi(module, retrofitProvider.get());
  }

  public static UserMixesModule_ProvideMixesApiFactory create(UserMixesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserMixesModule_ProvideMixesApiFactory(module, retrofitProvider);
  }

  public static UserMixesApi provideMixesApi(UserMixesModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideMixesApi(retrofit));
  }
}
