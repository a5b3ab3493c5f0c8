/*
 * Wires the contest details screen: a component is built through Builder from a required screen
 * module, a required CoreActivityComponent and three optional fragment-level modules, and is then
 * used to fill a ContestDetailsFragment. The constructor runs initialize once, which chains
 * providers together. Fragment-level objects (Cicerone, navigator holder, messages controller,
 * error handler, shared VM dependencies) are each cached for the component's lifetime through
 * DoubleCheck. Objects owned by the activity component are fetched through small Supplier classes
 * on every get. inject hands the fragment its core dependencies, a ViewModelFactory that can build
 * ContestDetailsVM, the activity's UI handler and the route.
 */
package ru.obletro.hookahmixer.presentation.screens.contest_details;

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
import ru.obletro.base_ui.navigation.fragment.ContestDetailsRoute;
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
import ru.obletro.f_contests.contest_details.ContestDetailsFragment;
import ru.obletro.f_contests.contest_details.ContestDetailsFragment_MembersInjector;
import ru.obletro.f_contests.contest_details.ContestDetailsVM;
import ru.obletro.f_contests.contest_details.ContestDetailsVM_Factory;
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
import ru.obletro.i_contests.use_case.ClearSelectedContestUseCase;
import ru.obletro.i_contests.use_case.GetContestMixesUseCase;
import ru.obletro.i_contests.use_case.GetContestsUseCase;
import ru.obletro.i_contests.use_case.SaveSelectedContestUseCase;
import ru.obletro.i_deeplinks.use_case.CreateContestLinkUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * Each instance holds its own set of DoubleCheck-wrapped providers, so every cached object is
 * shared within one component but not with a second component built for another fragment.
 */
public final class DaggerContestDetailsInjector_ContestDetailsActivityComponent implements ContestDetailsInjector.ContestDetailsActivityComponent {
  /**
   * Stored as well as captured by the Supplier classes, because injectContestDetailsFragment reads
   * uiHandler from it directly at injection time.
   */
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerContestDetailsInjector_ContestDetailsActivityComponent contestDetailsActivityComponent = this;

  /**
   * Cached route from the screen module; the same instance goes both to ContestDetailsVM and to
   * the fragment's route field, so the two see one route.
   */
  private Provider<ContestDetailsRoute> provideRouteProvider;

  private Provider<ClearSelectedContestUseCase> clearSelectedContestUseCaseProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Raw activity-level ScreenEventsManager; it feeds both CoreFragmentModule's wrapping provider
   * and ScreenModule_ProvideVMDepsFactory directly, so the VM dependencies receive the activity's
   * manager as well as the fragment-level one.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<CreateContestLinkUseCase> createContestLinkUseCaseProvider;

  /**
   * Two GlobalRouter providers are kept apart: this one comes from the Cicerone built by
   * FragmentNavigationModule and is cached here, while globalRouterProvider below asks the
   * activity component on each get. ContestDetailsVM_Factory takes them as separate arguments in
   * that order.
   */
  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<GetContestsUseCase> getContestsUseCaseProvider;

  private Provider<GetContestMixesUseCase> getContestMixesUseCaseProvider;

  private Provider<SaveSelectedContestUseCase> saveSelectedContestUseCaseProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  /**
   * Shared by the error handler and ContestDetailsVM; caching means both talk to the same
   * MessageController.
   */
  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<MixScreenProvider> provideMixScreenProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  /**
   * Not wrapped in DoubleCheck, so unlike most providers here it keeps no cached result; each get
   * builds a ContestDetailsVM from the current providers.
   */
  private Provider<ContestDetailsVM> contestDetailsVMProvider;

  private Provider<ActivityProvider> activityProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * inputs and filled in default modules.
   */
  private DaggerContestDetailsInjector_ContestDetailsActivityComponent(ContestDetailsInjector.ScreenModule screenModuleParam,
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;

    initialize(screenModuleParam, coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  /**
   * Each call returns a fresh Builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field once, in dependency order: each create call receives providers
   * that were already assigned. Moving a line above the ones it reads would hand that factory a
   * null provider. Nothing is resolved here; objects are built lazily on the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ContestDetailsInjector.ScreenModule screenModuleParam,
      final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Cached so the navigator holder and the fragment-level router both come from one Cicerone;
    // without DoubleCheck each would get its own Cicerone, and the router and holder would belong
    // to different instances.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Activity-level suppliers are plain Provider objects with no caching here, so each get goes
    // back to coreActivityComponent.
    this.screenEventsManagerProvider = new ScreenEventsManagerSupplier(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Needs the navigator holder, the fragment provider and the fragment-level events manager, all
    // assigned above. The cached result is what injectContestDetailsFragment passes to
    // CoreFragment.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.contextProvider = new ContextSupplier(coreActivityComponentParam);
    this.schedulersProvider = new SchedulersProviderSupplier(coreActivityComponentParam);
    this.activityProvider = new ActivityProviderSupplier(coreActivityComponentParam);
    // Built from the activity provider and the fragment provider, which is why activityProvider is
    // assigned on the line just before.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    // The error handler reports through the cached messages controller, so this line has to follow
    // it.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Takes coreFragmentModuleParam rather than the screen module, and gathers context,
    // schedulers, error handler and both screen events managers into one cached
    // CoreVMDependencies.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.globalRouterProvider = new GlobalRouterSupplier(coreActivityComponentParam);
    this.rxBusProvider = new RxBusSupplier(coreActivityComponentParam);
    this.authInteractorProvider = new AuthInteractorSupplier(coreActivityComponentParam);
    this.getContestsUseCaseProvider = new GetContestsUseCaseSupplier(coreActivityComponentParam);
    this.getContestMixesUseCaseProvider = new GetContestMixesUseCaseSupplier(coreActivityComponentParam);
    this.saveSelectedContestUseCaseProvider = new SaveSelectedContestUseCaseSupplier(coreActivityComponentParam);
    this.clearSelectedContestUseCaseProvider = new ClearSelectedContestUseCaseSupplier(coreActivityComponentParam);
    this.provideMixScreenProvider = new MixScreenProviderSupplier(coreActivityComponentParam);
    this.createContestLinkUseCaseProvider = new CreateContestLinkUseCaseSupplier(coreActivityComponentParam);
    this.analyticsInteractorProvider = new AnalyticsInteractorSupplier(coreActivityComponentParam);
    // Fourteen providers in the order ContestDetailsVM_Factory.create expects. Swapping two of the
    // same type, such as the two GlobalRouter providers, would still compile but would give the VM
    // the wrong router.
    this.contestDetailsVMProvider = ContestDetailsVM_Factory.create(provideRouteProvider, provideVMDepsProvider, provideGlobalRouterProvider, globalRouterProvider, rxBusProvider, authInteractorProvider, getContestsUseCaseProvider, getContestMixesUseCaseProvider, saveSelectedContestUseCaseProvider, clearSelectedContestUseCaseProvider, provideMixScreenProvider, createContestLinkUseCaseProvider, provideMessagesControllerProvider, analyticsInteractorProvider);
  }

  /**
   * Builds a one-entry map keyed by ContestDetailsVM.class. The raw Provider cast is needed
   * because Provider<ContestDetailsVM> is not a Provider<ViewModel> under Java generics. A request
   * for any other ViewModel class finds no entry in this map.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ContestDetailsVM.class, (Provider) contestDetailsVMProvider);
  }

  /**
   * A new map and ViewModelFactory are made on each call, so each injected fragment gets its own
   * factory, though all of them share contestDetailsVMProvider.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Entry point used by the fragment; it delegates and discards the returned instance.
   */
  @Override
  public void inject(ContestDetailsFragment contestDetailsFragment) {
    injectContestDetailsFragment(contestDetailsFragment);
  }

  /**
   * Fills fields in a fixed order: CoreFragment's dependencies, VM factory and UI handler first,
   * then ContestDetailsFragment's own route. The UI handler is read from the activity component at
   * each injection, and checkNotNullFromComponent throws if that component returns null. Returns
   * the same instance it was given.
   */
  private ContestDetailsFragment injectContestDetailsFragment(
      ContestDetailsFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    ContestDetailsFragment_MembersInjector.injectRoute(instance, provideRouteProvider.get());
    return instance;
  }

  /**
   * Collects modules before construction. Each setter rejects null through checkNotNull, so a
   * module is left out by not calling its setter, not by passing null.
   */
  public static final class Builder {
    private ContestDetailsInjector.ScreenModule screenModule;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * Required: build fails if this is never set, because the route provider is created from this
     * module.
     */
    public Builder screenModule(ContestDetailsInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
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

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Checks the two required inputs and creates default instances for the three optional modules,
     * so a build with only screenModule and coreActivityComponent set works.
     * checkBuilderRequirement throws IllegalStateException naming the missing class.
     */
    public ContestDetailsInjector.ContestDetailsActivityComponent build() {
      Preconditions.checkBuilderRequirement(screenModule, ContestDetailsInjector.ScreenModule.class);
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // Every Supplier below and the UI handler read from this component, so without it no
      // activity-level dependency could resolve.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerContestDetailsInjector_ContestDetailsActivityComponent(screenModule, coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }

  /**
   * Adapts coreActivityComponent.screenEventsManager() to Provider. The Supplier classes below
   * follow the same pattern for one accessor each: they call through on every get and throw
   * through checkNotNullFromComponent if the accessor returns null.
   */
  private static final class ScreenEventsManagerSupplier implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ScreenEventsManagerSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  /**
   * Feeds only ScreenModule_ProvideVMDepsFactory.
   */
  private static final class SchedulersProviderSupplier implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    SchedulersProviderSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  /**
   * Also feeds only the VM dependencies; the Context returned is whatever the activity component
   * exposes.
   */
  private static final class ContextSupplier implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ContextSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  /**
   * Used only by ContestDetailsVM_Factory, as are the other use-case suppliers.
   */
  private static final class SaveSelectedContestUseCaseSupplier implements Provider<SaveSelectedContestUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    SaveSelectedContestUseCaseSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SaveSelectedContestUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.saveSelectedContestUseCase());
    }
  }

  /**
   * Resolved each time a ContestDetailsVM is built, since neither this supplier nor the VM
   * provider caches.
   */
  private static final class GetContestsUseCaseSupplier implements Provider<GetContestsUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    GetContestsUseCaseSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetContestsUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getContestsUseCase());
    }
  }

  /**
   * Passed straight to ContestDetailsVM; no fragment-level object here depends on it.
   */
  private static final class RxBusSupplier implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    RxBusSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }

  /**
   * Adapts the authInteractor() accessor, whose type is AccountInteractor; its field is
   * authInteractorProvider.
   */
  private static final class AuthInteractorSupplier implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    AuthInteractorSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  /**
   * Reads provideMixScreenProvider() from the activity component, separate from the fragment-level
   * providers built by CoreFragmentModule.
   */
  private static final class MixScreenProviderSupplier implements Provider<MixScreenProvider> {
    private final CoreActivityComponent coreActivityComponent;

    MixScreenProviderSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public MixScreenProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.provideMixScreenProvider());
    }
  }

  /**
   * Handed only to ContestDetailsVM_Factory.
   */
  private static final class CreateContestLinkUseCaseSupplier implements Provider<CreateContestLinkUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CreateContestLinkUseCaseSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public CreateContestLinkUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.createContestLinkUseCase());
    }
  }

  /**
   * Consumed only by the messages controller factory, not by the VM directly.
   */
  private static final class ActivityProviderSupplier implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityProviderSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  /**
   * Handed only to ContestDetailsVM_Factory, next to the contests use case.
   */
  private static final class GetContestMixesUseCaseSupplier implements Provider<GetContestMixesUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    GetContestMixesUseCaseSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetContestMixesUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getContestMixesUseCase());
    }
  }

  /**
   * Activity-level GlobalRouter behind globalRouterProvider, as opposed to the fragment's own
   * router taken from FragmentNavigationModule's Cicerone.
   */
  private static final class GlobalRouterSupplier implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    GlobalRouterSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  /**
   * Handed only to ContestDetailsVM_Factory, alongside the save use case.
   */
  private static final class ClearSelectedContestUseCaseSupplier implements Provider<ClearSelectedContestUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ClearSelectedContestUseCaseSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ClearSelectedContestUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.clearSelectedContestUseCase());
    }
  }

  /**
   * Last argument to ContestDetailsVM_Factory; fetched anew whenever a VM is built.
   */
  private static final class AnalyticsInteractorSupplier implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    AnalyticsInteractorSupplier(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }
}
