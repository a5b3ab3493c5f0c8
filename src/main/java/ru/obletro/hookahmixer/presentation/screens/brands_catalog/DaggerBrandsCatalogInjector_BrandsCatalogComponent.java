/*
 * Builds and injects the dependency graph for the brands catalog screen's fragment. Shared
 * services come from a parent MixerFlowComponent, and fragment-level objects come from three
 * modules. The private constructor runs initialize once, which links javax.inject providers into a
 * chain that ends at BrandsCatalogVM. inject then uses that graph to fill a BrandsCatalogFragment.
 * The Builder must receive a parent component, and any module left unset is replaced by a new
 * default instance.
 */
package ru.obletro.hookahmixer.presentation.screens.brands_catalog;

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
import ru.obletro.f_brands_catalog.brands_catalog.BrandsCatalogFragment;
import ru.obletro.f_brands_catalog.brands_catalog.BrandsCatalogVM;
import ru.obletro.f_brands_catalog.brands_catalog.BrandsCatalogVM_Factory;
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
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase;
import ru.obletro.i_brand.use_case.OnBrandClickUseCase;
import ru.obletro.i_brand.use_case.OnBrandSearchQueryUpdatedUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBrandsCatalogInjector_BrandsCatalogComponent implements BrandsCatalogInjector.BrandsCatalogComponent {
  // Kept as a field, not just passed to initialize, because injectBrandsCatalogFragment reads
  // uiHandler from it directly on every injection.
  private final MixerFlowComponent mixerFlowComponent;

  private final DaggerBrandsCatalogInjector_BrandsCatalogComponent brandsCatalogComponent = this;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  // Forwards to the parent on each get; provideScreenEventsManagerProvider is the module's
  // DoubleCheck-cached binding built from this one, and the view model dependencies receive both.
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<GetAllBrandsUseCase> getAllBrandsUseCaseProvider;

  private Provider<OnBrandClickUseCase> onBrandClickUseCaseProvider;

  private Provider<OnBrandSearchQueryUpdatedUseCase> onBrandSearchQueryUpdatedUseCaseProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  // Not wrapped in DoubleCheck, so this component does not cache the view model; each get asks
  // BrandsCatalogVM_Factory for an instance.
  private Provider<BrandsCatalogVM> brandsCatalogVMProvider;

  // Only Builder.build calls this, after it has filled in default modules and checked that the
  // parent component is present.
  private DaggerBrandsCatalogInjector_BrandsCatalogComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam, MixerFlowComponent mixerFlowComponent) {
    this.mixerFlowComponent = mixerFlowComponent;

    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, mixerFlowComponent);
  }

  // Entry point; the caller must set mixerFlowComponent before build, while the three module
  // setters are optional.
  public static Builder builder() {
    return new Builder();
  }

  // Returns a map with exactly one key, BrandsCatalogVM.class. The raw Provider cast is needed
  // because Java generics treat Provider<BrandsCatalogVM> and Provider<ViewModel> as unrelated
  // types, even though the supplied objects are ViewModels. Collections.singletonMap makes the map
  // immutable.
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BrandsCatalogVM.class, (Provider) brandsCatalogVMProvider);
  }

  // Creates a new factory on each call, and so on every injection, but every factory shares the
  // same brandsCatalogVMProvider.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Order matters here: each create call takes the current value of the provider fields passed to
  // it, so a field must be assigned before any line that uses it. For example, if the
  // NavigatorHolder line ran before the Cicerone line, it would capture null. DoubleCheck.provider
  // makes a module-backed binding build its object on the first get and return that same object
  // afterwards.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final MixerFlowComponent mixerFlowComponent) {
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    // The holder is derived from the cached Cicerone instance, so navigation state comes from one
    // object per component.
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // The parent's events manager is adapted first because the module binding on the next line
    // wraps it.
    this.screenEventsManagerProvider = new MixerFlowScreenEventsManagerProvider(mixerFlowComponent);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the navigator holder, fragment provider and cached events manager into the single
    // object that the fragment receives.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new MixerFlowContextProvider(mixerFlowComponent);
    this.schedulersProvider = new MixerFlowSchedulersProvider(mixerFlowComponent);
    this.activityProvider = new MixerFlowActivityProvider(mixerFlowComponent);
    // The message controller depends on both the parent's activity provider and this fragment's
    // provider, so it is built only after both exist.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    // The error handler reports through that message controller, which is why the message
    // controller line must come before this one.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Brings together the context, schedulers, error handler and both event-manager providers into
    // the common dependencies that BrandsCatalogVM receives first.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new MixerFlowGlobalRouterProvider(mixerFlowComponent);
    this.getAllBrandsUseCaseProvider = new MixerFlowGetAllBrandsUseCaseProvider(mixerFlowComponent);
    this.onBrandClickUseCaseProvider = new MixerFlowOnBrandClickUseCaseProvider(mixerFlowComponent);
    this.onBrandSearchQueryUpdatedUseCaseProvider = new MixerFlowOnBrandSearchQueryUpdatedUseCaseProvider(mixerFlowComponent);
    this.analyticsInteractorProvider = new MixerFlowAnalyticsInteractorProvider(mixerFlowComponent);
    // Last step, because the view model needs the VM dependencies built above plus the router,
    // three brand use cases and analytics from the parent.
    this.brandsCatalogVMProvider = BrandsCatalogVM_Factory.create(provideVMDepsProvider, globalRouterProvider, getAllBrandsUseCaseProvider, onBrandClickUseCaseProvider, onBrandSearchQueryUpdatedUseCaseProvider, analyticsInteractorProvider);
  }

  // Fills the fragment's fields in place; the instance that injectBrandsCatalogFragment returns is
  // discarded.
  @Override
  public void inject(BrandsCatalogFragment fragment) {
    injectBrandsCatalogFragment(fragment);
  }

  private BrandsCatalogFragment injectBrandsCatalogFragment(BrandsCatalogFragment instance) {
    // Because this provider is cached, repeated injections through one component give the fragment
    // the same CoreFragmentDependencies object.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // If the parent returns a null handler, checkNotNullFromComponent throws NullPointerException
    // instead of storing null in the fragment.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(mixerFlowComponent.uiHandler()));
    return instance;
  }

  // The setters reject null at once with checkNotNull, so passing null throws instead of falling
  // back to a default module.
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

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

    public Builder fragmentNavigationModule(FragmentNavigationModule fragmentNavigationModule) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModule);
      return this;
    }

    public Builder mixerFlowComponent(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = Preconditions.checkNotNull(mixerFlowComponent);
      return this;
    }

    /**
     * For example, builder().mixerFlowComponent(parent).build() creates three default modules and
     * succeeds, while leaving out mixerFlowComponent makes checkBuilderRequirement throw
     * IllegalStateException. The Builder keeps its fields, so a second build reuses the same
     * module instances in a new component.
     */
    public BrandsCatalogInjector.BrandsCatalogComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      Preconditions.checkBuilderRequirement(mixerFlowComponent, MixerFlowComponent.class);
      return new DaggerBrandsCatalogInjector_BrandsCatalogComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, mixerFlowComponent);
    }
  }

  // Asks the parent on every get rather than keeping the result, so a null from the parent fails
  // only when the manager is first requested.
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

  // Supplies the parent's Context to the view model dependencies; a null result throws at get
  // time.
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

  // Gives the view model dependencies the parent's SchedulersProvider, fetched again on each get.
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

  // Feeds the parent's ActivityProvider into the message controller binding; that binding is
  // cached, so this get runs once per component.
  private static final class MixerFlowActivityProvider implements Provider<ActivityProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowActivityProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.activityProvider());
    }
  }

  // The router reaches BrandsCatalogVM directly, without a module step, and is looked up on each
  // view model creation.
  private static final class MixerFlowGlobalRouterProvider implements Provider<GlobalRouter> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowGlobalRouterProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.globalRouter());
    }
  }

  // Uncached, so every new BrandsCatalogVM gets whatever instance the parent returns at that
  // moment.
  private static final class MixerFlowGetAllBrandsUseCaseProvider implements Provider<GetAllBrandsUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowGetAllBrandsUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GetAllBrandsUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getAllBrandsUseCase());
    }
  }

  // Same pass-through pattern for the click use case; any scoping depends only on how the parent
  // provides it.
  private static final class MixerFlowOnBrandClickUseCaseProvider implements Provider<OnBrandClickUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowOnBrandClickUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public OnBrandClickUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onBrandClickUseCase());
    }
  }

  // Supplies the search-query use case to the view model, checking it for null on each get.
  private static final class MixerFlowOnBrandSearchQueryUpdatedUseCaseProvider implements Provider<OnBrandSearchQueryUpdatedUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowOnBrandSearchQueryUpdatedUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public OnBrandSearchQueryUpdatedUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onBrandSearchQueryUpdatedUseCase());
    }
  }

  // Last view model argument; a null analytics interactor from the parent makes view model
  // creation fail with NullPointerException.
  private static final class MixerFlowAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowAnalyticsInteractorProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.analyticsInteractor());
    }
  }
}
