/*
 * Builds and holds the object graph that a profile settings fragment needs, then injects that
 * fragment's fields. The Builder collects three modules, each replaced by a fresh default if not
 * given, plus a required CoreActivityComponent. The constructor hands them to initialize, which
 * links every Provider field in dependency order. Providers wrapped in DoubleCheck create their
 * value once per component instance. The Activity* wrappers read from the activity component on
 * every call. inject later pulls the fragment dependencies, a ViewModelFactory and the UI handler
 * from this graph.
 */
package ru.obletro.hookahmixer.presentation.screens.profile_settings;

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
import ru.obletro.f_profile.settings.ProfileSettingsFragment;
import ru.obletro.f_profile.settings.ProfileSettingsVM;
import ru.obletro.f_profile.settings.ProfileSettingsVM_Factory;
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
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileSettingsInjector_ProfileSettingsFragmentComponent implements ProfileSettingsInjector.ProfileSettingsFragmentComponent {
  private final DaggerProfileSettingsInjector_ProfileSettingsFragmentComponent profileSettingsFragmentComponent = this;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<ProfileSettingsVM> profileSettingsVMProvider;

  // Kept beyond initialize because injectProfileSettingsFragment reads uiHandler() straight from
  // the activity component at inject time, rather than through a Provider field.
  private final CoreActivityComponent coreActivityComponent;

  private DaggerProfileSettingsInjector_ProfileSettingsFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {

    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // ViewModelFactory looks up view models by class, so only ProfileSettingsVM can be created
  // through this map. The raw Provider cast is needed because a Provider<ProfileSettingsVM> is not
  // a Provider<ViewModel> to the type system. The singletonMap cannot be modified.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProfileSettingsVM.class, (Provider) profileSettingsVMProvider);
  }

  // Builds a new factory on every call, but all of them share the same profileSettingsVMProvider.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // The wrapper does no caching: each get() calls screenEventsManager() on the activity
    // component again.
    this.screenEventsManagerProvider = new ActivityScreenEventsManagerProvider(coreActivityComponentParam);
    // DoubleCheck.provider makes the first get() run the module factory and cache the result, so
    // later calls on this component return the same ScreenEventsManager instance.
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    // The Cicerone provider must already be assigned here, since create() stores the reference it
    // receives. Passing a still-null field would fail when the holder is first requested.
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Combines the navigator holder, fragment provider and fragment-level screen events manager
    // into one cached CoreFragmentDependencies. All three fields are assigned on the lines above.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ActivityContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new ActivitySchedulersProvider(coreActivityComponentParam);
    this.activityProvider = new ActivityActivityProvider(coreActivityComponentParam);
    // activityProvider is assigned on the line before, although its field is declared after this
    // one. What matters is the order of assignment here, not the order of the field declarations.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    // The error handler depends on the cached message controller, so every error handler call
    // within this component goes through the same controller.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Gets both screen events managers: the raw activity wrapper, which is uncached, and the
    // module-produced instance, which is cached per component.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new ActivityGlobalRouterProvider(coreActivityComponentParam);
    // Not wrapped in DoubleCheck, so each get() goes through ProfileSettingsVM_Factory and builds
    // a new view model, using the cached VM dependencies and a router read from the activity
    // component.
    this.profileSettingsVMProvider = ProfileSettingsVM_Factory.create(provideVMDepsProvider, globalRouterProvider);
  }

  @Override
  public void inject(ProfileSettingsFragment profileSettingsFragment) {
    injectProfileSettingsFragment(profileSettingsFragment);
  }

  private ProfileSettingsFragment injectProfileSettingsFragment(
      ProfileSettingsFragment instance) {
    // The first inject triggers creation of the cached dependency chain: navigation holder,
    // fragment provider and screen events manager. Later injects through this same component reuse
    // them.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // A null uiHandler from the activity component makes checkNotNullFromComponent throw
    // NullPointerException, so the fragment is never left with a null handler.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // Adapts one accessor of the activity component to the Provider interface so that factories can
  // take it. A null result throws NullPointerException instead of being passed on.
  private static final class ActivityScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  // Same adapter pattern as above for schedulers. The value is fetched again on every get().
  private static final class ActivitySchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivitySchedulersProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  // Router adapter, used only as the second argument of ProfileSettingsVM_Factory.
  private static final class ActivityGlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityGlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  // Supplies the Context used only to build CoreVMDependencies.
  private static final class ActivityContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  // Supplies the ActivityProvider that the message controller factory needs.
  private static final class ActivityActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  // Each setter rejects null right away through Preconditions.checkNotNull. Setting the same
  // module twice keeps only the last value.
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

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

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * For example, builder().coreActivityComponent(c).build() leaves all three module fields null.
     * Each is then replaced by a new default instance before the component is constructed.
     */
    public ProfileSettingsInjector.ProfileSettingsFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // coreActivityComponent has no default. If it was never set, checkBuilderRequirement throws
      // IllegalStateException naming CoreActivityComponent, and no component is built.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerProfileSettingsInjector_ProfileSettingsFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }
}
