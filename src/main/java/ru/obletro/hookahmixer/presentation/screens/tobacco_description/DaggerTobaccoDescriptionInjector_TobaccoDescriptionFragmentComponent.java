/*
 * Builds and holds the object graph for the tobacco description screen and uses it to fill in a
 * TobaccoDescriptionFragment. The nested Builder collects the screen module, four optional modules
 * and the activity-level CoreActivityComponent; build() supplies defaults for the optional modules
 * and calls the private constructor. The constructor runs initialize(), which creates every
 * provider in dependency order; some are memoized with DoubleCheck so the component hands out one
 * shared instance, while others create or fetch afresh on each get(). Objects owned by the
 * activity are reached through small adapter providers that call the activity component and reject
 * null results. inject() then gives the fragment its core dependencies, a view-model factory
 * backed by the TobaccoDescriptionVM provider, and the activity's UI handler.
 */
package ru.obletro.hookahmixer.presentation.screens.tobacco_description;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.TobaccoDescriptionRoute;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate_Factory;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.fragment_job.FragmentJobManager;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_mix_details.tobacco_description.TobaccoDescriptionFragment;
import ru.obletro.f_mix_details.tobacco_description.TobaccoDescriptionVM;
import ru.obletro.f_mix_details.tobacco_description.TobaccoDescriptionVM_Factory;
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
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule;
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule_ProvideMixActionsDelegateFactory;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_tobaccos.use_case.AddUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.DeleteUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosFlowableUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * One instance serves one fragment graph, and all providers are assigned once in initialize()
 * before any inject() call can happen, because only Builder.build() can create an instance.
 */
public final class DaggerTobaccoDescriptionInjector_TobaccoDescriptionFragmentComponent implements TobaccoDescriptionInjector.TobaccoDescriptionFragmentComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() asks TobaccoDescriptionVM_Factory for a new view
   * model; keeping a single instance is left to whatever uses the ViewModelFactory built from it.
   */
  private Provider<TobaccoDescriptionVM> tobaccoDescriptionVMProvider;

  /**
   * Kept as a field only so that injectTobaccoDescriptionFragment can read uiHandler() directly;
   * every other activity-level object is reached through the adapter providers below, which hold
   * their own reference.
   */
  private final CoreActivityComponent coreActivityComponent;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * Fragment-level manager, memoized, built by CoreFragmentModule from the activity-level manager
   * in screenEventsManagerProvider.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  /**
   * Activity-level manager, fetched from CoreActivityComponent on each get(); both this and the
   * fragment-level provider are passed to the view-model dependencies.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<BasePaidContentDelegate> basePaidContentDelegateProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<PaidContentDelegate> provideMixActionsDelegateProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<FragmentJobManager> fragmentJobManagerProvider;

  private Provider<TobaccoDescriptionRoute> provideRouteProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider;

  private Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private Provider<GetUserTobaccosFlowableUseCase> getUserTobaccosFlowableUseCaseProvider;

  private Provider<DeleteUserTobaccoUseCase> deleteUserTobaccoUseCaseProvider;

  private Provider<AddUserTobaccoUseCase> addUserTobaccoUseCaseProvider;

  private final DaggerTobaccoDescriptionInjector_TobaccoDescriptionFragmentComponent tobaccoDescriptionFragmentComponent = this;

  /**
   * Assigns the activity component before initialize() so the field is set for later injections;
   * initialize() itself receives the same component as a parameter.
   */
  private DaggerTobaccoDescriptionInjector_TobaccoDescriptionFragmentComponent(
      TobaccoDescriptionInjector.ScreenModule screenModuleParam,
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      PaidContentDelegateModule paidContentDelegateModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(screenModuleParam, coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, paidContentDelegateModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns an immutable map with one entry, so the ViewModelFactory can only create
   * TobaccoDescriptionVM. The raw Provider cast is needed because Provider<TobaccoDescriptionVM>
   * is not a subtype of Provider<ViewModel> under Java generics.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TobaccoDescriptionVM.class, (Provider) tobaccoDescriptionVMProvider);
  }

  /**
   * Creates a new factory on every call, but each one wraps the same tobaccoDescriptionVMProvider,
   * so all of them build view models from the same dependency providers.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TobaccoDescriptionInjector.ScreenModule screenModuleParam,
      final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final PaidContentDelegateModule paidContentDelegateModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // DoubleCheck caches the first result, so every later get() returns the same Cicerone, and the
    // navigator holder built from it on the next line shares that one instance.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Adapters like this are not cached here; each get() calls the activity component again, and
    // any single-instance guarantee comes from that component.
    this.screenEventsManagerProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the navigator holder, fragment provider and fragment-level screen events manager
    // into the bundle that inject() gives to the fragment; it is memoized, so repeated injections
    // receive the same bundle.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context(coreActivityComponentParam);
    this.schedulersProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_schedulers(coreActivityComponentParam);
    this.activityProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activityProvider(coreActivityComponentParam);
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Gathers context, schedulers, error handler and both screen events managers into the
    // CoreVMDependencies passed as the view model's first argument; it is memoized, so all view
    // models from this component share it.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter(coreActivityComponentParam);
    this.authInteractorProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_authInteractor(coreActivityComponentParam);
    // Not memoized, so the component does not cache a delegate itself. It takes the same router,
    // account and scheduler providers that the view model uses directly.
    this.basePaidContentDelegateProvider = BasePaidContentDelegate_Factory.create(globalRouterProvider, authInteractorProvider, schedulersProvider);
    // Also not memoized; the PaidContentDelegate given to the view model comes from
    // PaidContentDelegateModule wrapping the BasePaidContentDelegate above.
    this.provideMixActionsDelegateProvider = PaidContentDelegateModule_ProvideMixActionsDelegateFactory.create(paidContentDelegateModuleParam, basePaidContentDelegateProvider);
    this.analyticsInteractorProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_analyticsInteractor(coreActivityComponentParam);
    this.fragmentJobManagerProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_fragmentJobManager(coreActivityComponentParam);
    // The route comes from the required screen module and is memoized, so every view model created
    // by this component receives the same TobaccoDescriptionRoute.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.rxBusProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rxBus(coreActivityComponentParam);
    this.onTobaccoSearchQueryUpdatedUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_onTobaccoSearchQueryUpdatedUseCase(coreActivityComponentParam);
    this.onMixerSubjectUpdatedUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_onMixerSubjectUpdatedUseCase(coreActivityComponentParam);
    this.getUserTobaccosFlowableUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getUserTobaccosFlowableUseCase(coreActivityComponentParam);
    this.deleteUserTobaccoUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_deleteUserTobaccoUseCase(coreActivityComponentParam);
    this.addUserTobaccoUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_addUserTobaccoUseCase(coreActivityComponentParam);
    // Passes fourteen providers in the order the factory expects. Adding or reordering a
    // view-model dependency means changing this call and the provider fields together.
    this.tobaccoDescriptionVMProvider = TobaccoDescriptionVM_Factory.create(provideVMDepsProvider, provideMixActionsDelegateProvider, globalRouterProvider, authInteractorProvider, analyticsInteractorProvider, fragmentJobManagerProvider, provideMessagesControllerProvider, provideRouteProvider, rxBusProvider, onTobaccoSearchQueryUpdatedUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider, getUserTobaccosFlowableUseCaseProvider, deleteUserTobaccoUseCaseProvider, addUserTobaccoUseCaseProvider);
  }

  /**
   * Entry point called with the fragment to fill in; all work is done in
   * injectTobaccoDescriptionFragment.
   */
  @Override
  public void inject(TobaccoDescriptionFragment fragment) {
    injectTobaccoDescriptionFragment(fragment);
  }

  /**
   * Sets the three CoreFragment members in a fixed order: the shared dependency bundle, a new
   * ViewModelFactory, then the UI handler. If the activity component returns a null handler, the
   * check throws NullPointerException and the fragment is left partly filled.
   */
  private TobaccoDescriptionFragment injectTobaccoDescriptionFragment(
      TobaccoDescriptionFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // The handler is read from the activity component on every injection rather than through a
    // stored provider.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * Each adapter class below follows the same pattern: it holds the activity component and, on
   * get(), returns one accessor's result, throwing NullPointerException instead of passing on a
   * null.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  /**
   * Shared by two consumers, the view-model dependencies and BasePaidContentDelegate, so both get
   * their schedulers from the activity component.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_schedulers implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_schedulers(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  /**
   * The class and field say authInteractor while the accessor returns an AccountInteractor; this
   * provider feeds both BasePaidContentDelegate and the view model.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_authInteractor implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_authInteractor(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  /**
   * Feeds both BasePaidContentDelegate and the view model, so both get their router from the
   * activity component.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activityProvider(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  /**
   * Passed straight through to the view model; nothing else in this component uses it.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_analyticsInteractor implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_analyticsInteractor(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  /**
   * Passed straight through to the view model; it comes from the activity component rather than
   * from a fragment-scoped module.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_fragmentJobManager implements Provider<FragmentJobManager> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_fragmentJobManager(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public FragmentJobManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.fragmentJobManager());
    }
  }

  /**
   * Passed straight through to the view model.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rxBus implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rxBus(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }

  /**
   * Passed straight through to the view model.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_onTobaccoSearchQueryUpdatedUseCase implements Provider<OnTobaccoSearchQueryUpdatedUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_onTobaccoSearchQueryUpdatedUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public OnTobaccoSearchQueryUpdatedUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.onTobaccoSearchQueryUpdatedUseCase());
    }
  }

  /**
   * Passed straight through to the view model.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_onMixerSubjectUpdatedUseCase implements Provider<OnMixerSubjectUpdatedUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_onMixerSubjectUpdatedUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public OnMixerSubjectUpdatedUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.onMixerSubjectUpdatedUseCase());
    }
  }

  /**
   * Passed straight through to the view model.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getUserTobaccosFlowableUseCase implements Provider<GetUserTobaccosFlowableUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getUserTobaccosFlowableUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetUserTobaccosFlowableUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getUserTobaccosFlowableUseCase());
    }
  }

  /**
   * Passed straight through to the view model.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_deleteUserTobaccoUseCase implements Provider<DeleteUserTobaccoUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_deleteUserTobaccoUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public DeleteUserTobaccoUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.deleteUserTobaccoUseCase());
    }
  }

  /**
   * Last of the five tobacco use-case adapters; like the others, it is not cached, so the instance
   * returned depends on the activity component.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_addUserTobaccoUseCase implements Provider<AddUserTobaccoUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_addUserTobaccoUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AddUserTobaccoUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.addUserTobaccoUseCase());
    }
  }

  /**
   * Collects modules before the component is created. The screen module and activity component are
   * required; the other four modules fall back to no-argument instances.
   */
  public static final class Builder {
    private TobaccoDescriptionInjector.ScreenModule screenModule;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private PaidContentDelegateModule paidContentDelegateModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * Required: build() fails if this setter was never called. Like every setter here, passing
     * null throws NullPointerException at once, so null cannot be used to ask for a default.
     */
    public Builder screenModule(TobaccoDescriptionInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    /**
     * Optional; if it is not set, build() creates a new CoreFragmentModule.
     */
    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      this.coreFragmentModule = Preconditions.checkNotNull(coreFragmentModule);
      return this;
    }

    public Builder fragmentErrorHandlerModule(
        FragmentErrorHandlerModule fragmentErrorHandlerModule) {
      this.fragmentErrorHandlerModule = Preconditions.checkNotNull(fragmentErrorHandlerModule);
      return this;
    }

    public Builder fragmentNavigationModule(
        FragmentNavigationModule fragmentNavigationModule) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModule);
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
     * The checks run in a fixed order. A missing screen module throws IllegalStateException before
     * any default is created, and a missing activity component is detected only after the defaults
     * are set. The defaults are stored on the builder, so a second build() reuses the same module
     * instances for a new component.
     */
    public TobaccoDescriptionInjector.TobaccoDescriptionFragmentComponent build() {
      Preconditions.checkBuilderRequirement(screenModule, TobaccoDescriptionInjector.ScreenModule.class);
      // Default module objects are created only when no module was supplied; a module the caller
      // set through a setter is kept as given.
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      if (paidContentDelegateModule == null) {
        this.paidContentDelegateModule = new PaidContentDelegateModule();
      }
      // Checked last, so an absent activity component still leaves the defaulted modules stored on
      // the builder when IllegalStateException is thrown.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerTobaccoDescriptionInjector_TobaccoDescriptionFragmentComponent(screenModule, coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, paidContentDelegateModule, coreActivityComponent);
    }
  }
}
