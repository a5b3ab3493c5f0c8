/*
 * Assembles the object graph for the mixes result fragment and injects it into that fragment. A
 * Builder collects the modules and the parent CoreActivityComponent, and the private constructor
 * passes them to initialize, which wires every provider once for this component instance.
 * Providers come either from module factories, most wrapped in DoubleCheck so this component
 * creates each value once, or from small nested adapters that ask the activity component for a
 * binding on every get. The view model provider takes thirteen of these providers. inject then
 * gives the fragment its core dependencies, a view model factory and the activity's UI handler; it
 * relies on initialize having already run in the constructor.
 */
package ru.obletro.hookahmixer.presentation.screens.mixes_result;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.base_ui.navigation.fragment.MixesResultRoute;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate_Factory;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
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
import ru.obletro.f_mixer.mixer_result.MixesResultFragment;
import ru.obletro.f_mixer.mixer_result.MixesResultVM;
import ru.obletro.f_mixer.mixer_result.MixesResultVM_Factory;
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
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule;
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule_ProvideMixActionsDelegateFactory;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_mixes.use_case.GetRandomMixesByTobaccosUseCase;
import ru.obletro.i_mixes.use_case.GetRandomMixesUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * Instances come only from Builder.build, so every module and the activity component are non-null
 * by the time the providers are wired.
 */
public final class DaggerMixesResultInjector_MixesResultFragmentComponent implements MixesResultInjector.MixesResultFragmentComponent {
  private Provider<ActivityProvider> activityProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<BasePaidContentDelegate> basePaidContentDelegateProvider;

  /**
   * Kept beyond initialize because inject reads uiHandler() straight from it rather than through a
   * provider field.
   */
  private final CoreActivityComponent coreActivityComponent;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<GetRandomMixesByTobaccosUseCase> getRandomMixesByTobaccosUseCaseProvider;

  private Provider<GetRandomMixesUseCase> getRandomMixesUseCaseProvider;

  /**
   * Router taken from the activity component; it is a different source from
   * provideGlobalRouterProvider, which comes from this fragment's own Cicerone, and the view model
   * receives both.
   */
  private Provider<GlobalRouter> globalRouterProvider;

  private final DaggerMixesResultInjector_MixesResultFragmentComponent mixesResultFragmentComponent = this;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache the view model and every get on
   * this provider asks the factory again.
   */
  private Provider<MixesResultVM> mixesResultVMProvider;

  private Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  /**
   * Built from the cached Cicerone, so it shares that Cicerone with
   * provideGlobalNavigationHolderProvider.
   */
  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<PaidContentDelegate> provideMixActionsDelegateProvider;

  private Provider<MixScreenProvider> provideMixScreenProvider;

  private Provider<MixesResultRoute> provideRouteProvider;

  /**
   * Module-provided manager built from screenEventsManagerProvider, so the activity-level manager
   * and this fragment-level one are both in the graph and both go into the view model
   * dependencies.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private DaggerMixesResultInjector_MixesResultFragmentComponent(CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      MixesResultInjector.ScreenModule screenModuleParam, PaidContentDelegateModule paidContentDelegateModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    // The parameter, not this field, is what initialize reads, so this assignment is only needed
    // later by injectMixesResultFragment.
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, paidContentDelegateModuleParam, coreActivityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds a single entry, so only MixesResultVM.class maps to a provider and any other view model
   * class has no entry here. The raw cast is needed because Provider<MixesResultVM> is not a
   * Provider<ViewModel> in Java generics.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MixesResultVM.class, (Provider) mixesResultVMProvider);
  }

  /**
   * A new factory is built on each call, and injectMixesResultFragment calls it once per
   * injection; the underlying map still points at the same mixesResultVMProvider.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Statements must stay in this order: each factory captures the provider value passed at
   * creation, so a field used before its own assignment would be handed over as null. For example,
   * moving the router line above the Cicerone line would give the router factory a null Cicerone
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final MixesResultInjector.ScreenModule screenModuleParam, final PaidContentDelegateModule paidContentDelegateModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Cached so the navigator holder and the global router built from it below use the same
    // Cicerone instance.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Activity adapters like this one are not cached here; each get calls the activity component
    // again.
    this.screenEventsManagerProvider = new ActivityScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the cached navigator holder, fragment provider and fragment-level screen events
    // manager; the result is cached, so repeated inject calls on this component share one
    // CoreFragmentDependencies.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ActivityContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new ActivitySchedulersProvider(coreActivityComponentParam);
    this.activityProvider = new ActivityProviderProvider(coreActivityComponentParam);
    // The message controller needs both the activity provider and the fragment provider.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    // The error handler is built on top of the cached message controller, so the controller line
    // must come first.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Gathers context, schedulers, error handler and both screen events managers into one cached
    // dependency object for the view model.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.authInteractorProvider = new ActivityAuthInteractorProvider(coreActivityComponentParam);
    this.provideMixScreenProvider = new ActivityMixScreenProvider(coreActivityComponentParam);
    this.globalRouterProvider = new ActivityGlobalRouterProvider(coreActivityComponentParam);
    // Unscoped: each get on this provider or on the delegate provider built from it creates a new
    // BasePaidContentDelegate from the activity router, account interactor and schedulers.
    this.basePaidContentDelegateProvider = BasePaidContentDelegate_Factory.create(globalRouterProvider, authInteractorProvider, schedulersProvider);
    this.provideMixActionsDelegateProvider = PaidContentDelegateModule_ProvideMixActionsDelegateFactory.create(paidContentDelegateModuleParam, basePaidContentDelegateProvider);
    this.rxBusProvider = new ActivityRxBusProvider(coreActivityComponentParam);
    // The route comes from the screen module, the only module the builder refuses to create by
    // default.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.analyticsInteractorProvider = new ActivityAnalyticsInteractorProvider(coreActivityComponentParam);
    this.getRandomMixesUseCaseProvider = new ActivityGetRandomMixesUseCaseProvider(coreActivityComponentParam);
    this.getRandomMixesByTobaccosUseCaseProvider = new ActivityGetRandomMixesByTobaccosUseCaseProvider(coreActivityComponentParam);
    this.onMixerSubjectUpdatedUseCaseProvider = new ActivityOnMixerSubjectUpdatedUseCaseProvider(coreActivityComponentParam);
    // Argument order must match the factory's parameter order; the two routers and the two
    // screen-related inputs above are separate providers and are not interchangeable.
    this.mixesResultVMProvider = MixesResultVM_Factory.create(provideVMDepsProvider, provideGlobalRouterProvider, authInteractorProvider, provideMixScreenProvider, schedulersProvider, provideMixActionsDelegateProvider, rxBusProvider, provideRouteProvider, globalRouterProvider, analyticsInteractorProvider, getRandomMixesUseCaseProvider, getRandomMixesByTobaccosUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider);
  }

  @Override
  public void inject(MixesResultFragment fragment) {
    injectMixesResultFragment(fragment);
  }

  private MixesResultFragment injectMixesResultFragment(MixesResultFragment instance) {
    // get() on the cached provider, so the same CoreFragmentDependencies is reused for every
    // fragment injected by this component.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    // Fresh ViewModelFactory per injection, backed by the single-entry map.
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // checkNotNullFromComponent throws a NullPointerException if the activity component returns a
    // null handler, so a null never reaches the fragment.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * Every nested adapter follows this pattern: it holds the activity component and on each get
   * returns one of its bindings, throwing a NullPointerException through checkNotNullFromComponent
   * if that binding is null.
   */
  private static final class ActivityAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityAnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  /**
   * Serves AccountInteractor from the activity's authInteractor() method; both the paid content
   * delegate and the view model draw on it.
   */
  private static final class ActivityAuthInteractorProvider implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityAuthInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  /**
   * Feeds only the view model dependencies built in initialize.
   */
  private static final class ActivityContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  private static final class ActivityGetRandomMixesByTobaccosUseCaseProvider implements Provider<GetRandomMixesByTobaccosUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityGetRandomMixesByTobaccosUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetRandomMixesByTobaccosUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getRandomMixesByTobaccosUseCase());
    }
  }

  private static final class ActivityGetRandomMixesUseCaseProvider implements Provider<GetRandomMixesUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityGetRandomMixesUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetRandomMixesUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getRandomMixesUseCase());
    }
  }

  /**
   * Used by the paid content delegate and the view model, separately from the fragment Cicerone
   * router.
   */
  private static final class ActivityGlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityGlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  private static final class ActivityMixScreenProvider implements Provider<MixScreenProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityMixScreenProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public MixScreenProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.provideMixScreenProvider());
    }
  }

  private static final class ActivityOnMixerSubjectUpdatedUseCaseProvider implements Provider<OnMixerSubjectUpdatedUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityOnMixerSubjectUpdatedUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public OnMixerSubjectUpdatedUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.onMixerSubjectUpdatedUseCase());
    }
  }

  /**
   * Consumed by the message controller factory.
   */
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

  private static final class ActivityRxBusProvider implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityRxBusProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }

  /**
   * Used directly in the view model dependencies and also wrapped by the fragment module's screen
   * events manager.
   */
  private static final class ActivityScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  /**
   * Shared by three consumers: the view model dependencies, the paid content delegate and the view
   * model itself.
   */
  private static final class ActivitySchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivitySchedulersProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  /**
   * Setters reject null at once with checkNotNull and return the builder for chaining; calling one
   * twice keeps the last value.
   */
  public static final class Builder {
    private CoreActivityComponent coreActivityComponent;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private PaidContentDelegateModule paidContentDelegateModule;

    private MixesResultInjector.ScreenModule screenModule;

    private Builder() {
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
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

    public Builder screenModule(MixesResultInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder paidContentDelegateModule(
        PaidContentDelegateModule paidContentDelegateModule) {
      this.paidContentDelegateModule = Preconditions.checkNotNull(paidContentDelegateModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Four modules fall back to new no-argument instances when unset, while the screen module and
     * activity component have no default. For example, builder().coreActivityComponent(c).build()
     * with no screenModule call fails at the screen module check.
     */
    public MixesResultInjector.MixesResultFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // checkBuilderRequirement throws an IllegalStateException when the screen module was never
      // set.
      Preconditions.checkBuilderRequirement(screenModule, MixesResultInjector.ScreenModule.class);
      if (paidContentDelegateModule == null) {
        this.paidContentDelegateModule = new PaidContentDelegateModule();
      }
      // Same check for the activity component; it comes after the defaults, so a missing component
      // fails after those modules are created, but before any provider is wired.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      // Every argument here is now non-null, which the constructor and initialize depend on.
      return new DaggerMixesResultInjector_MixesResultFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, paidContentDelegateModule, coreActivityComponent);
    }
  }
}
