/*
 * Supplies the TokenInterceptor that OkHttpModule builds from a TokenStorage. The interceptor is
 * the second argument of the OkHttp client factory. Its counterpart for headers,
 * OkHttpModule_HeaderInterceptor$app_productionReleaseFactory, is built from the same TokenStorage
 * type.
 */
package ru.obletro.hookahmixer.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.i_account.interceptor.TokenInterceptor;
import ru.obletro.i_token.TokenStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpModule_TokenInterceptor$app_productionReleaseFactory implements Factory<TokenInterceptor> {
  private final OkHttpModule module;

  // Read only in get(), so the storage is resolved when this factory is first used, not when it is
  // constructed.
  private final Provider<TokenStorage> tokenStorageProvider;

  public OkHttpModule_TokenInterceptor$app_productionReleaseFactory(OkHttpModule module,
      Provider<TokenStorage> tokenStorageProvider) {
    this.module = module;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public TokenInterceptor get() {
    return tokenInterceptor$app_productionRelease(module, tokenStorageProvider.get());
  }

  public static OkHttpModule_TokenInterceptor$app_productionReleaseFactory create(
      OkHttpModule module, Provider<TokenStorage> tokenStorageProvider) {
    return new OkHttpModule_TokenInterceptor$app_productionReleaseFactory(module, tokenStorageProvider);
  }

  public static TokenInterceptor tokenInterceptor$app_productionRelease(OkHttpModule instance,
      TokenStorage tokenStorage) {
    // A null interceptor throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.tokenInterceptor$app_productionRelease(tokenStorage));
  }
}
