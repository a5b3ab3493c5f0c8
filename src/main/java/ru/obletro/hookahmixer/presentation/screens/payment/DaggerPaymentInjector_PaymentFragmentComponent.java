/*
 * Builds and injects the object graph for the payment fragment. A Builder collects three optional
 * modules, a required screen module and the required activity-level component. The constructor
 * stores that component and runs initialize once, which links every provider field into a graph.
 * inject then hands the fragment its core dependencies, a ViewModelFactory that can only produce
 * PaymentVM, and the activity's UI handler. Providers wrapped in DoubleCheck yield one shared
 * instance per component; the rest either call the activity component on every get or build a new
 * object each time.
 */
package ru.obletro.hookahmixer.presentation.screens.payment;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.PaymentRoute;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.base_ui.util.WebLinksHelper_Factory;
import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_payment.payment.PaymentFragment;
import ru.obletro.f_payment.payment.PaymentVM;
import ru.obletro.f_payment.payment.PaymentVM_Factory;
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent;
import ru.obletro.hookahmixer.di.core.ScreenModule_ProvideVMDepsFactory;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule_CoreFragmentDependenciesFactory;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule_ProvideFragmentProviderFactory;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule_ProvideMessagesControllerFactory;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule_ProvideScreenEventsManagerFactory;
import ru.obletro.hookahmixer.di.fragment.FragmentErrorHandlerModule;
import ru.obletro.hookahmixer.di.fragment.FragmentErrorHandlerModule_ProvideErrorHandlerFactory;
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule;
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule_ProvideGlobalCiceroneFactory;
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule_ProvideGlobalNavigationHolderFactory;
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule_ProvideGlobalRouterFactory;
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule_ProvideRouteFactory;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_billing.AppBillingClient;
import ru.obletro.message_controller.MessageController;

/**
 * Needed for the raw Provider cast in viewModelMap, which puts the typed PaymentVM provider into a
 * map of ViewModel providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPaymentInjector_PaymentFragmentComponent implements PaymentInjector.PaymentFragmentComponent {
  // Parent component that the nested provider classes and injectPaymentFragment read
  // activity-scope objects from, such as context, routers, billing client and UI handler.
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerPaymentInjector_PaymentFragmentComponent paymentFragmentComponent = this;

  // Provider fields are assigned only inside initialize and are not reassigned afterwards. Those
  // wrapped in DoubleCheck keep their first result for the life of this component.
  private Provider<Context> contextProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  // Shared by the navigation holder and the fragment-level global router. Because it is cached,
  // both are built from the same Cicerone instance.
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  // Router taken from the activity component. It is distinct from provideGlobalRouterProvider,
  // which is built from this component's own Cicerone, and PaymentVM receives both.
  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<AppBillingClient> provideAppBillingClientProvider;

  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<PaymentRoute> provideRouteProvider;

  private Provider<WebLinksHelper> webLinksHelperProvider;

  private Provider<PaymentVM> paymentVMProvider;

  // Private, so instances come only from Builder.build, after defaults are filled in and the
  // required parts are checked.
  private DaggerPaymentInjector_PaymentFragmentComponent(CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      PaymentInjector.ScreenModule screenModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    // Must run before initialize, because initialize hands the field, not the parameter, to the
    // delegating providers. Swapping the two lines would give each of them a null component.
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final PaymentInjector.ScreenModule screenModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Order matters: each factory receives the field's value at the moment of the call, so a
    // dependency must already be assigned. For example, the Cicerone provider is set before the
    // navigation holder and global router providers that take it.
    this.contextProvider = new ContextProvider(coreActivityComponent);
    this.activityProvider = new ActivityProviderProvider(coreActivityComponent);
    this.screenEventsManagerProvider = new ScreenEventsManagerProvider(coreActivityComponent);
    // DoubleCheck.provider computes the value on the first get under double-checked locking and
    // returns that same object on every later get.
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    // Bundles the navigation holder, fragment provider and fragment-level screen events manager.
    // Being cached, every inject call on this component passes the same bundle.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.schedulersProvider = new SchedulersProviderProvider(coreActivityComponent);
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Receives both the activity-level screen events manager and the fragment-level one built from
    // it.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new GlobalRouterProvider(coreActivityComponent);
    this.authInteractorProvider = new AccountInteractorProvider(coreActivityComponent);
    this.analyticsInteractorProvider = new AnalyticsInteractorProvider(coreActivityComponent);
    this.provideAppBillingClientProvider = new AppBillingClientProvider(coreActivityComponent);
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.rxBusProvider = new RxBusProvider(coreActivityComponent);
    // The route comes from the screen module given to the builder, so each component instance
    // carries the route it was built with.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    // Neither WebLinksHelper nor PaymentVM is wrapped in DoubleCheck, so each get on these
    // providers creates a new instance.
    this.webLinksHelperProvider = WebLinksHelper_Factory.create(activityProvider);
    // Providers are passed positionally and must match the parameter order of
    // PaymentVM_Factory.create.
    this.paymentVMProvider = PaymentVM_Factory.create(provideVMDepsProvider, contextProvider, globalRouterProvider, authInteractorProvider, activityProvider, analyticsInteractorProvider, provideAppBillingClientProvider, provideGlobalRouterProvider, provideMessagesControllerProvider, rxBusProvider, provideRouteProvider, webLinksHelperProvider);
  }

  @Override
  public void inject(PaymentFragment fragment) {
    // The instance returned by injectPaymentFragment is ignored; injection only sets fields on the
    // given fragment.
    injectPaymentFragment(fragment);
  }

  private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
    // Dependencies, then the ViewModel factory, then the UI handler. The dependency bundle is
    // shared, but a fresh ViewModelFactory and map are built on each call.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // checkNotNullFromComponent throws NullPointerException if the activity component returns a
    // null handler, instead of injecting null.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
    // A single-entry map keyed by PaymentVM.class. The raw cast is needed because Java generics
    // are invariant, so a Provider of PaymentVM is not a Provider of ViewModel.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PaymentVM.class, (Provider) paymentVMProvider);
  }

  // Built anew on each call, wrapping the one-entry map from viewModelMap.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelMap());
  }

  // Each setter rejects null at once, so a missing part shows up where it is set rather than at
  // build.
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private PaymentInjector.ScreenModule screenModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument and otherwise
      // returns it unchanged.
      this.coreFragmentModule = Preconditions.checkNotNull(coreFragmentModule);
      return this;
    }

    public Builder fragmentErrorHandlerModule(
        FragmentErrorHandlerModule fragmentErrorHandlerModule) {
      this.fragmentErrorHandlerModule = Preconditions.checkNotNull(fragmentErrorHandlerModule);
      return this;
    }

    public Builder fragmentNavigationModule(FragmentNavigationModule fragmentNavigationModule) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModule);
      return this;
    }

    public Builder screenModule(PaymentInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * The three fragment modules fall back to no-argument instances when not set. The screen
     * module and activity component have no default:
     * builder().screenModule(m).coreActivityComponent(c).build() succeeds, while leaving out
     * screenModule makes checkBuilderRequirement throw IllegalStateException.
     */
    public PaymentInjector.PaymentFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      Preconditions.checkBuilderRequirement(screenModule, PaymentInjector.ScreenModule.class);
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerPaymentInjector_PaymentFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, coreActivityComponent);
    }
  }

  // Calls the activity component's context() on every get, without caching. A null result throws
  // NullPointerException. The context is used by the VM dependencies and by PaymentVM.
  private static final class ContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  // Forwards activityProvider() on each get. Its result feeds the messages controller,
  // WebLinksHelper and PaymentVM.
  private static final class ActivityProviderProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityProviderProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  // Activity-level events manager. It goes directly into the VM dependencies and also into the
  // fragment module's factory for the fragment-level manager.
  private static final class ScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  // Reads schedulers() on each get; only the VM dependencies factory consumes it.
  private static final class SchedulersProviderProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    SchedulersProviderProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  // Returns the activity component's globalRouter() each time, separate from the router built from
  // the fragment's Cicerone.
  private static final class GlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    GlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  // Reads authInteractor() from the activity component; its only consumer is PaymentVM.
  private static final class AccountInteractorProvider implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    AccountInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  // Forwards analyticsInteractor() on each get for PaymentVM, with no caching at this level.
  private static final class AnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    AnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  // Calls provideAppBillingClient() on each get; whether the same client comes back depends on the
  // activity component.
  private static final class AppBillingClientProvider implements Provider<AppBillingClient> {
    private final CoreActivityComponent coreActivityComponent;

    AppBillingClientProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AppBillingClient get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.provideAppBillingClient());
    }
  }

  // Forwards rxBus() on each get; PaymentVM is its only consumer here. A null result throws
  // NullPointerException like the other delegating providers.
  private static final class RxBusProvider implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    RxBusProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }
}
