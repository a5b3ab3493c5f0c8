/*
 * Assembles the dependency graph for the favorites screen and injects a `FavoritesFragment` with
 * it. `Builder` collects four module objects and one required `CoreActivityComponent`, then the
 * constructor wires every `Provider` field in `initialize`. Bindings owned by the activity
 * component are read through small `Provider` classes that call its accessor on each `get` and
 * reject a null result. Bindings made by the fragment modules are mostly wrapped in `DoubleCheck`,
 * so each is built at most once per component instance. `inject` hands the fragment its core
 * dependencies, a view-model factory that knows only `FavoritesVM`, and the activity's UI handler.
 */
package ru.obletro.hookahmixer.presentation.screens.favorites;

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
import ru.obletro.f_favorites.FavoritesFragment;
import ru.obletro.f_favorites.FavoritesVM;
import ru.obletro.f_favorites.FavoritesVM_Factory;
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
import ru.obletro.message_controller.MessageController;

public final class DaggerFavoritesInjector_FavoritesFragmentComponent implements FavoritesInjector.FavoritesFragmentComponent {
  private final DaggerFavoritesInjector_FavoritesFragmentComponent favoritesFragmentComponent = this;

  /**
   * Shared by the navigation holder and the module's router, so both are derived from the same
   * `Cicerone` object within one component.
   */
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * The fragment-level `ScreenEventsManager` that `CoreFragmentModule` builds on top of the
   * activity-level one held in `screenEventsManagerProvider`; the view-model dependencies receive
   * both.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  /**
   * Kept after construction because `injectFavoritesFragment` reads `uiHandler()` from it directly
   * at injection time rather than through a `Provider` field.
   */
  private final CoreActivityComponent coreActivityComponent;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  /**
   * Router made by `FragmentNavigationModule` from this component's own `Cicerone`; it is distinct
   * from `globalRouterProvider`, which comes from the activity component, and `FavoritesVM`
   * receives both.
   */
  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<MixScreenProvider> provideMixScreenProvider;

  /**
   * Not wrapped in `DoubleCheck`, so each request through `provideMixActionsDelegateProvider` asks
   * the factory again instead of reusing a cached delegate.
   */
  private Provider<BasePaidContentDelegate> basePaidContentDelegateProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<PaidContentDelegate> provideMixActionsDelegateProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<FavoritesInteractor> favoritesInteractorProvider;

  private Provider<FragmentJobManager> fragmentJobManagerProvider;

  /**
   * Left uncached here, unlike the module bindings above; holding a single view model per screen
   * instance is left to whatever calls `ViewModelFactory`.
   */
  private Provider<FavoritesVM> favoritesVMProvider;

  /**
   * Private, so instances come only from `Builder.build`, which has already filled in default
   * modules and checked that the activity component is present.
   */
  private DaggerFavoritesInjector_FavoritesFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      PaidContentDelegateModule paidContentDelegateModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, paidContentDelegateModuleParam, coreActivityComponentParam);

  }

  /**
   * The map holds exactly one entry, so the factory can supply `FavoritesVM` and no other
   * view-model class. The raw `(Provider)` cast is needed because Java generics do not treat
   * `Provider<FavoritesVM>` as a `Provider<ViewModel>`.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FavoritesVM.class, (Provider) favoritesVMProvider);
  }

  /**
   * Builds a new `ViewModelFactory` on every call, but every factory built this way wraps the same
   * `favoritesVMProvider`.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final PaidContentDelegateModule paidContentDelegateModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    this.screenEventsManagerProvider = new ScreenEventsManagerSource(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the navigator holder, fragment provider and fragment-level screen-events manager.
    // It is cached, so every fragment injected by one component instance gets the same
    // dependencies object.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ContextSource(coreActivityComponentParam);
    this.schedulersProvider = new SchedulersSource(coreActivityComponentParam);
    this.activityProvider = new ActivityProviderSource(coreActivityComponentParam);
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    // The error handler is built on the same cached `MessageController` instance that
    // `FavoritesVM` later receives directly.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Receives both the activity-level and the fragment-level screen-events providers, plus
    // context, schedulers and the error handler.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.authInteractorProvider = new AuthInteractorSource(coreActivityComponentParam);
    this.provideMixScreenProvider = new MixScreenProviderSource(coreActivityComponentParam);
    this.globalRouterProvider = new GlobalRouterSource(coreActivityComponentParam);
    this.basePaidContentDelegateProvider = BasePaidContentDelegate_Factory.create(globalRouterProvider, authInteractorProvider, schedulersProvider);
    this.provideMixActionsDelegateProvider = PaidContentDelegateModule_ProvideMixActionsDelegateFactory.create(paidContentDelegateModuleParam, basePaidContentDelegateProvider);
    this.rxBusProvider = new RxBusSource(coreActivityComponentParam);
    this.analyticsInteractorProvider = new AnalyticsInteractorSource(coreActivityComponentParam);
    this.favoritesInteractorProvider = new FavoritesInteractorSource(coreActivityComponentParam);
    this.fragmentJobManagerProvider = new FragmentJobManagerSource(coreActivityComponentParam);
    // Twelve providers go to the view-model factory, all assigned above. Its argument order must
    // match the factory's parameter order exactly, because both routers share the type
    // `GlobalRouter` and swapping them would still compile.
    this.favoritesVMProvider = FavoritesVM_Factory.create(provideVMDepsProvider, provideGlobalRouterProvider, authInteractorProvider, provideMixScreenProvider, schedulersProvider, provideMixActionsDelegateProvider, rxBusProvider, globalRouterProvider, analyticsInteractorProvider, favoritesInteractorProvider, fragmentJobManagerProvider, provideMessagesControllerProvider);
  }

  @Override
  public void inject(FavoritesFragment fragment) {
    // Fills the given fragment in place; the return value of `injectFavoritesFragment` is not
    // needed here.
    injectFavoritesFragment(fragment);
  }

  private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
    // The first `get()` creates the cached core dependencies, and later injections reuse that
    // object.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // Throws `NullPointerException` if the activity component returns a null UI handler, so a
    // fragment is never left holding null there.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * The only public way to create this component.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private PaidContentDelegateModule paidContentDelegateModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * `checkNotNull` rejects null, so passing null cannot clear a module; to use the default, skip
     * the setter call.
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

    public Builder fragmentNavigationModule(FragmentNavigationModule fragmentNavigationModule) {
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
     * Missing modules are replaced with new default instances and stored back in the builder. A
     * second `build()` on the same builder therefore reuses those module objects. The activity
     * component has no default: `checkBuilderRequirement` throws `IllegalStateException` when
     * `coreActivityComponent` was never set.
     */
    public FavoritesInjector.FavoritesFragmentComponent build() {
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
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerFavoritesInjector_FavoritesFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, paidContentDelegateModule, coreActivityComponent);
    }
  }

  /**
   * Performs no caching: every `get()` calls the activity component's accessor again. A null
   * result becomes a `NullPointerException` rather than a null injection. The other `...Source`
   * classes below follow the same pattern, each forwarding to a different accessor.
   */
  private static final class ScreenEventsManagerSource implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ScreenEventsManagerSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  private static final class ContextSource implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ContextSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  private static final class SchedulersSource implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    SchedulersSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  /**
   * Read only by the message controller factory, which pairs it with the fragment provider.
   */
  private static final class ActivityProviderSource implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityProviderSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  /**
   * Exposes the activity component's `authInteractor()` accessor under the `AccountInteractor`
   * type. Both the paid-content delegate and `FavoritesVM` use it.
   */
  private static final class AuthInteractorSource implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    AuthInteractorSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  /**
   * Supplies the `MixScreenProvider` that is passed straight to `FavoritesVM`.
   */
  private static final class MixScreenProviderSource implements Provider<MixScreenProvider> {
    private final CoreActivityComponent coreActivityComponent;

    MixScreenProviderSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public MixScreenProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.provideMixScreenProvider());
    }
  }

  private static final class GlobalRouterSource implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    GlobalRouterSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  /**
   * Forwards the activity component's `RxBus`; `FavoritesVM` is its only consumer in this graph.
   */
  private static final class RxBusSource implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    RxBusSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }

  private static final class AnalyticsInteractorSource implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    AnalyticsInteractorSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  /**
   * Supplies the `FavoritesInteractor` from the activity component; this component does not build
   * its own.
   */
  private static final class FavoritesInteractorSource implements Provider<FavoritesInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    FavoritesInteractorSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public FavoritesInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.favoritesInteractor());
    }
  }

  /**
   * Forwards the activity-level `FragmentJobManager`, so this component does not create or own
   * one.
   */
  private static final class FragmentJobManagerSource implements Provider<FragmentJobManager> {
    private final CoreActivityComponent coreActivityComponent;

    FragmentJobManagerSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public FragmentJobManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.fragmentJobManager());
    }
  }
}
