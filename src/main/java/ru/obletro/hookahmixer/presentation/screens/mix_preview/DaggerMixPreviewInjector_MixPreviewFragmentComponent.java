/*
 * Wires the object graph for the mix preview screen with Dagger. A Builder collects a required
 * screen module and activity component, fills in three other modules with defaults, and builds the
 * component, whose constructor links a chain of providers once. Activity-level objects such as use
 * cases, schedulers and the context are read through small adapter providers that call the
 * CoreActivityComponent again on every get. Fragment-level objects like the navigator holder,
 * message controller and error handler are memoized with DoubleCheck, so each component hands out
 * one instance of each. Calling inject fills a MixPreviewFragment with core fragment dependencies,
 * a ViewModelFactory that maps MixPreviewVM to its provider, and a UI handler from the activity
 * component.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_preview;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.MixPreviewRoute;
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
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_mix_details.mix_preview.MixPreviewFragment;
import ru.obletro.f_mix_details.mix_preview.MixPreviewVM;
import ru.obletro.f_mix_details.mix_preview.MixPreviewVM_Factory;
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
import ru.obletro.i_contests.use_case.GetContestByIdUseCase;
import ru.obletro.i_deeplinks.use_case.CreateContestMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateMixLinkUseCase;
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase;
import ru.obletro.i_mixes.use_case.GetOneRandomMixUseCase;
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase;
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * Memoized providers live in instance fields, so two components built from the builder hold
 * separate navigator holders, message controllers and error handlers. Objects reached through
 * coreActivityComponent come from whichever activity component was supplied.
 */
public final class DaggerMixPreviewInjector_MixPreviewFragmentComponent implements MixPreviewInjector.MixPreviewFragmentComponent {
  /**
   * Kept beyond initialize because injectMixPreviewFragment asks it for the UI handler directly on
   * every inject call, not through a provider.
   */
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerMixPreviewInjector_MixPreviewFragmentComponent mixPreviewFragmentComponent = this;

  /**
   * Fields assigned with DoubleCheck.provider return the same instance on every get for the life
   * of this component. Fields assigned a CoreActivity adapter or a bare factory pass each get on
   * to their source without caching here.
   */
  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  /**
   * Raw activity-level manager. provideScreenEventsManagerProvider above holds the fragment
   * module's memoized result built from it, and both are handed to the view-model dependencies
   * factory.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<CreateMixLinkUseCase> createMixLinkUseCaseProvider;

  private Provider<CreateContestMixLinkUseCase> createContestMixLinkUseCaseProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  /**
   * Router taken from this component's Cicerone. globalRouterProvider below is a second
   * GlobalRouter read from the activity component, and MixPreviewVM receives both as separate
   * arguments.
   */
  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<GetPopularMixesUseCase> getPopularMixesUseCaseProvider;

  private Provider<MixPreviewRoute> provideRouteProvider;

  private Provider<GetContestByIdUseCase> getContestByIdUseCaseProvider;

  private Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider;

  private Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider;

  private Provider<GetOneRandomMixUseCase> getOneRandomMixUseCaseProvider;

  /**
   * Built by WebLinksHelper_Factory from activityProvider with no DoubleCheck around it, so this
   * component does not memoize it.
   */
  private Provider<WebLinksHelper> webLinksHelperProvider;

  private Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider;

  private Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache the view model. This provider is
   * the value the ViewModelFactory map holds.
   */
  private Provider<MixPreviewVM> mixPreviewVMProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked the required
   * arguments and filled in the default modules.
   */
  private DaggerMixPreviewInjector_MixPreviewFragmentComponent(MixPreviewInjector.ScreenModule screenModuleParam,
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(screenModuleParam, coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Single immutable entry keyed by MixPreviewVM.class. The raw Provider cast lets a
   * Provider<MixPreviewVM> stand as a Provider<ViewModel>, which Java generics would otherwise
   * reject.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MixPreviewVM.class, (Provider) mixPreviewVMProvider);
  }

  /**
   * Builds a new factory, with a new map, on every call; all of them share the one
   * mixPreviewVMProvider field.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Assigns providers in dependency order. Each factory call captures the current value of the
   * fields passed to it, so a provider must be assigned before any line that hands it on; for
   * example, provideGlobalCiceroneProvider comes first, before the holder and router factories
   * that read it, even though the field declarations list the holder first. Moving a line above
   * its inputs would pass a null provider on. No get is called here, and objects are created only
   * when first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MixPreviewInjector.ScreenModule screenModuleParam,
      final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Memoized so that the navigator holder and the router built from this provider share one
    // Cicerone instance per component.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Assigned before the memoized fragment-level manager on the next line, because that factory
    // takes it as input.
    this.screenEventsManagerProvider = new CoreActivityScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the navigator holder, fragment provider and screen events manager into the object
    // that injectDependencies receives. Because it is memoized, repeated inject calls on this
    // component pass the same instance.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.authInteractorProvider = new CoreActivityAuthInteractorProvider(coreActivityComponentParam);
    this.analyticsInteractorProvider = new CoreActivityAnalyticsInteractorProvider(coreActivityComponentParam);
    this.createMixLinkUseCaseProvider = new CoreActivityCreateMixLinkUseCaseProvider(coreActivityComponentParam);
    this.createContestMixLinkUseCaseProvider = new CoreActivityCreateContestMixLinkUseCaseProvider(coreActivityComponentParam);
    this.contextProvider = new CoreActivityContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new CoreActivitySchedulersProvider(coreActivityComponentParam);
    this.activityProvider = new CoreActivityActivityProviderProvider(coreActivityComponentParam);
    // Built from the activity provider and fragment provider. Memoized so that the error handler
    // below and MixPreviewVM share one message controller.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Takes coreFragmentModuleParam as its module argument, along with the context, schedulers,
    // memoized error handler and both screen events managers. Memoized so every MixPreviewVM
    // created by this component gets the same dependency bundle.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.getPopularMixesUseCaseProvider = new CoreActivityGetPopularMixesUseCaseProvider(coreActivityComponentParam);
    // Route read from the screen module the caller must supply to the builder. Memoized, so every
    // view model from this component receives the same route instance.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.getContestByIdUseCaseProvider = new CoreActivityGetContestByIdUseCaseProvider(coreActivityComponentParam);
    this.updateCachedMixUseCaseProvider = new CoreActivityUpdateCachedMixUseCaseProvider(coreActivityComponentParam);
    this.getMixesByIdsUseCaseProvider = new CoreActivityGetMixesByIdsUseCaseProvider(coreActivityComponentParam);
    this.getOneRandomMixUseCaseProvider = new CoreActivityGetOneRandomMixUseCaseProvider(coreActivityComponentParam);
    this.webLinksHelperProvider = WebLinksHelper_Factory.create(activityProvider);
    this.setTooltipShowUseCaseProvider = new CoreActivitySetTooltipShowUseCaseProvider(coreActivityComponentParam);
    this.needShowTooltipUseCaseProvider = new CoreActivityNeedShowTooltipUseCaseProvider(coreActivityComponentParam);
    this.globalRouterProvider = new CoreActivityGlobalRouterProvider(coreActivityComponentParam);
    // Arguments are positional and must match MixPreviewVM_Factory.create's parameter order. The
    // two GlobalRouter providers sit sixth (from this component's Cicerone) and last (from the
    // activity component); swapping them would still compile. schedulersProvider reaches the view
    // model both directly and inside the VM dependency bundle.
    this.mixPreviewVMProvider = MixPreviewVM_Factory.create(authInteractorProvider, analyticsInteractorProvider, createMixLinkUseCaseProvider, createContestMixLinkUseCaseProvider, provideVMDepsProvider, provideGlobalRouterProvider, provideMessagesControllerProvider, getPopularMixesUseCaseProvider, provideRouteProvider, getContestByIdUseCaseProvider, schedulersProvider, updateCachedMixUseCaseProvider, getMixesByIdsUseCaseProvider, getOneRandomMixUseCaseProvider, webLinksHelperProvider, setTooltipShowUseCaseProvider, needShowTooltipUseCaseProvider, globalRouterProvider);
  }

  /**
   * Writes members into the passed fragment and returns nothing; the fragment instance itself is
   * not replaced.
   */
  @Override
  public void inject(MixPreviewFragment fragment) {
    injectMixPreviewFragment(fragment);
  }

  /**
   * Sets three members in order: dependencies, view-model factory, then UI handler. Each call
   * builds a fresh ViewModelFactory, while the dependencies object is the memoized one.
   */
  private MixPreviewFragment injectMixPreviewFragment(MixPreviewFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // Fetched straight from the activity component at inject time. If it returns null,
    // checkNotNullFromComponent throws NullPointerException before this member is set, leaving the
    // first two members already injected.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * Collects constructor inputs. screenModule and coreActivityComponent are required; the three
   * other modules are optional and default-constructed in build.
   */
  public static final class Builder {
    private MixPreviewInjector.ScreenModule screenModule;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * Setters reject null at once with NullPointerException, and a second call replaces the
     * earlier value. The four setters below follow the same rule.
     */
    public Builder screenModule(MixPreviewInjector.ScreenModule screenModule) {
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
     * Checks run in order, so a missing screen module is reported before a missing activity
     * component. Defaults are written back into the builder fields, so a second build call reuses
     * those module instances while still creating a new component with its own memoized providers.
     */
    public MixPreviewInjector.MixPreviewFragmentComponent build() {
      // Throws IllegalStateException naming MixPreviewInjector.ScreenModule when screenModule was
      // never set.
      Preconditions.checkBuilderRequirement(screenModule, MixPreviewInjector.ScreenModule.class);
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // Same check for the activity component. It runs after the defaults are filled, so the
      // defaults are written even when this check throws.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerMixPreviewInjector_MixPreviewFragmentComponent(screenModule, coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }

  /**
   * Adapter that exposes one CoreActivityComponent accessor as a Provider. Each get calls the
   * accessor again with no caching, and a null result throws NullPointerException. The classes
   * below follow the same pattern for other accessors.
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
   * Supplies the AccountInteractor through the component's authInteractor accessor; MixPreviewVM
   * receives it as its first argument.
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

  private static final class CoreActivityAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityAnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  private static final class CoreActivityCreateMixLinkUseCaseProvider implements Provider<CreateMixLinkUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityCreateMixLinkUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public CreateMixLinkUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.createMixLinkUseCase());
    }
  }

  private static final class CoreActivityCreateContestMixLinkUseCaseProvider implements Provider<CreateContestMixLinkUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityCreateContestMixLinkUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public CreateContestMixLinkUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.createContestMixLinkUseCase());
    }
  }

  /**
   * In this component the context is read only by the view-model dependencies factory.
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
   * Read by both the view-model dependencies factory and MixPreviewVM_Factory. Neither path caches
   * it here, so each get asks the activity component again.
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
   * Read by both the message controller factory and WebLinksHelper_Factory. Because it is not
   * cached here, each get reaches the activity component again.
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

  private static final class CoreActivityGetPopularMixesUseCaseProvider implements Provider<GetPopularMixesUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityGetPopularMixesUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetPopularMixesUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getPopularMixesUseCase());
    }
  }

  private static final class CoreActivityGetContestByIdUseCaseProvider implements Provider<GetContestByIdUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityGetContestByIdUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetContestByIdUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getContestByIdUseCase());
    }
  }

  private static final class CoreActivityUpdateCachedMixUseCaseProvider implements Provider<UpdateCachedMixUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityUpdateCachedMixUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public UpdateCachedMixUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.updateCachedMixUseCase());
    }
  }

  private static final class CoreActivityGetMixesByIdsUseCaseProvider implements Provider<GetMixesByIdsUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityGetMixesByIdsUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetMixesByIdsUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getMixesByIdsUseCase());
    }
  }

  private static final class CoreActivityGetOneRandomMixUseCaseProvider implements Provider<GetOneRandomMixUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityGetOneRandomMixUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetOneRandomMixUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getOneRandomMixUseCase());
    }
  }

  private static final class CoreActivitySetTooltipShowUseCaseProvider implements Provider<SetTooltipShowUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivitySetTooltipShowUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SetTooltipShowUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.setTooltipShowUseCase());
    }
  }

  private static final class CoreActivityNeedShowTooltipUseCaseProvider implements Provider<NeedShowTooltipUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityNeedShowTooltipUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public NeedShowTooltipUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.needShowTooltipUseCase());
    }
  }

  /**
   * Activity-level router, separate from provideGlobalRouterProvider, which takes its router from
   * this component's own Cicerone.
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
}
