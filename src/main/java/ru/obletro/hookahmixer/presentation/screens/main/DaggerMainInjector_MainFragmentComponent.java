/*
 * Builds the object graph for the main fragment screen and injects its dependencies into a
 * MainFragment. The Builder collects three fragment-level modules, creating default instances for
 * any left unset, plus a required CoreActivityComponent. The private constructor then wires every
 * Provider field in initialize, in dependency order. Each inject call then pulls fragment
 * dependencies, a new ViewModelFactory that can build MainFragmentVM, and a UI handler. Providers
 * wrapped in DoubleCheck yield one instance per component; the nested bridge providers ask the
 * activity component again on every get and reject a null answer.
 */
package ru.obletro.hookahmixer.presentation.screens.main;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base.ActiveActivityHolder;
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
import ru.obletro.f_main.MainFragment;
import ru.obletro.f_main.MainFragmentVM;
import ru.obletro.f_main.MainFragmentVM_Factory;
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
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * One instance serves one fragment graph: scoped values made here, such as the Cicerone, the
 * message controller and the error handler, are shared by every MainFragment injected through the
 * same component object.
 */
public final class DaggerMainInjector_MainFragmentComponent implements MainInjector.MainFragmentComponent {
  private final DaggerMainInjector_MainFragmentComponent mainFragmentComponent = this;
  /**
   * Kept beyond initialize because injectMainFragment reads uiHandler from it directly on each
   * injection, rather than through a Provider field.
   */
  private final CoreActivityComponent coreActivityComponent;

  /**
   * All Provider fields below are assigned exactly once, inside initialize, before the constructor
   * returns, so inject never sees a null field.
   */
  private Provider<Context> context;
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;
  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;
  private Provider<FragmentProvider> provideFragmentProvider;
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;
  /**
   * Raw activity-level events manager; provideScreenEventsManagerProvider is the fragment module's
   * result built from it, and the view model dependencies receive both.
   */
  private Provider<ScreenEventsManager> eventsManagerProvider;
  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;
  private Provider<SchedulersProvider> schedulersProvider;
  private Provider<ActivityProvider> activityProvider;
  private Provider<MessageController> provideMessagesControllerProvider;
  private Provider<ErrorHandler> provideErrorHandlerProvider;
  private Provider<CoreVMDependencies> provideVMDepsProvider;
  private Provider<ActiveActivityHolder> activeActivityHolderProvider;
  /**
   * Router taken from the activity component, unlike provideGlobalRouterProvider, which the
   * fragment navigation module derives from this component's own Cicerone; MainFragmentVM receives
   * both.
   */
  private Provider<GlobalRouter> globalRouterProvider;
  private Provider<AnalyticsInteractor> analyticsInteractorProvider;
  private Provider<AccountInteractor> authInteractorProvider;
  private Provider<FavoritesInteractor> favoritesInteractorProvider;
  private Provider<GlobalRouter> provideGlobalRouterProvider;
  private Provider<RxBus> rxBusProvider;
  private Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;
  private Provider<GetUserTobaccosUseCase> getUserTobaccosUseCaseProvider;
  private Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider;
  private Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider;
  private Provider<WebLinksHelper> webLinksHelperProvider;
  private Provider<MainFragmentVM> mainFragmentVMProvider;

  /**
   * Private, so the only way in is Builder.build, which guarantees the four arguments are
   * non-null.
   */
  private DaggerMainInjector_MainFragmentComponent(CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    // Stored before initialize runs; initialize itself uses only the parameter, but
    // injectMainFragment later needs the field.
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  /**
   * Returns a fresh Builder each time; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast is needed because Provider<MainFragmentVM> is not a subtype of
   * Provider<ViewModel> in Java generics.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Immutable map with exactly one entry, so the resulting factory knows only MainFragmentVM.
    // The Provider is not wrapped in DoubleCheck, so this component does not memoize the view
    // model.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainFragmentVM.class, (Provider) mainFragmentVMProvider);
  }

  /**
   * A new factory is built on every call, so each injected fragment gets its own factory object
   * backed by the same single-entry map content.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters: each create call captures the Provider references passed to it, so a field must
   * be assigned before any later line passes it on. Swapping two dependent lines would hand a null
   * Provider to a factory and fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Memoized so the navigation holder and the module-provided global router both read from one
    // Cicerone instance.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    // Depends on the Cicerone Provider assigned on the previous line.
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Bridge created before the two lines that consume it: the fragment-level events manager and
    // the view model dependencies.
    this.eventsManagerProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, eventsManagerProvider));
    // Bundles the navigation holder, fragment provider and screen events manager; memoized, so
    // every fragment injected by this component receives the same dependencies object.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.context = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context(coreActivityComponentParam);
    this.schedulersProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_schedulers(coreActivityComponentParam);
    this.activityProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activityProvider(coreActivityComponentParam);
    // Chain: activity provider plus fragment provider feed the message controller, which feeds the
    // error handler, which feeds the view model dependencies. All three are memoized, so they
    // share one controller.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // The ScreenModule factory is given coreFragmentModuleParam as its module instance, alongside
    // context, schedulers, error handler and both event manager Providers.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, context, schedulersProvider, provideErrorHandlerProvider, eventsManagerProvider, provideScreenEventsManagerProvider));
    this.activeActivityHolderProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activeActivityHolder(coreActivityComponentParam);
    this.globalRouterProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter(coreActivityComponentParam);
    this.analyticsInteractorProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_analyticsInteractor(coreActivityComponentParam);
    this.authInteractorProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_authInteractor(coreActivityComponentParam);
    this.favoritesInteractorProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_favoritesInteractor(coreActivityComponentParam);
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.rxBusProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rxBus(coreActivityComponentParam);
    this.onMixerSubjectUpdatedUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_onMixerSubjectUpdatedUseCase(coreActivityComponentParam);
    this.getUserTobaccosUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getUserTobaccosUseCase(coreActivityComponentParam);
    this.needShowTooltipUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_needShowTooltipUseCase(coreActivityComponentParam);
    this.setTooltipShowUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_setTooltipShowUseCase(coreActivityComponentParam);
    // Not memoized, so each time a MainFragmentVM is created it may receive a new WebLinksHelper
    // built around the activity provider.
    this.webLinksHelperProvider = WebLinksHelper_Factory.create(activityProvider);
    // Thirteen Providers, passed in the positional order of the factory's create parameters;
    // reordering same-typed ones, such as the two GlobalRouter Providers, would compile yet swap
    // the routers.
    this.mainFragmentVMProvider = MainFragmentVM_Factory.create(provideVMDepsProvider, activeActivityHolderProvider, globalRouterProvider, analyticsInteractorProvider, authInteractorProvider, favoritesInteractorProvider, provideGlobalRouterProvider, rxBusProvider, onMixerSubjectUpdatedUseCaseProvider, getUserTobaccosUseCaseProvider, needShowTooltipUseCaseProvider, setTooltipShowUseCaseProvider, webLinksHelperProvider);
  }

  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  /**
   * Sets three members in sequence. Dependencies come from the memoized Provider, the view model
   * factory is new per call, and a null uiHandler from the activity component raises
   * NullPointerException before the method returns.
   */
  private MainFragment injectMainFragment(MainFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * Each nested provider below follows this pattern: it holds the activity component and forwards
   * get to one of its accessors, throwing NullPointerException when the accessor returns null.
   * None caches, so two get calls make two accessor calls.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  /**
   * Shared by two consumers: the fragment module's screen events manager and the view model
   * dependencies read it directly.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  /**
   * Feeds only the view model dependencies factory in initialize.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_schedulers implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_schedulers(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  /**
   * Used twice in initialize: by the message controller and by WebLinksHelper.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  /**
   * Passed straight through to MainFragmentVM.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activeActivityHolder implements Provider<ActiveActivityHolder> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activeActivityHolder(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActiveActivityHolder get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activeActivityHolder());
    }
  }

  /**
   * Supplies the activity-level router passed to MainFragmentVM next to the fragment-level one.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_analyticsInteractor implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_analyticsInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  /**
   * Typed as AccountInteractor while forwarding the activity component's authInteractor accessor;
   * MainFragmentVM receives it under authInteractorProvider.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_authInteractor implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_authInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_favoritesInteractor implements Provider<FavoritesInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_favoritesInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public FavoritesInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.favoritesInteractor());
    }
  }

  /**
   * Forwarded to MainFragmentVM as its RxBus.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rxBus implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rxBus(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_onMixerSubjectUpdatedUseCase implements Provider<OnMixerSubjectUpdatedUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_onMixerSubjectUpdatedUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public OnMixerSubjectUpdatedUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.onMixerSubjectUpdatedUseCase());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getUserTobaccosUseCase implements Provider<GetUserTobaccosUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getUserTobaccosUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetUserTobaccosUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getUserTobaccosUseCase());
    }
  }

  /**
   * With the next bridge, supplies the pair of tooltip use cases MainFragmentVM receives.
   */
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_needShowTooltipUseCase implements Provider<NeedShowTooltipUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_needShowTooltipUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public NeedShowTooltipUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.needShowTooltipUseCase());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_setTooltipShowUseCase implements Provider<SetTooltipShowUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_setTooltipShowUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SetTooltipShowUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.setTooltipShowUseCase());
    }
  }

  /**
   * Collects construction inputs; every setter is optional except coreActivityComponent, which
   * build insists on.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * Null is rejected right away with NullPointerException; calling a setter twice keeps the last
     * value.
     */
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
     * Unset modules are filled with new default instances and stored back into the builder, so
     * calling build twice on one builder yields two components sharing the same module objects.
     */
    public MainInjector.MainFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // The activity component has no default: if it was never set, build throws
      // IllegalStateException here and no component is created.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      // Modules and activity component are handed over in the constructor's parameter order;
      // initialize then captures each one in its factories.
      return new DaggerMainInjector_MainFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }
}
