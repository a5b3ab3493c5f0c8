/*
 * Builds the object graph for the auth screen and fills an AuthFragment from it. A Builder
 * collects a required AuthInjector.ScreenModule and CoreActivityComponent, plus optional fragment
 * modules; the constructor then wires every provider in initialize, and inject uses them. Values
 * wrapped in DoubleCheck are created once per component, while values owned by the activity
 * component are read through small Provider adapters that call it again on each get(). AuthVM is
 * reached only through a ViewModelFactory whose map has a single entry.
 */
package ru.obletro.hookahmixer.presentation.screens.auth;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.AuthRoute;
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
import ru.obletro.f_auth.AuthFragment;
import ru.obletro.f_auth.AuthFragment_MembersInjector;
import ru.obletro.f_auth.AuthVM;
import ru.obletro.f_auth.AuthVM_Factory;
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
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.message_controller.MessageController;

public final class DaggerAuthInjector_AuthFragmentComponent implements AuthInjector.AuthFragmentComponent {
  /**
   * Kept besides the adapters because injectAuthFragment reads uiHandler straight from it.
   */
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerAuthInjector_AuthFragmentComponent authFragmentComponent = this;

  /**
   * Cached holder derived from the cached cicerone below; initialize creates both in one
   * statement.
   */
  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * Fragment-module manager, cached, and built from the activity component's manager held in the
   * next field; both are handed to the VM dependencies.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  /**
   * Assigned while the message controller is built and reused later for WebLinksHelper, so both
   * get the same adapter.
   */
  private Provider<ActivityProvider> activityProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<AuthRoute> provideRouteProvider;

  private Provider<FavoritesInteractor> favoritesInteractorProvider;

  private Provider<WebLinksHelper> webLinksHelperProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  /**
   * Not cached: each get() builds a new AuthVM from the providers above.
   */
  private Provider<AuthVM> authVMProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked or defaulted
   * every argument.
   */
  private DaggerAuthInjector_AuthFragmentComponent(AuthInjector.ScreenModule screenModuleParam,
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
   * Exactly one entry, AuthVM.class; the raw cast lets the AuthVM provider stand where a
   * Provider<ViewModel> is expected.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AuthVM.class, (Provider) authVMProvider);
  }

  /**
   * The map and factory are rebuilt on each call, but both wrap the same authVMProvider.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AuthInjector.ScreenModule screenModuleParam,
      final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // The cicerone provider is assigned inside the argument list, so the holder factory receives
    // the same cached cicerone that the field now stores.
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam))));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Same inline pattern: the activity component's manager is both stored for later use and
    // wrapped by the fragment module's cached manager.
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider = new ComponentScreenEventsManager(coreActivityComponentParam)));
    // Every provider passed here must already be assigned by an earlier statement; one assigned
    // later would be captured as null.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ComponentContext(coreActivityComponentParam);
    this.schedulersProvider = new ComponentSchedulers(coreActivityComponentParam);
    // The message controller needs both the activity adapter, created inline here, and the
    // fragment provider, so this must come after provideFragmentProvider is set.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider = new ComponentActivityProvider(coreActivityComponentParam), provideFragmentProvider));
    // The error handler is built on the cached message controller, so errors are reported through
    // that controller.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Needs context, schedulers, the error handler and both screen-event managers, which is why it
    // follows all of them.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new ComponentGlobalRouter(coreActivityComponentParam);
    this.authInteractorProvider = new ComponentAuthInteractor(coreActivityComponentParam);
    this.rxBusProvider = new ComponentRxBus(coreActivityComponentParam);
    // Cached, so the route injected into the fragment and the one passed to AuthVM are the same
    // instance within this component.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.favoritesInteractorProvider = new ComponentFavoritesInteractor(coreActivityComponentParam);
    // Unscoped, so a new WebLinksHelper is made whenever an AuthVM is built.
    this.webLinksHelperProvider = WebLinksHelper_Factory.create(activityProvider);
    this.analyticsInteractorProvider = new ComponentAnalyticsInteractor(coreActivityComponentParam);
    // Ten providers in the order AuthVM_Factory expects; cached ones are shared by every AuthVM
    // this component builds, and adapters forward to the activity component on each call.
    this.authVMProvider = AuthVM_Factory.create(provideVMDepsProvider, globalRouterProvider, authInteractorProvider, provideFragmentProvider, provideMessagesControllerProvider, rxBusProvider, provideRouteProvider, favoritesInteractorProvider, webLinksHelperProvider, analyticsInteractorProvider);
  }

  @Override
  public void inject(AuthFragment arg0) {
    injectAuthFragment(arg0);
  }

  /**
   * Sets CoreFragment dependencies, view-model factory and UI handler, then the AuthFragment
   * route; a null uiHandler from the activity component throws before the route is set.
   */
  private AuthFragment injectAuthFragment(AuthFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    AuthFragment_MembersInjector.injectRoute(instance, provideRouteProvider.get());
    return instance;
  }

  /**
   * ScreenModule and CoreActivityComponent have no defaults and must be supplied; the three
   * fragment modules fall back to new instances.
   */
  public static final class Builder {
    private AuthInjector.ScreenModule screenModule;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder screenModule(AuthInjector.ScreenModule screenModule) {
      // Setters reject null at once, so a missing value is caught where it is passed rather than
      // at build time.
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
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

    public AuthInjector.AuthFragmentComponent build() {
      // Throws if screenModule was never set, since the route comes from it.
      Preconditions.checkBuilderRequirement(screenModule, AuthInjector.ScreenModule.class);
      // Modules left unset are created with their no-argument constructors.
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // Throws if no activity component was given, as every adapter below reads from it.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerAuthInjector_AuthFragmentComponent(screenModule, coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }

  /**
   * Pattern shared by the adapters below: keep the activity component, call its accessor on every
   * get() without caching, and throw if it returns null.
   */
  private static final class ComponentContext implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ComponentContext(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  /**
   * Feeds both the VM dependencies and the fragment module's cached manager.
   */
  private static final class ComponentScreenEventsManager implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ComponentScreenEventsManager(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  private static final class ComponentSchedulers implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ComponentSchedulers(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  private static final class ComponentGlobalRouter implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ComponentGlobalRouter(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  /**
   * Shared by the message controller and every WebLinksHelper.
   */
  private static final class ComponentActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ComponentActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  private static final class ComponentAnalyticsInteractor implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ComponentAnalyticsInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  private static final class ComponentFavoritesInteractor implements Provider<FavoritesInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ComponentFavoritesInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public FavoritesInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.favoritesInteractor());
    }
  }

  /**
   * Supplies the AccountInteractor that the component's authInteractor() returns; it reaches only
   * AuthVM.
   */
  private static final class ComponentAuthInteractor implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ComponentAuthInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  /**
   * Passed only to AuthVM.
   */
  private static final class ComponentRxBus implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    ComponentRxBus(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }
}
