/*
 * Assembles and applies the object graph for the mix settings fragment, drawing some objects from
 * three local modules and others from a parent MixerFlowComponent. A caller fills the Builder, and
 * build() creates the component, whose constructor runs initialize() to wire every Provider once.
 * Later, inject() pulls from those providers to fill the fragment's core dependencies, a
 * ViewModelFactory and a UI handler. Providers wrapped in DoubleCheck create their object on the
 * first get() and return that same object for the life of this component, so every inject() on one
 * component shares them.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_settings;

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
import ru.obletro.base_ui.navigation.fragment.MixSettingsRoute;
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
import ru.obletro.f_create_mix.mix_settings.MixSettingsFragment;
import ru.obletro.f_create_mix.mix_settings.MixSettingsVM;
import ru.obletro.f_create_mix.mix_settings.MixSettingsVM_Factory;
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
import ru.obletro.message_controller.MessageController;

public final class DaggerMixSettingsInjector_MixSettingsFragmentComponent implements MixSettingsInjector.MixSettingsFragmentComponent {
  private final MixerFlowComponent mixerFlowComponent;

  private final DaggerMixSettingsInjector_MixSettingsFragmentComponent mixSettingsFragmentComponent = this;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<MixSettingsRoute> provideRouteProvider;

  private Provider<CoreWizard<MixerFlowStep>> provideFlowWizardProvider;

  private Provider<MixSettingsVM> mixSettingsVMProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing screen
   * module or mixer flow component and substituted defaults for the other three modules.
   */
  private DaggerMixSettingsInjector_MixSettingsFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam, MixSettingsInjector.ScreenModule screenModuleParam,
      MixerFlowComponent mixerFlowComponentParam) {
    this.mixerFlowComponent = mixerFlowComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam,
        fragmentNavigationModuleParam, screenModuleParam, mixerFlowComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order is a dependency order: each factory receives provider fields by reference at
   * create() time, so a field must be assigned before any later line passes it on. For example,
   * the holder factory gets provideGlobalCiceroneProvider from the line before; swapping them
   * would hand it null. Nothing is built here, since objects appear only when a provider's get()
   * is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final MixSettingsInjector.ScreenModule screenModuleParam,
      final MixerFlowComponent mixerFlowComponentParam) {
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Not wrapped in DoubleCheck, so each get() asks the parent component again. The raw provider
    // and the cached one from the next line are both handed to the VM dependencies factory below.
    this.screenEventsManagerProvider = new MixerFlowScreenEventsManagerProvider(mixerFlowComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new MixerFlowContextProvider(mixerFlowComponentParam);
    this.schedulersProvider = new MixerFlowSchedulersProvider(mixerFlowComponentParam);
    this.activityProvider = new MixerFlowActivityProviderProvider(mixerFlowComponentParam);
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // This factory is given the core fragment module, not the screen module, along with the
    // context, schedulers, error handler and both event manager providers.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    // Caching here pins the first wizard the parent returns, so this component keeps using it even
    // if the parent would later hand out a different one.
    this.provideFlowWizardProvider = DoubleCheck.provider(new MixerFlowWizardProvider(mixerFlowComponentParam));
    // Left without DoubleCheck, so this component does not cache the view model; each get() goes
    // through MixSettingsVM_Factory, which also receives the cached route and wizard.
    this.mixSettingsVMProvider = MixSettingsVM_Factory.create(provideVMDepsProvider, provideRouteProvider, provideFlowWizardProvider);
  }

  @Override
  public void inject(MixSettingsFragment fragment) {
    injectMixSettingsFragment(fragment);
  }

  /**
   * The first get() on coreFragmentDependenciesProvider lazily builds the cicerone, navigator
   * holder, fragment provider and screen events manager chain. A second inject() into another
   * fragment from the same component reuses those cached objects.
   */
  private MixSettingsFragment injectMixSettingsFragment(MixSettingsFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // uiHandler() is read from the parent on every injection, not cached.
    // checkNotNullFromComponent throws NullPointerException if the parent returns null.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(mixerFlowComponent.uiHandler()));
    return instance;
  }

  /**
   * The map holds exactly one entry, so the resulting factory is wired to build only
   * MixSettingsVM. The raw Provider cast is needed because Java generics do not treat
   * Provider<MixSettingsVM> as a Provider<ViewModel>.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MixSettingsVM.class, ((Provider) mixSettingsVMProvider));
  }

  /**
   * A fresh ViewModelFactory and map are made on each inject(), but they wrap the same
   * mixSettingsVMProvider field.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * This and the four adapters after it turn one parent-component accessor into a Provider, so the
   * parent's objects can feed the same factory wiring as the local modules. The call is made on
   * each get(), and a null result raises NullPointerException through checkNotNullFromComponent.
   */
  private static final class MixerFlowScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowScreenEventsManagerProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.screenEventsManager());
    }
  }

  /**
   * Forwards to the parent's schedulers(); used only as an input to the VM dependencies.
   */
  private static final class MixerFlowSchedulersProvider implements Provider<SchedulersProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowSchedulersProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.schedulers());
    }
  }

  /**
   * Forwards to the parent's context(); used only as an input to the VM dependencies.
   */
  private static final class MixerFlowContextProvider implements Provider<Context> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowContextProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.context());
    }
  }

  /**
   * Forwards to provideFlowWizard() on the parent; initialize() wraps it in DoubleCheck so the
   * call happens once.
   */
  private static final class MixerFlowWizardProvider implements Provider<CoreWizard<MixerFlowStep>> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowWizardProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public CoreWizard<MixerFlowStep> get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.provideFlowWizard());
    }
  }

  /**
   * Forwards to the parent's activityProvider(); feeds the messages controller factory together
   * with the fragment provider.
   */
  private static final class MixerFlowActivityProviderProvider implements Provider<ActivityProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowActivityProviderProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.activityProvider());
    }
  }

  /**
   * Each setter rejects null at once through checkNotNull and returns the builder for chaining;
   * calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private MixSettingsInjector.ScreenModule screenModule;

    private MixerFlowComponent mixerFlowComponent;

    private Builder() {
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModuleParam) {
      this.coreFragmentModule = Preconditions.checkNotNull(coreFragmentModuleParam);
      return this;
    }

    public Builder fragmentErrorHandlerModule(
        FragmentErrorHandlerModule fragmentErrorHandlerModuleParam) {
      this.fragmentErrorHandlerModule = Preconditions.checkNotNull(fragmentErrorHandlerModuleParam);
      return this;
    }

    public Builder fragmentNavigationModule(
        FragmentNavigationModule fragmentNavigationModuleParam) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModuleParam);
      return this;
    }

    public Builder screenModule(MixSettingsInjector.ScreenModule screenModuleParam) {
      this.screenModule = Preconditions.checkNotNull(screenModuleParam);
      return this;
    }

    public Builder mixerFlowComponent(MixerFlowComponent mixerFlowComponentParam) {
      this.mixerFlowComponent = Preconditions.checkNotNull(mixerFlowComponentParam);
      return this;
    }

    /**
     * Builds the three local modules with their no-arg constructors when none were set, and stores
     * them in the builder, so a second build() reuses the same module objects.
     * checkBuilderRequirement throws IllegalStateException when the screen module or mixer flow
     * component is missing, because neither has a default.
     */
    public MixSettingsInjector.MixSettingsFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      Preconditions.checkBuilderRequirement(screenModule, MixSettingsInjector.ScreenModule.class);
      Preconditions.checkBuilderRequirement(mixerFlowComponent, MixerFlowComponent.class);
      return new DaggerMixSettingsInjector_MixSettingsFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, mixerFlowComponent);
    }
  }
}
