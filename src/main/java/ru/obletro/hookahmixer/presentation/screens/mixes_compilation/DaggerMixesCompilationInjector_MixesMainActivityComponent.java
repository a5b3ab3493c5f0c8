/*
 * Wires the mixes compilation screen's fragment with Dagger. The Builder collects a screen module,
 * three fragment modules and the parent CoreActivityComponent. The constructor then builds a graph
 * of Providers in initialize, and inject fills a MixesCompilationFragment from that graph.
 * Providers wrapped with DoubleCheck hand out one shared instance for the life of this component,
 * while the nested adapter classes go back to the parent component on every get(). The view model
 * is not cached here; the fragment reaches it only through a ViewModelFactory keyed by
 * MixesCompilationVM.class.
 */
package ru.obletro.hookahmixer.presentation.screens.mixes_compilation;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.MixesCompilationRoute;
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
import ru.obletro.f_mixes_compilation.MixesCompilationFragment;
import ru.obletro.f_mixes_compilation.MixesCompilationFragment_MembersInjector;
import ru.obletro.f_mixes_compilation.MixesCompilationVM;
import ru.obletro.f_mixes_compilation.MixesCompilationVM_Factory;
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
import ru.obletro.i_deeplinks.use_case.CreateCompilationMixLinkUseCase;
import ru.obletro.i_mixes.use_case.GetCompilationByIdUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMixesCompilationInjector_MixesMainActivityComponent implements MixesCompilationInjector.MixesMainActivityComponent {
  // Cached bundle of the navigator holder, the fragment provider and the fragment-level screen
  // events manager, read on each inject into the fragment's base dependencies.
  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  // Goes to the parent component on every get(). The next field instead passes it through
  // CoreFragmentModule and caches the result, and the view model dependencies receive both.
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  // Not wrapped in DoubleCheck, so each get() constructs a new MixesCompilationVM from the current
  // dependency providers.
  private Provider<MixesCompilationVM> mixesCompilationVMProvider;

  private Provider<MixesCompilationRoute> provideRouteProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  // Kept beyond initialize because injectMixesCompilationFragment reads uiHandler() from it
  // directly at each injection.
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerMixesCompilationInjector_MixesMainActivityComponent mixesMainActivityComponent = this;

  private Provider<MessageController> provideMessagesControllerProvider;

  // One GlobalRouter comes from the fragment navigation module's Cicerone and is cached. The
  // other, globalRouterProvider, is forwarded from the parent component on each call. The view
  // model receives both as separate arguments.
  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<GetCompilationByIdUseCase> getCompilationByIdUseCaseProvider;

  private Provider<CreateCompilationMixLinkUseCase> createCompilationMixLinkUseCaseProvider;

  // Private, so instances come only from Builder.build, which has already checked or defaulted
  // every argument.
  private DaggerMixesCompilationInjector_MixesMainActivityComponent(MixesCompilationInjector.ScreenModule screenModuleParam,
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(screenModuleParam, coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  // Only way to create this component from outside; see Builder.build for which inputs are
  // required.
  public static Builder builder() {
    return new Builder();
  }

  // The map holds only MixesCompilationVM's provider. The raw Provider cast bridges
  // Provider<MixesCompilationVM> to the map's Provider<ViewModel> value type, which is why
  // unchecked and rawtypes warnings are suppressed on the class.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MixesCompilationVM.class, ((Provider) mixesCompilationVMProvider));
  }

  private ViewModelFactory viewModelFactory() {
    // A fresh map and factory are built on every call, which is once per inject, while the view
    // model provider inside them is the shared field.
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MixesCompilationInjector.ScreenModule screenModuleParam,
      final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Order matters: each factory's create receives the current value of the fields passed to it,
    // so a provider must be assigned before any later line passes it on. The Cicerone provider
    // comes first because both the navigation holder here and the router below are built from it.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Adapter with no caching; a null from the parent component surfaces as NullPointerException
    // on that get(), not when the component is built.
    this.screenEventsManagerProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context(coreActivityComponentParam);
    this.schedulersProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_schedulers(coreActivityComponentParam);
    this.activityProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activityProvider(coreActivityComponentParam);
    // Cached message controller built from the activity and fragment providers. The same instance
    // feeds the error handler on the next line and the view model.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // The core fragment module, not the screen module parameter, is passed as this factory's
    // module argument. It gathers context, schedulers, error handler and both screen events
    // managers into one cached CoreVMDependencies.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    // The route comes from the required screen module and is cached, so the fragment and every
    // view model built by this component share one MixesCompilationRoute instance.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.globalRouterProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter(coreActivityComponentParam);
    this.getCompilationByIdUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getCompilationByIdUseCase(coreActivityComponentParam);
    this.createCompilationMixLinkUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_createCompilationMixLinkUseCase(coreActivityComponentParam);
    // Assigned last because it consumes seven providers set above. A null here would only fail
    // when a view model is first requested.
    this.mixesCompilationVMProvider = MixesCompilationVM_Factory.create(provideVMDepsProvider, provideRouteProvider, provideGlobalRouterProvider, globalRouterProvider, getCompilationByIdUseCaseProvider, createCompilationMixLinkUseCaseProvider, provideMessagesControllerProvider);
  }

  // Fills the given fragment in place; the instance returned by the helper is discarded.
  @Override
  public void inject(MixesCompilationFragment mixesCompilationFragment) {
    injectMixesCompilationFragment(mixesCompilationFragment);
  }

  private MixesCompilationFragment injectMixesCompilationFragment(
      MixesCompilationFragment instance) {
    // Members are set in this order: base dependencies, a new ViewModelFactory, the UI handler
    // read straight from the parent component, then the cached route. A null uiHandler() throws
    // NullPointerException at this point.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    MixesCompilationFragment_MembersInjector.injectRoute(instance, provideRouteProvider.get());
    return instance;
  }

  // This and each adapter class below holds the parent component and re-reads one accessor on
  // every get(). It throws NullPointerException if that accessor returns null.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_schedulers implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_schedulers(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activityProvider(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      // This router belongs to the parent component and is separate from the Cicerone-backed one
      // cached by provideGlobalRouterProvider.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getCompilationByIdUseCase implements Provider<GetCompilationByIdUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getCompilationByIdUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetCompilationByIdUseCase get() {
      // Looked up anew on each view model construction, because mixesCompilationVMProvider is not
      // cached.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getCompilationByIdUseCase());
    }
  }

  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_createCompilationMixLinkUseCase implements Provider<CreateCompilationMixLinkUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_createCompilationMixLinkUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public CreateCompilationMixLinkUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.createCompilationMixLinkUseCase());
    }
  }

  // Collects the component's inputs. Every setter rejects null at once with NullPointerException,
  // and setting the same input twice keeps the last value.
  public static final class Builder {
    private MixesCompilationInjector.ScreenModule screenModule;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder screenModule(MixesCompilationInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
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

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * screenModule and coreActivityComponent are mandatory; checkBuilderRequirement throws
     * IllegalStateException if either was never set. The three fragment modules fall back to
     * no-argument instances, which are stored back into the builder's fields. A second build on
     * the same builder therefore reuses those defaulted modules, while the component's DoubleCheck
     * caches start empty again.
     */
    public MixesCompilationInjector.MixesMainActivityComponent build() {
      Preconditions.checkBuilderRequirement(screenModule, MixesCompilationInjector.ScreenModule.class);
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      // Arguments follow the constructor's parameter order, ending with the parent component,
      // which the constructor also keeps as a field.
      return new DaggerMixesCompilationInjector_MixesMainActivityComponent(screenModule, coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }
}
