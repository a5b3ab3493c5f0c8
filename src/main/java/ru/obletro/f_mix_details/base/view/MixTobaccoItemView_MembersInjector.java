/*
 * Sets the RxBus field of a MixTobaccoItemView that already exists. injectMembers reads one value
 * from the stored provider and assigns it through injectRxBus, which writes the field directly, so
 * that field must remain non-private and non-final.
 */
package ru.obletro.f_mix_details.base.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.core_extensions.rx.rxbus.RxBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixTobaccoItemView_MembersInjector implements MembersInjector<MixTobaccoItemView> {
  private final Provider<RxBus> rxBusProvider;

  public MixTobaccoItemView_MembersInjector(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<MixTobaccoItemView> create(Provider<RxBus> rxBusProvider) {
    return new MixTobaccoItemView_MembersInjector(rxBusProvider);
  }

  @Override
  public void injectMembers(MixTobaccoItemView instance) {
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectRxBus(MixTobaccoItemView instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
