/*
 * Builds and holds the object graph for the edit-mix flow screen on top of an activity-level
 * component. The nested Builder collects module instances, fills in defaults for four of them and
 * requires the screen module and the activity component, then calls the private constructor, which
 * stores the activity component and runs initialize to chain providers so each receives the ones
 * it depends on. inject then gives an EditMixFlowFragment its shared core dependencies, a
 * view-model factory that can build only EditMixFlowVM, and the activity's UI handler.
 * provideSubComponent returns a child that takes the flow wizard from this component's cached
 * provider and forwards every other request to the activity component, null-checking each result.
 * initialize runs inside the constructor, so the provider fields are set before any caller can
 * reach inject or the child.
 */
package ru.obletro.hookahmixer.presentation.screens.edit_mix;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base.ActiveActivityHolder;
import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.base_ui.navigation.fragment.EditMixFlowRoute;
import ru.obletro.core_arch.activity.CoreActivityDependencies;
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
import ru.obletro.core_extensions.ui.UiHandler;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_create_mix.edit_mix.EditMixFlowFragment;
import ru.obletro.f_create_mix.edit_mix.EditMixFlowVM;
import ru.obletro.f_create_mix.edit_mix.EditMixFlowVM_Factory;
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
import ru.obletro.hookahmixer.storage.RoomTableClearedStorage;
import ru.obletro.hookahmixer.use_case.ClearRoomCacheUseCase;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_account.social_auth.AuthProvider;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_billing.AppBillingClient;
import ru.obletro.i_billing.use_case.VerifyPurchasesUseCase;
import ru.obletro.i_brand.use_case.GetAllBrandsTagsUseCase;
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase;
import ru.obletro.i_brand.use_case.GetBrandByIdUseCase;
import ru.obletro.i_brand.use_case.OnBrandClickUseCase;
import ru.obletro.i_brand.use_case.OnBrandSearchQueryUpdatedUseCase;
import ru.obletro.i_brand.use_case.SuggestNewBrandUseCase;
import ru.obletro.i_contests.storage.SelectedContestStorage;
import ru.obletro.i_contests.use_case.ClearSelectedContestUseCase;
import ru.obletro.i_contests.use_case.GetContestByIdUseCase;
import ru.obletro.i_contests.use_case.GetContestMixesUseCase;
import ru.obletro.i_contests.use_case.GetContestsUseCase;
import ru.obletro.i_contests.use_case.GetSelectedContestIdUseCase;
import ru.obletro.i_contests.use_case.RateContestMixUseCase;
import ru.obletro.i_contests.use_case.SaveSelectedContestUseCase;
import ru.obletro.i_deeplinks.storage.DeepLinkDataStorage;
import ru.obletro.i_deeplinks.use_case.CreateCompilationMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateContestLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateContestMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.ParseDeepLinkUseCase;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_history.use_case.AddMixToHistoryUseCase;
import ru.obletro.i_history.use_case.ClearHistoryUseCase;
import ru.obletro.i_history.use_case.GetHistoryMixesUseCase;
import ru.obletro.i_mixes.use_case.GetAllCompilationsUseCase;
import ru.obletro.i_mixes.use_case.GetCompilationByIdUseCase;
import ru.obletro.i_mixes.use_case.GetCompilationMixesByIdUseCase;
import ru.obletro.i_mixes.use_case.GetCompilationsByCategoryIdUseCase;
import ru.obletro.i_mixes.use_case.GetFeedStructureUseCase;
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase;
import ru.obletro.i_mixes.use_case.GetOneRandomMixUseCase;
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase;
import ru.obletro.i_mixes.use_case.GetRandomMixesByTobaccosUseCase;
import ru.obletro.i_mixes.use_case.GetRandomMixesUseCase;
import ru.obletro.i_mixes.use_case.RateMixUseCase;
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase;
import ru.obletro.i_network.uid.DeviceStorage;
import ru.obletro.i_preferences.use_cases.UpdatePreferencesUseCase;
import ru.obletro.i_progress.storage.ProgressStorage;
import ru.obletro.i_progress.use_case.GetCurrentProgressUseCase;
import ru.obletro.i_progress.use_case.SetProgressUseCase;
import ru.obletro.i_search.use_case.GetSearchFeedUseCase;
import ru.obletro.i_search.use_case.GetSearchHintsUseCase;
import ru.obletro.i_search.use_case.SearchByQueryUseCase;
import ru.obletro.i_tastes.use_cases.GetAllTastesUseCase;
import ru.obletro.i_tobaccos.use_case.AddUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.ClearUserTobaccosCacheUseCase;
import ru.obletro.i_tobaccos.use_case.DeleteUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.GetBrandTobaccosUseCase;
import ru.obletro.i_tobaccos.use_case.GetRecommendedTobaccosUseCase;
import ru.obletro.i_tobaccos.use_case.GetTobaccoByIdUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosCountUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosFlowableUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.SuggestNewTobaccoUseCase;
import ru.obletro.i_token.TokenStorage;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;
import ru.obletro.i_user_mixes.use_case.AddUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.DeleteUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.EditUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.GetPublicationDestinationsUseCase;
import ru.obletro.i_user_mixes.use_case.GetUserMixesCountUseCase;
import ru.obletro.i_user_mixes.use_case.GetUserMixesUseCase;
import ru.obletro.i_user_mixes.use_case.PublishUserMixUseCase;
import ru.obletro.message_controller.MessageController;

public final class DaggerEditMixFlowInjector_EditMixFlowFragmentComponent implements EditMixFlowInjector.EditMixFlowFragmentComponent {
  /**
   * Activity-level parent graph: injectEditMixFlowFragment reads the UI handler from it directly,
   * and the child component reads it through editMixFlowFragmentComponent for every binding except
   * the flow wizard.
   */
  private final CoreActivityComponent coreActivityComponent;

  /**
   * Self reference handed to each EditMixFlowSubComponentImpl so the child can reach this
   * component's provider fields and coreActivityComponent.
   */
  private final DaggerEditMixFlowInjector_EditMixFlowFragmentComponent editMixFlowFragmentComponent = this;

  /**
   * Cached through DoubleCheck, so one Cicerone exists per component; the navigation holder and
   * the fragment-level router are both derived from it and therefore share it.
   */
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  /**
   * Navigator holder taken from this component's Cicerone; it is one of the inputs to the core
   * fragment dependencies bundle.
   */
  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * Forwards to the activity component on every get() with no caching; it feeds both the
   * module-wrapped provider below and the view-model dependencies.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  /**
   * Cached provider that CoreFragmentModule builds from the forwarding provider above; the
   * fragment bundle and the view-model dependencies receive this one.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  /**
   * Cached bundle made from the navigation holder, the fragment provider and the module-wrapped
   * screen events manager; every fragment injected by this component gets the same instance.
   */
  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  /**
   * This and the next two providers ask the activity component again on each get() and keep
   * nothing themselves.
   */
  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  /**
   * Cached message controller built from the activity provider and the fragment provider; the
   * error handler is built on top of it.
   */
  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * Cached view-model dependency bundle combining context, schedulers, the error handler and both
   * screen events providers; it is the first argument of the EditMixFlowVM factory.
   */
  private Provider<CoreVMDependencies> provideVMDepsProvider;

  /**
   * Router taken from the activity component on each get(); EditMixFlowVM receives it alongside
   * the router below, so the view model holds two router sources.
   */
  private Provider<GlobalRouter> globalRouterProvider;

  /**
   * Router derived from this component's own Cicerone and cached, unlike globalRouterProvider
   * above, which comes from the activity component.
   */
  private Provider<GlobalRouter> provideGlobalRouterProvider;

  /**
   * Cached route object produced from the screen module, the builder input that has no default.
   */
  private Provider<EditMixFlowRoute> provideRouteProvider;

  /**
   * Cached wizard shared by EditMixFlowVM and the child component's provideFlowWizard, so both see
   * the same wizard for the life of this component.
   */
  private Provider<CoreWizard<MixerFlowStep>> provideFlowWizardProvider;

  /**
   * Not wrapped in DoubleCheck: each get() runs the factory and builds a new EditMixFlowVM, and
   * this component keeps no instance.
   */
  private Provider<EditMixFlowVM> editMixFlowVMProvider;

  /**
   * Private; only Builder.build calls it, after defaults are filled and the two required inputs
   * are checked, so no parameter here is null.
   */
  private DaggerEditMixFlowInjector_EditMixFlowFragmentComponent(CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      EditMixFlowInjector.FlowWizardModule flowWizardModuleParam,
      EditMixFlowInjector.ScreenModule screenModuleParam, CoreActivityComponent coreActivityComponentParam) {
    // The field is read later by injectEditMixFlowFragment and by the child component; initialize
    // itself uses the parameter.
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, flowWizardModuleParam, screenModuleParam, coreActivityComponentParam);
  }

  /**
   * Entry point for creating this component; set at least screenModule and coreActivityComponent
   * before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Single-entry map, so ViewModelFactory can resolve only EditMixFlowVM; the raw Provider cast is
   * needed because Java generics are invariant and Provider<EditMixFlowVM> is not a
   * Provider<ViewModel>.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EditMixFlowVM.class, (Provider) editMixFlowVMProvider);
  }

  /**
   * A new factory is made on each call, but every one wraps the same uncached EditMixFlowVM
   * provider, so view-model instances come only from that provider.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Assignment order follows dependencies: each provider is assigned only after every provider it
   * is passed, for example Cicerone before the navigation holder and the router, the message
   * controller before the error handler, the error handler before the view-model dependencies, and
   * all five view-model inputs before the view-model factory. DoubleCheck-wrapped providers create
   * their value on first get() and then return the same instance.
   */
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final EditMixFlowInjector.FlowWizardModule flowWizardModuleParam,
      final EditMixFlowInjector.ScreenModule screenModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Assigned first because both the navigation holder and the fragment-level router are created
    // from this provider.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Plain forwarding adapter; it has to exist before the module-wrapped screen events provider
    // and the view-model dependencies, which take it as input.
    this.screenEventsManagerProvider = new CoreActivityScreenEventsManager(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Relies on the navigation holder, fragment provider and wrapped screen events manager
    // assigned just above; moving it earlier would pass null providers into the factory.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new CoreActivityContext(coreActivityComponentParam);
    this.schedulersProvider = new CoreActivitySchedulers(coreActivityComponentParam);
    this.activityProvider = new CoreActivityActivityProvider(coreActivityComponentParam);
    // Takes the activity provider assigned on the previous line and the fragment provider assigned
    // earlier.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    // The error handler depends on the message controller, so this must follow it.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Receives the fragment module instance together with five providers, among them both the
    // forwarding and the cached screen events providers.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new CoreActivityGlobalRouter(coreActivityComponentParam);
    // Built from the same cached Cicerone as the navigation holder, so this router and that holder
    // belong to one Cicerone.
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    // Reads the route from the screen module passed to the builder; it is cached, so later get()
    // calls return the same route object.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    // Uses the flow wizard module, which build supplies with a default instance when none was set.
    this.provideFlowWizardProvider = DoubleCheck.provider(EditMixFlowInjector_FlowWizardModule_ProvideFlowWizardFactory.create(flowWizardModuleParam));
    // Last, because it needs the view-model dependencies, both routers, the route and the wizard;
    // the result is left uncached on purpose of DoubleCheck absence, so each get() constructs a
    // new view model.
    this.editMixFlowVMProvider = EditMixFlowVM_Factory.create(provideVMDepsProvider, globalRouterProvider, provideGlobalRouterProvider, provideRouteProvider, provideFlowWizardProvider);
  }

  /**
   * Returns a new child on each call; every child reads the same cached wizard and the same
   * activity component through this instance.
   */
  @Override
  public EditMixFlowInjector.EditMixFlowFragmentComponent.EditMixFlowSubComponent provideSubComponent() {
    return new EditMixFlowSubComponentImpl(editMixFlowFragmentComponent);
  }

  /**
   * Delegates to the private injector; its return value is discarded here.
   */
  @Override
  public void inject(EditMixFlowFragment editMixFlowFragment) {
    injectEditMixFlowFragment(editMixFlowFragment);
  }

  /**
   * Sets three members in a fixed sequence: the cached dependency bundle, a newly built view-model
   * factory, and the activity's UI handler. A null UI handler from the activity component makes
   * checkNotNullFromComponent throw a NullPointerException before the fragment is returned.
   */
  private EditMixFlowFragment injectEditMixFlowFragment(EditMixFlowFragment instance) {
    // get() on the DoubleCheck provider builds the bundle on the first injection and returns that
    // same bundle on later injections through this component.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * Collects module instances and the parent component; four modules are optional and get defaults
   * in build, while screenModule and coreActivityComponent must be supplied.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private EditMixFlowInjector.FlowWizardModule flowWizardModule;

    private EditMixFlowInjector.ScreenModule screenModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with checkNotNull and returns the builder for chaining;
     * calling a setter twice keeps only the last value.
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

    public Builder flowWizardModule(EditMixFlowInjector.FlowWizardModule flowWizardModule) {
      this.flowWizardModule = Preconditions.checkNotNull(flowWizardModule);
      return this;
    }

    public Builder screenModule(EditMixFlowInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Missing optional modules are created here and stored in the builder fields, so a second
     * build on the same builder reuses those default instances instead of making new ones.
     */
    public EditMixFlowInjector.EditMixFlowFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      if (flowWizardModule == null) {
        this.flowWizardModule = new EditMixFlowInjector.FlowWizardModule();
      }
      // Fails with an exception when a required input was never set, for example
      // builder().coreActivityComponent(c).build() without screenModule stops here.
      Preconditions.checkBuilderRequirement(screenModule, EditMixFlowInjector.ScreenModule.class);
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      // Only point where the constructor is called; by now all six arguments are non-null.
      return new DaggerEditMixFlowInjector_EditMixFlowFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, flowWizardModule, screenModule, coreActivityComponent);
    }
  }

  /**
   * Adapts one activity-component accessor to a Provider; get() calls the accessor every time and
   * throws if it returns null, without caching the result.
   */
  private static final class CoreActivityScreenEventsManager implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityScreenEventsManager(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  /**
   * Same forwarding pattern for the activity's Context; nothing is cached.
   */
  private static final class CoreActivityContext implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityContext(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  /**
   * Same forwarding pattern for the schedulers provider; used as an input to the view-model
   * dependencies.
   */
  private static final class CoreActivitySchedulers implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivitySchedulers(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  /**
   * Same forwarding pattern for the activity provider; the message controller is built from it.
   */
  private static final class CoreActivityActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  /**
   * Same forwarding pattern for the activity-level router; EditMixFlowVM receives this provider as
   * its second argument.
   */
  private static final class CoreActivityGlobalRouter implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityGlobalRouter(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  /**
   * Child graph that exposes the parent's bindings: the flow wizard comes from this component's
   * cached provider, and every other method forwards to the activity component with a null check.
   */
  private static final class EditMixFlowSubComponentImpl implements EditMixFlowInjector.EditMixFlowFragmentComponent.EditMixFlowSubComponent {
    private final DaggerEditMixFlowInjector_EditMixFlowFragmentComponent editMixFlowFragmentComponent;

    private final EditMixFlowSubComponentImpl editMixFlowSubComponentImpl = this;

    /**
     * Holds the parent so each accessor can reach its provider fields and its activity component.
     */
    private EditMixFlowSubComponentImpl(DaggerEditMixFlowInjector_EditMixFlowFragmentComponent editMixFlowFragmentComponent) {
      this.editMixFlowFragmentComponent = editMixFlowFragmentComponent;
    }

    /**
     * Reads the DoubleCheck-wrapped wizard provider, so the child returns the same wizard instance
     * the view model was built with.
     */
    @Override
    public CoreWizard<MixerFlowStep> provideFlowWizard() {
      return editMixFlowFragmentComponent.provideFlowWizardProvider.get();
    }

    /**
     * Forwarding accessor; a null value from the activity component raises a NullPointerException
     * here rather than later at the caller.
     */
    @Override
    public ActiveActivityHolder activeActivityHolder() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.activeActivityHolder());
    }

    /**
     * Returns the activity-level router, not the one derived from this component's Cicerone that
     * the view model also receives.
     */
    @Override
    public GlobalRouter globalRouter() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.globalRouter());
    }

    /**
     * Returns the activity component's navigator holder, not the holder taken from this
     * component's Cicerone that goes into the fragment dependency bundle.
     */
    @Override
    public NavigatorHolder globalNavigationHolder() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.globalNavigationHolder());
    }

    /**
     * Same activity-level UI handler that injectEditMixFlowFragment places on the fragment.
     */
    @Override
    public UiHandler uiHandler() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.uiHandler());
    }

    /**
     * Passes the activity component's set through as it is returned; no copy or filter is applied
     * here.
     */
    @Override
    public Set<AuthProvider> provideAuthProviders() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.provideAuthProviders());
    }

    @Override
    public MixScreenProvider provideMixScreenProvider() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.provideMixScreenProvider());
    }

    @Override
    public AppBillingClient provideAppBillingClient() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.provideAppBillingClient());
    }

    /**
     * This and the following storage accessors forward one call each to the activity component and
     * cache nothing, so caching depends on how the activity component provides them.
     */
    @Override
    public TokenStorage tokenStorage() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.tokenStorage());
    }

    @Override
    public DeepLinkDataStorage deeplinksStorage() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.deeplinksStorage());
    }

    @Override
    public DeviceStorage deviceUIDStorage() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.deviceUIDStorage());
    }

    @Override
    public ProgressStorage progressStorage() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.progressStorage());
    }

    @Override
    public RoomTableClearedStorage roomTableClearedStorage() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.roomTableClearedStorage());
    }

    @Override
    public SelectedContestStorage selectedContestStorage() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.selectedContestStorage());
    }

    /**
     * Interactor accessors follow the same forwarding rule as the storages above.
     */
    @Override
    public AccountInteractor authInteractor() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.authInteractor());
    }

    @Override
    public FavoritesInteractor favoritesInteractor() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.favoritesInteractor());
    }

    @Override
    public AnalyticsInteractor analyticsInteractor() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.analyticsInteractor());
    }

    /**
     * Use-case accessors from here to the end forward to the activity component one by one with
     * the same null check; none of them pass through this component's providers.
     */
    @Override
    public SuggestNewBrandUseCase suggestNewBrandUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.suggestNewBrandUseCase());
    }

    @Override
    public GetBrandByIdUseCase getBrandByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getBrandByIdUseCase());
    }

    @Override
    public OnBrandClickUseCase onBrandClickUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.onBrandClickUseCase());
    }

    @Override
    public OnBrandSearchQueryUpdatedUseCase onBrandSearchQueryUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.onBrandSearchQueryUpdatedUseCase());
    }

    @Override
    public GetAllBrandsTagsUseCase getAllBrandsTagsUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getAllBrandsTagsUseCase());
    }

    @Override
    public GetAllBrandsUseCase getAllBrandsUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getAllBrandsUseCase());
    }

    @Override
    public GetContestMixesUseCase getContestMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getContestMixesUseCase());
    }

    @Override
    public RateContestMixUseCase rateContestMixUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.rateContestMixUseCase());
    }

    @Override
    public SaveSelectedContestUseCase saveSelectedContestUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.saveSelectedContestUseCase());
    }

    @Override
    public GetSelectedContestIdUseCase getSelectedContestIdUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getSelectedContestIdUseCase());
    }

    @Override
    public ClearSelectedContestUseCase clearSelectedContestUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.clearSelectedContestUseCase());
    }

    @Override
    public GetContestByIdUseCase getContestByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getContestByIdUseCase());
    }

    @Override
    public GetContestsUseCase getContestsUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getContestsUseCase());
    }

    @Override
    public ParseDeepLinkUseCase parseDeepLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.parseDeepLinkUseCase());
    }

    @Override
    public CreateContestMixLinkUseCase createContestMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.createContestMixLinkUseCase());
    }

    @Override
    public CreateContestLinkUseCase createContestLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.createContestLinkUseCase());
    }

    @Override
    public CreateMixLinkUseCase createMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.createMixLinkUseCase());
    }

    @Override
    public CreateCompilationMixLinkUseCase createCompilationMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.createCompilationMixLinkUseCase());
    }

    @Override
    public GetHistoryMixesUseCase getHistoryMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getHistoryMixesUseCase());
    }

    @Override
    public AddMixToHistoryUseCase addMixToHistoryUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.addMixToHistoryUseCase());
    }

    @Override
    public ClearHistoryUseCase clearHistoryUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.clearHistoryUseCase());
    }

    @Override
    public GetAllCompilationsUseCase getAllCompilationsUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getAllCompilationsUseCase());
    }

    /**
     * Forwarded like the others; nothing in this component adds caching or wrapping to the mix use
     * cases.
     */
    @Override
    public UpdateCachedMixUseCase updateCachedMixUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.updateCachedMixUseCase());
    }

    @Override
    public GetCompilationsByCategoryIdUseCase getCompilationsByCategoryIdUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getCompilationsByCategoryIdUseCase());
    }

    @Override
    public GetOneRandomMixUseCase getOneRandomMixUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getOneRandomMixUseCase());
    }

    @Override
    public RateMixUseCase rateMixUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.rateMixUseCase());
    }

    @Override
    public GetRandomMixesUseCase getRandomMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getRandomMixesUseCase());
    }

    @Override
    public GetCompilationByIdUseCase getCompilationByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getCompilationByIdUseCase());
    }

    @Override
    public GetCompilationMixesByIdUseCase getCompilationMixesByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getCompilationMixesByIdUseCase());
    }

    @Override
    public GetMixesByIdsUseCase getMixesByIdsUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getMixesByIdsUseCase());
    }

    @Override
    public GetRandomMixesByTobaccosUseCase getRandomMixesByTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getRandomMixesByTobaccosUseCase());
    }

    @Override
    public GetPopularMixesUseCase getPopularMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getPopularMixesUseCase());
    }

    @Override
    public GetFeedStructureUseCase getFeedStructureUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getFeedStructureUseCase());
    }

    @Override
    public UpdatePreferencesUseCase updatePreferencesUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.updatePreferencesUseCase());
    }

    @Override
    public GetCurrentProgressUseCase getCurrentProgressUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getCurrentProgressUseCase());
    }

    @Override
    public SetProgressUseCase setProgressUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.setProgressUseCase());
    }

    @Override
    public SearchByQueryUseCase searchByQueryUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.searchByQueryUseCase());
    }

    @Override
    public GetSearchHintsUseCase getSearchHintsUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getSearchHintsUseCase());
    }

    @Override
    public GetSearchFeedUseCase getSearchFeedUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getSearchFeedUseCase());
    }

    @Override
    public GetAllTastesUseCase getAllTastesUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getAllTastesUseCase());
    }

    /**
     * Tobacco use cases are forwarded in the same way; each call goes straight to the activity
     * component.
     */
    @Override
    public ClearUserTobaccosCacheUseCase clearUserTobaccosCacheUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.clearUserTobaccosCacheUseCase());
    }

    @Override
    public DeleteUserTobaccoUseCase deleteUserTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.deleteUserTobaccoUseCase());
    }

    @Override
    public AddUserTobaccoUseCase addUserTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.addUserTobaccoUseCase());
    }

    @Override
    public GetUserTobaccosUseCase getUserTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getUserTobaccosUseCase());
    }

    @Override
    public GetUserTobaccosCountUseCase getUserTobaccosCountUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getUserTobaccosCountUseCase());
    }

    @Override
    public GetUserTobaccosFlowableUseCase getUserTobaccosFlowableUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getUserTobaccosFlowableUseCase());
    }

    @Override
    public GetRecommendedTobaccosUseCase getRecommendedTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getRecommendedTobaccosUseCase());
    }

    @Override
    public GetTobaccoByIdUseCase getTobaccoByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getTobaccoByIdUseCase());
    }

    @Override
    public GetBrandTobaccosUseCase getBrandTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getBrandTobaccosUseCase());
    }

    @Override
    public OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.onMixerSubjectUpdatedUseCase());
    }

    @Override
    public OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.onTobaccoSearchQueryUpdatedUseCase());
    }

    @Override
    public SuggestNewTobaccoUseCase suggestNewTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.suggestNewTobaccoUseCase());
    }

    @Override
    public SetTooltipShowUseCase setTooltipShowUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.setTooltipShowUseCase());
    }

    @Override
    public NeedShowTooltipUseCase needShowTooltipUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.needShowTooltipUseCase());
    }

    /**
     * User-mix use cases are forwarded unchanged from the activity component.
     */
    @Override
    public AddUserMixUseCase addUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.addUserMixUseCase());
    }

    @Override
    public EditUserMixUseCase editUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.editUserMixUseCase());
    }

    @Override
    public DeleteUserMixUseCase deleteUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.deleteUserMixUseCase());
    }

    @Override
    public GetPublicationDestinationsUseCase getPublicationDestinationsUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getPublicationDestinationsUseCase());
    }

    @Override
    public PublishUserMixUseCase publishUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.publishUserMixUseCase());
    }

    @Override
    public GetUserMixesCountUseCase getUserMixesCountUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getUserMixesCountUseCase());
    }

    @Override
    public GetUserMixesUseCase getUserMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.getUserMixesUseCase());
    }

    @Override
    public VerifyPurchasesUseCase verifyPurchasesUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.verifyPurchasesUseCase());
    }

    @Override
    public ClearRoomCacheUseCase clearRoomCacheUseCase() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.clearRoomCacheUseCase());
    }

    /**
     * Forwarded from the activity component; no local bus instance exists in this component.
     */
    @Override
    public RxBus rxBus() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.rxBus());
    }

    /**
     * Same source as the forwarding schedulers provider used in initialize, so the child and the
     * view-model dependencies draw schedulers from one accessor.
     */
    @Override
    public SchedulersProvider schedulers() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.schedulers());
    }

    @Override
    public ActivityProvider activityProvider() {
      // Forwarded activity provider; the message controller in initialize is fed from the same
      // activity-component accessor.
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.activityProvider());
    }

    @Override
    public Context context() {
      // Same Context accessor that the forwarding context provider calls when the view-model
      // dependencies are built.
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.context());
    }

    @Override
    public CoreActivityDependencies deps() {
      // Activity-level dependency bundle, distinct from the fragment-level bundle that
      // injectEditMixFlowFragment sets on the fragment.
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.deps());
    }

    @Override
    public FragmentJobManager fragmentJobManager() {
      // Forwarded job manager; this component keeps no reference to it.
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.fragmentJobManager());
    }

    /**
     * Returns the activity-level manager directly, not the CoreFragmentModule-wrapped manager that
     * the fragment dependency bundle receives.
     */
    @Override
    public ScreenEventsManager screenEventsManager() {
      return Preconditions.checkNotNullFromComponent(editMixFlowFragmentComponent.coreActivityComponent.screenEventsManager());
    }
  }
}
