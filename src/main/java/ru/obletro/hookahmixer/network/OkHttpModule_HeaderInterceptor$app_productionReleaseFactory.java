/*
 * Supplies a HeaderInterceptor that OkHttpModule makes from a TokenStorage. The interceptor is one
 * input of the OkHttp client factory, and the token interceptor factory takes the same
 * TokenStorage type, so both interceptors draw on storage of one type.
 */
package ru.obletro.hookahmixer.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.i_network.service.HeaderInterceptor;
import ru.obletro.i_token.TokenStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpModule_HeaderInterceptor$app_productionReleaseFactory implements Factory<HeaderInterceptor> {
  private final OkHttpModule module;

  // The TokenStorage is obtained on each get(). Whether the token interceptor gets the same object
  // depends on how that binding is scoped.
  private final Provider<TokenStorage> tokenStorageProvider;

  public OkHttpModule_HeaderInterceptor$app_productionReleaseFactory(OkHttpModule module,
      Provider<TokenStorage> tokenStorageProvider) {
    this.module = module;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return headerInterceptor$app_productionRelease(module, tokenStorageProvider.get());
  }

  public static OkHttpModule_HeaderInterceptor$app_productionReleaseFactory create(
      OkHttpModule module, Provider<TokenStorage> tokenStorageProvider) {
    return new OkHttpModule_HeaderInterceptor$app_productionReleaseFactory(module, tokenStorageProvider);
  }

  public static HeaderInterceptor headerInterceptor$app_productionRelease(OkHttpModule instance,
      TokenStorage tokenStorage) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.headerInterceptor$app_productionRelease(tokenStorage));
  }
}
