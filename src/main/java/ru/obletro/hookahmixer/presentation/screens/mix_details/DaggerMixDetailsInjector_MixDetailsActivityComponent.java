/*
 * Assembles the objects the mix-details screen needs and injects them into a MixDetailsFragment.
 * Builder collects the modules and the parent CoreActivityComponent, and the constructor runs
 * initialize once to wire a chain of Providers. inject then hands the fragment its core
 * dependencies, a ViewModelFactory and a UI handler. Providers wrapped in DoubleCheck keep their
 * first value for the life of this component. The others, including the nested adapters that
 * forward to CoreActivityComponent, are asked again on every get, so MixDetailsVM and its action
 * classes are built fresh each time the ViewModelFactory requests one.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_details;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.base_ui.util.WebLinksHelper_Factory;
import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_mix_details.details.MixDetailsFragment;
import ru.obletro.f_mix_details.details.MixDetailsVM;
import ru.obletro.f_mix_details.details.MixDetailsVM_Factory;
import ru.obletro.f_mix_details.details.delegate.ContestMixActions;
import ru.obletro.f_mix_details.details.delegate.ContestMixActions_Factory;
import ru.obletro.f_mix_details.details.delegate.DetailsMixActions;
import ru.obletro.f_mix_details.details.delegate.DetailsMixActions_Factory;
import ru.obletro.f_mix_details.details.delegate.MixActionsDelegate;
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
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule_ProvideRouteFactory;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_contests.use_case.GetContestByIdUseCase;
import ru.obletro.i_contests.use_case.RateContestMixUseCase;
import ru.obletro.i_deeplinks.use_case.CreateContestMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateMixLinkUseCase;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase;
import ru.obletro.i_mixes.use_case.GetOneRandomMixUseCase;
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase;
import ru.obletro.i_mixes.use_case.RateMixUseCase;
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * The raw Provider casts used for the actions delegate and the view-model map would otherwise
 * raise unchecked and rawtypes warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMixDetailsInjector_MixDetailsActivityComponent implements MixDetailsInjector.MixDetailsActivityComponent {
  // Kept after construction because injectMixDetailsFragment asks it for the UI handler at
  // injection time, not during initialize.
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerMixDetailsInjector_MixDetailsActivityComponent mixDetailsActivityComponent = this;

  // Scoped with DoubleCheck, so the NavigatorHolder and the fragment-level GlobalRouter are both
  // taken from one Cicerone instance and navigate together.
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  // Adapter straight to the parent component's ScreenEventsManager; the fragment-level manager in
  // the next field is built from it, and both reach CoreVMDependencies.
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<GetContestByIdUseCase> getContestByIdUseCaseProvider;

  private Provider<CreateMixLinkUseCase> createMixLinkUseCaseProvider;

  private Provider<CreateContestMixLinkUseCase> createContestMixLinkUseCaseProvider;

  // GlobalRouter from this component's own Cicerone, unlike globalRouterProvider, which forwards
  // to the parent; MixDetailsVM receives both.
  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider;

  private Provider<RateContestMixUseCase> rateContestMixUseCaseProvider;

  private Provider<ContestMixActions> contestMixActionsProvider;

  private Provider<RateMixUseCase> rateMixUseCaseProvider;

  private Provider<DetailsMixActions> detailsMixActionsProvider;

  private Provider<MixDetailsRoute> provideRouteProvider;

  // Not scoped, so each get asks MixActionsDelegateModule again and may yield a new delegate.
  private Provider<MixActionsDelegate> provideMixActionsDelegateProvider;

  private Provider<GetPopularMixesUseCase> getPopularMixesUseCaseProvider;

  private Provider<GetOneRandomMixUseCase> getOneRandomMixUseCaseProvider;

  private Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<WebLinksHelper> webLinksHelperProvider;

  private Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider;

  private Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider;

  // Second GlobalRouter source, forwarded from CoreActivityComponent.
  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<Context> contextProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<FavoritesInteractor> favoritesInteractorProvider;

  private Provider<RxBus> rxBusProvider;

  // Unscoped, so every get builds a new MixDetailsVM from the current values of its 21 providers.
  private Provider<MixDetailsVM> mixDetailsVMProvider;

  // Private, so the only way in is Builder.build, which has already checked the required arguments
  // and filled in default modules.
  private DaggerMixDetailsInjector_MixDetailsActivityComponent(
      MixDetailsInjector.ScreenModule screenModuleParam, CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      MixActionsDelegateModule mixActionsDelegateModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    // Every provider field is null until this call, so inject must not run before construction
    // finishes.
    initialize(screenModuleParam, coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, mixActionsDelegateModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create call reads a field's value at that moment, so a provider must be
  // assigned before any line that passes it on. For example, the Cicerone on the first line must
  // exist before the navigation holder and router are built from it, and the MessageController
  // must exist before the ErrorHandler.
  @SuppressWarnings("unchecked")
  private void initialize(final MixDetailsInjector.ScreenModule screenModuleParam,
      final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final MixActionsDelegateModule mixActionsDelegateModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // DoubleCheck caches the Cicerone on its first get, so nothing is built until a consumer asks.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    // FragmentProvider is scoped; the same instance feeds CoreFragmentDependencies and the
    // MessageController.
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    this.screenEventsManagerProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the navigator holder, fragment provider and fragment-level events manager into one
    // scoped object that every injected fragment shares.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    // The parent-forwarding adapters like this one cache nothing and call CoreActivityComponent on
    // each get.
    this.analyticsInteractorProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_analyticsInteractor(coreActivityComponentParam);
    this.getContestByIdUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getContestByIdUseCase(coreActivityComponentParam);
    this.createMixLinkUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_createMixLinkUseCase(coreActivityComponentParam);
    this.createContestMixLinkUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_createContestMixLinkUseCase(coreActivityComponentParam);
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.activityProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_activityProvider(coreActivityComponentParam);
    // Needs the parent's ActivityProvider and this component's FragmentProvider, so both must be
    // assigned above.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.updateCachedMixUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_updateCachedMixUseCase(coreActivityComponentParam);
    this.rateContestMixUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rateContestMixUseCase(coreActivityComponentParam);
    // Unscoped; ContestMixActions receives the cached-mix updater, analytics and contest rating,
    // in that argument order.
    this.contestMixActionsProvider = ContestMixActions_Factory.create(updateCachedMixUseCaseProvider, analyticsInteractorProvider, rateContestMixUseCaseProvider);
    this.rateMixUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rateMixUseCase(coreActivityComponentParam);
    // DetailsMixActions takes analytics first and the cached-mix updater last, so the argument
    // order differs from ContestMixActions; it must match each factory's create signature.
    this.detailsMixActionsProvider = DetailsMixActions_Factory.create(analyticsInteractorProvider, rateMixUseCaseProvider, updateCachedMixUseCaseProvider);
    // The route comes from the required ScreenModule and is scoped, so the actions delegate and
    // MixDetailsVM see the same route object.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    // The module receives both action providers plus the route, so it can pick one per get. The
    // raw casts pass the concretely typed providers without generic checks.
    this.provideMixActionsDelegateProvider = MixActionsDelegateModule_ProvideMixActionsDelegateFactory.create(mixActionsDelegateModuleParam, (Provider) contestMixActionsProvider, (Provider) detailsMixActionsProvider, provideRouteProvider);
    this.getPopularMixesUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getPopularMixesUseCase(coreActivityComponentParam);
    this.getOneRandomMixUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getOneRandomMixUseCase(coreActivityComponentParam);
    this.getMixesByIdsUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getMixesByIdsUseCase(coreActivityComponentParam);
    this.schedulersProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_schedulers(coreActivityComponentParam);
    // Unscoped; a new WebLinksHelper is made from the parent's ActivityProvider on every get.
    this.webLinksHelperProvider = WebLinksHelper_Factory.create(activityProvider);
    this.setTooltipShowUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_setTooltipShowUseCase(coreActivityComponentParam);
    this.needShowTooltipUseCaseProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_needShowTooltipUseCase(coreActivityComponentParam);
    this.globalRouterProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_globalRouter(coreActivityComponentParam);
    this.authInteractorProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_authInteractor(coreActivityComponentParam);
    this.contextProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_context(coreActivityComponentParam);
    // Scoped ErrorHandler built on the scoped MessageController, so errors and messages go through
    // one controller per component.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Shared view-model dependencies: context, schedulers, error handler and both
    // ScreenEventsManager providers (parent and fragment level). Scoped, so every MixDetailsVM
    // from this component gets the same object.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.favoritesInteractorProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_favoritesInteractor(coreActivityComponentParam);
    this.rxBusProvider = new ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rxBus(coreActivityComponentParam);
    // The 21 providers must follow MixDetailsVM_Factory.create's parameter order exactly. The two
    // GlobalRouter providers have the same type, so swapping them would still compile yet route
    // through a different Cicerone.
    this.mixDetailsVMProvider = MixDetailsVM_Factory.create(analyticsInteractorProvider, getContestByIdUseCaseProvider, createMixLinkUseCaseProvider, createContestMixLinkUseCaseProvider, provideGlobalRouterProvider, provideMessagesControllerProvider, provideMixActionsDelegateProvider, getPopularMixesUseCaseProvider, getOneRandomMixUseCaseProvider, updateCachedMixUseCaseProvider, getMixesByIdsUseCaseProvider, schedulersProvider, webLinksHelperProvider, setTooltipShowUseCaseProvider, needShowTooltipUseCaseProvider, globalRouterProvider, authInteractorProvider, provideVMDepsProvider, favoritesInteractorProvider, provideRouteProvider, rxBusProvider);
  }

  // Entry point the fragment calls; the returned instance from the helper is discarded.
  @Override
  public void inject(MixDetailsFragment fragment) {
    injectMixDetailsFragment(fragment);
  }

  // Sets the three CoreFragment members in turn. checkNotNullFromComponent throws a
  // NullPointerException if the parent returns a null UI handler.
  private MixDetailsFragment injectMixDetailsFragment(MixDetailsFragment instance) {
    // Scoped provider, so each fragment injected by this component receives the same
    // CoreFragmentDependencies.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    // A new ViewModelFactory is made per injection, but it wraps the same mixDetailsVMProvider
    // field.
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // Holds exactly one entry, MixDetailsVM.class mapped to the unscoped VM provider. singletonMap
  // is immutable, and any other key is absent from it.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MixDetailsVM.class, (Provider) mixDetailsVMProvider);
  }

  // Wraps the one-entry map; the ViewModelFactory sees only MixDetailsVM.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Collects the modules and parent component. Each setter rejects null with a
  // NullPointerException and returns this for chaining, and a second call replaces the earlier
  // value.
  public static final class Builder {
    /**
     * Required; build throws if it was never set.
     */
    private MixDetailsInjector.ScreenModule screenModule;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private MixActionsDelegateModule mixActionsDelegateModule;

    /**
     * Required; supplies every forwarded dependency and the UI handler.
     */
    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder screenModule(MixDetailsInjector.ScreenModule screenModule) {
      // checkNotNull throws a NullPointerException right away, so a null never reaches build.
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

    public Builder mixActionsDelegateModule(
        MixActionsDelegateModule mixActionsDelegateModule) {
      this.mixActionsDelegateModule = Preconditions.checkNotNull(mixActionsDelegateModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Checks the two required inputs, fills the four optional modules with new instances, then
     * hands all six to the private constructor.
     */
    public MixDetailsInjector.MixDetailsActivityComponent build() {
      // Throws IllegalStateException naming ScreenModule when screenModule was not supplied.
      Preconditions.checkBuilderRequirement(screenModule, MixDetailsInjector.ScreenModule.class);
      // Optional modules default to no-arg instances, so callers set them only to substitute their
      // own.
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      if (mixActionsDelegateModule == null) {
        this.mixActionsDelegateModule = new MixActionsDelegateModule();
      }
      // The parent component is checked last, after defaults are filled; a missing one throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      // The constructor runs initialize immediately, so all provider wiring happens here.
      return new DaggerMixDetailsInjector_MixDetailsActivityComponent(screenModule, coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, mixActionsDelegateModule, coreActivityComponent);
    }
  }

  // Each nested adapter like this one keeps the parent component and forwards get to one accessor.
  // It adds a null check that throws a NullPointerException, and it caches nothing. This one feeds
  // both the fragment-level events manager and CoreVMDependencies.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_screenEventsManager(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      // The null check applies on every get, because the adapter asks the parent each time.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  // Analytics feeds ContestMixActions, DetailsMixActions and MixDetailsVM alike.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_analyticsInteractor implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_analyticsInteractor(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  // Used only by MixDetailsVM.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getContestByIdUseCase implements Provider<GetContestByIdUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getContestByIdUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetContestByIdUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getContestByIdUseCase());
    }
  }

  // Used only by MixDetailsVM, next to the contest-mix link use case.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_createMixLinkUseCase implements Provider<CreateMixLinkUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_createMixLinkUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public CreateMixLinkUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.createMixLinkUseCase());
    }
  }

  // Used only by MixDetailsVM.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_createContestMixLinkUseCase implements Provider<CreateContestMixLinkUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_createContestMixLinkUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public CreateContestMixLinkUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.createContestMixLinkUseCase());
    }
  }

  // Shared by the MessageController factory and WebLinksHelper.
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

  // Shared by both action classes and MixDetailsVM, each getting whatever the parent returns per
  // call.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_updateCachedMixUseCase implements Provider<UpdateCachedMixUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_updateCachedMixUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public UpdateCachedMixUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.updateCachedMixUseCase());
    }
  }

  // Consumed only by ContestMixActions.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rateContestMixUseCase implements Provider<RateContestMixUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rateContestMixUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RateContestMixUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rateContestMixUseCase());
    }
  }

  // Consumed only by DetailsMixActions.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rateMixUseCase implements Provider<RateMixUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rateMixUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RateMixUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rateMixUseCase());
    }
  }

  // Used only by MixDetailsVM.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getPopularMixesUseCase implements Provider<GetPopularMixesUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getPopularMixesUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetPopularMixesUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getPopularMixesUseCase());
    }
  }

  // Used only by MixDetailsVM.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getOneRandomMixUseCase implements Provider<GetOneRandomMixUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getOneRandomMixUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetOneRandomMixUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getOneRandomMixUseCase());
    }
  }

  // Used only by MixDetailsVM.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getMixesByIdsUseCase implements Provider<GetMixesByIdsUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_getMixesByIdsUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetMixesByIdsUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getMixesByIdsUseCase());
    }
  }

  // Feeds both MixDetailsVM and CoreVMDependencies; the latter is scoped, so it holds the
  // schedulers object from its first build.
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

  // Paired with needShowTooltipUseCase; both go only to MixDetailsVM.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_setTooltipShowUseCase implements Provider<SetTooltipShowUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_setTooltipShowUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SetTooltipShowUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.setTooltipShowUseCase());
    }
  }

  // Used only by MixDetailsVM.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_needShowTooltipUseCase implements Provider<NeedShowTooltipUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_needShowTooltipUseCase(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public NeedShowTooltipUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.needShowTooltipUseCase());
    }
  }

  // Parent-level router, separate from the router taken from this component's own Cicerone.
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

  // Returns the parent's authInteractor accessor typed as AccountInteractor; used only by
  // MixDetailsVM.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_authInteractor implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_authInteractor(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  // Read only when CoreVMDependencies is first built, because that provider is scoped.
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

  // Used only by MixDetailsVM.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_favoritesInteractor implements Provider<FavoritesInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_favoritesInteractor(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public FavoritesInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.favoritesInteractor());
    }
  }

  // The last MixDetailsVM argument, forwarded from the parent on each get.
  private static final class ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rxBus implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    ru_obletro_hookahmixer_di_activity_CoreActivityComponent_rxBus(
        CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }
}
