/*
 * Builds the object graph for the selected-tobaccos catalog dialog and injects it into the dialog.
 * A Builder gathers three fragment modules, a required screen module and a required mixer-flow
 * parent component, then the private constructor runs initialize to wire javax.inject Providers
 * into one another. Module-made values are wrapped in DoubleCheck, so each is created at most once
 * per component instance; values owned by the parent component are fetched on demand through small
 * adapter providers that reject null. inject() then gives the dialog its core fragment
 * dependencies and a ViewModelFactory that knows only the dialog's view model. No provider runs
 * during construction; objects are made on the first get(), which happens during inject or later
 * when the factory is asked for the view model.
 */
package ru.obletro.hookahmixer.presentation.screens.main_brands_catalog.dialog;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.base_ui.navigation.dialog.CatalogSelectedTobaccosDialogRoute;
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
import ru.obletro.f_brands_catalog.selected_tobaccos_dialog.CatalogSelectedTobaccosDialog;
import ru.obletro.f_brands_catalog.selected_tobaccos_dialog.CatalogSelectedTobaccosDialogVM;
import ru.obletro.f_brands_catalog.selected_tobaccos_dialog.CatalogSelectedTobaccosDialogVM_Factory;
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
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCatalogSelectedTobaccosDialogInjector_CatalogSelectedTobaccosDialogComponent implements CatalogSelectedTobaccosDialogInjector.CatalogSelectedTobaccosDialogComponent {
  private final DaggerCatalogSelectedTobaccosDialogInjector_CatalogSelectedTobaccosDialogComponent catalogSelectedTobaccosDialogComponent = this;

  // Each provider field is assigned exactly once in initialize and afterwards only read, either by
  // providers built later in initialize or by the injection methods.
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  // Two ScreenEventsManager providers exist: the field below fetches the parent's instance on
  // every get(), while this one is the module's memoized result built from it; both are handed to
  // the view-model dependencies.
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider;

  private Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private Provider<CatalogSelectedTobaccosDialogRoute> provideRouteProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<CoreWizard<MixerFlowStep>> provideFlowWizardProvider;

  private Provider<CatalogSelectedTobaccosDialogVM> catalogSelectedTobaccosDialogVMProvider;

  // Only Builder.build calls this, after defaulting or checking every argument, so initialize
  // never receives a null module or parent component.
  private DaggerCatalogSelectedTobaccosDialogInjector_CatalogSelectedTobaccosDialogComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CatalogSelectedTobaccosDialogInjector.ScreenModule screenModuleParam,
      MixerFlowComponent mixerFlowComponentParam) {

    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, mixerFlowComponentParam);

  }

  // Entry point for creating a component; a separate builder is needed for each component
  // instance.
  public static Builder builder() {
    return new Builder();
  }

  // The map has exactly one entry, so the factory can serve only CatalogSelectedTobaccosDialogVM;
  // the raw Provider cast is needed because Provider<CatalogSelectedTobaccosDialogVM> is not a
  // Provider<ViewModel> under Java generics.
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CatalogSelectedTobaccosDialogVM.class, (Provider) catalogSelectedTobaccosDialogVMProvider);
  }

  // Returns a new factory on every call, but every factory shares the same view-model provider
  // field, so behaviour does not differ between them.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Order of assignments matters: each factory captures the provider fields passed to it at the
  // moment of the call, so a field must be set before any line that passes it on. For example,
  // swapping the first two lines would hand a null Cicerone provider to the navigator-holder
  // factory.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CatalogSelectedTobaccosDialogInjector.ScreenModule screenModuleParam,
      final MixerFlowComponent mixerFlowComponentParam) {
    // DoubleCheck memoizes with double-checked locking: the first get() calls the module, and
    // later calls from any thread return that same Cicerone.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Adapter, not memoized, so each get() asks the parent component again.
    this.screenEventsManagerProvider = new MixerFlowScreenEventsManager(mixerFlowComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the navigator holder, fragment provider and memoized screen events manager; since
    // it is also memoized, every dialog injected by this component receives the same dependencies
    // object.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new MixerFlowContext(mixerFlowComponentParam);
    this.schedulersProvider = new MixerFlowSchedulers(mixerFlowComponentParam);
    this.activityProvider = new MixerFlowActivityProvider(mixerFlowComponentParam);
    // The message controller depends on the activity provider assigned on the line above and the
    // fragment provider from earlier; the error handler below depends on it in turn.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Receives both the parent's raw screen events manager provider and the module's memoized one,
    // plus context, schedulers and the error handler, all assigned above.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.analyticsInteractorProvider = new MixerFlowAnalyticsInteractor(mixerFlowComponentParam);
    this.onTobaccoSearchQueryUpdatedUseCaseProvider = new MixerFlowOnTobaccoSearchQueryUpdatedUseCase(mixerFlowComponentParam);
    this.onMixerSubjectUpdatedUseCaseProvider = new MixerFlowOnMixerSubjectUpdatedUseCase(mixerFlowComponentParam);
    // The route comes from the screen module supplied to the builder and is memoized, so one
    // component always exposes a single route instance.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.globalRouterProvider = new MixerFlowGlobalRouter(mixerFlowComponentParam);
    // Unlike the other parent-sourced values, the flow wizard is wrapped in DoubleCheck, so the
    // first wizard returned by the parent is kept for this component's lifetime even if the parent
    // later returns a different one.
    this.provideFlowWizardProvider = DoubleCheck.provider(new MixerFlowFlowWizard(mixerFlowComponentParam));
    // Not wrapped in DoubleCheck, so this component does not cache the view model itself; the
    // seven providers are passed in the order the factory's create method declares.
    this.catalogSelectedTobaccosDialogVMProvider = CatalogSelectedTobaccosDialogVM_Factory.create(provideVMDepsProvider, analyticsInteractorProvider, onTobaccoSearchQueryUpdatedUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider, provideRouteProvider, globalRouterProvider, provideFlowWizardProvider);
  }

  @Override
  public void inject(CatalogSelectedTobaccosDialog target) {
    injectCatalogSelectedTobaccosDialog(target);
  }

  private CatalogSelectedTobaccosDialog injectCatalogSelectedTobaccosDialog(
      CatalogSelectedTobaccosDialog instance) {
    // Calling get() here is what first creates the navigation, fragment and screen-event objects
    // if no earlier injection already did.
    CoreBottomSheetDialog_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    // The dialog receives a fresh ViewModelFactory on each injection.
    CoreBottomSheetDialog_MembersInjector.injectVmFactory(instance, viewModelFactory());
    return instance;
  }

  // Each nested adapter holds the parent component and forwards get() to one of its accessors;
  // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a null
  // never enters this graph.
  private static final class MixerFlowScreenEventsManager implements Provider<ScreenEventsManager> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowScreenEventsManager(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public ScreenEventsManager get() {
      // Re-queried on every call because this adapter has no cache of its own.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.screenEventsManager());
    }
  }

  private static final class MixerFlowContext implements Provider<Context> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowContext(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public Context get() {
      // Supplies the Context consumed only by the view-model dependencies.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.context());
    }
  }

  private static final class MixerFlowSchedulers implements Provider<SchedulersProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowSchedulers(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public SchedulersProvider get() {
      // Schedulers reach the view model only through the view-model dependencies object.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.schedulers());
    }
  }

  private static final class MixerFlowActivityProvider implements Provider<ActivityProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowActivityProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public ActivityProvider get() {
      // Feeds the message controller, which in turn feeds the error handler.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.activityProvider());
    }
  }

  private static final class MixerFlowAnalyticsInteractor implements Provider<AnalyticsInteractor> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowAnalyticsInteractor(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      // The analytics interactor is passed straight to the view-model factory.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.analyticsInteractor());
    }
  }

  private static final class MixerFlowOnTobaccoSearchQueryUpdatedUseCase implements Provider<OnTobaccoSearchQueryUpdatedUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowOnTobaccoSearchQueryUpdatedUseCase(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public OnTobaccoSearchQueryUpdatedUseCase get() {
      // Passed straight to the view-model factory, without caching in this component.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onTobaccoSearchQueryUpdatedUseCase());
    }
  }

  private static final class MixerFlowOnMixerSubjectUpdatedUseCase implements Provider<OnMixerSubjectUpdatedUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowOnMixerSubjectUpdatedUseCase(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public OnMixerSubjectUpdatedUseCase get() {
      // Passed straight to the view-model factory, without caching in this component.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onMixerSubjectUpdatedUseCase());
    }
  }

  private static final class MixerFlowGlobalRouter implements Provider<GlobalRouter> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowGlobalRouter(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GlobalRouter get() {
      // The parent's GlobalRouter, separate from the Cicerone built by the navigation module in
      // initialize.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.globalRouter());
    }
  }

  private static final class MixerFlowFlowWizard implements Provider<CoreWizard<MixerFlowStep>> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowFlowWizard(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public CoreWizard<MixerFlowStep> get() {
      // Forwards to the parent's provideFlowWizard accessor; caching happens in the DoubleCheck
      // that wraps this adapter.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.provideFlowWizard());
    }
  }

  // Every setter rejects null at once through checkNotNull and returns the builder for chaining;
  // calling a setter twice keeps the last value.
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CatalogSelectedTobaccosDialogInjector.ScreenModule screenModule;

    private MixerFlowComponent mixerFlowComponent;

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

    public Builder screenModule(CatalogSelectedTobaccosDialogInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder mixerFlowComponent(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = Preconditions.checkNotNull(mixerFlowComponent);
      return this;
    }

    /**
     * The three fragment modules have no-argument constructors and default to new instances, while
     * the screen module and parent component must be set, or checkBuilderRequirement throws
     * IllegalStateException naming the missing class. The defaults are stored back into the
     * builder, so a second build call reuses those module instances, yet each call still returns a
     * separate component with its own memoized providers.
     */
    public CatalogSelectedTobaccosDialogInjector.CatalogSelectedTobaccosDialogComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      Preconditions.checkBuilderRequirement(screenModule, CatalogSelectedTobaccosDialogInjector.ScreenModule.class);
      Preconditions.checkBuilderRequirement(mixerFlowComponent, MixerFlowComponent.class);
      return new DaggerCatalogSelectedTobaccosDialogInjector_CatalogSelectedTobaccosDialogComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, mixerFlowComponent);
    }
  }
}
