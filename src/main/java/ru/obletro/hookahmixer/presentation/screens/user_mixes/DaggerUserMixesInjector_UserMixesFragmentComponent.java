/*
 * Wires the user-mixes fragment to its dependencies by building a graph of providers from four
 * optional fragment modules and one required activity component. The graph is built once in
 * initialize. Each inject call then hands the fragment its core dependencies, a view-model factory
 * and a UI handler. Module-built objects are wrapped in DoubleCheck, so each exists at most once
 * per component instance. Activity-level objects come through small adapter providers that ask the
 * activity component on every get and reject null results. Calls must go in this order: builder,
 * setters, build (which runs the constructor and initialize), then inject.
 */
package ru.obletro.hookahmixer.presentation.screens.user_mixes;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate_Factory;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.fragment_job.FragmentJobManager;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_profile.user_mixes.UserMixesFragment;
import ru.obletro.f_profile.user_mixes.UserMixesVM;
import ru.obletro.f_profile.user_mixes.UserMixesVM_Factory;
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
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule_ProvideGlobalRouterFactory;
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule;
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule_ProvideMixActionsDelegateFactory;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_user_mixes.use_case.DeleteUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.GetUserMixesUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * The raw Provider cast in mapOfClassOfAndProviderOfViewModel needs these warning suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserMixesInjector_UserMixesFragmentComponent implements UserMixesInjector.UserMixesFragmentComponent {
  // Held directly because injectUserMixesFragment reads uiHandler from it at injection time
  // instead of through a provider field.
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerUserMixesInjector_UserMixesFragmentComponent userMixesFragmentComponent = this;

  private Provider<Context> contextProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  // The DoubleCheck-wrapped manager built by CoreFragmentModule from the activity-level one in
  // screenEventsManagerProvider. The view-model dependencies receive both.
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  // The activity component's router, used by BasePaidContentDelegate and passed to UserMixesVM as
  // its eighth argument. It is distinct from provideGlobalRouterProvider, which comes from this
  // fragment's own Cicerone.
  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<MixScreenProvider> provideMixScreenProvider;

  private Provider<BasePaidContentDelegate> basePaidContentDelegateProvider;

  private Provider<PaidContentDelegate> provideMixActionsDelegateProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<GetUserMixesUseCase> getUserMixesUseCaseProvider;

  private Provider<DeleteUserMixUseCase> deleteUserMixUseCaseProvider;

  private Provider<FragmentJobManager> fragmentJobManagerProvider;

  // Not wrapped in DoubleCheck, so every get builds a new UserMixesVM. Any reuse of one instance
  // must come from whatever ViewModelFactory and the fragment do with it.
  private Provider<UserMixesVM> userMixesVMProvider;

  private Provider<GlobalRouter> provideGlobalRouterProvider;

  // Private, so instances come only from Builder.build, which supplies defaults for absent modules
  // and guarantees a non-null activity component. initialize must finish before inject, or the
  // provider fields would still be null.
  private DaggerUserMixesInjector_UserMixesFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      PaidContentDelegateModule paidContentDelegateModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, paidContentDelegateModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Only wires providers and creates no dependency objects; those appear on the first get. Order
  // matters: each provider is assigned before a later factory receives it. For example, the
  // Cicerone provider at the first step feeds both the navigation holder and the fragment router.
  // Moving its assignment below them would pass null into those factories.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final PaidContentDelegateModule paidContentDelegateModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Wrapping the Cicerone in DoubleCheck means the navigator holder and the fragment-level
    // GlobalRouter both derive from one shared Cicerone instance.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Holds only the activity component and calls it on each get, so building this adapter asks
    // the activity for nothing.
    this.screenEventsManagerProvider = new ActivityComponentScreenEventsManager(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Scoped, so repeated inject calls on the same component hand out the same
    // CoreFragmentDependencies object.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ActivityComponentContext(coreActivityComponentParam);
    this.schedulersProvider = new ActivityComponentSchedulers(coreActivityComponentParam);
    this.activityProvider = new ActivityComponentActivityProvider(coreActivityComponentParam);
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // The view-model dependencies take both screen-events providers: the raw activity one and the
    // fragment module's scoped one.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.authInteractorProvider = new ActivityComponentAuthInteractor(coreActivityComponentParam);
    this.provideMixScreenProvider = new ActivityComponentMixScreenProvider(coreActivityComponentParam);
    this.globalRouterProvider = new ActivityComponentGlobalRouter(coreActivityComponentParam);
    // Built from the activity-level router, not the fragment's Cicerone router. Because it is
    // unscoped, each PaidContentDelegate request creates a new BasePaidContentDelegate.
    this.basePaidContentDelegateProvider = BasePaidContentDelegate_Factory.create(globalRouterProvider, authInteractorProvider, schedulersProvider);
    this.provideMixActionsDelegateProvider = PaidContentDelegateModule_ProvideMixActionsDelegateFactory.create(paidContentDelegateModuleParam, basePaidContentDelegateProvider);
    this.rxBusProvider = new ActivityComponentRxBus(coreActivityComponentParam);
    this.getUserMixesUseCaseProvider = new ActivityComponentGetUserMixesUseCase(coreActivityComponentParam);
    this.deleteUserMixUseCaseProvider = new ActivityComponentDeleteUserMixUseCase(coreActivityComponentParam);
    this.fragmentJobManagerProvider = new ActivityComponentFragmentJobManager(coreActivityComponentParam);
    // The twelve arguments must stay in the order UserMixesVM_Factory.create expects. The second
    // and eighth are both Provider<GlobalRouter> (fragment router, then activity router). Swapping
    // them still compiles but silently changes which router the view model navigates with.
    this.userMixesVMProvider = UserMixesVM_Factory.create(provideVMDepsProvider, provideGlobalRouterProvider, authInteractorProvider, provideMixScreenProvider, schedulersProvider, provideMixActionsDelegateProvider, rxBusProvider, globalRouterProvider, getUserMixesUseCaseProvider, deleteUserMixUseCaseProvider, provideMessagesControllerProvider, fragmentJobManagerProvider);
  }

  @Override
  public void inject(UserMixesFragment fragment) {
    injectUserMixesFragment(fragment);
  }

  // The map has exactly one entry, keyed by UserMixesVM.class. A request for any other ViewModel
  // class finds no provider here. The raw cast is needed because Provider<UserMixesVM> is not a
  // Provider<ViewModel> in Java generics.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserMixesVM.class, (Provider) userMixesVMProvider);
  }

  // Rebuilt on every call, so each injected fragment gets a fresh ViewModelFactory over the same
  // underlying userMixesVMProvider.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Sets the three CoreFragment members in order: the scoped core dependencies, a new view-model
  // factory, then the UI handler. The handler is fetched from the activity component on each
  // injection, and checkNotNullFromComponent throws a NullPointerException if that component
  // returns null.
  private UserMixesFragment injectUserMixesFragment(UserMixesFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // Collects the inputs for build. The four modules are optional and get defaults, while
  // coreActivityComponent is required.
  public static final class Builder {
    /**
     * Starts null. build replaces it with a new CoreFragmentModule if no setter was called.
     */
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private PaidContentDelegateModule paidContentDelegateModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, so a null module fails
     * here rather than being replaced by a default in build.
     */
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

    public Builder paidContentDelegateModule(
        PaidContentDelegateModule paidContentDelegateModule) {
      this.paidContentDelegateModule = Preconditions.checkNotNull(paidContentDelegateModule);
      return this;
    }

    /**
     * The only required input. Each adapter provider and the UI handler lookup read from this
     * component.
     */
    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Any module left unset becomes a new instance with its no-argument constructor. A missing
     * activity component instead makes checkBuilderRequirement throw an IllegalStateException
     * naming CoreActivityComponent, before any component is constructed.
     */
    public UserMixesInjector.UserMixesFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      if (paidContentDelegateModule == null) {
        this.paidContentDelegateModule = new PaidContentDelegateModule();
      }
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerUserMixesInjector_UserMixesFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, paidContentDelegateModule, coreActivityComponent);
    }
  }

  // Adapter pattern shared by every nested class below: store the activity component and call one
  // of its accessors on each get, without caching. Whether repeated gets return the same object
  // depends only on that component. A null result becomes a NullPointerException.
  private static final class ActivityComponentScreenEventsManager implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentScreenEventsManager(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    /**
     * Read directly by the view-model dependencies and also wrapped by the fragment module's
     * scoped screen-events provider.
     */
    @Override
    public ScreenEventsManager get() {
      return checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  // Used only by the view-model dependencies.
  private static final class ActivityComponentContext implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentContext(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  // Shared by three consumers: the view-model dependencies, BasePaidContentDelegate and
  // UserMixesVM.
  private static final class ActivityComponentSchedulers implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentSchedulers(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  // Used only to build the scoped MessageController, together with the fragment provider.
  private static final class ActivityComponentActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  // Registered under the field authInteractorProvider but calls authInteractor() and yields an
  // AccountInteractor. It is used by both the paid-content delegate and UserMixesVM.
  private static final class ActivityComponentAuthInteractor implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentAuthInteractor(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  // Passed only to UserMixesVM.
  private static final class ActivityComponentMixScreenProvider implements Provider<MixScreenProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentMixScreenProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public MixScreenProvider get() {
      return checkNotNullFromComponent(coreActivityComponent.provideMixScreenProvider());
    }
  }

  // Used by BasePaidContentDelegate and UserMixesVM. The second GlobalRouter source for the view
  // model, alongside the fragment's Cicerone router.
  private static final class ActivityComponentGlobalRouter implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGlobalRouter(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  // Passed only to UserMixesVM.
  private static final class ActivityComponentRxBus implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentRxBus(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }

  // Passed only to UserMixesVM.
  private static final class ActivityComponentGetUserMixesUseCase implements Provider<GetUserMixesUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGetUserMixesUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetUserMixesUseCase get() {
      return checkNotNullFromComponent(coreActivityComponent.getUserMixesUseCase());
    }
  }

  // Passed only to UserMixesVM.
  private static final class ActivityComponentDeleteUserMixUseCase implements Provider<DeleteUserMixUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentDeleteUserMixUseCase(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public DeleteUserMixUseCase get() {
      return checkNotNullFromComponent(coreActivityComponent.deleteUserMixUseCase());
    }
  }

  // Passed only to UserMixesVM, as its last constructor argument.
  private static final class ActivityComponentFragmentJobManager implements Provider<FragmentJobManager> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentFragmentJobManager(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public FragmentJobManager get() {
      return checkNotNullFromComponent(coreActivityComponent.fragmentJobManager());
    }
  }
}
