/*
 * Builds the object graph for the history screen and injects it into a HistoryFragment. A Builder
 * collects four modules and a required activity-level component, and the constructor wires every
 * provider once in initialize. Fragment-level objects are wrapped in DoubleCheck, so one component
 * instance hands out a single shared copy of each, while activity-level bindings come through
 * small adapter classes that ask the activity component again on every get and reject null.
 * Injection gives the fragment its core dependencies, a ViewModel factory that only knows
 * HistoryVM, and a UI handler.
 */
package ru.obletro.hookahmixer.presentation.screens.history;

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
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_history.HistoryFragment;
import ru.obletro.f_history.HistoryVM;
import ru.obletro.f_history.HistoryVM_Factory;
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
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_history.use_case.ClearHistoryUseCase;
import ru.obletro.i_history.use_case.GetHistoryMixesUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * One instance serves one graph: the memoized providers assigned in initialize live exactly as
 * long as this object, so fragments injected by the same instance share those objects.
 */
public final class DaggerHistoryInjector_HistoryFragmentComponent implements HistoryInjector.HistoryFragmentComponent {
    /**
     * Kept as a field because injectHistoryFragment reads uiHandler straight from it instead of
     * through a provider field.
     */
    private final CoreActivityComponent coreActivityComponent;

    private final DaggerHistoryInjector_HistoryFragmentComponent historyFragmentComponent = this;

    /**
     * The navigator holder and the fragment-level router are both created from this memoized
     * Cicerone, so both sides of navigation are built from the same instance.
     */
    private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

    private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

    private Provider<FragmentProvider> provideFragmentProvider;

    /**
     * Result of the fragment module, built from the activity-level manager in
     * screenEventsManagerProvider; the VM dependencies receive both this one and the raw activity
     * one.
     */
    private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

    private Provider<ScreenEventsManager> screenEventsManagerProvider;

    private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

    private Provider<Context> contextProvider;

    private Provider<SchedulersProvider> schedulersProvider;

    private Provider<ActivityProvider> activityProvider;

    private Provider<MessageController> provideMessagesControllerProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<CoreVMDependencies> provideVMDepsProvider;

    /**
     * Fragment-level router taken from the local Cicerone, distinct from globalRouterProvider,
     * which comes from the activity component; HistoryVM receives both.
     */
    private Provider<GlobalRouter> provideGlobalRouterProvider;

    private Provider<AccountInteractor> authInteractorProvider;

    private Provider<MixScreenProvider> provideMixScreenProvider;

    private Provider<GlobalRouter> globalRouterProvider;

    /**
     * Not memoized, so every get creates a new BasePaidContentDelegate.
     */
    private Provider<BasePaidContentDelegate> basePaidContentDelegateProvider;

    private Provider<PaidContentDelegate> provideMixActionsDelegateProvider;

    private Provider<RxBus> rxBusProvider;

    private Provider<GetHistoryMixesUseCase> getHistoryMixesUseCaseProvider;

    private Provider<ClearHistoryUseCase> clearHistoryUseCaseProvider;

    private Provider<AnalyticsInteractor> analyticsInteractorProvider;

    /**
     * Not wrapped in DoubleCheck: each get on this provider runs HistoryVM_Factory and builds a
     * new HistoryVM with fresh values from the unscoped providers.
     */
    private Provider<HistoryVM> historyVMProvider;

    /**
     * Private, so instances come only from Builder.build, which has already filled in default
     * modules and checked that the activity component is set.
     */
    private DaggerHistoryInjector_HistoryFragmentComponent(
            CoreFragmentModule coreFragmentModuleParam,
            FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
            FragmentNavigationModule fragmentNavigationModuleParam,
            PaidContentDelegateModule paidContentDelegateModuleParam,
            CoreActivityComponent coreActivityComponentParam) {
        this.coreActivityComponent = coreActivityComponentParam;
        initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, paidContentDelegateModuleParam, coreActivityComponentParam);

    }

    /**
     * Entry point for building the component; the returned builder starts with every module unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the current value of the provider fields it is
     * given, so a field must be assigned before any later line passes it on; moving a line above
     * its dependency would hand a null provider to that factory.
     */
    private void initialize(final CoreFragmentModule coreFragmentModuleParam,
                            final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
                            final FragmentNavigationModule fragmentNavigationModuleParam,
                            final PaidContentDelegateModule paidContentDelegateModuleParam,
                            final CoreActivityComponent coreActivityComponentParam) {
        // DoubleCheck caches the first result, so the Cicerone is created at most once per
        // component however many dependents call get.
        this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
        this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
        this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
        // Plain adapter without caching; every get calls screenEventsManager() on the activity
        // component again.
        this.screenEventsManagerProvider = new ActivityScreenEventsManagerProvider(coreActivityComponentParam);
        this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
        // Combines the navigator holder, fragment provider and module-level screen events manager;
        // because it is memoized, every fragment injected by this component receives the same
        // dependencies object.
        this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
        this.contextProvider = new ActivityContextProvider(coreActivityComponentParam);
        this.schedulersProvider = new ActivitySchedulersProvider(coreActivityComponentParam);
        this.activityProvider = new ActivityProviderProvider(coreActivityComponentParam);
        // The message controller needs both the activity-level provider and the fragment-level
        // one, so those two must be assigned above this line.
        this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
        // The error handler is built on top of the memoized message controller, which fixes the
        // order of this line after it.
        this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
        // VM dependencies gather context, schedulers, the error handler and both screen events
        // managers; this factory takes the fragment module even though it belongs to ScreenModule.
        this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
        this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
        this.authInteractorProvider = new ActivityAuthInteractorProvider(coreActivityComponentParam);
        this.provideMixScreenProvider = new ActivityMixScreenProvider(coreActivityComponentParam);
        this.globalRouterProvider = new ActivityGlobalRouterProvider(coreActivityComponentParam);
        // The paid-content delegate navigates with the activity-level router, not the
        // fragment-level one, and also needs the account interactor and schedulers.
        this.basePaidContentDelegateProvider = BasePaidContentDelegate_Factory.create(globalRouterProvider, authInteractorProvider, schedulersProvider);
        // Left unscoped: every HistoryVM built gets its own delegate rather than sharing one.
        this.provideMixActionsDelegateProvider = PaidContentDelegateModule_ProvideMixActionsDelegateFactory.create(paidContentDelegateModuleParam, basePaidContentDelegateProvider);
        this.rxBusProvider = new ActivityRxBusProvider(coreActivityComponentParam);
        this.getHistoryMixesUseCaseProvider = new ActivityGetHistoryMixesUseCaseProvider(coreActivityComponentParam);
        this.clearHistoryUseCaseProvider = new ActivityClearHistoryUseCaseProvider(coreActivityComponentParam);
        this.analyticsInteractorProvider = new ActivityAnalyticsInteractorProvider(coreActivityComponentParam);
        // Eleven providers are passed in the order the factory expects; swapping two of the same
        // type, such as the two GlobalRouter providers, would still compile but hand HistoryVM the
        // wrong router.
        this.historyVMProvider = HistoryVM_Factory.create(provideVMDepsProvider, provideGlobalRouterProvider, authInteractorProvider, provideMixScreenProvider, schedulersProvider, provideMixActionsDelegateProvider, rxBusProvider, globalRouterProvider, getHistoryMixesUseCaseProvider, clearHistoryUseCaseProvider, analyticsInteractorProvider);
    }

    /**
     * Public entry used by the fragment; the returned instance from the private helper is
     * discarded here.
     */
    @Override
    public void inject(HistoryFragment historyFragment) {
        injectHistoryFragment(historyFragment);
    }

    /**
     * Sets the three members used by the fragment base class; a fresh ViewModelFactory is built
     * for each call while the core dependencies object is shared.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
        CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
        // checkNotNullFromComponent throws a NullPointerException if the activity component
        // returns null for the UI handler, so injection fails early instead of leaving the field
        // empty.
        CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
        return instance;
    }

    /**
     * A single-entry map, so only requests for HistoryVM.class find a provider; the raw cast is
     * needed because Provider<HistoryVM> is not a Provider<ViewModel> in Java generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(HistoryVM.class, ((Provider) historyVMProvider));
    }

    /**
     * Creates a new factory each time it is called, wrapping the same unscoped HistoryVM provider.
     */
    private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelProviders());
    }

    private static final class ActivityScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
        private final CoreActivityComponent coreActivityComponent;

        ActivityScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public ScreenEventsManager get() {
            // No caching here: each get asks the activity component again and fails with
            // NullPointerException on a null result.
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
        }
    }

    /**
     * Consumed in three places (VM dependencies, the paid-content delegate and HistoryVM), each
     * get going back to the activity component.
     */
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

    /**
     * Supplies the event bus only to HistoryVM.
     */
    private static final class ActivityRxBusProvider implements Provider<RxBus> {
        private final CoreActivityComponent coreActivityComponent;

        ActivityRxBusProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public RxBus get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
        }
    }

    /**
     * Supplies the mix screen provider only to HistoryVM; note the activity method name differs
     * from the field it fills.
     */
    private static final class ActivityMixScreenProvider implements Provider<MixScreenProvider> {
        private final CoreActivityComponent coreActivityComponent;

        ActivityMixScreenProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public MixScreenProvider get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.provideMixScreenProvider());
        }
    }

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

    /**
     * Gives HistoryVM the use case for loading history mixes, fetched anew from the activity
     * component on each get.
     */
    private static final class ActivityGetHistoryMixesUseCaseProvider implements Provider<GetHistoryMixesUseCase> {
        private final CoreActivityComponent coreActivityComponent;

        ActivityGetHistoryMixesUseCaseProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public GetHistoryMixesUseCase get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.getHistoryMixesUseCase());
        }
    }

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

    /**
     * Gives HistoryVM the use case that clears history; like the other adapters it rejects a null
     * from the activity component.
     */
    private static final class ActivityClearHistoryUseCaseProvider implements Provider<ClearHistoryUseCase> {
        private final CoreActivityComponent coreActivityComponent;

        ActivityClearHistoryUseCaseProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public ClearHistoryUseCase get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.clearHistoryUseCase());
        }
    }

    /**
     * Reads authInteractor() but exposes it as an AccountInteractor, used by both the paid-content
     * delegate and HistoryVM.
     */
    private static final class ActivityAuthInteractorProvider implements Provider<AccountInteractor> {
        private final CoreActivityComponent coreActivityComponent;

        ActivityAuthInteractorProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public AccountInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
        }
    }

    /**
     * Supplies the analytics interactor only to HistoryVM.
     */
    private static final class ActivityAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
        private final CoreActivityComponent coreActivityComponent;

        ActivityAnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public AnalyticsInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
        }
    }

    private static final class ActivityProviderProvider implements Provider<ActivityProvider> {
        private final CoreActivityComponent coreActivityComponent;

        ActivityProviderProvider(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public ActivityProvider get() {
            // Called each time the unmemoized chain asks for it, though the message controller
            // that uses it is memoized, so in practice it is read once per component.
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
        }
    }

    /**
     * Setters reject null at once through checkNotNull and return the builder for chaining; fields
     * left unset are filled in only at build time.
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
         * A module passed here replaces the default instance that build would otherwise create
         * with the no-argument constructor.
         */
        public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
            this.coreFragmentModule = Preconditions.checkNotNull(coreFragmentModule);
            return this;
        }

        public Builder fragmentErrorHandlerModule(FragmentErrorHandlerModule fragmentErrorHandlerModule) {
            this.fragmentErrorHandlerModule = Preconditions.checkNotNull(fragmentErrorHandlerModule);
            return this;
        }

        public Builder fragmentNavigationModule(FragmentNavigationModule fragmentNavigationModule) {
            this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModule);
            return this;
        }

        public Builder paidContentDelegateModule(PaidContentDelegateModule paidContentDelegateModule) {
            this.paidContentDelegateModule = Preconditions.checkNotNull(paidContentDelegateModule);
            return this;
        }

        /**
         * The only input without a default: build refuses to proceed until this has been set.
         */
        public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
            return this;
        }

        /**
         * Calling build twice on one builder yields two separate components, but they share the
         * same module objects, because defaults created on the first call stay stored in the
         * builder fields.
         */
        public HistoryInjector.HistoryFragmentComponent build() {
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
            // Throws IllegalStateException naming CoreActivityComponent when it was never set; the
            // four modules above cannot cause this because they already received defaults.
            Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
            // Arguments are passed in the order the private constructor declares, with the
            // activity component last.
            return new DaggerHistoryInjector_HistoryFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, paidContentDelegateModule, coreActivityComponent);
        }
    }
}
