/*
 * Assembles and supplies the objects a payment success fragment needs, drawing shared services
 * from a parent activity component. A caller obtains a Builder through builder(), supplies the
 * modules and the parent component, and calls build(), whose constructor wires every provider
 * field in initialize before the component is returned. inject then hands the fragment its core
 * dependencies, a view model factory and a UI handler. Providers wrapped in DoubleCheck create
 * their object once per component instance and reuse it afterwards. The Source classes instead ask
 * the parent component again on every get.
 */
package ru.obletro.hookahmixer.presentation.screens.payment_success;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.PaymentSuccessRoute;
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
import ru.obletro.f_payment.payment_success.PaymentSuccessFragment;
import ru.obletro.f_payment.payment_success.PaymentSuccessVM;
import ru.obletro.f_payment.payment_success.PaymentSuccessVM_Factory;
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
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule_ProvideRouteFactory;
import ru.obletro.message_controller.MessageController;

/**
 * Implements the fragment component interface. Each build() call yields a separate instance, so
 * DoubleCheck-cached objects are shared only among injections made through the same instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerPaymentSuccessInjector_PaymentSuccessFragmentComponent implements PaymentSuccessInjector.PaymentSuccessFragmentComponent {
  private final DaggerPaymentSuccessInjector_PaymentSuccessFragmentComponent paymentSuccessFragmentComponent = this;

  /**
   * Kept beyond initialize because injectPaymentSuccessFragment reads uiHandler() from the parent
   * directly on every injection instead of through a provider field.
   */
  private final CoreActivityComponent coreActivityComponent;

  /**
   * Every provider field below is assigned exactly once in initialize, which the constructor runs,
   * so none is null by the time inject can be called.
   */
  private Provider<ActivityProvider> activityProvider;

  private Provider<Context> contextProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<PaymentSuccessVM> paymentSuccessVMProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<PaymentSuccessRoute> provideRouteProvider;

  /**
   * Module-produced manager cached per component, built from the parent's manager held in
   * screenEventsManagerProvider; the view model dependencies receive both.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  /**
   * Only Builder.build() calls this, after it has checked that the screen module and the parent
   * component are present.
   */
  private DaggerPaymentSuccessInjector_PaymentSuccessFragmentComponent(CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      PaymentSuccessInjector.ScreenModule screenModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    // Must run inside the constructor, because inject and viewModelFactory read the provider
    // fields that initialize fills.
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, coreActivityComponentParam);

  }

  /**
   * Entry point for callers; the component itself cannot be constructed directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Maps exactly one view model class to its provider. The raw (Provider) cast is needed because
   * Java generics do not treat Provider<PaymentSuccessVM> as a Provider<ViewModel>.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PaymentSuccessVM.class, (Provider) paymentSuccessVMProvider);
  }

  /**
   * Creates a new factory on each call, but every factory wraps the same paymentSuccessVMProvider,
   * so view model creation is shared across them.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelProviders());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final PaymentSuccessInjector.ScreenModule screenModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // The Cicerone is wired first because the navigator holder factory on the next line takes this
    // provider; DoubleCheck ensures both see a single Cicerone per component.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Not wrapped in DoubleCheck, so each get() goes back to the parent component rather than
    // holding a copy here.
    this.screenEventsManagerProvider = new ScreenEventsManagerSource(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Bundles the navigator holder, fragment provider and module-level screen events manager; all
    // three are cached, so every injection through this component receives the same bundle
    // contents.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ContextSource(coreActivityComponentParam);
    this.schedulersProvider = new SchedulersProviderSource(coreActivityComponentParam);
    this.activityProvider = new ActivityProviderSource(coreActivityComponentParam);
    // Step one of a chain that must stay in this order: message controller, then the error handler
    // built from it, then the view model dependencies that use that handler.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Receives both the parent's screen events manager and the module-produced one, alongside
    // context, schedulers and the error handler.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new GlobalRouterSource(coreActivityComponentParam);
    this.rxBusProvider = new RxBusSource(coreActivityComponentParam);
    // Reads the route from the screen module, which is why build() refuses to proceed without one.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    // Left without DoubleCheck, so any caching of PaymentSuccessVM instances is up to the factory
    // and the ViewModelFactory, not this component.
    this.paymentSuccessVMProvider = PaymentSuccessVM_Factory.create(provideVMDepsProvider, globalRouterProvider, rxBusProvider, provideRouteProvider);
  }

  @Override
  public void inject(PaymentSuccessFragment fragment) {
    injectPaymentSuccessFragment(fragment);
  }

  private PaymentSuccessFragment injectPaymentSuccessFragment(PaymentSuccessFragment instance) {
    // The first get() builds the cached dependencies bundle; later injections reuse it.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // checkNotNullFromComponent throws a NullPointerException if the parent component returns
    // null, so a missing UI handler fails at injection time rather than later in the fragment.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * This and the Source classes below share one pattern: keep the parent component and, on each
   * get(), return its matching object after a null check that throws NullPointerException on null.
   */
  private static final class ScreenEventsManagerSource implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ScreenEventsManagerSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  /**
   * Forwards to the parent's schedulers() on every call; used for the view model dependencies.
   */
  private static final class SchedulersProviderSource implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    SchedulersProviderSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  /**
   * Forwards to the parent's rxBus(); passed straight into the view model factory.
   */
  private static final class RxBusSource implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    RxBusSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }

  /**
   * Forwards to the parent's globalRouter() for the view model; distinct from the per-component
   * Cicerone router set up in initialize.
   */
  private static final class GlobalRouterSource implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    GlobalRouterSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  /**
   * Forwards to the parent's context() on every call, for the view model dependencies.
   */
  private static final class ContextSource implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ContextSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  /**
   * Forwards to the parent's activityProvider(), which the message controller factory consumes.
   */
  private static final class ActivityProviderSource implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityProviderSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  /**
   * Collects constructor arguments. Each setter rejects null immediately, so a null field at
   * build() time means only that the setter was never called.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private PaymentSuccessInjector.ScreenModule screenModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException here on null, before any building
     * starts.
     */
    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      this.coreFragmentModule = Preconditions.checkNotNull(coreFragmentModule);
      return this;
    }

    /**
     * Optional; build() creates a default FragmentErrorHandlerModule if this is never called.
     */
    public Builder fragmentErrorHandlerModule(
        FragmentErrorHandlerModule fragmentErrorHandlerModule) {
      this.fragmentErrorHandlerModule = Preconditions.checkNotNull(fragmentErrorHandlerModule);
      return this;
    }

    /**
     * Optional; build() falls back to a new FragmentNavigationModule when unset.
     */
    public Builder fragmentNavigationModule(FragmentNavigationModule fragmentNavigationModule) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModule);
      return this;
    }

    /**
     * Required: build() throws IllegalStateException if this was never called.
     */
    public Builder screenModule(PaymentSuccessInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    /**
     * Required: the parent supplies context, schedulers, router, bus, activity provider, screen
     * events manager and UI handler.
     */
    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Both branches perform the same checks and differ only in that the else branch creates a
     * default CoreFragmentModule. For example,
     * builder().screenModule(m).coreActivityComponent(c).build() succeeds with three default
     * modules, while omitting screenModule throws IllegalStateException naming that module's class
     * followed by "must be set".
     */
    public PaymentSuccessInjector.PaymentSuccessFragmentComponent build() {
      if(coreFragmentModule != null) {
        if(fragmentErrorHandlerModule == null) {
          this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
        }
        if(fragmentNavigationModule == null) {
          this.fragmentNavigationModule = new FragmentNavigationModule();
        }
        if(screenModule == null) {
          throw new IllegalStateException(PaymentSuccessInjector.ScreenModule.class.getCanonicalName() + " must be set");
        }
        if(coreActivityComponent == null) {
          throw new IllegalStateException(CoreActivityComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerPaymentSuccessInjector_PaymentSuccessFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, coreActivityComponent);
      } else {
        // Stored on the builder, so a second build() on the same builder takes the first branch
        // and reuses this module.
        this.coreFragmentModule = new CoreFragmentModule();
        if(fragmentErrorHandlerModule == null) {
          this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
        }
        if(fragmentNavigationModule == null) {
          this.fragmentNavigationModule = new FragmentNavigationModule();
        }
        if(screenModule == null) {
          throw new IllegalStateException(PaymentSuccessInjector.ScreenModule.class.getCanonicalName() + " must be set");
        }
        if(coreActivityComponent == null) {
          throw new IllegalStateException(CoreActivityComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerPaymentSuccessInjector_PaymentSuccessFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, coreActivityComponent);
      }
    }
  }
}
