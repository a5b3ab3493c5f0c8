/*
 * Feeds UserMixesRemoteDataSource into a Dagger graph from a UserMixesApi provider. Only the
 * provider is stored at construction. Each get resolves the API and wraps it in a new data source,
 * and newInstance does so for an API the caller already has.
 */
package ru.obletro.i_user_mixes.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_user_mixes.api.UserMixesApi;

public final class UserMixesRemoteDataSource_Factory implements Factory<UserMixesRemoteDataSource> {
  private final Provider<UserMixesApi> userMixesApiProvider;

  public UserMixesRemoteDataSource_Factory(Provider<UserMixesApi> userMixesApiProvider) {
    this.userMixesApiProvider = userMixesApiProvider;
  }

  @Override
  public UserMixesRemoteDataSource get() {
    // The API object comes from the provider on every call, not once for the factory.
    return newInstance(userMixesApiProvider.get());
  }

  public static UserMixesRemoteDataSource_Factory create(
      Provider<UserMixesApi> userMixesApiProvider) {
    return new UserMixesRemoteDataSource_Factory(userMixesApiProvider);
  }

  public static UserMixesRemoteDataSource newInstance(UserMixesApi userMixesApi) {
    return new UserMixesRemoteDataSource(userMixesApi);
  }
}
