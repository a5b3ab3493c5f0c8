/*
 * Builds the object graph for the edit-profile screen and fills the injected members of an
 * EditProfileFragment from it. A Builder collects three fragment-level modules (created with
 * defaults when absent), a required ScreenModule and a required CoreActivityComponent. The
 * constructor stores the activity component and calls initialize, which wires every provider field
 * in dependency order. Values owned by the activity component reach this graph through small
 * adapter classes, while fragment-level values are wrapped in DoubleCheck so each is built once
 * per component. inject then draws on those providers to set the fragment's core dependencies,
 * view-model factory, UI handler and route.
 */
package ru.obletro.hookahmixer.presentation.screens.edit_profile;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.EditProfileRoute;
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
import ru.obletro.f_profile.settings.edit_profile.EditProfileFragment;
import ru.obletro.f_profile.settings.edit_profile.EditProfileFragment_MembersInjector;
import ru.obletro.f_profile.settings.edit_profile.EditProfileVM;
import ru.obletro.f_profile.settings.edit_profile.EditProfileVM_Factory;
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
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_tobaccos.use_case.ClearUserTobaccosCacheUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEditProfileInjector_EditProfileFragmentComponent implements EditProfileInjector.EditProfileFragmentComponent {
  // Kept after initialize because injectEditProfileFragment reads uiHandler from it directly at
  // each injection instead of through a provider field.
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerEditProfileInjector_EditProfileFragmentComponent editProfileFragmentComponent = this;

  private Provider<ActivityProvider> activityProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  // Two ScreenEventsManager providers coexist: this one forwards to the activity component, and
  // provideScreenEventsManagerProvider below is the fragment module's value built from it. The VM
  // dependencies receive both.
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  // The activity component's router. provideGlobalRouterProvider is a separate router taken from
  // this component's own Cicerone, and EditProfileVM is given both.
  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  // Memoized with DoubleCheck, so the navigator holder and the router derived from it share one
  // Cicerone object per component.
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<EditProfileRoute> provideRouteProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<FavoritesInteractor> favoritesInteractorProvider;

  private Provider<ClearUserTobaccosCacheUseCase> clearUserTobaccosCacheUseCaseProvider;

  // Not wrapped in DoubleCheck, so this component holds no single EditProfileVM. The provider only
  // goes into the view-model map behind ViewModelFactory.
  private Provider<EditProfileVM> editProfileVMProvider;

  // The activity component is stored before initialize runs, and every provider field stays null
  // until initialize returns. The constructor is private, so only Builder.build can reach this
  // point.
  private DaggerEditProfileInjector_EditProfileFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      EditProfileInjector.ScreenModule screenModuleParam, CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Adapter that forwards each get() to CoreActivityComponent.activityProvider() without caching.
  // checkNotNullFromComponent turns a null result into a NullPointerException. The other
  // ActivityComponent classes below follow the same pattern, one accessor each.
  private static final class ActivityComponentActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  private static final class ActivityComponentContext implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentContext(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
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
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  // Supplies the activity-level manager, which the fragment module then takes as input for its own
  // ScreenEventsManager.
  private static final class ActivityComponentScreenEventsManager implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentScreenEventsManager(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  private static final class ActivityComponentGlobalRouter implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGlobalRouter(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  // Stored in the field authInteractorProvider, but yields the AccountInteractor returned by
  // authInteractor().
  private static final class ActivityComponentAuthInteractor implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentAuthInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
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
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  private static final class ActivityComponentRxBus implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentRxBus(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }

  private static final class ActivityComponentFavoritesInteractor implements Provider<FavoritesInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentFavoritesInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public FavoritesInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.favoritesInteractor());
    }
  }

  // Like the other adapters, it queries the activity component anew on every get(), so any sharing
  // of the use case depends on that component.
  private static final class ActivityComponentClearUserTobaccosCacheUseCase implements Provider<ClearUserTobaccosCacheUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentClearUserTobaccosCacheUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ClearUserTobaccosCacheUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.clearUserTobaccosCacheUseCase());
    }
  }

  // Holds exactly one entry, EditProfileVM.class mapped to its provider. The raw (Provider) cast
  // is what lets a Provider<EditProfileVM> be stored under Provider<ViewModel>. The map from
  // singletonMap cannot be modified.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EditProfileVM.class, (Provider) editProfileVMProvider);
  }

  // Builds a fresh map and ViewModelFactory on each call, so every injected fragment gets its own
  // factory object, although all of them share editProfileVMProvider.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Each create call receives the current value of the provider fields passed to it, so every
  // field is assigned before any line that passes it. Moving a line above its dependencies would
  // hand null to that factory.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final EditProfileInjector.ScreenModule screenModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Cicerone comes first because both the navigation holder on the next line and
    // provideGlobalRouterProvider later are derived from it.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // The activity-level manager is set up before the fragment-level one on the next line, which
    // wraps it.
    this.screenEventsManagerProvider = new ActivityComponentScreenEventsManager(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Bundles the navigator holder, the fragment provider and the fragment-level events manager
    // that CoreFragment receives through injectDependencies.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ActivityComponentContext(coreActivityComponentParam);
    this.schedulersProvider = new ActivityComponentSchedulers(coreActivityComponentParam);
    this.activityProvider = new ActivityComponentActivityProvider(coreActivityComponentParam);
    // The messages controller needs the activity and fragment providers. The error handler on the
    // next line depends on it, so this order is required.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // The view-model base dependencies take the context, schedulers and error handler, plus both
    // the activity-level and the fragment-level ScreenEventsManager providers.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new ActivityComponentGlobalRouter(coreActivityComponentParam);
    this.authInteractorProvider = new ActivityComponentAuthInteractor(coreActivityComponentParam);
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    // The route is memoized, so the view model and the fragment receive the same EditProfileRoute
    // object from one component.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.analyticsInteractorProvider = new ActivityComponentAnalyticsInteractor(coreActivityComponentParam);
    this.rxBusProvider = new ActivityComponentRxBus(coreActivityComponentParam);
    this.favoritesInteractorProvider = new ActivityComponentFavoritesInteractor(coreActivityComponentParam);
    this.clearUserTobaccosCacheUseCaseProvider = new ActivityComponentClearUserTobaccosCacheUseCase(coreActivityComponentParam);
    // Assigned last because it consumes nine providers set above, including both GlobalRouter
    // sources.
    this.editProfileVMProvider = EditProfileVM_Factory.create(provideVMDepsProvider, globalRouterProvider, authInteractorProvider, provideGlobalRouterProvider, provideRouteProvider, analyticsInteractorProvider, rxBusProvider, favoritesInteractorProvider, clearUserTobaccosCacheUseCaseProvider);
  }

  @Override
  public void inject(EditProfileFragment editProfileFragment) {
    injectEditProfileFragment(editProfileFragment);
  }

  // Sets the CoreFragment members before the EditProfileFragment route. The first injection builds
  // the DoubleCheck values for the core dependencies and the route, and later injections through
  // the same component reuse them.
  private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // The UI handler bypasses the provider fields and is requested from the activity component on
    // every injection. A null result throws here.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    EditProfileFragment_MembersInjector.injectRoute(instance, provideRouteProvider.get());
    return instance;
  }

  // Each setter rejects null at once, overwrites any earlier value and returns the builder so
  // calls can be chained.
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private EditProfileInjector.ScreenModule screenModule;

    private CoreActivityComponent coreActivityComponent;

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

    public Builder screenModule(EditProfileInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Only the three modules with no-argument constructors get defaults. For example, a builder
     * given just screenModule and coreActivityComponent builds with new CoreFragmentModule,
     * FragmentErrorHandlerModule and FragmentNavigationModule instances.
     */
    public EditProfileInjector.EditProfileFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // A missing screenModule or coreActivityComponent makes checkBuilderRequirement throw
      // IllegalStateException naming the absent class, since neither has a default.
      Preconditions.checkBuilderRequirement(screenModule, EditProfileInjector.ScreenModule.class);
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerEditProfileInjector_EditProfileFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, coreActivityComponent);
    }
  }
}
