/*
 * Builds and holds the object graph that injects an IntroFragment. A Builder collects three
 * fragment-level modules and a required CoreActivityComponent, and the private constructor wires
 * every provider once in initialize. Module bindings are wrapped in DoubleCheck, so each is
 * created at most once per component instance. Bindings taken from the activity component go
 * through small adapter providers that ask it again on every get and reject null. inject then
 * fills the fragment's core dependencies, a new ViewModelFactory whose map holds only IntroVM, and
 * the UI handler.
 */
package ru.obletro.hookahmixer.presentation.screens.intro;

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
import ru.obletro.f_intro.IntroFragment;
import ru.obletro.f_intro.IntroVM;
import ru.obletro.f_intro.IntroVM_Factory;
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
import ru.obletro.i_progress.use_case.SetProgressUseCase;
import ru.obletro.message_controller.MessageController;

public final class DaggerIntroInjector_IntoFragmentComponent implements IntroInjector.IntoFragmentComponent {
  private final DaggerIntroInjector_IntoFragmentComponent intoFragmentComponent = this;

  /**
   * Not wrapped in DoubleCheck, so each get on it builds a new IntroVM from IntroVM_Factory with
   * the four providers assigned last in initialize.
   */
  private Provider<IntroVM> introVMProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * Uncached adapter over the activity component's ScreenEventsManager; it is both passed into the
   * module binding below and handed directly to the VM dependencies factory.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  /**
   * Cached result of CoreFragmentModule's screen-events binding, built from the raw adapter above
   * and shared by the fragment and VM dependency bindings.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<SetProgressUseCase> setProgressUseCaseProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  /**
   * Kept after construction because injectIntroFragment reads uiHandler from it directly on every
   * injection.
   */
  private final CoreActivityComponent coreActivityComponent;

  /**
   * Private, so instances come only from Builder.build, which guarantees that all four arguments
   * are non-null before wiring starts.
   */
  private DaggerIntroInjector_IntoFragmentComponent(CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast is needed because generics are invariant: Provider<IntroVM> is not a
   * Provider<ViewModel>. The single-entry map means IntroVM.class is the only key this component
   * supplies.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(IntroVM.class, (Provider) introVMProvider);
  }

  /**
   * A fresh factory is made per call, so every injected fragment gets its own ViewModelFactory,
   * but all of them share the same uncached introVMProvider.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Order matters here and below: each provider must be assigned before a later factory captures
    // it, or that factory would hold null. The Cicerone binding comes first because the navigator
    // holder binding reads it.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Must exist before the next line and before the VM dependencies binding, both of which take
    // it as input.
    this.screenEventsManagerProvider = new ScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Depends on the holder, fragment provider and cached screen-events manager, so it has to
    // follow all three; DoubleCheck makes every get return the same CoreFragmentDependencies for
    // this component.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new SchedulersProviderProvider(coreActivityComponentParam);
    this.activityProvider = new ActivityProviderProvider(coreActivityComponentParam);
    // Starts a chain: the message controller needs the activity and fragment providers, the error
    // handler needs the message controller, and the VM dependencies need the error handler.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new GlobalRouterProvider(coreActivityComponentParam);
    this.setProgressUseCaseProvider = new SetProgressUseCaseProvider(coreActivityComponentParam);
    this.analyticsInteractorProvider = new AnalyticsInteractorProvider(coreActivityComponentParam);
    // Assigned last since it consumes the cached VM dependencies plus three uncached
    // activity-level adapters.
    this.introVMProvider = IntroVM_Factory.create(provideVMDepsProvider, globalRouterProvider, setProgressUseCaseProvider, analyticsInteractorProvider);
  }

  @Override
  public void inject(IntroFragment fragment) {
    injectIntroFragment(fragment);
  }

  private IntroFragment injectIntroFragment(IntroFragment instance) {
    // The first get here triggers construction of the holder, fragment provider and screen-events
    // chain; later injections through this component reuse those instances.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // The handler is fetched from the activity component on each injection; a null result raises
    // NullPointerException instead of reaching the fragment.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * Each adapter like this one delegates every get to the activity component without caching, so
   * the instance's lifetime is whatever that component returns; a null result throws
   * NullPointerException through checkNotNullFromComponent.
   */
  private static final class SetProgressUseCaseProvider implements Provider<SetProgressUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    SetProgressUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SetProgressUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.setProgressUseCase());
    }
  }

  /**
   * Consumed only by the message controller binding, which runs once because that binding is
   * cached.
   */
  private static final class ActivityProviderProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityProviderProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  /**
   * Used only as an IntroVM constructor input, so it is queried each time a new IntroVM is built.
   */
  private static final class AnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    AnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  /**
   * Also an IntroVM-only input; it is separate from the Cicerone router that the navigation module
   * creates.
   */
  private static final class GlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    GlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  /**
   * Feeds the cached VM dependencies binding, so in practice it is asked once per component.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  /**
   * Serves two consumers: the cached module binding and the VM dependencies factory, which also
   * receives the module's result.
   */
  private static final class ScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  /**
   * Queried only when the VM dependencies binding is first built.
   */
  private static final class SchedulersProviderProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    SchedulersProviderProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  /**
   * Only coreActivityComponent is mandatory; any module left unset is replaced by a new default
   * instance in build.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      // A null argument fails here with NullPointerException rather than being deferred to build.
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
     * Example: builder().coreActivityComponent(c).build() yields a component with three default
     * modules, while builder().build() throws IllegalStateException from checkBuilderRequirement.
     * Calling build twice gives two components with separate DoubleCheck caches, but both share
     * the module instances stored in this builder.
     */
    public IntroInjector.IntoFragmentComponent build() {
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
      return new DaggerIntroInjector_IntoFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }
}
