/*
 * Assembles and holds the objects needed by the tag-selection screen's fragment and its view
 * model. The Builder collects a required screen module, three optional fragment modules and a
 * required activity-level component, then calls the private constructor, whose initialize step
 * wires every Provider field. inject then gives a fragment its core dependencies, a ViewModel
 * factory and the UI handler. Objects owned by the activity component are reached through small
 * adapter providers that re-query it on each get, while most fragment-level objects are wrapped in
 * DoubleCheck so they are created once per component instance.
 */
package ru.obletro.hookahmixer.presentation.screens.suggest_tobacco_select_tags;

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
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.SuggestTobaccoSelectTagsFragment;
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.SuggestTobaccoSelectTagsRoute;
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.SuggestTobaccoSelectTagsVM;
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.SuggestTobaccoSelectTagsVM_Factory;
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
import ru.obletro.i_brand.use_case.GetAllBrandsTagsUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSuggestTobaccoSelectTagsInjector_SuggestTobaccoSelectTagsComponent implements SuggestTobaccoSelectTagsInjector.SuggestTobaccoSelectTagsComponent {
  private final DaggerSuggestTobaccoSelectTagsInjector_SuggestTobaccoSelectTagsComponent suggestTobaccoSelectTagsComponent = this;

  // Kept in a field, not only passed to initialize, because the fragment's UI handler is read from
  // it directly at injection time rather than through a Provider.
  private final CoreActivityComponent coreActivityComponent;

  // Memoized, so every fragment injected by this component receives the same NavigatorHolder,
  // built from the same Cicerone instance.
  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  // Not cached here: each get asks the activity component for its context again.
  private Provider<Context> contextProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GetAllBrandsTagsUseCase> getAllBrandsTagsUseCaseProvider;

  private Provider<SuggestTobaccoSelectTagsRoute> provideRouteProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  // Unlike most fields, this provider is not wrapped in DoubleCheck, so each get builds a new
  // SuggestTobaccoSelectTagsVM from the shared dependency providers.
  private Provider<SuggestTobaccoSelectTagsVM> suggestTobaccoSelectTagsVMProvider;

  // Private, so components are only made through Builder.build, which has already replaced any
  // omitted optional module with a default instance.
  private DaggerSuggestTobaccoSelectTagsInjector_SuggestTobaccoSelectTagsComponent(
      SuggestTobaccoSelectTagsInjector.ScreenModule screenModule, CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    // Every Provider field stays null until this call returns, so nothing may read them earlier.
    initialize(screenModule, coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  // Entry point for creating a component; see Builder.build for which inputs are required.
  public static Builder builder() {
    return new Builder();
  }

  // Fragment-scoped wrapper around the unscoped activity-level manager held in
  // screenEventsManagerProvider; both are handed to the VM dependencies below.
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  // Holds exactly one entry, keyed by SuggestTobaccoSelectTagsVM.class. The raw Provider cast is
  // required because Java generics do not treat a Provider of the subclass as a Provider of
  // ViewModel.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SuggestTobaccoSelectTagsVM.class, (Provider) suggestTobaccoSelectTagsVMProvider);
  }

  // Builds a fresh factory on each call; the only caller is fragment injection, so each injected
  // fragment gets its own factory backed by the same map contents.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Steps run in dependency order: each factory's create receives providers assigned on earlier
  // lines, so moving a line above the one that assigns its input would capture null and fail only
  // when get is later called.
  @SuppressWarnings("unchecked")
  private void initialize(final SuggestTobaccoSelectTagsInjector.ScreenModule screenModule,
      final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // DoubleCheck calls the module factory at most once and caches the result, so the Cicerone
    // used by the navigation holder on the next line is the same object every time.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Plain adapter over the activity component; it is passed on both directly and through the
    // fragment module wrapper on the next line.
    this.screenEventsManagerProvider = new ActivityComponentScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Bundles the navigation holder, fragment provider and fragment-scoped screen events manager
    // into the single object later passed to the fragment.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ActivityComponentContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new ActivityComponentSchedulersProvider(coreActivityComponentParam);
    this.activityProvider = new ActivityComponentActivityProvider(coreActivityComponentParam);
    // Needs both activity and fragment access; the error handler on the next line is built on top
    // of this controller, so it must be assigned first.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Receives both the activity-level and the fragment-scoped screen events managers, along with
    // context, schedulers and the error handler.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    // The route comes only from the caller-supplied screen module and is memoized, so every view
    // model built by this component sees the same route object.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModule));
    this.globalRouterProvider = new ActivityComponentGlobalRouterProvider(coreActivityComponentParam);
    this.getAllBrandsTagsUseCaseProvider = new ActivityComponentGetAllBrandsTagsUseCaseProvider(coreActivityComponentParam);
    // Combines the VM dependencies, route, global router and the tag use case; these are the
    // inputs the view model factory is given.
    this.suggestTobaccoSelectTagsVMProvider = SuggestTobaccoSelectTagsVM_Factory.create(provideVMDepsProvider, provideRouteProvider, globalRouterProvider, getAllBrandsTagsUseCaseProvider);
  }

  @Override
  public void inject(SuggestTobaccoSelectTagsFragment fragment) {
    injectSuggestTobaccoSelectTagsFragment(fragment);
  }

  // Fills three inherited members: cached core dependencies, a new ViewModel factory, and the UI
  // handler, which throws NullPointerException if the activity component returns null.
  private SuggestTobaccoSelectTagsFragment injectSuggestTobaccoSelectTagsFragment(
      SuggestTobaccoSelectTagsFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // Each adapter below calls the activity component on every get without caching, and
  // checkNotNullFromComponent turns a null result into a NullPointerException instead of passing
  // it downstream.
  private static final class ActivityComponentScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  // Schedulers are taken from the activity component on each request and only consumed by the VM
  // dependencies provider.
  private static final class ActivityComponentSchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentSchedulersProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  // Global router for the view model comes from the activity component, separate from the Cicerone
  // created by the fragment navigation module.
  private static final class ActivityComponentGlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  // Source of the use case that loads brand tags for the view model.
  private static final class ActivityComponentGetAllBrandsTagsUseCaseProvider implements Provider<GetAllBrandsTagsUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGetAllBrandsTagsUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetAllBrandsTagsUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getAllBrandsTagsUseCase());
    }
  }

  // Context supplied to the VM dependencies factory.
  private static final class ActivityComponentContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  // Used by the message controller factory together with the fragment provider.
  private static final class ActivityComponentActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  // Collects inputs before building; a Builder can be reused, and each build call creates a
  // separate component with its own cached objects.
  public static final class Builder {
    private SuggestTobaccoSelectTagsInjector.ScreenModule screenModule;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * Setters reject null with NullPointerException, so leaving an optional module at its default
     * means not calling its setter, not passing null.
     */
    public Builder screenModule(SuggestTobaccoSelectTagsInjector.ScreenModule screenModule) {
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

    public SuggestTobaccoSelectTagsInjector.SuggestTobaccoSelectTagsComponent build() {
      // Throws IllegalStateException when the screen module was never set, because the route has
      // no default source.
      Preconditions.checkBuilderRequirement(screenModule, SuggestTobaccoSelectTagsInjector.ScreenModule.class);
      // The three fragment modules are optional: any not supplied is created with its no-argument
      // constructor before the component is built.
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // Checked after defaults are filled; a missing activity component also throws
      // IllegalStateException, since every activity-level dependency is read from it.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerSuggestTobaccoSelectTagsInjector_SuggestTobaccoSelectTagsComponent(screenModule, coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }
}
