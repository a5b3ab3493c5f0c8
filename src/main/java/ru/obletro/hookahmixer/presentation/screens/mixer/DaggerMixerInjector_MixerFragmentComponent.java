/*
 * Builds the object graph for the mixer screen's fragment and injects a MixerFragment with it. The
 * Builder collects three modules and a required CoreActivityComponent, and creates a default for
 * any module that was not supplied. The constructor then wires every provider once, in initialize.
 * Bindings owned by the activity component are reached through small adapter providers, while
 * fragment-level bindings are wrapped in DoubleCheck so each object is created at most once per
 * component instance. inject gives the fragment its core dependencies, a ViewModelFactory that can
 * build MixerVM, and the activity's UI handler.
 */
package ru.obletro.hookahmixer.presentation.screens.mixer;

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
import ru.obletro.f_mixer.MixerFragment;
import ru.obletro.f_mixer.MixerVM;
import ru.obletro.f_mixer.MixerVM_Factory;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMixerInjector_MixerFragmentComponent implements MixerInjector.MixerFragmentComponent {
  // Held directly only for the uiHandler lookup in injectMixerFragment; every other activity-level
  // binding is read through one of the adapter providers built in initialize.
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerMixerInjector_MixerFragmentComponent mixerFragmentComponent = this;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  // Raw binding read from the activity component on each get, not cached here.
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  // Module-provided, cached version built on top of screenEventsManagerProvider; the view-model
  // dependencies factory receives both of them.
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  // Not wrapped in DoubleCheck, so each get call asks MixerVM_Factory for a new MixerVM instance.
  private Provider<MixerVM> mixerVMProvider;

  private DaggerMixerInjector_MixerFragmentComponent(CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    // All provider fields stay null until this call returns, so nothing may be injected before
    // construction completes.
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The raw Provider cast is required because Java generics do not treat Provider<MixerVM> as a
  // Provider<ViewModel>. The map is an immutable singleton map, so MixerVM is the only view model
  // this factory can create.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MixerVM.class, (Provider) mixerVMProvider);
  }

  // A fresh factory is built on every injection, but it wraps the same mixerVMProvider each time.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Assignment order matters: each factory captures the provider references it is given at
    // create time. Moving a line above the one that assigns its inputs would pass a null provider.
    // For example, the navigation holder on the next line depends on provideGlobalCiceroneProvider
    // being set here first.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // The adapter queries the activity component lazily on each get, so no activity object is
    // resolved while the component is being built.
    this.screenEventsManagerProvider = new CoreActivityScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the navigator holder, fragment provider and cached screen events manager into one
    // object. Because it is wrapped in DoubleCheck, repeated injections share that object.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new CoreActivityContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new CoreActivitySchedulersProvider(coreActivityComponentParam);
    this.activityProvider = new CoreActivityActivityProvider(coreActivityComponentParam);
    // The messages controller needs both the activity and the fragment providers. The error
    // handler on the next line is built on top of it, and that handler in turn feeds the
    // view-model dependencies.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // This factory takes the fragment module as its module instance together with the context,
    // schedulers, error handler and both screen-event providers. The result is cached once per
    // component.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new CoreActivityGlobalRouterProvider(coreActivityComponentParam);
    this.analyticsInteractorProvider = new CoreActivityAnalyticsInteractorProvider(coreActivityComponentParam);
    // Each MixerVM receives the shared CoreVMDependencies, the activity's GlobalRouter and its
    // AnalyticsInteractor.
    this.mixerVMProvider = MixerVM_Factory.create(provideVMDepsProvider, globalRouterProvider, analyticsInteractorProvider);
  }

  @Override
  public void inject(MixerFragment fragment) {
    injectMixerFragment(fragment);
  }

  private MixerFragment injectMixerFragment(MixerFragment instance) {
    // Calling get on the DoubleCheck provider returns the same CoreFragmentDependencies every time
    // this component injects a fragment.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // checkNotNullFromComponent throws a NullPointerException if the activity component returns
    // null for uiHandler, so injection stops instead of leaving the field empty.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // This adapter and the five like it below each forward get to one accessor on
  // CoreActivityComponent. A null result is turned into a NullPointerException rather than being
  // handed on to a factory.
  private static final class CoreActivityScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  private static final class CoreActivitySchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivitySchedulersProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  private static final class CoreActivityGlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityGlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  private static final class CoreActivityContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  private static final class CoreActivityAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityAnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  private static final class CoreActivityActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  // Module setters are optional; coreActivityComponent is the one input build insists on.
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      // Passing null fails at once with a NullPointerException instead of falling back to the
      // default module in build.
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
     * Any module left unset is replaced by a new instance made with its no-argument constructor.
     * Calling build twice on one Builder therefore reuses whatever modules the first call filled
     * in.
     */
    public MixerInjector.MixerFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // Throws IllegalStateException naming CoreActivityComponent if it was never set, because
      // every activity-level adapter provider depends on it.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerMixerInjector_MixerFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }
}
