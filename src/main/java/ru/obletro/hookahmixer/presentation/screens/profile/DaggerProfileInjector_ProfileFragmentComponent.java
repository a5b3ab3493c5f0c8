/*
 * Assembles everything the profile screen's fragment needs and injects it through Dagger
 * providers. The Builder collects four modules, creating a default for each one left unset, plus a
 * required activity component; the constructor then wires every provider once in initialize.
 * Activity-level objects are reached through small adapter providers that ask the activity
 * component again on every get and reject null. Providers wrapped in DoubleCheck keep their first
 * instance for the life of this component, so every fragment injected through it shares them.
 * Unwrapped factories are invoked again on each get. inject() hands a ProfileFragment its core
 * dependencies, a view-model factory that knows only ProfileVM, and a UI handler.
 */
package ru.obletro.hookahmixer.presentation.screens.profile;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.util.FeedbackManager;
import ru.obletro.base_ui.util.FeedbackManager_Factory;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.base_ui.util.WebLinksHelper_Factory;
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
import ru.obletro.f_profile.ProfileFragment;
import ru.obletro.f_profile.ProfileVM;
import ru.obletro.f_profile.ProfileVM_Factory;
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
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule;
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule_ProvideMixActionsDelegateFactory;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_tobaccos.use_case.ClearUserTobaccosCacheUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosCountUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosUseCase;
import ru.obletro.i_user_mixes.use_case.GetUserMixesCountUseCase;
import ru.obletro.i_user_mixes.use_case.GetUserMixesUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * Needed for the raw Provider cast in the view-model map, which the generic types would otherwise
 * flag.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileInjector_ProfileFragmentComponent implements ProfileInjector.ProfileFragmentComponent {
  private final DaggerProfileInjector_ProfileFragmentComponent profileFragmentComponent = this;

  // Kept beyond initialize because injectProfileFragment reads uiHandler from it directly on every
  // injection instead of through a cached provider.
  private final CoreActivityComponent coreActivityComponent;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  // Module-processed version of the activity's screen events manager, cached per component; the
  // raw activity-level one is held separately in screenEventsManagerProvider and both reach the
  // view-model dependencies.
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  // Router taken straight from the activity component; not the same provider as
  // provideGlobalRouterProvider, which comes from this component's own Cicerone.
  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<BasePaidContentDelegate> basePaidContentDelegateProvider;

  private Provider<PaidContentDelegate> provideMixActionsDelegateProvider;

  // Router derived from the Cicerone cached in this component, so it pairs with the navigator
  // holder built from that same Cicerone.
  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<FavoritesInteractor> favoritesInteractorProvider;

  private Provider<FeedbackManager> feedbackManagerProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<GetUserTobaccosUseCase> getUserTobaccosUseCaseProvider;

  private Provider<GetUserTobaccosCountUseCase> getUserTobaccosCountUseCaseProvider;

  private Provider<ClearUserTobaccosCacheUseCase> clearUserTobaccosCacheUseCaseProvider;

  private Provider<GetUserMixesUseCase> getUserMixesUseCaseProvider;

  private Provider<GetUserMixesCountUseCase> getUserMixesCountUseCaseProvider;

  private Provider<WebLinksHelper> webLinksHelperProvider;

  // Not wrapped in DoubleCheck, so this component keeps no ProfileVM of its own; each get runs the
  // factory again.
  private Provider<ProfileVM> profileVMProvider;

  // Only the Builder calls this, after it has made sure every argument is non-null. The activity
  // component is stored before initialize so it is already set when injection later reads it.
  private DaggerProfileInjector_ProfileFragmentComponent(CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      PaidContentDelegateModule paidContentDelegateModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, paidContentDelegateModuleParam, coreActivityComponentParam);
  }

  // Entry point for creating the component; nothing is wired until build() is called.
  public static Builder builder() {
    return new Builder();
  }

  // Returns a one-entry map, ProfileVM.class to profileVMProvider, so a factory built from it can
  // serve only that view model. The raw cast is required because Java generics treat
  // Provider<ProfileVM> and Provider<ViewModel> as unrelated types, even though ProfileVM is a
  // ViewModel. The singleton map cannot be modified.
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProfileVM.class, (Provider) profileVMProvider);
  }

  // A new ViewModelFactory is created on each call, and so on each injection, but every one wraps
  // the same profileVMProvider.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Order matters here. Each field is read by value when it is passed to a factory's create, so a
  // provider must be assigned before any line that uses it. For example, the Cicerone on the first
  // line feeds both the navigator holder and the fragment-level router, and the message controller
  // must exist before the error handler. Moving a line above the one that sets its input would
  // pass a null field into that factory.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final PaidContentDelegateModule paidContentDelegateModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Cached so the navigator holder and the fragment-level global router both come from one
    // Cicerone instance.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Plain adapter to the activity component. The next line wraps it through the module and
    // caches the result.
    this.screenEventsManagerProvider = new ActivityComponentScreenEventsManager(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Bundles the navigator holder, fragment provider and module-level screen events manager.
    // Because it is cached, every fragment injected by this component receives the same
    // dependencies object.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ActivityComponentContext(coreActivityComponentParam);
    this.schedulersProvider = new ActivityComponentSchedulers(coreActivityComponentParam);
    this.activityProvider = new ActivityComponentActivityProvider(coreActivityComponentParam);
    // Built from the activity provider and the fragment provider, so it can only be created after
    // both are assigned above.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    // The error handler reports through the cached message controller, so both share one instance
    // per component.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Takes both screen events manager providers, the raw activity-level one and the
    // module-wrapped one, along with context, schedulers and the error handler.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new ActivityComponentGlobalRouter(coreActivityComponentParam);
    this.authInteractorProvider = new ActivityComponentAuthInteractor(coreActivityComponentParam);
    // Uses the activity-level router rather than the fragment-level one. It is unscoped, so each
    // get builds a fresh base delegate.
    this.basePaidContentDelegateProvider = BasePaidContentDelegate_Factory.create(globalRouterProvider, authInteractorProvider, schedulersProvider);
    // The module turns the base delegate into the PaidContentDelegate that ProfileVM receives;
    // this provider is not cached here either.
    this.provideMixActionsDelegateProvider = PaidContentDelegateModule_ProvideMixActionsDelegateFactory.create(paidContentDelegateModuleParam, basePaidContentDelegateProvider);
    // Shares the cached Cicerone from the first line, so this router drives the same navigation as
    // the holder in the core fragment dependencies.
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.analyticsInteractorProvider = new ActivityComponentAnalyticsInteractor(coreActivityComponentParam);
    this.favoritesInteractorProvider = new ActivityComponentFavoritesInteractor(coreActivityComponentParam);
    // Depends only on the activity provider and is not cached, so each get creates a new helper.
    this.feedbackManagerProvider = FeedbackManager_Factory.create(activityProvider);
    // From here to webLinksHelperProvider, each adapter simply forwards to the activity
    // component's matching accessor.
    this.rxBusProvider = new ActivityComponentRxBus(coreActivityComponentParam);
    this.getUserTobaccosUseCaseProvider = new ActivityComponentGetUserTobaccosUseCase(coreActivityComponentParam);
    this.getUserTobaccosCountUseCaseProvider = new ActivityComponentGetUserTobaccosCountUseCase(coreActivityComponentParam);
    this.clearUserTobaccosCacheUseCaseProvider = new ActivityComponentClearUserTobaccosCacheUseCase(coreActivityComponentParam);
    this.getUserMixesUseCaseProvider = new ActivityComponentGetUserMixesUseCase(coreActivityComponentParam);
    this.getUserMixesCountUseCaseProvider = new ActivityComponentGetUserMixesCountUseCase(coreActivityComponentParam);
    // Same wiring as the feedback manager: built from the activity provider and not cached.
    this.webLinksHelperProvider = WebLinksHelper_Factory.create(activityProvider);
    // Fifteen providers, passed in the order the factory's create expects. Positions three and
    // four are both GlobalRouter providers (fragment-level, then activity-level), so swapping them
    // would still compile but would give ProfileVM the wrong routers.
    this.profileVMProvider = ProfileVM_Factory.create(provideVMDepsProvider, provideMixActionsDelegateProvider, provideGlobalRouterProvider, globalRouterProvider, authInteractorProvider, analyticsInteractorProvider, favoritesInteractorProvider, feedbackManagerProvider, rxBusProvider, getUserTobaccosUseCaseProvider, getUserTobaccosCountUseCaseProvider, clearUserTobaccosCacheUseCaseProvider, getUserMixesUseCaseProvider, getUserMixesCountUseCaseProvider, webLinksHelperProvider);
  }

  // The component's public injection method. It passes the call on and discards the returned
  // instance.
  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  // Fills the fragment in three steps: cached core dependencies, a fresh ViewModelFactory, then
  // the UI handler read from the activity component at this moment. A null UI handler stops
  // injection with a NullPointerException after the first two fields have already been set.
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // Adapter pattern used by each nested provider below: it holds the activity component and calls
  // its accessor on every get, with no caching. Any null result is turned into a
  // NullPointerException by checkNotNullFromComponent.
  private static final class ActivityComponentActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      // Shared by the message controller, feedback manager and web links helper factories.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  private static final class ActivityComponentScreenEventsManager implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentScreenEventsManager(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      // Used both directly by the view-model dependencies and as the input that the fragment
      // module wraps.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  private static final class ActivityComponentContext implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentContext(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      // Passed only to the view-model dependencies factory.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  private static final class ActivityComponentSchedulers implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentSchedulers(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      // Read by both the view-model dependencies and the paid-content delegate.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  private static final class ActivityComponentGlobalRouter implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGlobalRouter(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      // Supplies the activity-level router that goes to the base delegate and is also passed
      // directly to ProfileVM.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  private static final class ActivityComponentAuthInteractor implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentAuthInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      // The accessor is named authInteractor but returns an AccountInteractor; it goes to both the
      // base delegate and ProfileVM.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  private static final class ActivityComponentAnalyticsInteractor implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentAnalyticsInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      // Used only as a ProfileVM argument.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  private static final class ActivityComponentFavoritesInteractor implements Provider<FavoritesInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentFavoritesInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public FavoritesInteractor get() {
      // Used only as a ProfileVM argument.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.favoritesInteractor());
    }
  }

  private static final class ActivityComponentRxBus implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentRxBus(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      // Used only as a ProfileVM argument.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }

  private static final class ActivityComponentGetUserTobaccosUseCase implements Provider<GetUserTobaccosUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGetUserTobaccosUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetUserTobaccosUseCase get() {
      // Used only as a ProfileVM argument, along with the other tobacco use cases below.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getUserTobaccosUseCase());
    }
  }

  private static final class ActivityComponentGetUserTobaccosCountUseCase implements Provider<GetUserTobaccosCountUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGetUserTobaccosCountUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetUserTobaccosCountUseCase get() {
      // Used only as a ProfileVM argument.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getUserTobaccosCountUseCase());
    }
  }

  private static final class ActivityComponentClearUserTobaccosCacheUseCase implements Provider<ClearUserTobaccosCacheUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentClearUserTobaccosCacheUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ClearUserTobaccosCacheUseCase get() {
      // Used only as a ProfileVM argument.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.clearUserTobaccosCacheUseCase());
    }
  }

  private static final class ActivityComponentGetUserMixesUseCase implements Provider<GetUserMixesUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGetUserMixesUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetUserMixesUseCase get() {
      // Used only as a ProfileVM argument.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getUserMixesUseCase());
    }
  }

  private static final class ActivityComponentGetUserMixesCountUseCase implements Provider<GetUserMixesCountUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGetUserMixesCountUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetUserMixesCountUseCase get() {
      // Used only as a ProfileVM argument; this is the last adapter the view-model factory reads.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getUserMixesCountUseCase());
    }
  }

  // Setters reject null as soon as they are called and return the builder so calls can be chained;
  // calling a setter twice keeps the later value. Every module is optional, but the activity
  // component is required.
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private PaidContentDelegateModule paidContentDelegateModule;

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

    public Builder paidContentDelegateModule(PaidContentDelegateModule paidContentDelegateModule) {
      this.paidContentDelegateModule = Preconditions.checkNotNull(paidContentDelegateModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * A module left unset is created here and stored in the builder's field, so a second build()
     * from the same builder reuses those module instances while producing a separate component
     * with its own caches.
     */
    public ProfileInjector.ProfileFragmentComponent build() {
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
      // Throws IllegalStateException naming CoreActivityComponent if that setter was never called;
      // there is no default for it because the activity-level objects cannot be created here.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerProfileInjector_ProfileFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, paidContentDelegateModule, coreActivityComponent);
    }
  }
}
