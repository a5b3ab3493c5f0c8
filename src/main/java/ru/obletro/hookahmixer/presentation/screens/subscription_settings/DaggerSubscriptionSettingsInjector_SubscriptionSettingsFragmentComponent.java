/*
 * Wires the objects needed by the subscription settings fragment and its view model. The nested
 * Builder collects three fragment modules, creating a default for any left unset, plus a required
 * activity component; the constructor keeps that component and calls initialize, which links
 * providers in dependency order. inject then gives the fragment its core dependencies, a ViewModel
 * factory whose map holds only the subscription settings view model, and a UI handler from the
 * activity component. Small nested providers forward each get() to an activity component accessor
 * and reject null results, while the DoubleCheck-wrapped providers keep one instance per
 * component.
 */
package ru.obletro.hookahmixer.presentation.screens.subscription_settings;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_payment.settings.subscription_settings.SubscriptionSettingsFragment;
import ru.obletro.f_payment.settings.subscription_settings.SubscriptionSettingsVM;
import ru.obletro.f_payment.settings.subscription_settings.SubscriptionSettingsVM_Factory;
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
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_billing.AppBillingClient;
import ru.obletro.message_controller.MessageController;

public final class DaggerSubscriptionSettingsInjector_SubscriptionSettingsFragmentComponent implements SubscriptionSettingsInjector.SubscriptionSettingsFragmentComponent {
  /**
   * Kept past initialize because injectSubscriptionSettingsFragment reads uiHandler() from it
   * directly on every injection rather than through a stored provider.
   */
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerSubscriptionSettingsInjector_SubscriptionSettingsFragmentComponent subscriptionSettingsFragmentComponent = this;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * Forwards straight to the activity component's screen events manager on each get().
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  /**
   * Module-level manager built from screenEventsManagerProvider and memoized; both this and the
   * raw activity-level provider are handed to the view model dependencies.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<AppBillingClient> provideAppBillingClientProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not memoize the view model; any reuse
   * across get() calls depends on how ViewModelFactory and the view model store treat it.
   */
  private Provider<SubscriptionSettingsVM> subscriptionSettingsVMProvider;

  private DaggerSubscriptionSettingsInjector_SubscriptionSettingsFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The map has exactly one entry, so a request for any other ViewModel class finds no provider in
   * this factory. The raw cast widens Provider<SubscriptionSettingsVM> to Provider<ViewModel>,
   * which holds only because SubscriptionSettingsVM is a ViewModel subtype.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SubscriptionSettingsVM.class, ((Provider) subscriptionSettingsVMProvider));
  }

  /**
   * Each call builds a fresh ViewModelFactory, but every one of them shares the same
   * subscriptionSettingsVMProvider field.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Order matters throughout this method: each factory captures the provider references passed
    // at create time, so a provider must be assigned before any later line uses it. For example,
    // the navigation holder on the next line captures provideGlobalCiceroneProvider; swapping the
    // two lines would hand it null.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    this.screenEventsManagerProvider = new CoreActivityScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the navigator holder, fragment provider and module-level screen events manager;
    // being memoized, repeated inject calls on this component return the same dependencies object.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new CoreActivityContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new CoreActivitySchedulersProvider(coreActivityComponentParam);
    this.activityProvider = new CoreActivityActivityProviderProvider(coreActivityComponentParam);
    // The message controller needs both the activity and the fragment providers; the error handler
    // builds on it, and the view model dependencies build on the error handler, which fixes this
    // ordering.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Receives both screen events managers: the activity-level forwarding provider and the
    // memoized module-level one.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    // These three forward to the activity component and are consumed only by the view model
    // factory on the line after them.
    this.globalRouterProvider = new CoreActivityGlobalRouterProvider(coreActivityComponentParam);
    this.authInteractorProvider = new CoreActivityAuthInteractorProvider(coreActivityComponentParam);
    this.provideAppBillingClientProvider = new CoreActivityAppBillingClientProvider(coreActivityComponentParam);
    // Left unwrapped so that caching the view model is left to the ViewModel machinery rather than
    // this component.
    this.subscriptionSettingsVMProvider = SubscriptionSettingsVM_Factory.create(contextProvider, provideVMDepsProvider, globalRouterProvider, authInteractorProvider, provideAppBillingClientProvider);
  }

  @Override
  public void inject(SubscriptionSettingsFragment fragment) {
    injectSubscriptionSettingsFragment(fragment);
  }

  /**
   * Sets the three CoreFragment members in turn; the view model factory is created here on every
   * injection, while the core dependencies come from the memoized provider.
   */
  private SubscriptionSettingsFragment injectSubscriptionSettingsFragment(
      SubscriptionSettingsFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // checkNotNullFromComponent throws a NullPointerException if the activity component returns a
    // null UI handler, so the fragment never receives null here.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * Every setter rejects null at once, so a module can be absent only by never calling its setter,
   * in which case build supplies a default.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      this.coreFragmentModule = Preconditions.checkNotNull(coreFragmentModule);
      return this;
    }

    public Builder fragmentErrorHandlerModule(FragmentErrorHandlerModule fragmentErrorHandlerModule) {
      this.fragmentErrorHandlerModule = Preconditions.checkNotNull(fragmentErrorHandlerModule);
      return this;
    }

    public Builder fragmentNavigationModule(FragmentNavigationModule fragmentNavigationModule) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * The three modules fall back to new no-argument instances, but the activity component has no
     * default. If it was never set, checkBuilderRequirement throws IllegalStateException before
     * construction.
     */
    public SubscriptionSettingsInjector.SubscriptionSettingsFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerSubscriptionSettingsInjector_SubscriptionSettingsFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }

  /**
   * Not memoized: each get() calls screenEventsManager() on the activity component again and fails
   * with NullPointerException if that returns null.
   */
  private static final class CoreActivityScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  /**
   * Same forwarding pattern for schedulers; scoping, if any, is decided by the activity component,
   * not here.
   */
  private static final class CoreActivitySchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivitySchedulersProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  /**
   * Forwards to provideAppBillingClient(); only the view model factory consumes it.
   */
  private static final class CoreActivityAppBillingClientProvider implements Provider<AppBillingClient> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityAppBillingClientProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AppBillingClient get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.provideAppBillingClient());
    }
  }

  /**
   * Forwards the activity-level router used by the view model, separate from the Cicerone router
   * that the fragment navigation module creates for the navigator holder.
   */
  private static final class CoreActivityGlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityGlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  /**
   * Context comes from the activity component and feeds both the view model dependencies and the
   * view model itself.
   */
  private static final class CoreActivityContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  /**
   * The accessor is authInteractor() but the type returned is AccountInteractor; the view model
   * receives it by that type.
   */
  private static final class CoreActivityAuthInteractorProvider implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityAuthInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  /**
   * Supplies the activity provider that the message controller needs, so a null from
   * activityProvider() fails when the message controller is first requested.
   */
  private static final class CoreActivityActivityProviderProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityActivityProviderProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }
}
