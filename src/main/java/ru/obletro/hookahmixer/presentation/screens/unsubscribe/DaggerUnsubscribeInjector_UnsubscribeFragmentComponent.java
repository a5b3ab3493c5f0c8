/*
 * Builds the object graph for one unsubscribe fragment and injects it. The Builder gathers three
 * optional modules, a required screen module and the activity-level component. The constructor
 * then runs initialize, which links providers together, caching most of them per component with
 * DoubleCheck. inject fills the fragment with core fragment dependencies, a view-model factory and
 * a UI handler. Objects owned by the activity are fetched on demand through small adapter
 * providers that call CoreActivityComponent and reject a null result. UnsubscribeVM itself is not
 * cached here: its provider builds a new instance from the cached dependencies on each get.
 */
package ru.obletro.hookahmixer.presentation.screens.unsubscribe;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;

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
import ru.obletro.f_payment.settings.unsubscribe.UnsubscribeFragment;
import ru.obletro.f_payment.settings.unsubscribe.UnsubscribeRoute;
import ru.obletro.f_payment.settings.unsubscribe.UnsubscribeVM;
import ru.obletro.f_payment.settings.unsubscribe.UnsubscribeVM_Factory;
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
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.message_controller.MessageController;

/**
 * Implements the component interface declared in UnsubscribeInjector, so callers receive it typed
 * as UnsubscribeInjector.UnsubscribeFragmentComponent from Builder.build.
 */
public final class DaggerUnsubscribeInjector_UnsubscribeFragmentComponent implements UnsubscribeInjector.UnsubscribeFragmentComponent {
  private Provider<Context> contextProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  /**
   * Despite its name, this holds an AccountInteractor, obtained from
   * coreActivityComponent.authInteractor() and passed to UnsubscribeVM as its fourth dependency.
   */
  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<UnsubscribeVM> unsubscribeVMProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * Cached fragment-level ScreenEventsManager produced by CoreFragmentModule from the
   * activity-level one in screenEventsManagerProvider; both are handed to the VM dependencies
   * factory.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * Uncached adapter over the activity component's ScreenEventsManager; it feeds both
   * provideScreenEventsManagerProvider and provideVMDepsProvider.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<UnsubscribeRoute> provideRouteProvider;

  private final DaggerUnsubscribeInjector_UnsubscribeFragmentComponent unsubscribeFragmentComponent = this;

  /**
   * Kept as a field because injectUnsubscribeFragment reads uiHandler() from it directly instead
   * of through a provider.
   */
  private final CoreActivityComponent coreActivityComponent;

  /**
   * Private, so instances come only from Builder.build, which has already defaulted the optional
   * modules and checked the required arguments. The component field is set before initialize runs.
   */
  private DaggerUnsubscribeInjector_UnsubscribeFragmentComponent(CoreFragmentModule coreFragmentModuleParam, FragmentErrorHandlerModule fragmentErrorHandlerModuleParam, FragmentNavigationModule fragmentNavigationModuleParam, UnsubscribeInjector.ScreenModule screenModuleParam, CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;

    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: each factory captures the current value of the provider fields it
   * receives, so a field must be assigned before any later line passes it on, or that factory
   * would hold null. For example, provideGlobalCiceroneProvider is set before the navigator-holder
   * factory uses it. A DoubleCheck wrapper computes its value on the first get and returns that
   * same instance afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam, final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam, final FragmentNavigationModule fragmentNavigationModuleParam, final UnsubscribeInjector.ScreenModule screenModuleParam, final CoreActivityComponent coreActivityComponentParam) {
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Must come before the lines that build provideScreenEventsManagerProvider and
    // provideVMDepsProvider, because both take this provider.
    this.screenEventsManagerProvider = new CoreActivityScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new CoreActivityContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new CoreActivitySchedulersProvider(coreActivityComponentParam);
    this.activityProvider = new CoreActivityActivityProviderProvider(coreActivityComponentParam);
    // The message controller depends on the activity provider and the fragment provider, and it in
    // turn feeds the error handler on the next line.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new CoreActivityGlobalRouterProvider(coreActivityComponentParam);
    // The route comes from the caller-supplied screen module, which is the one module build
    // refuses to default.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.authInteractorProvider = new CoreActivityAuthInteractorProvider(coreActivityComponentParam);
    // Not wrapped in DoubleCheck, so each get on this provider builds a new UnsubscribeVM, while
    // its dependencies stay shared through their own cached providers.
    this.unsubscribeVMProvider = UnsubscribeVM_Factory.create(provideVMDepsProvider, globalRouterProvider, provideRouteProvider, authInteractorProvider);
  }

  @Override
  public void inject(UnsubscribeFragment fragment) {
    injectUnsubscribeFragment(fragment);
  }

  /**
   * Sets three members through CoreFragment_MembersInjector. The dependencies object is the cached
   * one, the view-model factory is built fresh on every call, and the UI handler comes straight
   * from the activity component, where a null return makes checkNotNullFromComponent throw.
   */
  private UnsubscribeFragment injectUnsubscribeFragment(UnsubscribeFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * Returns a one-entry map keyed by UnsubscribeVM.class. The raw Provider cast is needed because
   * a Provider<UnsubscribeVM> cannot be stored as a Provider<ViewModel> under Java's generic
   * typing.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UnsubscribeVM.class, (Provider) unsubscribeVMProvider);
  }

  /**
   * Creates a new ViewModelFactory on each call from a map whose only key is UnsubscribeVM.class.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Collects the component's inputs. Each setter rejects null at once via checkNotNull and returns
   * the builder for chaining, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private UnsubscribeInjector.ScreenModule screenModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      this.coreFragmentModule = checkNotNull(coreFragmentModule);
      return this;
    }

    public Builder fragmentErrorHandlerModule(FragmentErrorHandlerModule fragmentErrorHandlerModule) {
      this.fragmentErrorHandlerModule = checkNotNull(fragmentErrorHandlerModule);
      return this;
    }

    public Builder fragmentNavigationModule(FragmentNavigationModule fragmentNavigationModule) {
      this.fragmentNavigationModule = checkNotNull(fragmentNavigationModule);
      return this;
    }

    public Builder screenModule(UnsubscribeInjector.ScreenModule screenModule) {
      this.screenModule = checkNotNull(screenModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Creates default instances with the no-argument constructors of CoreFragmentModule,
     * FragmentErrorHandlerModule and FragmentNavigationModule if they were never set. A missing
     * screen module or activity component makes checkBuilderRequirement throw. Each call returns a
     * new component with its own cached instances.
     */
    public UnsubscribeInjector.UnsubscribeFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      checkBuilderRequirement(screenModule, UnsubscribeInjector.ScreenModule.class);
      checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerUnsubscribeInjector_UnsubscribeFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, coreActivityComponent);
    }
  }

  /**
   * Adapter that calls the activity component on every get instead of caching. A null context from
   * it is rejected by checkNotNullFromComponent. The other CoreActivity adapters below follow the
   * same pattern.
   */
  private static final class CoreActivityContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  /**
   * Reads the GlobalRouter on each get and passes it to UnsubscribeVM uncached.
   */
  private static final class CoreActivityGlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityGlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  /**
   * Supplies the AccountInteractor from the component's authInteractor() accessor.
   */
  private static final class CoreActivityAuthInteractorProvider implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityAuthInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  /**
   * Supplies the schedulers used to build the VM dependencies.
   */
  private static final class CoreActivitySchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivitySchedulersProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  /**
   * Source for both the raw and the module-wrapped screen events manager.
   */
  private static final class CoreActivityScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  /**
   * Supplies the ActivityProvider that the message controller factory receives.
   */
  private static final class CoreActivityActivityProviderProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityActivityProviderProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }
}
