/*
 * Builds the dependency graph for the suggest-new-brand screen and injects a
 * SuggestNewBrandFragment from it. The Builder collects four modules and the activity component,
 * then hands them to the private constructor. initialize wires module factories and adapters that
 * forward to the activity component into providers, wrapping the module-based ones in DoubleCheck.
 * inject then gives the fragment its core dependencies, a view model factory that knows only
 * SuggestNewBrandVM, and the activity's UI handler. The activity component is shared state: the
 * adapters query it again on every get, and injection reads it directly.
 */
package ru.obletro.hookahmixer.presentation.screens.suggest_new_brand;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.SuggestNewBrandRoute;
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
import ru.obletro.f_brands_catalog.suggest_new_brand.SuggestNewBrandFragment;
import ru.obletro.f_brands_catalog.suggest_new_brand.SuggestNewBrandVM;
import ru.obletro.f_brands_catalog.suggest_new_brand.SuggestNewBrandVM_Factory;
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
import ru.obletro.i_brand.use_case.SuggestNewBrandUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * Unchecked and raw-type warnings are silenced because the view model map casts a Provider of
 * SuggestNewBrandVM to a raw Provider so it fits the Provider<ViewModel> value type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSuggestNewBrandInjector_SuggestNewBrandComponent implements SuggestNewBrandInjector.SuggestNewBrandComponent {
  // Each provider field is assigned exactly once, in initialize, and is read afterwards by inject
  // or by other providers that captured it.
  private Provider<SuggestNewBrandRoute> provideRouteProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  // Unlike provideScreenEventsManagerProvider, this one returns the activity component's
  // ScreenEventsManager unchanged. Both are passed to the view model dependencies factory.
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<SuggestNewBrandUseCase> suggestNewBrandUseCaseProvider;

  private Provider<SuggestNewBrandVM> suggestNewBrandVMProvider;

  // Kept so injection can read uiHandler straight from the activity component at inject time,
  // since no provider field holds it.
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerSuggestNewBrandInjector_SuggestNewBrandComponent suggestNewBrandComponent = this;

  private DaggerSuggestNewBrandInjector_SuggestNewBrandComponent(
      SuggestNewBrandInjector.ScreenModule screenModuleParam,
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    // initialize must run in the constructor so every provider is non-null before inject can be
    // called on the finished component.
    initialize(screenModuleParam, coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SuggestNewBrandInjector.ScreenModule screenModuleParam,
      final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Order matters here: each factory captures the provider field's current value when create
    // runs, so a provider must be assigned before any line that passes it on. For example, the
    // Cicerone provider must exist before the navigation holder factory, and the message
    // controller before the error handler.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    // DoubleCheck memoizes: the first get calls the factory, and every later get on this component
    // returns that same NavigatorHolder.
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // An adapter, not a DoubleCheck: each get asks the activity component again, so any caching is
    // left to that component.
    this.screenEventsManagerProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context(coreActivityComponentParam);
    this.schedulersProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_schedulers(coreActivityComponentParam);
    this.activityProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activityProvider(coreActivityComponentParam);
    // Needs both the activity-level ActivityProvider and the fragment-level FragmentProvider, so
    // both are assigned above.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // The view model dependencies combine activity-scoped values (context, schedulers) with
    // fragment-scoped ones (error handler, the wrapped screen events manager), which is why it is
    // built after all of them.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter(coreActivityComponentParam);
    this.suggestNewBrandUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_suggestNewBrandUseCase(coreActivityComponentParam);
    // The route comes only from the screen module, which build requires, so this factory never
    // receives a null module.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    // Not wrapped in DoubleCheck, so every get asks the factory again instead of reusing a cached
    // view model.
    this.suggestNewBrandVMProvider = SuggestNewBrandVM_Factory.create(provideVMDepsProvider, globalRouterProvider, suggestNewBrandUseCaseProvider, provideRouteProvider);
  }

  @Override
  public void inject(SuggestNewBrandFragment fragment) {
    injectSuggestNewBrandFragment(fragment);
  }

  private SuggestNewBrandFragment injectSuggestNewBrandFragment(SuggestNewBrandFragment instance) {
    // Core dependencies are memoized, so injecting several fragments with one component gives them
    // the same CoreFragmentDependencies instance.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    // viewModelFactory() builds a new ViewModelFactory on each injection. It wraps the shared
    // suggestNewBrandVMProvider.
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // Throws if the activity component returns a null UI handler, so a fragment is never left with
    // a null handler.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The immutable map has one entry keyed by SuggestNewBrandVM.class, so that is the only class
    // the factory is given a provider for.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SuggestNewBrandVM.class, (Provider) suggestNewBrandVMProvider);
  }

  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Collects the inputs for build. Each setter rejects null at once, and calling a setter twice
  // keeps the last value.
  public static final class Builder {
    private SuggestNewBrandInjector.ScreenModule screenModule;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder screenModule(SuggestNewBrandInjector.ScreenModule screenModule) {
      // checkNotNull throws on null here, so a caller cannot clear an already set module by
      // passing null.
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

    public SuggestNewBrandInjector.SuggestNewBrandComponent build() {
      // The screen module has no default because it carries the route for this screen, so build
      // fails with an exception naming the class if it was never set.
      Preconditions.checkBuilderRequirement(screenModule, SuggestNewBrandInjector.ScreenModule.class);
      // The three core modules are created with their no-argument constructors when unset, so
      // callers only need to supply them when they want different instances.
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // Checked after the defaults are applied. A missing activity component therefore fails
      // build, and no provider ever sees a null component.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerSuggestNewBrandInjector_SuggestNewBrandComponent(screenModule, coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }

  // Adapts one activity component accessor to a Provider. Every get calls the accessor again and
  // throws if it returns null, so the value is never cached here.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  // Same forwarding pattern for the activity component's Context, which is used only by the view
  // model dependencies provider.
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

  // Forwards to the activity component's schedulers. The view model dependencies factory receives
  // this provider.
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

  // Forwards to the activity component's ActivityProvider, which the messages controller factory
  // needs together with the fragment provider.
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

  // Forwards to the activity component's GlobalRouter, one of the four inputs of the view model
  // factory.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  // Forwards to the activity component's SuggestNewBrandUseCase. Because it is not memoized, each
  // new view model gets whatever instance the activity component returns at that moment.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_suggestNewBrandUseCase implements Provider<SuggestNewBrandUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_suggestNewBrandUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SuggestNewBrandUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.suggestNewBrandUseCase());
    }
  }
}
