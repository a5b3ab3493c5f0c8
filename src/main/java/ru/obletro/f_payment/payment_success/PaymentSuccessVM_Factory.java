/*
 * Creates PaymentSuccessVM instances from four providers. Each get() resolves deps, global router,
 * RxBus and route in that order and hands them to newInstance, so every call yields a fresh view
 * model.
 */
package ru.obletro.f_payment.payment_success;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.PaymentSuccessRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_navigation.core.router.GlobalRouter;

public final class PaymentSuccessVM_Factory implements Factory<PaymentSuccessVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<PaymentSuccessRoute> routeProvider;

  public PaymentSuccessVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<RxBus> rxBusProvider,
      Provider<PaymentSuccessRoute> routeProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.rxBusProvider = rxBusProvider;
    this.routeProvider = routeProvider;
  }

  /**
   * Nothing is cached here; if a view model is to be shared, the caller has to keep it.
   */
  @Override
  public PaymentSuccessVM get() {
    return newInstance(depsProvider.get(), globalRouterProvider.get(), rxBusProvider.get(), routeProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical argument order; nothing is resolved
   * until get().
   */
  public static PaymentSuccessVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<RxBus> rxBusProvider,
      Provider<PaymentSuccessRoute> routeProvider) {
    return new PaymentSuccessVM_Factory(depsProvider, globalRouterProvider, rxBusProvider, routeProvider);
  }

  /**
   * Builds the view model from already-resolved values, passing each to the constructor unchanged.
   */
  public static PaymentSuccessVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      RxBus rxBus, PaymentSuccessRoute route) {
    return new PaymentSuccessVM(deps, globalRouter, rxBus, route);
  }
}
