/*
 * Supplies the OkHttpClient that OkHttpModule builds from four interceptors: HTTP logging, token,
 * header and cache. Factories for all four types are in this package. The token and header ones
 * each need a TokenStorage, and the cache one depends on SharedPreferences through a
 * SimpleCacheFactory. The client is in turn one input of the Retrofit factory.
 */
package ru.obletro.hookahmixer.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.obletro.core_network.cache.SimpleCacheInterceptor;
import ru.obletro.i_account.interceptor.TokenInterceptor;
import ru.obletro.i_network.service.HeaderInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpModule_ProvideOkHttp$app_productionReleaseFactory implements Factory<OkHttpClient> {
  // Receives every call, and the factory adds no configuration of its own.
  private final OkHttpModule module;

  // The providers are stored unread, and nothing is resolved until get().
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<SimpleCacheInterceptor> cacheInterceptorProvider;

  public OkHttpModule_ProvideOkHttp$app_productionReleaseFactory(OkHttpModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<SimpleCacheInterceptor> cacheInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The arguments are evaluated left to right: logging, token, header, then cache. The order the
    // interceptors take inside the client is set by the module method, not by this call.
    return provideOkHttp$app_productionRelease(module, httpLoggingInterceptorProvider.get(), tokenInterceptorProvider.get(), headerInterceptorProvider.get(), cacheInterceptorProvider.get());
  }

  public static OkHttpModule_ProvideOkHttp$app_productionReleaseFactory create(OkHttpModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<SimpleCacheInterceptor> cacheInterceptorProvider) {
    return new OkHttpModule_ProvideOkHttp$app_productionReleaseFactory(module, httpLoggingInterceptorProvider, tokenInterceptorProvider, headerInterceptorProvider, cacheInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp$app_productionRelease(OkHttpModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, TokenInterceptor tokenInterceptor,
      HeaderInterceptor headerInterceptor, SimpleCacheInterceptor cacheInterceptor) {
    // Static form for callers that already hold all four interceptors. A null client throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp$app_productionRelease(httpLoggingInterceptor, tokenInterceptor, headerInterceptor, cacheInterceptor));
  }
}
