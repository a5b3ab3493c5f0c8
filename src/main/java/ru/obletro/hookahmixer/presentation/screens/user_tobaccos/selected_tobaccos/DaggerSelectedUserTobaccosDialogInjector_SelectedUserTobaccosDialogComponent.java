/*
 * Builds the objects the selected-user-tobaccos bottom-sheet dialog needs and injects them into
 * it. The Builder collects three fragment-level modules, which get no-argument defaults if not
 * set, plus a screen module and an activity component, which are both required. The constructor
 * then runs initialize, which wires every provider in dependency order. Activity-level objects
 * come through small adapter providers that ask CoreActivityComponent on each request, while most
 * fragment-level objects are wrapped in DoubleCheck so one instance is kept per component. inject
 * gives the dialog its CoreFragmentDependencies and a ViewModelFactory that can create only
 * SelectedUserTobaccosDialogVM.
 */
package ru.obletro.hookahmixer.presentation.screens.user_tobaccos.selected_tobaccos;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.dialog.SelectedUserTobaccosDialogRoute;
import ru.obletro.core_arch.dialog.CoreBottomSheetDialog_MembersInjector;
import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_user_tobaccos.selected_tobaccos.SelectedUserTobaccosDialog;
import ru.obletro.f_user_tobaccos.selected_tobaccos.SelectedUserTobaccosDialogVM;
import ru.obletro.f_user_tobaccos.selected_tobaccos.SelectedUserTobaccosDialogVM_Factory;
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
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase;
import ru.obletro.message_controller.MessageController;

public final class DaggerSelectedUserTobaccosDialogInjector_SelectedUserTobaccosDialogComponent implements SelectedUserTobaccosDialogInjector.SelectedUserTobaccosDialogComponent {
  private final DaggerSelectedUserTobaccosDialogInjector_SelectedUserTobaccosDialogComponent selectedUserTobaccosDialogComponent = this;

  /**
   * Wrapped in DoubleCheck, so the one Cicerone created here is what the navigation holder
   * provider reads from, for the lifetime of this component.
   */
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * Raw activity-level source with no caching: each get() asks the activity component again. The
   * field below is the fragment-module result built from it.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  /**
   * Memoized fragment-level events manager derived from screenEventsManagerProvider. The
   * view-model dependencies receive both this one and the raw one.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<Context> contextProvider;

  private Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<SelectedUserTobaccosDialogRoute> provideRouteProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() constructs a new SelectedUserTobaccosDialogVM from
   * the current values of its six providers.
   */
  private Provider<SelectedUserTobaccosDialogVM> selectedUserTobaccosDialogVMProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Private, so instances come only from Builder.build, which has already defaulted or checked
   * every argument before this runs.
   */
  private DaggerSelectedUserTobaccosDialogInjector_SelectedUserTobaccosDialogComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      SelectedUserTobaccosDialogInjector.ScreenModule screenModuleParam,
      CoreActivityComponent coreActivityComponentParam) {

    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Single-entry map keyed by SelectedUserTobaccosDialogVM.class. The raw Provider cast is needed
   * because Java generics do not treat Provider<SelectedUserTobaccosDialogVM> as a
   * Provider<ViewModel>. A lookup for any other ViewModel class finds no entry here.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SelectedUserTobaccosDialogVM.class, (Provider) selectedUserTobaccosDialogVMProvider);
  }

  /**
   * Builds a new factory, and a new backing map, on each call. injectSelectedUserTobaccosDialog
   * calls it once per injection.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelProviders());
  }

  /**
   * Assignment order matters: each provider is stored before a later line passes it to a create
   * call. For example, provideGlobalCiceroneProvider is set before the navigation holder factory
   * uses it, and provideMessagesControllerProvider before the error handler. Moving a line above
   * its dependency would hand null to that factory. The module parameters are used only here and
   * are not kept as fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final SelectedUserTobaccosDialogInjector.ScreenModule screenModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Adapter over the activity component. It is the first activity-level dependency the fragment
    // wiring needs, because the next line derives the fragment-level events manager from it.
    this.screenEventsManagerProvider = new CoreActivityScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.activityProvider = new CoreActivityActivityProvider(coreActivityComponentParam);
    // The message controller depends on both the activity-level ActivityProvider and the memoized
    // FragmentProvider, so both are assigned before this line.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.contextProvider = new CoreActivityContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new CoreActivitySchedulersProvider(coreActivityComponentParam);
    // Error handling is built on top of the memoized message controller, and is itself memoized so
    // every view model from this component shares one handler.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Gathers the shared view-model dependencies (context, schedulers, error handler and both
    // screen events managers) into one cached CoreVMDependencies.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.analyticsInteractorProvider = new CoreActivityAnalyticsInteractorProvider(coreActivityComponentParam);
    this.onTobaccoSearchQueryUpdatedUseCaseProvider = new CoreActivityOnTobaccoSearchQueryUpdatedUseCaseProvider(coreActivityComponentParam);
    this.onMixerSubjectUpdatedUseCaseProvider = new CoreActivityOnMixerSubjectUpdatedUseCaseProvider(coreActivityComponentParam);
    this.globalRouterProvider = new CoreActivityGlobalRouterProvider(coreActivityComponentParam);
    // The route comes from the screen module passed to the builder. DoubleCheck keeps the same
    // route object for each view model this component creates.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    // Last step because it reads six providers that all had to be assigned above.
    this.selectedUserTobaccosDialogVMProvider = SelectedUserTobaccosDialogVM_Factory.create(provideVMDepsProvider, analyticsInteractorProvider, onTobaccoSearchQueryUpdatedUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider, globalRouterProvider, provideRouteProvider);
  }

  /**
   * Public entry point of the component interface. It delegates to the private method and discards
   * its return value.
   */
  @Override
  public void inject(SelectedUserTobaccosDialog arg0) {
    injectSelectedUserTobaccosDialog(arg0);
  }

  /**
   * Fills the dialog's two injectable members. A second injection from the same component reuses
   * the cached CoreFragmentDependencies but receives a freshly built ViewModelFactory.
   */
  private SelectedUserTobaccosDialog injectSelectedUserTobaccosDialog(SelectedUserTobaccosDialog instance) {
    // The first get() here triggers creation of the navigation holder, fragment provider and
    // fragment events manager through their DoubleCheck wrappers. Later calls return that same
    // instance.
    CoreBottomSheetDialog_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreBottomSheetDialog_MembersInjector.injectVmFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Collects module instances before build. Each setter returns the builder so calls can be
   * chained in any order.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private SelectedUserTobaccosDialogInjector.ScreenModule screenModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately by checkNotNull, which throws NullPointerException, rather than
     * at build time. Calling a setter twice keeps only the last value.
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

    public Builder screenModule(SelectedUserTobaccosDialogInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Unset fragment modules are replaced with new no-argument instances stored back into the
     * builder, so a second build() on the same builder reuses those defaults. For example,
     * builder().screenModule(m).coreActivityComponent(c).build() succeeds with three default
     * modules. Omitting screenModule or coreActivityComponent makes checkBuilderRequirement throw
     * IllegalStateException before any wiring happens.
     */
    public SelectedUserTobaccosDialogInjector.SelectedUserTobaccosDialogComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      Preconditions.checkBuilderRequirement(screenModule, SelectedUserTobaccosDialogInjector.ScreenModule.class);
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerSelectedUserTobaccosDialogInjector_SelectedUserTobaccosDialogComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, coreActivityComponent);
    }
  }

  /**
   * Adapts one accessor of CoreActivityComponent to Provider without caching: every get() calls
   * screenEventsManager() again. checkNotNullFromComponent throws NullPointerException if the
   * component returns null. The adapter classes below follow the same pattern, one per accessor.
   */
  private static final class CoreActivityScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      // Each call reaches the activity component, so whether the same instance comes back depends
      // on that component, not on this one.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  private static final class CoreActivityActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      // Used only by the memoized message controller, so in practice it is read once per
      // component.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  private static final class CoreActivityAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityAnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      // Not memoized here: each new view model asks the activity component for its analytics
      // interactor again.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  private static final class CoreActivityContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      // Read by the memoized CoreVMDependencies provider, so its first result is the one kept
      // there.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  private static final class CoreActivityOnMixerSubjectUpdatedUseCaseProvider implements Provider<OnMixerSubjectUpdatedUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityOnMixerSubjectUpdatedUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public OnMixerSubjectUpdatedUseCase get() {
      // Fetched anew for every SelectedUserTobaccosDialogVM built, because the view model provider
      // itself has no cache.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.onMixerSubjectUpdatedUseCase());
    }
  }

  private static final class CoreActivityOnTobaccoSearchQueryUpdatedUseCaseProvider implements Provider<OnTobaccoSearchQueryUpdatedUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityOnTobaccoSearchQueryUpdatedUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public OnTobaccoSearchQueryUpdatedUseCase get() {
      // Same pattern: a fresh call to the activity component for each view model construction.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.onTobaccoSearchQueryUpdatedUseCase());
    }
  }

  private static final class CoreActivityGlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityGlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      // The view model's GlobalRouter comes from the activity component. The memoized Cicerone
      // created by the navigation module is wired only into the navigation holder.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  private static final class CoreActivitySchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivitySchedulersProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      // Read through the memoized CoreVMDependencies provider, so only the first result reaches
      // the view models.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }
}
