/*
 * Builds the object graph for the brands mixer flow screen: four fragment-level modules plus a
 * required CoreActivityComponent become a set of providers. Those providers inject
 * BrandsMixerFlowFragment, and the same graph is handed out as a subcomponent. The Builder fills
 * in default modules and will not build without the activity component. The private constructor
 * then runs initialize, which wires the providers in dependency order and wraps most of them in
 * DoubleCheck, so each such object is created once per component instance. Fragment injection
 * reads those cached providers and builds a ViewModelFactory whose single entry creates
 * BrandsMixerFlowVM. The subcomponent forwards nearly every request to the activity component, but
 * takes the flow wizard from this component's cached provider, so the view model and the
 * subcomponent share one wizard.
 */
package ru.obletro.hookahmixer.presentation.screens.mixer.brands_mixer_flow;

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
import ru.obletro.f_mixer.brands_mixer.BrandsMixerFlowFragment;
import ru.obletro.f_mixer.brands_mixer.BrandsMixerFlowVM;
import ru.obletro.f_mixer.brands_mixer.BrandsMixerFlowVM_Factory;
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

/**
 * Both suppressions serve the raw (Provider) cast in mapOfClassOfAndProviderOfViewModel. Java
 * generics are invariant, so a Provider<BrandsMixerFlowVM> cannot be stored where a
 * Provider<ViewModel> is expected without passing through the raw type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBrandsMixerFlowInjector_BrandsMixerFlowFragmentComponent implements BrandsMixerFlowInjector.BrandsMixerFlowFragmentComponent {
  // Self-reference handed to every subcomponent, so that the subcomponent can reach this
  // instance's cached providers and its activity component rather than build its own.
  private final DaggerBrandsMixerFlowInjector_BrandsMixerFlowFragmentComponent brandsMixerFlowFragmentComponent = this;

  // Cicerone from the fragment navigation module, cached once per component. The navigator holder
  // and the local router below are both derived from it, so those two always come from the same
  // Cicerone instance.
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  // Navigator holder taken from the cached Cicerone. Its only consumer here is the
  // CoreFragmentDependencies bundle.
  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  // Fragment provider from CoreFragmentModule, cached. Both the fragment dependencies bundle and
  // the message controller take it, so they see the same instance.
  private Provider<FragmentProvider> provideFragmentProvider;

  // Uncached adapter over the activity component's screen events manager. Every get() asks the
  // activity component again.
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  // Fragment-level screen events manager that CoreFragmentModule derives from the activity-level
  // one above, cached on first use. The view model dependencies receive both this one and the raw
  // activity-level provider.
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  // Dependencies bundle injected into the fragment. Because it is cached, injecting the same or
  // another fragment through this component reuses one bundle.
  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  // Activity-level adapters with no caching of their own. Context, schedulers and the activity
  // provider are read from the activity component each time get() is called.
  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  // Message controller built from the activity provider and the fragment provider. Within this
  // component its only consumer is the error handler.
  private Provider<MessageController> provideMessagesControllerProvider;

  // Error handler built on top of the cached message controller, so every error it reports goes
  // through that same controller.
  private Provider<ErrorHandler> provideErrorHandlerProvider;

  // Shared view model dependencies, cached. Context, schedulers, the error handler and both screen
  // events managers are resolved only when this is first requested.
  private Provider<CoreVMDependencies> provideVMDepsProvider;

  // Router read from the activity component on every get(). It is a different source from
  // provideGlobalRouterProvider, which comes from this component's own Cicerone.
  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<GlobalRouter> provideGlobalRouterProvider;

  // Flow wizard, cached. The view model factory and the subcomponent's provideFlowWizard both read
  // it, which is how the two share one wizard per component.
  private Provider<CoreWizard<MixerFlowStep>> provideWizardProvider;

  // Not wrapped in DoubleCheck, so each get() asks BrandsMixerFlowVM_Factory for a new view model
  // instead of returning a remembered one.
  private Provider<BrandsMixerFlowVM> brandsMixerFlowVMProvider;

  // Kept for reads after construction: the uiHandler fetched during fragment injection and all of
  // the subcomponent's forwarding methods.
  private final CoreActivityComponent coreActivityComponent;

  // Only Builder.build calls this constructor. By then the defaults have been applied and the
  // activity component has been checked, so no argument here is null.
  private DaggerBrandsMixerFlowInjector_BrandsMixerFlowFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam, FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      BrandsMixerFlowInjector.FlowWizardModule flowWizardModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    // initialize works from the parameters, not from this field. The field is needed later, once
    // injection and the subcomponent run.
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, flowWizardModuleParam, coreActivityComponentParam);

  }

  // Starting point for creating a component: configure the returned Builder, then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters. Each factory captures the provider fields it is given at creation
  // time, so a provider has to be assigned before any line that passes it on. A field moved below
  // its consumer would be captured as null and would only fail once get() reaches it.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final BrandsMixerFlowInjector.FlowWizardModule flowWizardModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Created first because both the navigator holder and the local router are built from this
    // Cicerone provider.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // The raw activity adapter has to exist before the next line wraps it into the fragment-level
    // manager.
    this.screenEventsManagerProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Depends on the navigator holder, the fragment provider and the fragment-level screen events
    // manager, which is why it comes after all three.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context(coreActivityComponentParam);
    this.schedulersProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_schedulers(coreActivityComponentParam);
    this.activityProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activityProvider(coreActivityComponentParam);
    // Needs the activity provider assigned on the line above as well as the fragment provider from
    // earlier.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    // The error handler has to follow the message controller, because it is built from it.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Uses the context, schedulers, error handler and both screen events managers.
    // CoreFragmentModule is passed as the module argument of the ScreenModule factory.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter(coreActivityComponentParam);
    // This router comes from the same cached Cicerone as the navigator holder, unlike the
    // activity-level router on the previous line.
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideWizardProvider = DoubleCheck.provider(BrandsMixerFlowInjector_FlowWizardModule_ProvideWizardFactory.create(flowWizardModuleParam));
    // Assigned last because it consumes four earlier providers: the VM dependencies, both routers
    // and the wizard. Every view model created through it gets the same cached wizard and
    // dependencies.
    this.brandsMixerFlowVMProvider = BrandsMixerFlowVM_Factory.create(provideVMDepsProvider, globalRouterProvider, provideGlobalRouterProvider, provideWizardProvider);
  }

  // Interface entry for fragment injection; it delegates so the instance-returning helper can do
  // the work.
  @Override
  public void inject(BrandsMixerFlowFragment fragment) {
    injectBrandsMixerFlowFragment(fragment);
  }

  // Returns a new lightweight wrapper on every call. All of those wrappers read the same parent
  // state, so the wizard they return is the same object.
  @Override
  public BrandsMixerFlowInjector.BrandsMixerFlowFragmentComponent.BrandsMixerFlowSubComponent provideSubComponent() {
    return new BrandsMixerFlowSubComponentImpl(brandsMixerFlowFragmentComponent);
  }

  // Sets three members through CoreFragment_MembersInjector and returns the same instance it was
  // given.
  private BrandsMixerFlowFragment injectBrandsMixerFlowFragment(BrandsMixerFlowFragment instance) {
    // The first call builds the dependencies bundle. Later injections through this component
    // receive that cached object.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    // A new ViewModelFactory is built on each injection, but it wraps the same uncached view model
    // provider.
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // Read straight from the activity component with no provider field. If the activity component
    // returns null, checkNotNullFromComponent throws a NullPointerException.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // The map holds exactly one key, BrandsMixerFlowVM.class. Collections.singletonMap makes it
  // immutable, so no further view models can be added to it later.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BrandsMixerFlowVM.class, (Provider) brandsMixerFlowVMProvider);
  }

  // Nothing here is cached; each call wraps a freshly built one-entry map in a new factory.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Collects modules before construction. Any module left unset is filled with a default in
  // build(); the activity component has no default.
  public static final class Builder {
    /**
     * Each of these stays null until its setter or build() assigns it.
     */
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private BrandsMixerFlowInjector.FlowWizardModule flowWizardModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull, which throws a
     * NullPointerException. Calling the same setter twice keeps only the last module.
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

    public Builder flowWizardModule(BrandsMixerFlowInjector.FlowWizardModule flowWizardModule) {
      this.flowWizardModule = Preconditions.checkNotNull(flowWizardModule);
      return this;
    }

    /**
     * Checks the argument for null and returns the builder without storing it. The module passed
     * here therefore does not change the component that build() produces.
     */
    @Deprecated
    public Builder screenModule(BrandsMixerFlowInjector.ScreenModule screenModule) {
      Preconditions.checkNotNull(screenModule);
      return this;
    }

    /**
     * The one dependency build() requires. Everything drawn from the activity, such as context,
     * schedulers and routers, is read through this reference.
     */
    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Missing modules are created with no-argument constructors and written back into the builder.
     * A second build() on the same builder therefore reuses those module instances while still
     * producing a separate component.
     */
    public BrandsMixerFlowInjector.BrandsMixerFlowFragmentComponent build() {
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
        this.flowWizardModule = new BrandsMixerFlowInjector.FlowWizardModule();
      }
      // If coreActivityComponent was never set, checkBuilderRequirement throws an
      // IllegalStateException naming CoreActivityComponent, and no component is created.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      // Arguments follow the constructor's parameter order: the three core modules, then the
      // wizard module, then the activity component.
      return new DaggerBrandsMixerFlowInjector_BrandsMixerFlowFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, flowWizardModule, coreActivityComponent);
    }
  }

  // Adapter that exposes the activity component's context as a Provider, so that it can be passed
  // to factories that expect providers.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    /**
     * Asks the activity component on every call and caches nothing. A null result raises a
     * NullPointerException instead of being passed along.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  // Same adapter pattern for the activity provider, which feeds the message controller factory.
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

  // Same adapter pattern for schedulers, which the view model dependencies factory reads when it
  // is first resolved.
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

  // Same adapter pattern for the screen events manager, which is used both on its own and as the
  // input of the fragment-level manager.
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

  // Same adapter pattern for the activity-level router, which goes directly into
  // BrandsMixerFlowVM_Factory.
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

  // Subcomponent view over this graph. Every method except provideFlowWizard forwards to the
  // parent's activity component and null-checks the result.
  private static final class BrandsMixerFlowSubComponentImpl implements BrandsMixerFlowInjector.BrandsMixerFlowFragmentComponent.BrandsMixerFlowSubComponent {
    private final BrandsMixerFlowSubComponentImpl brandsMixerFlowSubComponentImpl = this;

    /**
     * Parent component, which is the source of both the cached wizard provider and the activity
     * component used by the forwarding methods.
     */
    private final DaggerBrandsMixerFlowInjector_BrandsMixerFlowFragmentComponent brandsMixerFlowFragmentComponent;

    private BrandsMixerFlowSubComponentImpl(
        DaggerBrandsMixerFlowInjector_BrandsMixerFlowFragmentComponent brandsMixerFlowFragmentComponent) {
      this.brandsMixerFlowFragmentComponent = brandsMixerFlowFragmentComponent;

    }

    /**
     * The only method here that uses the parent's own provider state rather than the activity
     * component. It therefore returns the same wizard that BrandsMixerFlowVM received.
     */
    @Override
    public CoreWizard<MixerFlowStep> provideFlowWizard() {
      return brandsMixerFlowFragmentComponent.provideWizardProvider.get();
    }

    /**
     * From here on, each call reaches through the parent to the activity component at call time,
     * so the returned object is whatever that component hands out right now.
     */
    @Override
    public RxBus rxBus() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.rxBus());
    }

    @Override
    public ActiveActivityHolder activeActivityHolder() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.activeActivityHolder());
    }

    @Override
    public UiHandler uiHandler() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.uiHandler());
    }

    /**
     * A set of auth providers is returned as the activity component supplies it; only the
     * reference is checked for null, not the set's contents.
     */
    @Override
    public Set<AuthProvider> provideAuthProviders() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.provideAuthProviders());
    }

    /**
     * Activity-level router, not the router built from this component's own Cicerone that the view
     * model also receives.
     */
    @Override
    public GlobalRouter globalRouter() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.globalRouter());
    }

    /**
     * Activity-level navigator holder. It is distinct from provideGlobalNavigationHolderProvider,
     * which feeds the fragment dependencies bundle.
     */
    @Override
    public NavigatorHolder globalNavigationHolder() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.globalNavigationHolder());
    }

    @Override
    public MixScreenProvider provideMixScreenProvider() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.provideMixScreenProvider());
    }

    @Override
    public AppBillingClient provideAppBillingClient() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.provideAppBillingClient());
    }

    /**
     * Read from the activity component directly on each call rather than through the
     * schedulersProvider adapter, with the same null check.
     */
    @Override
    public SchedulersProvider schedulers() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.schedulers());
    }

    @Override
    public ActivityProvider activityProvider() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.activityProvider());
    }

    /**
     * Context comes from the activity component. Callers holding it should note that its lifetime
     * follows that component, not this subcomponent.
     */
    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.context());
    }

    /**
     * Storage accessors from here to selectedContestStorage follow the same pass-through rule and
     * add no scoping of their own.
     */
    @Override
    public TokenStorage tokenStorage() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.tokenStorage());
    }

    @Override
    public DeepLinkDataStorage deeplinksStorage() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.deeplinksStorage());
    }

    @Override
    public DeviceStorage deviceUIDStorage() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.deviceUIDStorage());
    }

    @Override
    public CoreActivityDependencies deps() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.deps());
    }

    @Override
    public ProgressStorage progressStorage() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.progressStorage());
    }

    @Override
    public FragmentJobManager fragmentJobManager() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.fragmentJobManager());
    }

    @Override
    public RoomTableClearedStorage roomTableClearedStorage() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.roomTableClearedStorage());
    }

    @Override
    public SelectedContestStorage selectedContestStorage() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.selectedContestStorage());
    }

    /**
     * Interactors are not created by this component; each call returns what the activity component
     * provides.
     */
    @Override
    public AccountInteractor authInteractor() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.authInteractor());
    }

    @Override
    public FavoritesInteractor favoritesInteractor() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.favoritesInteractor());
    }

    @Override
    public AnalyticsInteractor analyticsInteractor() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.analyticsInteractor());
    }

    /**
     * Brand use cases come through without adaptation; any state they hold is shared with other
     * screens using the same activity component.
     */
    @Override
    public SuggestNewBrandUseCase suggestNewBrandUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.suggestNewBrandUseCase());
    }

    @Override
    public GetBrandByIdUseCase getBrandByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getBrandByIdUseCase());
    }

    @Override
    public OnBrandClickUseCase onBrandClickUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.onBrandClickUseCase());
    }

    @Override
    public OnBrandSearchQueryUpdatedUseCase onBrandSearchQueryUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.onBrandSearchQueryUpdatedUseCase());
    }

    @Override
    public GetAllBrandsTagsUseCase getAllBrandsTagsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getAllBrandsTagsUseCase());
    }

    @Override
    public GetAllBrandsUseCase getAllBrandsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getAllBrandsUseCase());
    }

    /**
     * Contest use cases are forwarded unchanged. A null from the activity component fails here
     * with a NullPointerException rather than at the call site that uses it.
     */
    @Override
    public GetContestMixesUseCase getContestMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getContestMixesUseCase());
    }

    @Override
    public RateContestMixUseCase rateContestMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.rateContestMixUseCase());
    }

    @Override
    public SaveSelectedContestUseCase saveSelectedContestUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.saveSelectedContestUseCase());
    }

    @Override
    public GetSelectedContestIdUseCase getSelectedContestIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getSelectedContestIdUseCase());
    }

    @Override
    public ClearSelectedContestUseCase clearSelectedContestUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.clearSelectedContestUseCase());
    }

    @Override
    public GetContestByIdUseCase getContestByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getContestByIdUseCase());
    }

    @Override
    public GetContestsUseCase getContestsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getContestsUseCase());
    }

    /**
     * Activity-level screen events manager, not the fragment-level one that CoreFragmentModule
     * derives and this component caches.
     */
    @Override
    public ScreenEventsManager screenEventsManager() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.screenEventsManager());
    }

    /**
     * Deep link parsing and link creation use cases are forwarded one by one, with no shared
     * wrapper.
     */
    @Override
    public ParseDeepLinkUseCase parseDeepLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.parseDeepLinkUseCase());
    }

    @Override
    public CreateContestMixLinkUseCase createContestMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.createContestMixLinkUseCase());
    }

    @Override
    public CreateContestLinkUseCase createContestLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.createContestLinkUseCase());
    }

    @Override
    public CreateMixLinkUseCase createMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.createMixLinkUseCase());
    }

    @Override
    public CreateCompilationMixLinkUseCase createCompilationMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.createCompilationMixLinkUseCase());
    }

    /**
     * History use cases are forwarded; this subcomponent does not cache the results between calls.
     */
    @Override
    public GetHistoryMixesUseCase getHistoryMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getHistoryMixesUseCase());
    }

    @Override
    public AddMixToHistoryUseCase addMixToHistoryUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.addMixToHistoryUseCase());
    }

    @Override
    public ClearHistoryUseCase clearHistoryUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.clearHistoryUseCase());
    }

    /**
     * Mix and compilation use cases are forwarded through this block. How often each call returns
     * the same object depends entirely on the activity component.
     */
    @Override
    public GetAllCompilationsUseCase getAllCompilationsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getAllCompilationsUseCase());
    }

    @Override
    public UpdateCachedMixUseCase updateCachedMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.updateCachedMixUseCase());
    }

    @Override
    public GetCompilationsByCategoryIdUseCase getCompilationsByCategoryIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getCompilationsByCategoryIdUseCase());
    }

    @Override
    public GetOneRandomMixUseCase getOneRandomMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getOneRandomMixUseCase());
    }

    @Override
    public RateMixUseCase rateMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.rateMixUseCase());
    }

    @Override
    public GetRandomMixesUseCase getRandomMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getRandomMixesUseCase());
    }

    @Override
    public GetCompilationByIdUseCase getCompilationByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getCompilationByIdUseCase());
    }

    @Override
    public GetCompilationMixesByIdUseCase getCompilationMixesByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getCompilationMixesByIdUseCase());
    }

    @Override
    public GetMixesByIdsUseCase getMixesByIdsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getMixesByIdsUseCase());
    }

    @Override
    public GetRandomMixesByTobaccosUseCase getRandomMixesByTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getRandomMixesByTobaccosUseCase());
    }

    @Override
    public GetPopularMixesUseCase getPopularMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getPopularMixesUseCase());
    }

    @Override
    public GetFeedStructureUseCase getFeedStructureUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getFeedStructureUseCase());
    }

    /**
     * Preference and progress use cases are forwarded; any ordering between setting and reading
     * progress is up to their callers.
     */
    @Override
    public UpdatePreferencesUseCase updatePreferencesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.updatePreferencesUseCase());
    }

    @Override
    public GetCurrentProgressUseCase getCurrentProgressUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getCurrentProgressUseCase());
    }

    @Override
    public SetProgressUseCase setProgressUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.setProgressUseCase());
    }

    /**
     * Search use cases are forwarded unchanged.
     */
    @Override
    public SearchByQueryUseCase searchByQueryUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.searchByQueryUseCase());
    }

    @Override
    public GetSearchHintsUseCase getSearchHintsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getSearchHintsUseCase());
    }

    @Override
    public GetSearchFeedUseCase getSearchFeedUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getSearchFeedUseCase());
    }

    @Override
    public GetAllTastesUseCase getAllTastesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getAllTastesUseCase());
    }

    /**
     * Tobacco use cases from here to suggestNewTobaccoUseCase use the same forwarding pattern and
     * the same NullPointerException behavior.
     */
    @Override
    public ClearUserTobaccosCacheUseCase clearUserTobaccosCacheUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.clearUserTobaccosCacheUseCase());
    }

    @Override
    public DeleteUserTobaccoUseCase deleteUserTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.deleteUserTobaccoUseCase());
    }

    @Override
    public AddUserTobaccoUseCase addUserTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.addUserTobaccoUseCase());
    }

    @Override
    public GetUserTobaccosUseCase getUserTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getUserTobaccosUseCase());
    }

    @Override
    public GetUserTobaccosCountUseCase getUserTobaccosCountUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getUserTobaccosCountUseCase());
    }

    @Override
    public GetUserTobaccosFlowableUseCase getUserTobaccosFlowableUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getUserTobaccosFlowableUseCase());
    }

    @Override
    public GetRecommendedTobaccosUseCase getRecommendedTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getRecommendedTobaccosUseCase());
    }

    @Override
    public GetTobaccoByIdUseCase getTobaccoByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getTobaccoByIdUseCase());
    }

    @Override
    public GetBrandTobaccosUseCase getBrandTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getBrandTobaccosUseCase());
    }

    @Override
    public OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.onMixerSubjectUpdatedUseCase());
    }

    @Override
    public OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.onTobaccoSearchQueryUpdatedUseCase());
    }

    @Override
    public SuggestNewTobaccoUseCase suggestNewTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.suggestNewTobaccoUseCase());
    }

    /**
     * Tooltip use cases are forwarded; none of them pass through this component's own modules.
     */
    @Override
    public SetTooltipShowUseCase setTooltipShowUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.setTooltipShowUseCase());
    }

    @Override
    public NeedShowTooltipUseCase needShowTooltipUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.needShowTooltipUseCase());
    }

    /**
     * User mix use cases are forwarded; publishing and its destination lookup both come from the
     * activity component.
     */
    @Override
    public AddUserMixUseCase addUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.addUserMixUseCase());
    }

    @Override
    public EditUserMixUseCase editUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.editUserMixUseCase());
    }

    @Override
    public DeleteUserMixUseCase deleteUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.deleteUserMixUseCase());
    }

    @Override
    public GetPublicationDestinationsUseCase getPublicationDestinationsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getPublicationDestinationsUseCase());
    }

    @Override
    public PublishUserMixUseCase publishUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.publishUserMixUseCase());
    }

    @Override
    public GetUserMixesCountUseCase getUserMixesCountUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getUserMixesCountUseCase());
    }

    @Override
    public GetUserMixesUseCase getUserMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.getUserMixesUseCase());
    }

    /**
     * Purchase verification is forwarded from the activity component, like the billing client
     * above.
     */
    @Override
    public VerifyPurchasesUseCase verifyPurchasesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.verifyPurchasesUseCase());
    }

    /**
     * Last forwarded accessor. Like every method here except provideFlowWizard, it touches none of
     * the parent's provider fields.
     */
    @Override
    public ClearRoomCacheUseCase clearRoomCacheUseCase() {
      return Preconditions.checkNotNullFromComponent(brandsMixerFlowFragmentComponent.coreActivityComponent.clearRoomCacheUseCase());
    }
  }
}
