/*
 * Builds the object graph for the feed main screen and injects it into a FeedMainFragment. The
 * Builder collects four modules, creating a default for any left unset, plus a required
 * CoreActivityComponent, then the constructor runs initialize once to chain every provider field.
 * Most module bindings are wrapped in DoubleCheck, so each gives one shared instance for the life
 * of this component. Activity-level objects come through small adapter providers that ask the
 * CoreActivityComponent again on every get. inject then reads from these providers to fill the
 * fragment's base fields and its screen-specific field.
 */
package ru.obletro.hookahmixer.presentation.screens.feed_main;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.base_ui.util.WebLinksHelper_Factory;
import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentClassProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_feed.FeedMainFragment;
import ru.obletro.f_feed.FeedMainFragment_MembersInjector;
import ru.obletro.f_feed.FeedMainVM;
import ru.obletro.f_feed.FeedMainVM_Factory;
import ru.obletro.f_feed.data.FeedMainPagesData;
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
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeedMainInjector_FeedMainFragmentComponent implements FeedMainInjector.FeedMainFragmentComponent {
  private Provider<ActivityProvider> activityProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<Context> contextProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<FeedMainVM> feedMainVMProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<FragmentClassProvider> provideFragmentClassProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<WebLinksHelper> webLinksHelperProvider;

  private final DaggerFeedMainInjector_FeedMainFragmentComponent feedMainFragmentComponent = this;

  // Kept after construction because injectFeedMainFragment asks it for the ui handler directly,
  // not through a provider field.
  private final CoreActivityComponent coreActivityComponent;

  private DaggerFeedMainInjector_FeedMainFragmentComponent(CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      FeedMainInjector.ScreenModule screenModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;

    // Every provider field is null until this call, so it must finish before inject can run.
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Only FeedMainVM is in the map. The raw Provider cast is needed because Provider<FeedMainVM>
    // is not a Provider<ViewModel> under Java generics, which is why unchecked and rawtypes
    // warnings are suppressed.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FeedMainVM.class, (Provider) feedMainVMProvider);
  }

  private ViewModelFactory viewModelFactory() {
    // A new factory and a new map are built on each call. The view model provider inside is not
    // cached here.
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private FeedMainPagesData feedMainPagesData() {
    // A new FeedMainPagesData is made on each call. The FragmentClassProvider passed in is the
    // single cached instance from provideFragmentClassProvider.
    return new FeedMainPagesData(provideFragmentClassProvider.get());
  }

  // Each provider is created after those it is handed to, for example the Cicerone before the
  // navigation holder that reads from it. Creating providers calls no get, so no dependency is
  // built until injection.
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final FeedMainInjector.ScreenModule screenModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // DoubleCheck calls the module only on the first get and returns that same object afterwards.
    // As a result, the navigation holder below always reads from one Cicerone.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Not wrapped in DoubleCheck, so each get goes back to the activity component. Both this raw
    // provider and the module-wrapped one below are passed to the view model dependencies.
    this.screenEventsManagerProvider = new ActivityComponentScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ActivityComponentContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new ActivityComponentSchedulersProvider(coreActivityComponentParam);
    this.activityProvider = new ActivityComponentActivityProviderProvider(coreActivityComponentParam);
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    // The error handler is cached and built from the cached message controller, so it shares that
    // controller with anything else using it.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Bundles context, schedulers, the error handler and both screen-events-manager providers into
    // one cached CoreVMDependencies. It is built from coreFragmentModuleParam.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new ActivityComponentGlobalRouterProvider(coreActivityComponentParam);
    this.rxBusProvider = new ActivityComponentRxBusProvider(coreActivityComponentParam);
    this.analyticsInteractorProvider = new ActivityComponentAnalyticsInteractorProvider(coreActivityComponentParam);
    // Unscoped, so each get builds a new WebLinksHelper from the current activity provider.
    this.webLinksHelperProvider = WebLinksHelper_Factory.create(activityProvider);
    // Unscoped, so each get makes a new FeedMainVM. Its CoreVMDependencies are still the single
    // cached instance.
    this.feedMainVMProvider = FeedMainVM_Factory.create(provideVMDepsProvider, globalRouterProvider, rxBusProvider, analyticsInteractorProvider, webLinksHelperProvider);
    // Cached, so every FeedMainPagesData from this component gets the same FragmentClassProvider.
    this.provideFragmentClassProvider = DoubleCheck.provider(FeedMainInjector_ScreenModule_ProvideFragmentClassProviderFactory.create(screenModuleParam));
  }

  @Override
  public void inject(FeedMainFragment feedMainFragment) {
    // Sole public entry point. The return value of the helper is not used.
    injectFeedMainFragment(feedMainFragment);
  }

  private FeedMainFragment injectFeedMainFragment(FeedMainFragment instance) {
    // Fills the CoreFragment base fields first, then the FeedMainFragment field. Core dependencies
    // are cached, so repeated injects with this component share them.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // checkNotNullFromComponent throws NullPointerException if the activity component returns
    // null. Such a failure therefore surfaces here rather than later in the fragment.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    FeedMainFragment_MembersInjector.injectFeedMainPagesData(instance, feedMainPagesData());
    return instance;
  }

  // Each get asks the activity component again, with no caching, and throws NullPointerException
  // if it returns null. The adapter classes below follow the same pattern for other activity-level
  // types.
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

  // Same pattern, for the schedulers handed to CoreVMDependencies.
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

  // Same pattern, for the RxBus handed to each new FeedMainVM.
  private static final class ActivityComponentRxBusProvider implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentRxBusProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }

  // Same pattern, for the GlobalRouter handed to each new FeedMainVM.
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

  // Same pattern, for the Context handed to CoreVMDependencies.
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

  // Same pattern, for the AnalyticsInteractor handed to each new FeedMainVM.
  private static final class ActivityComponentAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentAnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  // Same pattern. This one is shared by the message controller and WebLinksHelper.
  private static final class ActivityComponentActivityProviderProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentActivityProviderProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  // The module setters are optional. Only coreActivityComponent must be given before build.
  public static final class Builder {
    private CoreActivityComponent coreActivityComponent;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private FeedMainInjector.ScreenModule screenModule;

    private Builder() {
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      // A null argument fails here at once with NullPointerException, instead of being silently
      // replaced by the default at build.
      this.coreFragmentModule = Preconditions.checkNotNull(coreFragmentModule);
      return this;
    }

    public Builder fragmentErrorHandlerModule(
        FragmentErrorHandlerModule fragmentErrorHandlerModule) {
      this.fragmentErrorHandlerModule = Preconditions.checkNotNull(fragmentErrorHandlerModule);
      return this;
    }

    public Builder fragmentNavigationModule(
        FragmentNavigationModule fragmentNavigationModule) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModule);
      return this;
    }

    public Builder screenModule(FeedMainInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Unset modules are filled in on the builder itself. A second build therefore reuses the same
     * module instances, though each call still returns a new component with its own cached
     * objects.
     */
    public FeedMainInjector.FeedMainFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      if (screenModule == null) {
        this.screenModule = new FeedMainInjector.ScreenModule();
      }
      // Throws IllegalStateException if coreActivityComponent was never set. The defaults above
      // run first, so this is the only way build fails.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerFeedMainInjector_FeedMainFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, coreActivityComponent);
    }
  }
}
