/*
 * Builds the object graph for the feed screen and injects a FeedFragment with three things: core
 * fragment dependencies, a ViewModel factory that can create FeedVM, and a UI handler. Builder
 * collects four modules and a required CoreActivityComponent, then hands them to the private
 * constructor, whose initialize call wires every provider field. Activity-level objects come
 * through small nested providers that ask the CoreActivityComponent on every get and reject null.
 * Providers wrapped in DoubleCheck yield one instance per component, while FeedVM, its
 * paid-content delegate and WebLinksHelper are created anew on each request.
 */
package ru.obletro.hookahmixer.presentation.screens.feed;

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
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.base_ui.util.WebLinksHelper_Factory;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate_Factory;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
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
import ru.obletro.f_feed.feed.FeedFragment;
import ru.obletro.f_feed.feed.FeedVM;
import ru.obletro.f_feed.feed.FeedVM_Factory;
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
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule;
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule_ProvideMixActionsDelegateFactory;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_mixes.use_case.GetFeedStructureUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * Instances can only be obtained through builder(), since the constructor is private, and each one
 * owns its own set of DoubleCheck caches.
 */
public final class DaggerFeedInjector_FeedFragmentComponent implements FeedInjector.FeedFragmentComponent {
    /**
     * Kept as a field because the UI handler is not wired as a provider: injectFeedFragment asks
     * this component for it directly on every injection.
     */
    private final CoreActivityComponent coreActivityComponent;

    private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

    private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

    private Provider<FragmentProvider> provideFragmentProvider;

    /**
     * Raw ScreenEventsManager taken straight from the activity component on each get, with no
     * caching at this level.
     */
    private Provider<ScreenEventsManager> screenEventsManagerProvider;

    /**
     * Module-processed ScreenEventsManager built from screenEventsManagerProvider and cached once
     * per component. The view-model dependencies receive both this and the raw provider.
     */
    private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

    /**
     * Cached bundle of navigator holder, fragment provider and processed screen events manager,
     * handed to every fragment this component injects.
     */
    private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

    private Provider<Context> contextProvider;

    private Provider<SchedulersProvider> schedulersProvider;

    private Provider<MessageController> provideMessagesControllerProvider;

    private Provider<ActivityProvider> activityProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    /**
     * Cached view-model dependencies shared by every FeedVM this component creates, even though
     * FeedVM itself is not cached.
     */
    private Provider<CoreVMDependencies> provideVMDepsProvider;

    private Provider<BasePaidContentDelegate> basePaidContentDelegateProvider;

    private Provider<GlobalRouter> globalRouterProvider;

    private Provider<AccountInteractor> authInteractorProvider;

    /**
     * Not wrapped in DoubleCheck, so each FeedVM gets a delegate built from a fresh
     * BasePaidContentDelegate.
     */
    private Provider<PaidContentDelegate> provideMixActionsDelegateProvider;

    private Provider<RxBus> rxBusProvider;

    private Provider<AnalyticsInteractor> analyticsInteractorProvider;

    private Provider<FavoritesInteractor> favoritesInteractorProvider;

    private Provider<MixScreenProvider> provideMixScreenProvider;

    private Provider<GetFeedStructureUseCase> getFeedStructureUseCaseProvider;

    private Provider<WebLinksHelper> webLinksHelperProvider;

    /**
     * Unscoped, so each get builds a new FeedVM from its eleven dependency providers.
     */
    private Provider<FeedVM> feedVMProvider;

    private final DaggerFeedInjector_FeedFragmentComponent feedFragmentComponent = this;

    /**
     * The activity component is stored before initialize runs, because injectFeedFragment later
     * reads it directly for the UI handler.
     */
    private DaggerFeedInjector_FeedFragmentComponent(CoreFragmentModule coreFragmentModuleParam, FragmentErrorHandlerModule fragmentErrorHandlerModuleParam, FragmentNavigationModule fragmentNavigationModuleParam, PaidContentDelegateModule paidContentDelegateModuleParam, CoreActivityComponent coreActivityComponentParam) {
        this.coreActivityComponent = coreActivityComponentParam;
        initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, paidContentDelegateModuleParam, coreActivityComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Registers FeedVM as the only key. The raw cast is needed because Provider<FeedVM> is not a
     * Provider<ViewModel> to the compiler, so nothing here checks that the key and the provider's
     * type agree. Adding another view model means adding an entry keyed by its class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
            ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FeedVM.class, (Provider) feedVMProvider);
    }

    /**
     * A new factory is made for each injection, but it wraps the same feedVMProvider, so view
     * models built through any of these factories share the cached dependencies.
     */
    private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each factory captures the provider references it is given at creation time, so every
     * provider must be assigned before any later line passes it on. Passing a field that is still
     * unassigned would hand over null, and the failure would only appear when get is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreFragmentModule coreFragmentModuleParam, final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam, final FragmentNavigationModule fragmentNavigationModuleParam, final PaidContentDelegateModule paidContentDelegateModuleParam, final CoreActivityComponent coreActivityComponentParam) {
        // The Cicerone must exist first, because the navigator holder on the next line is derived
        // from it.
        this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
        this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
        this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
        this.screenEventsManagerProvider = new ComponentScreenEventsManagerProvider(coreActivityComponentParam);
        this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
        this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
        this.contextProvider = new ComponentContextProvider(coreActivityComponentParam);
        this.schedulersProvider = new ComponentSchedulersProvider(coreActivityComponentParam);
        this.activityProvider = new ComponentActivityProvider(coreActivityComponentParam);
        this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
        // Chain of one-per-component objects: messages controller, then the error handler built on
        // it, then the view-model dependencies, which also take context, schedulers and both
        // screen-event providers.
        this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
        this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
        this.globalRouterProvider = new ComponentGlobalRouterProvider(coreActivityComponentParam);
        this.authInteractorProvider = new ComponentAuthInteractorProvider(coreActivityComponentParam);
        // Built from the global router, the AccountInteractor and the schedulers, all read through
        // the activity adapters. Without a DoubleCheck wrapper, every get produces a new delegate.
        this.basePaidContentDelegateProvider = BasePaidContentDelegate_Factory.create(globalRouterProvider, authInteractorProvider, schedulersProvider);
        this.provideMixActionsDelegateProvider = PaidContentDelegateModule_ProvideMixActionsDelegateFactory.create(paidContentDelegateModuleParam, basePaidContentDelegateProvider);
        this.rxBusProvider = new ComponentRxBusProvider(coreActivityComponentParam);
        this.analyticsInteractorProvider = new ComponentAnalyticsInteractorProvider(coreActivityComponentParam);
        this.favoritesInteractorProvider = new ComponentFavoritesInteractorProvider(coreActivityComponentParam);
        this.provideMixScreenProvider = new ComponentMixScreenProvider(coreActivityComponentParam);
        this.getFeedStructureUseCaseProvider = new ComponentGetFeedStructureUseCaseProvider(coreActivityComponentParam);
        this.webLinksHelperProvider = WebLinksHelper_Factory.create(activityProvider);
        // Of the eleven providers passed here, only provideVMDepsProvider caches. The others
        // either call the activity component on each get or, for the delegate and WebLinksHelper,
        // build new objects.
        this.feedVMProvider = FeedVM_Factory.create(provideVMDepsProvider, provideMixActionsDelegateProvider, globalRouterProvider, schedulersProvider, rxBusProvider, authInteractorProvider, analyticsInteractorProvider, favoritesInteractorProvider, provideMixScreenProvider, getFeedStructureUseCaseProvider, webLinksHelperProvider);
    }

    @Override
    public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
    }

    /**
     * Sets three CoreFragment members in order: cached dependencies, a fresh ViewModelFactory and
     * the UI handler. Injecting the same fragment twice gives it the same dependencies object but
     * a new factory. A null uiHandler() makes checkNotNullFromComponent throw a
     * NullPointerException, which leaves the fragment with the first two members already set.
     */
    private FeedFragment injectFeedFragment(FeedFragment instance) {
        CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
        CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
        CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
        return instance;
    }

    /**
     * Adapts the activity component's screenEventsManager() to a Provider. Nothing is cached here,
     * so whether callers see one shared instance depends entirely on the activity component. The
     * nested providers below follow the same pattern for their own accessors.
     */
    private static final class ComponentScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public ScreenEventsManager get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
        }
    }

    /**
     * Used by the view-model dependencies, BasePaidContentDelegate and FeedVM alike, each of which
     * calls schedulers() through this adapter.
     */
    private static final class ComponentSchedulersProvider implements Provider<SchedulersProvider> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentSchedulersProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public SchedulersProvider get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
        }
    }

    /**
     * Supplies the ActivityProvider used by both the messages controller and WebLinksHelper.
     */
    private static final class ComponentActivityProvider implements Provider<ActivityProvider> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentActivityProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public ActivityProvider get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
        }
    }

    /**
     * The same global router reaches both BasePaidContentDelegate and FeedVM, but only through
     * repeated globalRouter() calls on the activity component.
     */
    private static final class ComponentGlobalRouterProvider implements Provider<GlobalRouter> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentGlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public GlobalRouter get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
        }
    }

    /**
     * Reads authInteractor() but provides an AccountInteractor. Both the paid-content delegate and
     * FeedVM depend on it.
     */
    private static final class ComponentAuthInteractorProvider implements Provider<AccountInteractor> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentAuthInteractorProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public AccountInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
        }
    }

    /**
     * Feeds only FeedVM, and each new FeedVM triggers a fresh rxBus() lookup.
     */
    private static final class ComponentRxBusProvider implements Provider<RxBus> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentRxBusProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public RxBus get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
        }
    }

    /**
     * Supplies analyticsInteractor() to FeedVM on every view-model construction.
     */
    private static final class ComponentAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentAnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public AnalyticsInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
        }
    }

    /**
     * Supplies favoritesInteractor() to FeedVM on every view-model construction.
     */
    private static final class ComponentFavoritesInteractorProvider implements Provider<FavoritesInteractor> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentFavoritesInteractorProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public FavoritesInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.favoritesInteractor());
        }
    }

    /**
     * Calls provideMixScreenProvider() on the activity component, and FeedVM is its only consumer
     * here.
     */
    private static final class ComponentMixScreenProvider implements Provider<MixScreenProvider> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentMixScreenProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public MixScreenProvider get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.provideMixScreenProvider());
        }
    }

    /**
     * Supplies the GetFeedStructureUseCase to FeedVM, fetched from the activity component each
     * time a view model is built.
     */
    private static final class ComponentGetFeedStructureUseCaseProvider implements Provider<GetFeedStructureUseCase> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentGetFeedStructureUseCaseProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public GetFeedStructureUseCase get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.getFeedStructureUseCase());
        }
    }

    /**
     * The context reaches only the view-model dependencies, and since those are cached it is read
     * once per component.
     */
    private static final class ComponentContextProvider implements Provider<Context> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentContextProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
        }
    }

    /**
     * Setters reject null at once with a NullPointerException, so an unset module can only arise
     * by never calling its setter.
     */
    public static final class Builder {
        private CoreFragmentModule coreFragmentModule;

        private FragmentErrorHandlerModule fragmentErrorHandlerModule;

        private FragmentNavigationModule fragmentNavigationModule;

        private PaidContentDelegateModule paidContentDelegateModule;

        private CoreActivityComponent coreActivityComponent;

        private Builder() {
        }

        /**
         * Optional: build falls back to a no-argument CoreFragmentModule when this is never
         * called.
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
         * The only required input, since the component reads the UI handler and every adapter's
         * object from it.
         */
        public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
            return this;
        }

        /**
         * Each call creates a separate component with fresh caches, so two components built from
         * one Builder share no fragment-scoped objects.
         */
        public FeedInjector.FeedFragmentComponent build() {
            // The four modules may be left unset, in which case each is replaced with a new
            // no-argument instance.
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
            // Throws IllegalStateException naming CoreActivityComponent when its setter was never
            // called, before any wiring happens.
            Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
            return new DaggerFeedInjector_FeedFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, paidContentDelegateModule, coreActivityComponent);
        }
    }
}
