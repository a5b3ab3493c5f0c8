/*
 * Builds the Dagger object graph for MixDescriptionFragment by joining three fragment-level
 * modules, a screen module that supplies the route, and a parent MixerFlowComponent that supplies
 * context, schedulers, screen events, the activity provider, the user-mix use cases, the flow
 * wizard and the UI handler. The Builder gathers these inputs, and the constructor wires every
 * Provider once in initialize(). inject() then fills the fragment's fields from those providers.
 * The providers wrapped in DoubleCheck cache their first value, so all injections through one
 * component instance share those objects. MixDescriptionVM is the one exception, because it is
 * created anew on each request.
 */
package ru.obletro.hookahmixer.presentation.screens.create_mix.mix_description;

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
import ru.obletro.base_ui.navigation.fragment.MixDescriptionRoute;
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
import ru.obletro.f_create_mix.mix_description.MixDescriptionFragment;
import ru.obletro.f_create_mix.mix_description.MixDescriptionFragment_MembersInjector;
import ru.obletro.f_create_mix.mix_description.MixDescriptionVM;
import ru.obletro.f_create_mix.mix_description.MixDescriptionVM_Factory;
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
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent;
import ru.obletro.i_user_mixes.use_case.AddUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.EditUserMixUseCase;
import ru.obletro.message_controller.MessageController;

public final class DaggerMixDescriptionInjector_MixDescriptionFragmentComponent implements MixDescriptionInjector.MixDescriptionFragmentComponent {
  private final DaggerMixDescriptionInjector_MixDescriptionFragmentComponent mixDescriptionFragmentComponent = this;

  /**
   * Kept apart from the provider adapters because injectMixDescriptionFragment reads uiHandler()
   * straight from the parent on every injection.
   */
  private final MixerFlowComponent mixerFlowComponent;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * Raw, uncached view of the parent's ScreenEventsManager; the cached
   * provideScreenEventsManagerProvider below is built on top of it, and both are passed to the VM
   * dependencies.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<MixDescriptionRoute> provideRouteProvider;

  private Provider<AddUserMixUseCase> addUserMixUseCaseProvider;

  private Provider<EditUserMixUseCase> editUserMixUseCaseProvider;

  private Provider<CoreWizard<MixerFlowStep>> provideFlowWizardProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a fresh MixDescriptionVM from the cached and
   * uncached inputs listed in initialize().
   */
  private Provider<MixDescriptionVM> mixDescriptionVMProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked or defaulted
   * every argument. The parent component is stored for uiHandler() before initialize() wires the
   * providers.
   */
  private DaggerMixDescriptionInjector_MixDescriptionFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      MixDescriptionInjector.ScreenModule screenModuleParam,
      MixerFlowComponent mixerFlowComponentParam) {
    this.mixerFlowComponent = mixerFlowComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, mixerFlowComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create(...) call captures the provider fields as they are at that moment,
   * so a provider must be assigned before any later line passes it on, or the factory would hold a
   * null reference and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final MixDescriptionInjector.ScreenModule screenModuleParam, final MixerFlowComponent mixerFlowComponentParam) {
    // The cached Cicerone provider feeds both the navigator holder and the global router, so
    // within one component both come from the same Cicerone instance.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Each MixerFlowComponent adapter forwards to a parent accessor on every get() and null-checks
    // the result. Only the ones wrapped in DoubleCheck below keep a single value.
    this.screenEventsManagerProvider = new MixerFlowComponentScreenEventsManagerProvider(mixerFlowComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new MixerFlowComponentContextProvider(mixerFlowComponentParam);
    this.schedulersProvider = new MixerFlowComponentSchedulersProvider(mixerFlowComponentParam);
    this.activityProvider = new MixerFlowComponentActivityProvider(mixerFlowComponentParam);
    // The message controller needs both the activity and the fragment provider, so those two are
    // assigned above. The error handler on the next line is then built from this cached
    // controller.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Combines context, schedulers, the error handler and both screen-events providers into one
    // cached CoreVMDependencies. Its first argument is the coreFragmentModuleParam instance.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    // The route comes from the screen module given to the Builder. It is cached, so the ViewModel
    // and the fragment's route field receive the same object.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.addUserMixUseCaseProvider = new MixerFlowComponentAddUserMixUseCaseProvider(mixerFlowComponentParam);
    this.editUserMixUseCaseProvider = new MixerFlowComponentEditUserMixUseCaseProvider(mixerFlowComponentParam);
    // The wizard is fetched from the parent once and then cached, while the two use-case adapters
    // above ask the parent again on every get().
    this.provideFlowWizardProvider = DoubleCheck.provider(new MixerFlowComponentFlowWizardProvider(mixerFlowComponentParam));
    // Assigned last because it consumes six providers set above. Swapping it with any of those
    // lines would pass a null provider into the factory.
    this.mixDescriptionVMProvider = MixDescriptionVM_Factory.create(provideVMDepsProvider, provideGlobalRouterProvider, provideRouteProvider, addUserMixUseCaseProvider, editUserMixUseCaseProvider, provideFlowWizardProvider);
  }

  @Override
  public void inject(MixDescriptionFragment mixDescriptionFragment) {
    injectMixDescriptionFragment(mixDescriptionFragment);
  }

  /**
   * Contains exactly one entry, MixDescriptionVM, so the ViewModelFactory built from this map can
   * only serve that class. The raw Provider cast fits the map's Provider<ViewModel> value type.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MixDescriptionVM.class, (Provider) mixDescriptionVMProvider);
  }

  /**
   * A new ViewModelFactory is made on each injection, but it wraps the same
   * mixDescriptionVMProvider, which still yields a new VM per request.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Fills the CoreFragment base fields first and the MixDescriptionFragment route last. The
   * dependencies and route are cached values, while uiHandler is read from the parent each time
   * and must not be null.
   */
  private MixDescriptionFragment injectMixDescriptionFragment(
      MixDescriptionFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(mixerFlowComponent.uiHandler()));
    MixDescriptionFragment_MembersInjector.injectRoute(instance, provideRouteProvider.get());
    return instance;
  }

  /**
   * Collects the component inputs. Every setter rejects null at once through checkNotNull, so a
   * missing input is detected only in build().
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private MixDescriptionInjector.ScreenModule screenModule;

    private MixerFlowComponent mixerFlowComponent;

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

    public Builder fragmentNavigationModule(
        FragmentNavigationModule fragmentNavigationModule) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModule);
      return this;
    }

    public Builder screenModule(MixDescriptionInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder mixerFlowComponent(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = Preconditions.checkNotNull(mixerFlowComponent);
      return this;
    }

    /**
     * Three modules fall back to new default instances when unset. screenModule and
     * mixerFlowComponent have no default, and checkBuilderRequirement throws IllegalStateException
     * naming the missing class. Example: builder().mixerFlowComponent(c).build() fails on the
     * screen module check before any provider is wired.
     */
    public MixDescriptionInjector.MixDescriptionFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      Preconditions.checkBuilderRequirement(screenModule, MixDescriptionInjector.ScreenModule.class);
      Preconditions.checkBuilderRequirement(mixerFlowComponent, MixerFlowComponent.class);
      return new DaggerMixDescriptionInjector_MixDescriptionFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, mixerFlowComponent);
    }
  }

  /**
   * Adapts the parent's screenEventsManager() accessor to Provider. A null from the parent throws
   * NullPointerException when get() is called, not when this adapter is constructed.
   */
  private static final class MixerFlowComponentScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowComponentScreenEventsManagerProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.screenEventsManager());
    }
  }

  /**
   * The only parent adapter that initialize() wraps in DoubleCheck, so its get() reaches
   * provideFlowWizard() at most once per component on success.
   */
  private static final class MixerFlowComponentFlowWizardProvider implements Provider<CoreWizard<MixerFlowStep>> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowComponentFlowWizardProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public CoreWizard<MixerFlowStep> get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.provideFlowWizard());
    }
  }

  private static final class MixerFlowComponentSchedulersProvider implements Provider<SchedulersProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowComponentSchedulersProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.schedulers());
    }
  }

  /**
   * Left uncached, so each MixDescriptionVM built through the VM factory gets whatever
   * addUserMixUseCase() returns at that moment.
   */
  private static final class MixerFlowComponentAddUserMixUseCaseProvider implements Provider<AddUserMixUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowComponentAddUserMixUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public AddUserMixUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.addUserMixUseCase());
    }
  }

  private static final class MixerFlowComponentActivityProvider implements Provider<ActivityProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowComponentActivityProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.activityProvider());
    }
  }

  /**
   * Feeds only the CoreVMDependencies factory. Because that provider is cached, this adapter is
   * reached only while building the first CoreVMDependencies.
   */
  private static final class MixerFlowComponentContextProvider implements Provider<Context> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowComponentContextProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.context());
    }
  }

  /**
   * Like the add adapter, it is queried again for each new MixDescriptionVM, because neither
   * use-case provider is wrapped in DoubleCheck.
   */
  private static final class MixerFlowComponentEditUserMixUseCaseProvider implements Provider<EditUserMixUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowComponentEditUserMixUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public EditUserMixUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.editUserMixUseCase());
    }
  }
}
