/*
 * Supplies an HttpLoggingInterceptor built by NetworkModule with no injected inputs. Its type is
 * the first of the four interceptors the OkHttp client factory takes, so what it logs is set in
 * the module, not here.
 */
package ru.obletro.hookahmixer.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHttpLoggingInterceptor$app_productionReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpLoggingInterceptor$app_productionReleaseFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Nothing is cached, so every call asks the module for an interceptor again.
    return provideHttpLoggingInterceptor$app_productionRelease(module);
  }

  public static NetworkModule_ProvideHttpLoggingInterceptor$app_productionReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideHttpLoggingInterceptor$app_productionReleaseFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$app_productionRelease(
      NetworkModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor$app_productionRelease());
  }
}
