/*
 * Supplies the HttpUrl returned by NetworkModule.provideBaseUrl, which takes no dependencies. The
 * module's value is checked for null on every get().
 */
package ru.obletro.hookahmixer.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final NetworkModule module;

  public NetworkModule_ProvideBaseUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module);
  }

  public static NetworkModule_ProvideBaseUrlFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl provideBaseUrl(NetworkModule instance) {
    // An HttpUrl of this type is one of the Retrofit factory's inputs, passed there as apiUrl.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
