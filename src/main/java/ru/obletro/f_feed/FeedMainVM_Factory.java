/*
 * Creates FeedMainVM instances for Dagger from five providers: core dependencies, the global
 * router, the event bus, analytics and the web link helper. get() reads each provider in
 * constructor order and passes the values to newInstance, which calls the constructor. Nothing is
 * cached, so each call gives a fresh view model.
 */
package ru.obletro.f_feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_analytics.AnalyticsInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedMainVM_Factory implements Factory<FeedMainVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<WebLinksHelper> webLinksHelperProvider;

  // Only stores the providers. Their get() is deferred to this factory's get(), so creating the
  // factory resolves no dependency.
  public FeedMainVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<RxBus> rxBusProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<WebLinksHelper> webLinksHelperProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.rxBusProvider = rxBusProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.webLinksHelperProvider = webLinksHelperProvider;
  }

  @Override
  public FeedMainVM get() {
    return newInstance(depsProvider.get(), globalRouterProvider.get(), rxBusProvider.get(), analyticsInteractorProvider.get(), webLinksHelperProvider.get());
  }

  // Static counterpart of the constructor with the same parameter order; every call returns a new
  // factory.
  public static FeedMainVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<RxBus> rxBusProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<WebLinksHelper> webLinksHelperProvider) {
    return new FeedMainVM_Factory(depsProvider, globalRouterProvider, rxBusProvider, analyticsInteractorProvider, webLinksHelperProvider);
  }

  // Static path that skips the providers. The five values go in the same order to FeedMainVM's
  // constructor.
  public static FeedMainVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      RxBus rxBus, AnalyticsInteractor analyticsInteractor, WebLinksHelper webLinksHelper) {
    return new FeedMainVM(deps, globalRouter, rxBus, analyticsInteractor, webLinksHelper);
  }
}
