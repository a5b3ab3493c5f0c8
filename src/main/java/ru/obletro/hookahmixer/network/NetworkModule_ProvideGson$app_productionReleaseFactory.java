/*
 * Supplies the Gson instance that NetworkModule builds without any injected inputs, and rejects a
 * null result.
 */
package ru.obletro.hookahmixer.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideGson$app_productionReleaseFactory implements Factory<Gson> {
  // This is the only state, set once and never replaced.
  private final NetworkModule module;

  public NetworkModule_ProvideGson$app_productionReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$app_productionRelease(module);
  }

  public static NetworkModule_ProvideGson$app_productionReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideGson$app_productionReleaseFactory(module);
  }

  public static Gson provideGson$app_productionRelease(NetworkModule instance) {
    // Gson is the type the Retrofit factory takes as its third argument. None of its configuration
    // happens in this class.
    return Preconditions.checkNotNullFromProvides(instance.provideGson$app_productionRelease());
  }
}
