/*
 * Supplies the Retrofit instance that NetworkModule assembles from four inputs: a
 * CallAdapterFactory, an OkHttpClient, a Gson and an HttpUrl, which are the types the other
 * NetworkModule and OkHttpModule factories produce. Nothing is built when this factory is created,
 * because all four providers are read in get(). Retrofit is the type the API factories in the
 * interactor package take, so a failure here surfaces whenever one of those APIs is requested.
 */
package ru.obletro.hookahmixer.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.obletro.core_network.factory.CallAdapterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofit$app_productionReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<HttpUrl> apiUrlProvider;

  public NetworkModule_ProvideRetrofit$app_productionReleaseFactory(NetworkModule module,
      Provider<CallAdapterFactory> callAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<HttpUrl> apiUrlProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right. The call adapter factory is resolved first, then
    // the OkHttp client with its interceptors, then Gson and finally the URL. An exception from an
    // earlier provider stops the later ones from being called.
    return provideRetrofit$app_productionRelease(module, callAdapterFactoryProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$app_productionReleaseFactory create(
      NetworkModule module, Provider<CallAdapterFactory> callAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<HttpUrl> apiUrlProvider) {
    return new NetworkModule_ProvideRetrofit$app_productionReleaseFactory(module, callAdapterFactoryProvider, okHttpClientProvider, gsonProvider, apiUrlProvider);
  }

  public static Retrofit provideRetrofit$app_productionRelease(NetworkModule instance,
      CallAdapterFactory callAdapterFactory, OkHttpClient okHttpClient, Gson gson, HttpUrl apiUrl) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$app_productionRelease(callAdapterFactory, okHttpClient, gson, apiUrl));
  }
}
