/*
 * Creates PaymentVM instances from twelve providers. Constructing the factory only stores the
 * providers. Each get() call resolves all twelve in declaration order and forwards them to
 * newInstance, the only spot here that calls the PaymentVM constructor. The dependencies mix an
 * Android Context, navigation, account, analytics, billing, messaging, an RxBus and the
 * PaymentRoute. Each new PaymentVM therefore receives whatever instances those bindings hand out
 * at the moment get() runs.
 */
package ru.obletro.f_payment.payment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.PaymentRoute;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_billing.AppBillingClient;
import ru.obletro.message_controller.MessageController;

public final class PaymentVM_Factory implements Factory<PaymentVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<Context> contextProvider;

  /**
   * One of two providers typed GlobalRouter; the other is fragmentRouterProvider. The two are told
   * apart only by position, so swapping them in any argument list would still compile but would
   * give the view model the wrong router.
   */
  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  /**
   * A Provider of an ActivityProvider, not of an activity: get() yields the ActivityProvider
   * object itself.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<AppBillingClient> billingClientProvider;

  /**
   * Second GlobalRouter source, passed eighth to the constructor, right after the billing client.
   */
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<PaymentRoute> routeProvider;

  private final Provider<WebLinksHelper> webLinksHelperProvider;

  public PaymentVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<Context> contextProvider, Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<ActivityProvider> activityProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<AppBillingClient> billingClientProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<MessageController> messageControllerProvider, Provider<RxBus> rxBusProvider,
      Provider<PaymentRoute> routeProvider,
      Provider<WebLinksHelper> webLinksHelperProvider) {
    this.depsProvider = depsProvider;
    this.contextProvider = contextProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.activityProvider = activityProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.billingClientProvider = billingClientProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.rxBusProvider = rxBusProvider;
    this.routeProvider = routeProvider;
    this.webLinksHelperProvider = webLinksHelperProvider;
  }

  @Override
  public PaymentVM get() {
    // Arguments follow the constructor's parameter order exactly: globalRouterProvider feeds the
    // third parameter and fragmentRouterProvider the eighth. If any provider throws, later
    // providers are not called and no view model is built.
    return newInstance(depsProvider.get(), contextProvider.get(), globalRouterProvider.get(), accountInteractorProvider.get(), activityProvider.get(), analyticsInteractorProvider.get(), billingClientProvider.get(), fragmentRouterProvider.get(), messageControllerProvider.get(), rxBusProvider.get(), routeProvider.get(), webLinksHelperProvider.get());
  }

  public static PaymentVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<Context> contextProvider, Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<ActivityProvider> activityProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<AppBillingClient> billingClientProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<MessageController> messageControllerProvider, Provider<RxBus> rxBusProvider,
      Provider<PaymentRoute> routeProvider, Provider<WebLinksHelper> webLinksHelperProvider) {
    return new PaymentVM_Factory(depsProvider, contextProvider, globalRouterProvider, accountInteractorProvider, activityProvider, analyticsInteractorProvider, billingClientProvider, fragmentRouterProvider, messageControllerProvider, rxBusProvider, routeProvider, webLinksHelperProvider);
  }

  /**
   * Takes already-resolved values, so other wiring can build a PaymentVM without providers; the
   * two GlobalRouter parameters must stay in this order.
   */
  public static PaymentVM newInstance(CoreVMDependencies deps, Context context,
      GlobalRouter globalRouter, AccountInteractor accountInteractor,
      ActivityProvider activityProvider, AnalyticsInteractor analyticsInteractor,
      AppBillingClient billingClient, GlobalRouter fragmentRouter,
      MessageController messageController, RxBus rxBus, PaymentRoute route,
      WebLinksHelper webLinksHelper) {
    return new PaymentVM(deps, context, globalRouter, accountInteractor, activityProvider, analyticsInteractor, billingClient, fragmentRouter, messageController, rxBus, route, webLinksHelper);
  }
}
