/*
 * Supplies an RxBus from CoreActivityModule.provideRxBus. Every get() calls the module again.
 */
package ru.obletro.hookahmixer.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_extensions.rx.rxbus.RxBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreActivityModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final CoreActivityModule module;

  public CoreActivityModule_ProvideRxBusFactory(CoreActivityModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return provideRxBus(module);
  }

  public static CoreActivityModule_ProvideRxBusFactory create(CoreActivityModule module) {
    return new CoreActivityModule_ProvideRxBusFactory(module);
  }

  public static RxBus provideRxBus(CoreActivityModule instance) {
    // If the module returns null, this throws NullPointerException instead of handing null to
    // subscribers.
    return Preconditions.checkNotNullFromProvides(instance.provideRxBus());
  }
}
