/*
 * Assembles the object graph for the search fragment and its view model. The Builder collects
 * three modules, creating a default for any left unset, plus a required MixerFlowComponent. The
 * private constructor then runs initialize, which wires the Provider fields. Most bindings are
 * forwarded from MixerFlowComponent through small adapter classes that reject null results, while
 * every module-backed binding is wrapped in DoubleCheck so it is built at most once per component
 * instance. inject pushes fragment dependencies, a ViewModelFactory and a UI handler into a
 * SearchFragment, and the factory can reach SearchVM only through a single-entry map.
 */
package ru.obletro.hookahmixer.presentation.screens.search;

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
import ru.obletro.base_ui.navigation.MixScreenProvider;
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
import ru.obletro.f_search.main.SearchFragment;
import ru.obletro.f_search.main.SearchVM;
import ru.obletro.f_search.main.SearchVM_Factory;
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
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_brand.use_case.GetBrandByIdUseCase;
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase;
import ru.obletro.i_search.use_case.GetSearchFeedUseCase;
import ru.obletro.i_search.use_case.GetSearchHintsUseCase;
import ru.obletro.i_search.use_case.SearchByQueryUseCase;
import ru.obletro.i_tobaccos.use_case.GetTobaccoByIdUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.message_controller.MessageController;

public final class DaggerSearchInjector_SearchFragmentComponent implements SearchInjector.SearchFragmentComponent {
  private final DaggerSearchInjector_SearchFragmentComponent searchFragmentComponent = this;

  /**
   * Fields up to getTobaccoByIdUseCaseProvider are plain adapters with no caching of their own, so
   * every get calls the matching MixerFlowComponent accessor again.
   */
  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<GetBrandByIdUseCase> getBrandByIdUseCaseProvider;

  private Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider;

  private Provider<GetSearchFeedUseCase> getSearchFeedUseCaseProvider;

  private Provider<SearchByQueryUseCase> searchByQueryUseCaseProvider;

  private Provider<GetSearchHintsUseCase> getSearchHintsUseCaseProvider;

  private Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private Provider<GetTobaccoByIdUseCase> getTobaccoByIdUseCaseProvider;

  /**
   * Unlike the other parent-backed providers, this one is wrapped in DoubleCheck in initialize, so
   * every SearchVM built by this component receives the same wizard, fetched from the parent on
   * first use.
   */
  private Provider<CoreWizard<MixerFlowStep>> provideFlowWizardProvider;

  /**
   * Not wrapped in DoubleCheck, so this component memoizes no view model; what each get returns is
   * decided by SearchVM_Factory.
   */
  private Provider<SearchVM> searchVMProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * Module-made ScreenEventsManager that takes screenEventsManagerProvider (the parent's instance)
   * as input and is memoized; both are later handed to the view model dependency factory.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<MixScreenProvider> provideMixScreenProvider;

  /**
   * Kept as a field, and not only passed to initialize, because injectSearchFragment reads
   * uiHandler from it directly on every inject rather than through a Provider.
   */
  private final MixerFlowComponent mixerFlowComponent;

  /**
   * Reached only from Builder.build, which has already defaulted the modules and checked that
   * mixerFlowComponent is set, so none of these arguments is null here.
   */
  private DaggerSearchInjector_SearchFragmentComponent(CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      MixerFlowComponent mixerFlowComponent) {
    this.mixerFlowComponent = mixerFlowComponent;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, mixerFlowComponent);

  }

  /**
   * Entry point for creating the component; the Builder's constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One entry only, so SearchVM is the single view model class this factory is given. The raw
   * Provider cast is needed because Java generics do not treat Provider<SearchVM> as a
   * Provider<ViewModel>, even though SearchVM is a ViewModel. Collections.singletonMap returns an
   * immutable map.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchVM.class, (Provider) searchVMProvider);
  }

  /**
   * Called on every inject, so each injected fragment receives its own ViewModelFactory object.
   * All of them still share the same searchVMProvider.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The order of assignments matters. Each factory receives the current value of the Provider
   * fields passed to it, so a field must be assigned before any line that uses it as an argument,
   * or that factory would hold null. For example, provideGlobalCiceroneProvider precedes the
   * navigation holder, provideFragmentProvider precedes both CoreFragmentDependencies and the
   * message controller, and searchVMProvider comes last because it consumes thirteen earlier
   * providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final MixerFlowComponent mixerFlowComponent) {
    this.globalRouterProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_globalRouter(mixerFlowComponent);
    this.authInteractorProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_authInteractor(mixerFlowComponent);
    this.getBrandByIdUseCaseProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getBrandByIdUseCase(mixerFlowComponent);
    this.getMixesByIdsUseCaseProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getMixesByIdsUseCase(mixerFlowComponent);
    this.getSearchFeedUseCaseProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getSearchFeedUseCase(mixerFlowComponent);
    this.searchByQueryUseCaseProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_searchByQueryUseCase(mixerFlowComponent);
    this.getSearchHintsUseCaseProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getSearchHintsUseCase(mixerFlowComponent);
    this.onMixerSubjectUpdatedUseCaseProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_onMixerSubjectUpdatedUseCase(mixerFlowComponent);
    this.getTobaccoByIdUseCaseProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getTobaccoByIdUseCase(mixerFlowComponent);
    // The adapter is cast to a raw Provider before DoubleCheck wraps it, so the first get caches
    // the parent's wizard for the life of this component.
    this.provideFlowWizardProvider = DoubleCheck.provider((Provider) new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_provideFlowWizard(mixerFlowComponent));
    // One Cicerone is memoized per component, and the navigation holder on the next line is
    // derived from that same instance.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Assigned before the next line because the module's screen events factory takes this
    // parent-backed provider as its input.
    this.screenEventsManagerProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_screenEventsManager(mixerFlowComponent);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the navigation holder, the fragment provider and the module screen events manager.
    // Because it is memoized, every fragment injected by one component instance receives the same
    // CoreFragmentDependencies object.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_context(mixerFlowComponent);
    this.schedulersProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_schedulers(mixerFlowComponent);
    this.activityProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_activityProvider(mixerFlowComponent);
    this.analyticsInteractorProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_analyticsInteractor(mixerFlowComponent);
    // Chain of memoized bindings: the message controller uses the parent's activityProvider and
    // the fragment provider. The error handler uses the message controller, and the view model
    // dependencies use the error handler.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Gets both ScreenEventsManager providers, the parent's raw one and the module-wrapped one,
    // along with context, schedulers and the error handler.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.provideMixScreenProvider = new ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_provideMixScreenProvider(mixerFlowComponent);
    // Provider order here must match the SearchVM_Factory.create parameter list; two providers of
    // different types cannot be swapped without a compile error, and no two arguments here share a
    // type.
    this.searchVMProvider = SearchVM_Factory.create(provideVMDepsProvider, globalRouterProvider, authInteractorProvider, analyticsInteractorProvider, getBrandByIdUseCaseProvider, provideMixScreenProvider, getMixesByIdsUseCaseProvider, getSearchFeedUseCaseProvider, searchByQueryUseCaseProvider, getSearchHintsUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider, getTobaccoByIdUseCaseProvider, provideFlowWizardProvider);
  }

  /**
   * Delegates to injectSearchFragment and discards the returned instance; the fragment is mutated
   * in place.
   */
  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  /**
   * The first call to coreFragmentDependenciesProvider.get builds and caches the navigation
   * holder, fragment provider and screen events manager; later injects reuse them. A fresh
   * ViewModelFactory is made each time. The UI handler is fetched from the parent on every call,
   * and a null result throws NullPointerException before the fragment receives it.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(mixerFlowComponent.uiHandler()));
    return instance;
  }

  /**
   * Each setter rejects null at once through Preconditions.checkNotNull and returns the builder
   * for chaining; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private MixerFlowComponent mixerFlowComponent;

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

    public Builder mixerFlowComponent(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = Preconditions.checkNotNull(mixerFlowComponent);
      return this;
    }

    /**
     * Each of the three modules falls back to a no-argument instance when unset.
     * mixerFlowComponent has no default, and checkBuilderRequirement throws IllegalStateException
     * if it was never supplied. Calling build twice yields two components that share the same
     * module objects but keep separate DoubleCheck caches.
     */
    public SearchInjector.SearchFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      Preconditions.checkBuilderRequirement(mixerFlowComponent, MixerFlowComponent.class);
      return new DaggerSearchInjector_SearchFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, mixerFlowComponent);
    }
  }

  /**
   * Every adapter below follows the same pattern. It holds the parent component and, on each get,
   * calls the matching accessor and passes the result through checkNotNullFromComponent. A null
   * from the parent therefore fails as NullPointerException at the point of use instead of
   * reaching the view model.
   */
  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_globalRouter implements Provider<GlobalRouter> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_globalRouter(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.globalRouter());
    }
  }

  /**
   * Backs the field named authInteractorProvider, yet the value it returns is an AccountInteractor
   * obtained from the parent's authInteractor accessor.
   */
  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_authInteractor implements Provider<AccountInteractor> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_authInteractor(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public AccountInteractor get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.authInteractor());
    }
  }

  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getBrandByIdUseCase implements Provider<GetBrandByIdUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getBrandByIdUseCase(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GetBrandByIdUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getBrandByIdUseCase());
    }
  }

  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getMixesByIdsUseCase implements Provider<GetMixesByIdsUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getMixesByIdsUseCase(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GetMixesByIdsUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getMixesByIdsUseCase());
    }
  }

  /**
   * Feeds only SearchVM_Factory, like the other use case adapters; nothing else in this component
   * consumes it.
   */
  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getSearchFeedUseCase implements Provider<GetSearchFeedUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getSearchFeedUseCase(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GetSearchFeedUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getSearchFeedUseCase());
    }
  }

  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_searchByQueryUseCase implements Provider<SearchByQueryUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_searchByQueryUseCase(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public SearchByQueryUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.searchByQueryUseCase());
    }
  }

  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getSearchHintsUseCase implements Provider<GetSearchHintsUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getSearchHintsUseCase(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GetSearchHintsUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getSearchHintsUseCase());
    }
  }

  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_onMixerSubjectUpdatedUseCase implements Provider<OnMixerSubjectUpdatedUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_onMixerSubjectUpdatedUseCase(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public OnMixerSubjectUpdatedUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onMixerSubjectUpdatedUseCase());
    }
  }

  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getTobaccoByIdUseCase implements Provider<GetTobaccoByIdUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_getTobaccoByIdUseCase(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GetTobaccoByIdUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getTobaccoByIdUseCase());
    }
  }

  /**
   * Reached only through the DoubleCheck wrapper in initialize, so this get runs at most once per
   * component instance.
   */
  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_provideFlowWizard implements Provider<CoreWizard<MixerFlowStep>> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_provideFlowWizard(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public CoreWizard<MixerFlowStep> get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.provideFlowWizard());
    }
  }

  /**
   * Used twice: directly as an input to the view model dependencies, and as the source that
   * CoreFragmentModule wraps into the memoized provideScreenEventsManagerProvider.
   */
  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_screenEventsManager implements Provider<ScreenEventsManager> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_screenEventsManager(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.screenEventsManager());
    }
  }

  /**
   * Consumed only by the view model dependency factory; every get asks the parent for its context
   * again.
   */
  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_context implements Provider<Context> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_context(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.context());
    }
  }

  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_schedulers implements Provider<SchedulersProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_schedulers(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.schedulers());
    }
  }

  /**
   * Its only consumer is the message controller factory, which sits behind DoubleCheck, so in
   * practice this get runs at most once per component instance.
   */
  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_activityProvider implements Provider<ActivityProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_activityProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.activityProvider());
    }
  }

  /**
   * Passed to SearchVM_Factory alongside the use cases; the adapter itself caches nothing.
   */
  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_analyticsInteractor implements Provider<AnalyticsInteractor> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_analyticsInteractor(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.analyticsInteractor());
    }
  }

  /**
   * Supplies MixScreenProvider to SearchVM only; it is not part of the fragment's own
   * dependencies.
   */
  private static final class ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_provideMixScreenProvider implements Provider<MixScreenProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    ru_obletro_hookahmixer_presentation_injector_sub_component_provider_MixerFlowComponent_provideMixScreenProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public MixScreenProvider get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.provideMixScreenProvider());
    }
  }
}
