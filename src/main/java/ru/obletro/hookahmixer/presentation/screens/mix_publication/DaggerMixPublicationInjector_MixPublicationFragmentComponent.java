/*
 * Wires the object graph for the mix publication screen and injects it into
 * MixPublicationFragment. The constructor hands the modules and the activity-level component to
 * initialize, which builds the providers once, in dependency order. Most values from the fragment
 * and screen modules are wrapped in DoubleCheck, so each is created at most once per component,
 * while values owned by the activity component are fetched from it on every request. inject then
 * sets the fragment's core dependencies, a view model factory whose only entry produces
 * MixPublicationVM, and a UI handler. Instances come only from Builder, which requires a screen
 * module and the activity component and defaults the other three modules.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_publication;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.MixPublicationRoute;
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
import ru.obletro.f_create_mix.mix_publication.MixPublicationFragment;
import ru.obletro.f_create_mix.mix_publication.MixPublicationVM;
import ru.obletro.f_create_mix.mix_publication.MixPublicationVM_Factory;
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
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_contests.use_case.ClearSelectedContestUseCase;
import ru.obletro.i_contests.use_case.GetSelectedContestIdUseCase;
import ru.obletro.i_user_mixes.use_case.GetPublicationDestinationsUseCase;
import ru.obletro.i_user_mixes.use_case.PublishUserMixUseCase;
import ru.obletro.message_controller.MessageController;

public final class DaggerMixPublicationInjector_MixPublicationFragmentComponent implements MixPublicationInjector.MixPublicationFragmentComponent {
  /**
   * Like the other fields backed by the nested wrappers, this reads from the activity component on
   * each get() without caching.
   */
  private Provider<Context> contextProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  /**
   * Memoized, so the navigation holder and the global router built from it share the same Cicerone
   * instance for this component.
   */
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  /**
   * This is the raw manager from the activity component; provideScreenEventsManagerProvider is the
   * module-wrapped version built from it, and the view model dependencies receive both.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  /**
   * Unlike globalRouterProvider, which comes from the activity component, this router is taken
   * from the fragment-level Cicerone; MixPublicationVM receives both, in that order.
   */
  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<MixPublicationRoute> provideRouteProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<PublishUserMixUseCase> publishUserMixUseCaseProvider;

  private Provider<GetPublicationDestinationsUseCase> getPublicationDestinationsUseCaseProvider;

  private Provider<GetSelectedContestIdUseCase> getSelectedContestIdUseCaseProvider;

  private Provider<ClearSelectedContestUseCase> clearSelectedContestUseCaseProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() produces a new MixPublicationVM instance.
   */
  private Provider<MixPublicationVM> mixPublicationVMProvider;

  private final DaggerMixPublicationInjector_MixPublicationFragmentComponent mixPublicationFragmentComponent = this;

  /**
   * Kept after initialize because injection reads uiHandler() straight from it.
   */
  private final CoreActivityComponent coreActivityComponent;

  private DaggerMixPublicationInjector_MixPublicationFragmentComponent(
      final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final MixPublicationInjector.ScreenModule screenModuleParam, final CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent=coreActivityComponentParam;
    // All providers are built here, once, so a component always has its full graph before inject
    // can be called.
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The map has exactly one key, so the factory built from it can supply MixPublicationVM and no
   * other ViewModel class; the raw Provider cast lets Provider<MixPublicationVM> stand where
   * Provider<ViewModel> is expected.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MixPublicationVM.class, ((Provider) mixPublicationVMProvider));
  }

  /**
   * A new ViewModelFactory and map are built on every call, which means once per injection.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final MixPublicationInjector.ScreenModule screenModuleParam, final CoreActivityComponent coreActivityComponentParam) {
    // Statement order matters: each factory captures the provider fields it is given at this
    // moment, so a field must be assigned before any statement that passes it on, or a null
    // provider would be captured.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Created before the module-wrapped manager on the next statement, which takes it as input.
    this.screenEventsManagerProvider = new DaggerMixPublicationInjector_MixPublicationFragmentComponent.CoreActivityComponentScreenEventsManager(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the navigation holder, fragment provider and wrapped screen events manager into the
    // bundle that inject hands to the fragment.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new DaggerMixPublicationInjector_MixPublicationFragmentComponent.CoreActivityComponentContext(coreActivityComponentParam);
    this.schedulersProvider = new DaggerMixPublicationInjector_MixPublicationFragmentComponent.CoreActivityComponentSchedulers(coreActivityComponentParam);
    this.activityProvider = new DaggerMixPublicationInjector_MixPublicationFragmentComponent.CoreActivityComponentActivityProvider(coreActivityComponentParam);
    // The message controller needs both the activity and the fragment providers, and the error
    // handler on the next statement is built on top of it.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Gathers context, schedulers, the error handler and both screen events managers into the view
    // model dependencies, memoized per component.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new DaggerMixPublicationInjector_MixPublicationFragmentComponent.CoreActivityComponentGlobalRouter(coreActivityComponentParam);
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    // The route comes only from the screen module, the one module Builder cannot replace with a
    // default.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.publishUserMixUseCaseProvider = new DaggerMixPublicationInjector_MixPublicationFragmentComponent.CoreActivityComponentPublishUserMixUseCase(coreActivityComponentParam);
    this.getPublicationDestinationsUseCaseProvider = new DaggerMixPublicationInjector_MixPublicationFragmentComponent.CoreActivityComponentGetPublicationDestinationsUseCase(coreActivityComponentParam);
    this.getSelectedContestIdUseCaseProvider = new DaggerMixPublicationInjector_MixPublicationFragmentComponent.CoreActivityComponentGetSelectedContestIdUseCase(coreActivityComponentParam);
    this.clearSelectedContestUseCaseProvider = new DaggerMixPublicationInjector_MixPublicationFragmentComponent.CoreActivityComponentClearSelectedContestUseCase(coreActivityComponentParam);
    this.analyticsInteractorProvider = new DaggerMixPublicationInjector_MixPublicationFragmentComponent.CoreActivityComponentAnalyticsInteractor(coreActivityComponentParam);
    // Argument order must match the MixPublicationVM_Factory signature; the two GlobalRouter
    // providers share a type, so swapping them would compile but give the view model the wrong
    // router.
    this.mixPublicationVMProvider = MixPublicationVM_Factory.create(provideVMDepsProvider, globalRouterProvider, provideGlobalRouterProvider, provideRouteProvider, publishUserMixUseCaseProvider, getPublicationDestinationsUseCaseProvider, getSelectedContestIdUseCaseProvider, clearSelectedContestUseCaseProvider, analyticsInteractorProvider);
  }

  @Override
  public void inject(MixPublicationFragment arg0) {
    // The returned instance is dropped; the fragment is changed in place.
    injectMixPublicationFragment(arg0);
  }

  private MixPublicationFragment injectMixPublicationFragment(MixPublicationFragment instance) {
    // Core dependencies are memoized, so repeated injections through this component receive the
    // same bundle, while the view model factory in the next call is new each time.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // A null uiHandler from the activity component throws a NullPointerException here instead of
    // being set on the fragment.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * Adapts one accessor of the activity component to a Provider; like the wrappers below it, it
   * delegates on every get() and throws a NullPointerException if the accessor returns null.
   */
  private static final class CoreActivityComponentContext implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentContext(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  /**
   * Feeds two consumers: the module wrapper for screen events and the view model dependencies
   * directly.
   */
  private static final class CoreActivityComponentScreenEventsManager implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentScreenEventsManager(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  private static final class CoreActivityComponentSchedulers implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentSchedulers(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  private static final class CoreActivityComponentActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  /**
   * This use-case wrapper and the ones after it are read only when MixPublicationVM is built,
   * which happens on every request for the view model.
   */
  private static final class CoreActivityComponentPublishUserMixUseCase implements Provider<PublishUserMixUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentPublishUserMixUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public PublishUserMixUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.publishUserMixUseCase());
    }
  }

  private static final class CoreActivityComponentGetPublicationDestinationsUseCase implements Provider<GetPublicationDestinationsUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentGetPublicationDestinationsUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetPublicationDestinationsUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getPublicationDestinationsUseCase());
    }
  }

  private static final class CoreActivityComponentGetSelectedContestIdUseCase implements Provider<GetSelectedContestIdUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentGetSelectedContestIdUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetSelectedContestIdUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getSelectedContestIdUseCase());
    }
  }

  private static final class CoreActivityComponentClearSelectedContestUseCase implements Provider<ClearSelectedContestUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentClearSelectedContestUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ClearSelectedContestUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.clearSelectedContestUseCase());
    }
  }

  private static final class CoreActivityComponentAnalyticsInteractor implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentAnalyticsInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  /**
   * Source of the first GlobalRouter argument of MixPublicationVM; the second comes from the
   * fragment's own Cicerone.
   */
  private static final class CoreActivityComponentGlobalRouter implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentGlobalRouter(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  /**
   * Collects the module instances and the activity component; the setters reject null at once with
   * a NullPointerException, and a module left unset is handled only in build.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private MixPublicationInjector.ScreenModule screenModule;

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

    public Builder screenModule(MixPublicationInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    public MixPublicationInjector.MixPublicationFragmentComponent build() {
      // Three modules fall back to default instances when not set, so callers may skip their
      // setters.
      if(coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if(fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if(fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // The screen module and activity component have no default; build throws an
      // IllegalStateException naming the missing class if either was never set.
      Preconditions.checkBuilderRequirement(screenModule, MixPublicationInjector.ScreenModule.class);
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      // Each build call returns a new component with its own memoized providers, so values are not
      // shared between components built separately.
      return new DaggerMixPublicationInjector_MixPublicationFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, coreActivityComponent);
    }
  }
}
