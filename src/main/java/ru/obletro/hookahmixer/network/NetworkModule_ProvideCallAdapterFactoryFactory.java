/*
 * Supplies the CallAdapterFactory from NetworkModule.provideCallAdapterFactory, with no input
 * other than the module itself.
 */
package ru.obletro.hookahmixer.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_network.factory.CallAdapterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapterFactory get() {
    // Each get() calls the module again, since there is no stored instance.
    return provideCallAdapterFactory(module);
  }

  public static NetworkModule_ProvideCallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCallAdapterFactoryFactory(module);
  }

  public static CallAdapterFactory provideCallAdapterFactory(NetworkModule instance) {
    // Its result is the type of the first argument handed to the Retrofit factory's module method.
    // A null here throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCallAdapterFactory());
  }
}
