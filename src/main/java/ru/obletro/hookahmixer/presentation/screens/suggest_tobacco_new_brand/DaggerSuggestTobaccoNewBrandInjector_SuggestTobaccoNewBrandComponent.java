/*
 * Builds the object graph for the brand-suggestion fragment and injects it. A Builder collects
 * four modules and the activity-level component, and the constructor turns them into a chain of
 * providers in initialize. inject then gives the fragment its core dependencies, a view-model
 * factory and a UI handler. Values owned by the activity component are read lazily through small
 * Provider adapters, each of which rejects a null result. Most module-backed providers are wrapped
 * in DoubleCheck, so each yields one shared instance per component. The view-model provider is not
 * wrapped, so every request creates a new SuggestTobaccoNewBrandVM.
 */
package ru.obletro.hookahmixer.presentation.screens.suggest_tobacco_new_brand;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.SuggestTobaccoNewBrandRoute;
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
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.SuggestTobaccoNewBrandFragment;
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.SuggestTobaccoNewBrandVM;
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.SuggestTobaccoNewBrandVM_Factory;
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
import ru.obletro.hookahmixer.presentation.screens.suggest_tobacco_new_brand.SuggestTobaccoNewBrandInjector.ScreenModule;
import ru.obletro.hookahmixer.presentation.screens.suggest_tobacco_new_brand.SuggestTobaccoNewBrandInjector.SuggestTobaccoNewBrandComponent;
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSuggestTobaccoNewBrandInjector_SuggestTobaccoNewBrandComponent implements SuggestTobaccoNewBrandComponent {
  private final DaggerSuggestTobaccoNewBrandInjector_SuggestTobaccoNewBrandComponent suggestTobaccoNewBrandComponent = this;

  // The provider fields are assigned once, in initialize, rather than in their declarations, so
  // they cannot be final. Those wrapped in DoubleCheck keep their first value for as long as this
  // component lives.
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  // Module-derived and scoped. Compare screenEventsManagerProvider, which reads the activity
  // component's instance directly on every get.
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<SuggestTobaccoNewBrandRoute> provideRouteProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<GetAllBrandsUseCase> getAllBrandsUseCaseProvider;

  private Provider<SuggestTobaccoNewBrandVM> suggestTobaccoNewBrandVMProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  // Kept so that injection can read uiHandler straight from the activity component, without a
  // provider field.
  private final CoreActivityComponent coreActivityComponent;

  // Private so that instances come only from Builder.build, which guarantees that all five
  // arguments are non-null.
  private DaggerSuggestTobaccoNewBrandInjector_SuggestTobaccoNewBrandComponent(ScreenModule screenModuleParam,
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(screenModuleParam, coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  // The entry point for callers: set the modules, then call build.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScreenModule screenModuleParam,
      final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    this.screenEventsManagerProvider = new ScreenEventsManagerSource(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the navigator holder, fragment provider and scoped screen-events manager into the
    // single bundle that injection hands to the fragment.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ContextSource(coreActivityComponentParam);
    this.schedulersProvider = new SchedulersSource(coreActivityComponentParam);
    this.activityProvider = new ActivityProviderSource(coreActivityComponentParam);
    // The message controller is built from the activity's and the fragment's providers. It feeds
    // the error handler on the next line, which in turn feeds the view-model dependencies.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Receives both the activity's own screen-events manager and the module-wrapped one, together
    // with the context, schedulers and error handler. All of these end up in a single
    // CoreVMDependencies shared by every view model this component creates.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.globalRouterProvider = new GlobalRouterSource(coreActivityComponentParam);
    this.getAllBrandsUseCaseProvider = new GetAllBrandsUseCaseSource(coreActivityComponentParam);
    // Not wrapped in DoubleCheck, so each get constructs a fresh view model from the four
    // providers above.
    this.suggestTobaccoNewBrandVMProvider = SuggestTobaccoNewBrandVM_Factory.create(provideVMDepsProvider, provideRouteProvider, globalRouterProvider, getAllBrandsUseCaseProvider);
  }

  @Override
  public void inject(SuggestTobaccoNewBrandFragment fragment) {
    injectSuggestTobaccoNewBrandFragment(fragment);
  }

  private SuggestTobaccoNewBrandFragment injectSuggestTobaccoNewBrandFragment(
      SuggestTobaccoNewBrandFragment instance) {
    // Because this provider is scoped, injecting several fragments through one component gives
    // them all the same dependencies object.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    // A new ViewModelFactory is built for each injection, but it wraps the same underlying
    // view-model provider.
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // Fails with a NullPointerException if the activity component returns a null handler.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // Maps each view-model class to its provider.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Holds a single entry keyed by SuggestTobaccoNewBrandVM. The raw cast lets the specific
    // provider type fit the Provider<ViewModel> value type, which Java generics would otherwise
    // reject.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SuggestTobaccoNewBrandVM.class, (Provider) suggestTobaccoNewBrandVMProvider);
  }

  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Stores the modules until build checks them, fills in defaults and creates the component.
  public static final class Builder {
    private ScreenModule screenModule;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder screenModule(ScreenModule screenModule) {
      // Rejects null immediately with a NullPointerException. To accept the default module, skip
      // the setter instead of passing null.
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

    /**
     * screenModule and coreActivityComponent are required, and checkBuilderRequirement throws
     * IllegalStateException if either was never set. The other three modules fall back to fresh
     * no-argument instances, so a builder given only the two required values still produces a
     * working component.
     */
    public SuggestTobaccoNewBrandInjector.SuggestTobaccoNewBrandComponent build() {
      Preconditions.checkBuilderRequirement(screenModule, ScreenModule.class);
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
      // Passes the modules in the parameter order the constructor expects.
      return new DaggerSuggestTobaccoNewBrandInjector_SuggestTobaccoNewBrandComponent(screenModule, coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }

  // Adapts one accessor of the activity component into a Provider. Nothing is cached, so each get
  // asks the activity component again and throws if it returns null.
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

  // The same kind of adapter for the Context, used only when building the view-model dependencies.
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

  // Supplies the schedulers that go into the view-model dependencies. It queries the activity
  // component on each call.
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

  // Supplies the activity provider that the message controller needs.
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

  // Supplies the global router that is passed straight to the view model.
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

  // Supplies the brand-listing use case consumed by SuggestTobaccoNewBrandVM. Since the view-model
  // provider is unscoped, this get runs once for every view model created.
  private static final class GetAllBrandsUseCaseSource implements Provider<GetAllBrandsUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    GetAllBrandsUseCaseSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetAllBrandsUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getAllBrandsUseCase());
    }
  }
}
