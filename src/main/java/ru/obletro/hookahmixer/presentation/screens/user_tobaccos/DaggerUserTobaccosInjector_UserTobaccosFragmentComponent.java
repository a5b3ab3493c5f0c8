/*
 * Assembles the dependency graph for the user tobaccos screen and injects a UserTobaccosFragment
 * with its core dependencies, a view model factory and a UI handler. A Builder collects three
 * modules, each replaced by a new default instance if not given, plus a required
 * CoreActivityComponent. The constructor then wires every provider once in initialize.
 * Activity-level services reach this graph through small adapter providers that call the activity
 * component's accessor on each get. Fragment-level objects are wrapped in DoubleCheck, so each is
 * built once per component instance. The single view model, UserTobaccosVM, is served through a
 * ViewModelFactory backed by a one-entry map.
 */
package ru.obletro.hookahmixer.presentation.screens.user_tobaccos;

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
import ru.obletro.core_arch.fragment_job.FragmentJobManager;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_user_tobaccos.UserTobaccosFragment;
import ru.obletro.f_user_tobaccos.UserTobaccosVM;
import ru.obletro.f_user_tobaccos.UserTobaccosVM_Factory;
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
import ru.obletro.i_tobaccos.use_case.DeleteUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosFlowableUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * The raw-type and unchecked suppressions cover the cast of userTobaccosVMProvider to a raw
 * Provider when the view model map is built. The class implements the screen's injector contract
 * by routing each inject call through fixed member-injection steps.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerUserTobaccosInjector_UserTobaccosFragmentComponent implements UserTobaccosInjector.UserTobaccosFragmentComponent {
  // This adapter over the activity component is read only while building the message controller in
  // initialize.
  private Provider<ActivityProvider> activityProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<Context> contextProvider;

  // This provider is memoized by DoubleCheck, so every fragment injected through this component
  // instance receives the same CoreFragmentDependencies object.
  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<DeleteUserTobaccoUseCase> deleteUserTobaccoUseCaseProvider;

  private Provider<FragmentJobManager> fragmentJobManagerProvider;

  private Provider<GetUserTobaccosFlowableUseCase> getUserTobaccosFlowableUseCaseProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider;

  private Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  // This field is assigned inside the argument list that builds the navigator holder, so both
  // share one memoized Cicerone.
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  // This provider holds the fragment-level manager that the module builds from
  // screenEventsManagerProvider. Both are handed separately to the view model dependency factory.
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  // This provider passes straight through to the activity component's manager, with no memoization
  // of its own.
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider;

  // This provider is not wrapped in DoubleCheck, so it does not memoize here. Whether a view model
  // is reused is left to ViewModelFactory and the fragment's lookup.
  private Provider<UserTobaccosVM> userTobaccosVMProvider;

  private final DaggerUserTobaccosInjector_UserTobaccosFragmentComponent userTobaccosFragmentComponent = this;

  // This reference is kept beyond initialize because injectUserTobaccosFragment reads uiHandler
  // from it directly at each injection.
  private final CoreActivityComponent coreActivityComponent;

  // The module parameters are used only by initialize and are not stored. The activity component
  // is stored first and is also captured by the adapter providers.
  private DaggerUserTobaccosInjector_UserTobaccosFragmentComponent(CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam, CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);
  }

  // A Builder is the only way to obtain an instance, since the constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // The returned map is an immutable singleton map whose only key is UserTobaccosVM.class, so the
  // factory has no entry for any other ViewModel class.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserTobaccosVM.class, (Provider) userTobaccosVMProvider);
  }

  // A new ViewModelFactory is made on every call, so each injected fragment gets its own factory
  // instance. All of those factories share the same userTobaccosVMProvider.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // The order of assignments matters because each create call captures the provider references it
  // is given at that moment. For example, provideFragmentProvider is assigned before the
  // dependency bundle and the message controller read it. A later assignment would hand them null.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam, final CoreActivityComponent coreActivityComponentParam) {
    // The inner assignment stores the Cicerone provider as a side effect, and the navigator holder
    // factory then derives its holder from that same provider.
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam))));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // The activity-level manager adapter is created and stored here and then wrapped by the module
    // into the fragment-level manager.
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, this.screenEventsManagerProvider = new CoreActivityComponentScreenEventsManagerProvider(coreActivityComponentParam)));
    // This step bundles the navigator holder, the fragment provider and the fragment-level screen
    // events manager. Each of these must already be assigned above.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    // The context and schedulers adapters are unscoped, so each get asks the activity component
    // again.
    this.contextProvider = new CoreActivityComponentContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new CoreActivityComponentSchedulersProvider(coreActivityComponentParam);
    // The message controller is built from the activity provider and the fragment provider, and
    // the error handler is built on top of it. The same memoized controller is passed again to the
    // view model factory below.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, this.activityProvider = new CoreActivityComponentActivityProviderProvider(coreActivityComponentParam), provideFragmentProvider))));
    // The view model dependencies combine the context, schedulers and error handler with both
    // screen events managers, the activity-level one and the fragment-level one.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    // The remaining inputs to the view model are plain adapters over the activity component
    // accessors, with no scoping at this level.
    this.globalRouterProvider = new CoreActivityComponentGlobalRouterProvider(coreActivityComponentParam);
    this.analyticsInteractorProvider = new CoreActivityComponentAnalyticsInteractorProvider(coreActivityComponentParam);
    this.fragmentJobManagerProvider = new CoreActivityComponentFragmentJobManagerProvider(coreActivityComponentParam);
    this.onMixerSubjectUpdatedUseCaseProvider = new CoreActivityComponentOnMixerSubjectUpdatedUseCaseProvider(coreActivityComponentParam);
    this.getUserTobaccosFlowableUseCaseProvider = new CoreActivityComponentGetUserTobaccosFlowableUseCaseProvider(coreActivityComponentParam);
    this.deleteUserTobaccoUseCaseProvider = new CoreActivityComponentDeleteUserTobaccoUseCaseProvider(coreActivityComponentParam);
    this.setTooltipShowUseCaseProvider = new CoreActivityComponentSetTooltipShowUseCaseProvider(coreActivityComponentParam);
    this.needShowTooltipUseCaseProvider = new CoreActivityComponentNeedShowTooltipUseCaseProvider(coreActivityComponentParam);
    // The argument order must match the parameter order of UserTobaccosVM_Factory.create. The
    // message controller here is the memoized fragment-level one, not an activity adapter.
    this.userTobaccosVMProvider = UserTobaccosVM_Factory.create(provideVMDepsProvider, globalRouterProvider, analyticsInteractorProvider, fragmentJobManagerProvider, provideMessagesControllerProvider, onMixerSubjectUpdatedUseCaseProvider, getUserTobaccosFlowableUseCaseProvider, deleteUserTobaccoUseCaseProvider, setTooltipShowUseCaseProvider, needShowTooltipUseCaseProvider);
  }

  @Override
  public void inject(UserTobaccosFragment fragment) {
    // The return value of the helper is discarded, because injection works by mutating the passed
    // fragment.
    injectUserTobaccosFragment(fragment);
  }

  // Three members are set in order: the shared dependency bundle, a fresh view model factory and
  // the activity's UI handler. If the activity component returns a null UI handler,
  // checkNotNullFromComponent throws a NullPointerException before the handler is set.
  private UserTobaccosFragment injectUserTobaccosFragment(UserTobaccosFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // Each nested adapter like this one turns one accessor of the activity component into a
  // Provider. It performs no caching and calls the accessor on every get.
  private static final class CoreActivityComponentSetTooltipShowUseCaseProvider implements Provider<SetTooltipShowUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentSetTooltipShowUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SetTooltipShowUseCase get() {
      // A null from the accessor raises a NullPointerException here rather than reaching the view
      // model.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.setTooltipShowUseCase());
    }
  }

  // This adapter backs screenEventsManagerProvider and feeds both the module's fragment-level
  // manager and the view model dependencies.
  private static final class CoreActivityComponentScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  // This adapter supplies the schedulers used only by the view model dependency factory.
  private static final class CoreActivityComponentSchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentSchedulersProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  // This adapter is one of the use case sources passed to UserTobaccosVM_Factory.
  private static final class CoreActivityComponentOnMixerSubjectUpdatedUseCaseProvider implements Provider<OnMixerSubjectUpdatedUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentOnMixerSubjectUpdatedUseCaseProvider(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public OnMixerSubjectUpdatedUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.onMixerSubjectUpdatedUseCase());
    }
  }

  // This adapter is paired with the setter adapter above as the view model's two tooltip inputs.
  private static final class CoreActivityComponentNeedShowTooltipUseCaseProvider implements Provider<NeedShowTooltipUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentNeedShowTooltipUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public NeedShowTooltipUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.needShowTooltipUseCase());
    }
  }

  // This adapter gives the view model the activity component's router. It is separate from the
  // Cicerone router provided by FragmentNavigationModule.
  private static final class CoreActivityComponentGlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentGlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  // This adapter supplies the use case for loading user tobaccos, which is passed to the view
  // model.
  private static final class CoreActivityComponentGetUserTobaccosFlowableUseCaseProvider implements Provider<GetUserTobaccosFlowableUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentGetUserTobaccosFlowableUseCaseProvider(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetUserTobaccosFlowableUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getUserTobaccosFlowableUseCase());
    }
  }

  // This adapter supplies the job manager, read only by the view model factory.
  private static final class CoreActivityComponentFragmentJobManagerProvider implements Provider<FragmentJobManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentFragmentJobManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public FragmentJobManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.fragmentJobManager());
    }
  }

  // This adapter supplies the delete use case, which is passed unchanged to the view model.
  private static final class CoreActivityComponentDeleteUserTobaccoUseCaseProvider implements Provider<DeleteUserTobaccoUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentDeleteUserTobaccoUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public DeleteUserTobaccoUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.deleteUserTobaccoUseCase());
    }
  }

  // The context read here goes only into the view model dependency factory.
  private static final class CoreActivityComponentContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  // This adapter supplies the analytics interactor for the view model.
  private static final class CoreActivityComponentAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentAnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  // This adapter feeds the message controller factory and nothing else in this graph.
  private static final class CoreActivityComponentActivityProviderProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentActivityProviderProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  // The Builder collects inputs in any order. Only the activity component is mandatory.
  public static final class Builder {
    private CoreActivityComponent coreActivityComponent;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null with a NullPointerException, so passing null cannot be used to
     * request the default module.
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
     * For example, if only coreActivityComponent was set, all three modules are created with their
     * no-argument constructors before the component is built.
     */
    public UserTobaccosInjector.UserTobaccosFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // If coreActivityComponent was never set, this call throws an IllegalStateException naming
      // CoreActivityComponent, and no component is created.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerUserTobaccosInjector_UserTobaccosFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }
}
