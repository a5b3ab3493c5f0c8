/*
 * Builds the object graph that gives a ContestsFragment its dependencies, taking activity-level
 * objects from a CoreActivityComponent and fragment-level ones from three modules. The Builder
 * collects the modules and the required activity component, and the private constructor then wires
 * a chain of providers in initialize, each created after the providers it consumes. inject pushes
 * three values into the fragment: the core fragment dependencies, a ViewModelFactory that knows
 * only ContestsVM, and the activity's UI handler. Providers wrapped in DoubleCheck are cached for
 * the life of this component, while the nested adapter providers ask the activity component again
 * on every call.
 */
package ru.obletro.hookahmixer.presentation.screens.contests;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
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
import ru.obletro.f_contests.ContestsFragment;
import ru.obletro.f_contests.ContestsVM;
import ru.obletro.f_contests.ContestsVM_Factory;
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
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_contests.use_case.GetContestsUseCase;
import ru.obletro.message_controller.MessageController;

public final class DaggerContestsInjector_ContestsFragmentComponent implements ContestsInjector.ContestsFragmentComponent {
  private final DaggerContestsInjector_ContestsFragmentComponent contestsFragmentComponent = this;

  /**
   * Yields the activity's own ScreenEventsManager, whereas provideScreenEventsManagerProvider
   * below is the module's instance built from it; the ViewModel dependencies receive both.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  /**
   * Derived from the same cached Cicerone held in provideGlobalCiceroneProvider, so the holder and
   * the router side share one Cicerone per component.
   */
  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<GetContestsUseCase> getContestsUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() constructs a new ContestsVM from the current
   * dependency providers.
   */
  private Provider<ContestsVM> contestsVMProvider;

  /**
   * Kept as a field because the UI handler has no provider of its own and is read directly from
   * the activity component at each injection.
   */
  private final CoreActivityComponent coreActivityComponent;

  /**
   * Reached only through Builder.build, which has already supplied default modules and checked
   * that the activity component is present.
   */
  private DaggerContestsInjector_ContestsFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {

    this.coreActivityComponent = coreActivityComponentParam;
    // The field is assigned before initialize runs, though initialize itself works from the
    // parameters.
    initialize(coreFragmentModuleParam,fragmentErrorHandlerModuleParam,fragmentNavigationModuleParam,coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The map holds exactly one entry, ContestsVM, so the factory built from it can supply no other
   * ViewModel class. The raw Provider cast is needed because a Provider<ContestsVM> is not a
   * Provider<ViewModel> under Java generics.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ContestsVM.class, (Provider) contestsVMProvider);
  }

  /**
   * A new factory and a new map are created on each call, that is, once per inject.
   */
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters here: each factory captures the provider fields it takes at creation time, so a
   * provider must be assigned before any line that passes it on. For example, moving the Cicerone
   * line below the navigation holder line would hand null to the holder factory.
   */
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    this.screenEventsManagerProvider = new ActivityComponentScreenEventsManager(coreActivityComponentParam);
    // DoubleCheck makes the module method run at most once per component instance and returns that
    // same result on later get() calls.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // The module's ScreenEventsManager is built from the activity-level one supplied by
    // screenEventsManagerProvider.
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    this.activityProvider = new ActivityComponentActivityProvider(coreActivityComponentParam);
    // The message controller needs both the activity and the fragment provider, and the error
    // handler on the next line is built on top of it, so these three must stay in this order.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Bundles the navigator holder, fragment provider and fragment-level event manager into the
    // one object that CoreFragment receives.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ActivityComponentContext(coreActivityComponentParam);
    this.schedulersProvider = new ActivityComponentSchedulers(coreActivityComponentParam);
    // The ViewModel base dependencies combine the activity context, schedulers, the fragment error
    // handler and both screen event managers, so every provider listed here must already be set.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new ActivityComponentGlobalRouter(coreActivityComponentParam);
    this.analyticsInteractorProvider = new ActivityComponentAnalyticsInteractor(coreActivityComponentParam);
    this.getContestsUseCaseProvider = new ActivityComponentGetContestsUseCase(coreActivityComponentParam);
    // ContestsVM is built from the shared VM dependencies plus the router, analytics interactor
    // and contests use case, all taken from the activity component.
    this.contestsVMProvider = ContestsVM_Factory.create(provideVMDepsProvider, globalRouterProvider, analyticsInteractorProvider, getContestsUseCaseProvider);
  }

  @Override
  public void inject(ContestsFragment arg0) {
    injectContestsFragment(arg0);
  }

  private ContestsFragment injectContestsFragment(ContestsFragment instance) {
    // Because the provider is cached, repeated injects from this component hand out the same
    // CoreFragmentDependencies instance.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, getViewModelFactory());
    // Throws NullPointerException if the activity component returns a null UI handler, rather than
    // storing null in the fragment.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * Collects the inputs for the component. The three modules are optional, while the activity
   * component is required.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      // Passing null fails immediately with NullPointerException instead of falling back to the
      // default module in build.
      this.coreFragmentModule = Preconditions.checkNotNull(coreFragmentModule);
      return this;
    }

    public Builder fragmentErrorHandlerModule(
        FragmentErrorHandlerModule fragmentErrorHandlerModuleParam) {
      this.fragmentErrorHandlerModule = Preconditions.checkNotNull(fragmentErrorHandlerModuleParam);
      return this;
    }

    public Builder fragmentNavigationModule(
        FragmentNavigationModule fragmentNavigationModuleParam) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModuleParam);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponentParam) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponentParam);
      return this;
    }

    /**
     * Modules that were never set are replaced by instances from their no-argument constructors,
     * so a caller only has to supply the activity component.
     */
    public ContestsInjector.ContestsFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // Throws IllegalStateException when coreActivityComponent was never set, before any provider
      // is wired.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerContestsInjector_ContestsFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }

  /**
   * Adapts an accessor of the activity component into a Provider. Nothing is cached here, so each
   * get() calls the component again, and a null result ends in NullPointerException. The sibling
   * classes below follow the same pattern for other accessors.
   */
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

  private static final class ActivityComponentActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      // The activity provider obtained here feeds only the message controller factory.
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
      // Supplies the Context used only in building the ViewModel base dependencies.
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

  private static final class ActivityComponentGlobalRouter implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGlobalRouter(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      // The router is asked for anew each time a ContestsVM is built, since contestsVMProvider is
      // unscoped.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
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

  private static final class ActivityComponentGetContestsUseCase implements Provider<GetContestsUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGetContestsUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetContestsUseCase get() {
      // Like the other adapters, the use case is fetched from the activity component on every
      // ContestsVM construction, so any caching depends on that component's own accessor.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getContestsUseCase());
    }
  }
}
