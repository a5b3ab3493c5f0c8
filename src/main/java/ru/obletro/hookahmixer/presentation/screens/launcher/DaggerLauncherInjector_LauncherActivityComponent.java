/*
 * Builds the object graph for the launcher screen and injects it into LauncherActivity. The
 * Builder collects four modules and a parent CoreActivityComponent, the private constructor calls
 * initialize once to fill the Provider fields, and inject then gives the activity its core
 * dependencies and a ViewModelFactory. Most providers are small nested adapters that forward each
 * get() to the parent component and reject a null result. Providers wrapped in DoubleCheck keep
 * one instance per component. launcherVMProvider is built last because it takes sixteen of the
 * other providers, and the ViewModelFactory maps LauncherVM.class to it.
 */
package ru.obletro.hookahmixer.presentation.screens.launcher;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.base_ui.notifications.LauncherNotificationData;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.base_ui.util.WebLinksHelper_Factory;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate_Factory;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.activity.CoreActivity_MembersInjector;
import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.fragment_job.FragmentJobManager;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_launcher.LauncherActivity;
import ru.obletro.f_launcher.LauncherVM;
import ru.obletro.f_launcher.LauncherVM_Factory;
import ru.obletro.hookahmixer.di.activity.ActivityErrorHandlerModule;
import ru.obletro.hookahmixer.di.activity.ActivityErrorHandlerModule_ProvideErrorHandlerFactory;
import ru.obletro.hookahmixer.di.activity.ActivityScreenModule;
import ru.obletro.hookahmixer.di.activity.ActivityScreenModule_ProvideFragmentScreenEventsManagerFactory;
import ru.obletro.hookahmixer.di.activity.ActivityScreenModule_ProvideMessagesControllerFactory;
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent;
import ru.obletro.hookahmixer.di.core.ScreenModule_ProvideVMDepsFactory;
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule;
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule_ProvideMixActionsDelegateFactory;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_contests.use_case.GetContestByIdUseCase;
import ru.obletro.i_deeplinks.storage.DeepLinkDataStorage;
import ru.obletro.i_deeplinks.use_case.ParseDeepLinkUseCase;
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase;
import ru.obletro.i_progress.use_case.GetCurrentProgressUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * Fulfils LauncherInjector.LauncherActivityComponent, whose only member shown here is
 * inject(LauncherActivity); instances come only from Builder.build.
 */
public final class DaggerLauncherInjector_LauncherActivityComponent implements LauncherInjector.LauncherActivityComponent {
    private final DaggerLauncherInjector_LauncherActivityComponent launcherActivityComponent;

    /**
     * The Provider fields are not final because Java lets a final field be assigned only in a
     * constructor or initializer, and these are assigned in initialize. Each field holds null
     * until initialize reaches its line.
     */
    private Provider<ActivityProvider> activityProvider;

    private Provider<AccountInteractor> authInteractorProvider;

    private Provider<ScreenEventsManager> provideFragmentScreenEventsManagerProvider;

    private Provider<Context> contextProvider;

    private Provider<SchedulersProvider> schedulersProvider;

    private Provider<ScreenEventsManager> screenEventsManagerProvider;

    private Provider<CoreVMDependencies> provideVMDepsProvider;

    private Provider<GlobalRouter> globalRouterProvider;

    private Provider<BasePaidContentDelegate> basePaidContentDelegateProvider;

    private Provider<PaidContentDelegate> provideMixActionsDelegateProvider;

    private Provider<RxBus> rxBusProvider;

    private Provider<DeepLinkDataStorage> deeplinksStorageProvider;

    private Provider<LauncherNotificationData> provideNotificationDataProvider;

    private Provider<AnalyticsInteractor> analyticsInteractorProvider;

    private Provider<GetCurrentProgressUseCase> getCurrentProgressUseCaseProvider;

    private Provider<FragmentJobManager> fragmentJobManagerProvider;

    private Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider;

    private Provider<MixScreenProvider> provideMixScreenProvider;

    private Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider;

    private Provider<GetContestByIdUseCase> getContestByIdUseCaseProvider;

    private Provider<MessageController> provideMessagesControllerProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<WebLinksHelper> webLinksHelperProvider;

    private Provider<LauncherVM> launcherVMProvider;

    /**
     * Kept as a field because injectLauncherActivity calls deps() on the parent directly at
     * injection time instead of going through a Provider built in initialize.
     */
    private final CoreActivityComponent coreActivityComponent;

    /**
     * The Builder guarantees that every argument is non-null: optional modules get defaults and
     * required ones are checked. The field is assigned before initialize runs, although initialize
     * reads the parameter rather than the field.
     */
    private DaggerLauncherInjector_LauncherActivityComponent(LauncherInjector.LauncherNotificationModule launcherNotificationModuleParam, ActivityScreenModule activityScreenModuleParam, ActivityErrorHandlerModule activityErrorHandlerModuleParam, PaidContentDelegateModule paidContentDelegateModuleParam, CoreActivityComponent coreActivityComponentParam) {
        this.launcherActivityComponent = this;
        this.coreActivityComponent = coreActivityComponentParam;
        initialize(launcherNotificationModuleParam, activityScreenModuleParam, activityErrorHandlerModuleParam, paidContentDelegateModuleParam, coreActivityComponentParam);
    }

    /**
     * The only entry point, since the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The map has a single entry, so the resulting factory can only supply LauncherVM. The raw
     * Provider cast is needed because generics are invariant: Provider<LauncherVM> is not a
     * Provider<ViewModel>, even though LauncherVM is a ViewModel. singletonMap returns an
     * immutable map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LauncherVM.class, ((Provider) launcherVMProvider));
    }

    /**
     * Each call creates a new factory around the same launcherVMProvider. launcherVMProvider is
     * not wrapped in DoubleCheck, so this component does no caching of the view model.
     */
    private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters because every factory call receives the current values of earlier fields. For
     * example, provideMessagesControllerProvider must exist before provideErrorHandlerProvider,
     * and both must exist before provideVMDepsProvider. If a line moved above one of its inputs,
     * that input would be passed as null.
     */
    private void initialize(final LauncherInjector.LauncherNotificationModule launcherNotificationModuleParam,
            final ActivityScreenModule activityScreenModuleParam,
            final ActivityErrorHandlerModule activityErrorHandlerModuleParam,
            final PaidContentDelegateModule paidContentDelegateModuleParam,
            final CoreActivityComponent coreActivityComponentParam) {
        // These adapters call the parent component only when get() is invoked, so nothing is
        // fetched from the parent during initialize.
        this.contextProvider = new ComponentContext(coreActivityComponentParam);
        this.schedulersProvider = new ComponentSchedulers(coreActivityComponentParam);
        this.activityProvider = new ComponentActivityProvider(coreActivityComponentParam);
        // DoubleCheck.provider memoizes: the first get() asks the module and every later get() on
        // this component returns that same MessageController. The error handler on the next line
        // reuses it through the same wrapper.
        this.provideMessagesControllerProvider = DoubleCheck.provider(ActivityScreenModule_ProvideMessagesControllerFactory.create(activityScreenModuleParam, activityProvider));
        this.provideErrorHandlerProvider = DoubleCheck.provider(ActivityErrorHandlerModule_ProvideErrorHandlerFactory.create(activityErrorHandlerModuleParam, provideMessagesControllerProvider));
        this.screenEventsManagerProvider = new ComponentScreenEventsManager(coreActivityComponentParam);
        // A second ScreenEventsManager, taken from activityScreenModule and separate from the
        // parent's screenEventsManagerProvider above. Both are passed to the view-model
        // dependencies.
        this.provideFragmentScreenEventsManagerProvider = DoubleCheck.provider(ActivityScreenModule_ProvideFragmentScreenEventsManagerFactory.create(activityScreenModuleParam));
        // Combines context, schedulers, the shared error handler and both screen-event managers
        // into one CoreVMDependencies, memoized per component.
        this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(activityScreenModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideFragmentScreenEventsManagerProvider));
        this.globalRouterProvider = new ComponentGlobalRouter(coreActivityComponentParam);
        this.authInteractorProvider = new ComponentAuthInteractor(coreActivityComponentParam);
        // Neither this provider nor the one on the next line is wrapped in DoubleCheck, so every
        // get() of provideMixActionsDelegateProvider asks these factories again.
        this.basePaidContentDelegateProvider = BasePaidContentDelegate_Factory.create(globalRouterProvider, authInteractorProvider, schedulersProvider);
        this.provideMixActionsDelegateProvider = PaidContentDelegateModule_ProvideMixActionsDelegateFactory.create(paidContentDelegateModuleParam, basePaidContentDelegateProvider);
        this.rxBusProvider = new ComponentRxBus(coreActivityComponentParam);
        this.deeplinksStorageProvider = new ComponentDeeplinksStorage(coreActivityComponentParam);
        // launcherNotificationModule is the one module build() refuses to default, so the
        // notification data always comes from the caller's module. It is memoized so that the
        // module's method runs at most once per component.
        this.provideNotificationDataProvider = DoubleCheck.provider(LauncherInjector_LauncherNotificationModule_ProvideNotificationDataFactory.create(launcherNotificationModuleParam));
        this.analyticsInteractorProvider = new ComponentAnalyticsInteractor(coreActivityComponentParam);
        this.getCurrentProgressUseCaseProvider = new ComponentGetCurrentProgressUseCase(coreActivityComponentParam);
        this.fragmentJobManagerProvider = new ComponentFragmentJobManager(coreActivityComponentParam);
        this.getMixesByIdsUseCaseProvider = new ComponentGetMixesByIdsUseCase(coreActivityComponentParam);
        this.provideMixScreenProvider = new ComponentMixScreenProvider(coreActivityComponentParam);
        this.parseDeepLinkUseCaseProvider = new ComponentParseDeepLinkUseCase(coreActivityComponentParam);
        this.getContestByIdUseCaseProvider = new ComponentGetContestByIdUseCase(coreActivityComponentParam);
        // Built from activityProvider, which the message controller above also uses.
        this.webLinksHelperProvider = WebLinksHelper_Factory.create(activityProvider);
        // The final step: LauncherVM receives sixteen providers, all assigned above. Unwrapped
        // entries are asked anew on each get(), while DoubleCheck entries return their cached
        // instance.
        this.launcherVMProvider = LauncherVM_Factory.create(provideVMDepsProvider, provideMixActionsDelegateProvider, globalRouterProvider, rxBusProvider, deeplinksStorageProvider, provideNotificationDataProvider, authInteractorProvider, analyticsInteractorProvider, getCurrentProgressUseCaseProvider, fragmentJobManagerProvider, getMixesByIdsUseCaseProvider, provideMixScreenProvider, parseDeepLinkUseCaseProvider, getContestByIdUseCaseProvider, provideMessagesControllerProvider, webLinksHelperProvider);
    }

    @Override
    public void inject(LauncherActivity launcherActivity) {
        injectLauncherActivity(launcherActivity);
    }

    /**
     * Sets the core dependencies first and the view-model factory second.
     * checkNotNullFromComponent throws NullPointerException if the parent's deps() returns null,
     * before the factory is set.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
        CoreActivity_MembersInjector.injectDependencies(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.deps()));
        CoreActivity_MembersInjector.injectVmFactory(instance, viewModelFactory());
        return instance;
    }

    /**
     * Two inputs are required: launcherNotificationModule and coreActivityComponent. The other
     * three modules are optional and get a default instance if they are not set.
     */
    public static final class Builder {
        private LauncherInjector.LauncherNotificationModule launcherNotificationModule;

        private ActivityScreenModule activityScreenModule;

        private ActivityErrorHandlerModule activityErrorHandlerModule;

        private PaidContentDelegateModule paidContentDelegateModule;

        private CoreActivityComponent coreActivityComponent;

        private Builder() {
        }

        /**
         * Each setter rejects null immediately, so an explicit null cannot be used to fall back to
         * a default module.
         */
        public Builder launcherNotificationModule(LauncherInjector.LauncherNotificationModule launcherNotificationModule) {
            this.launcherNotificationModule = Preconditions.checkNotNull(launcherNotificationModule);
            return this;
        }

        public Builder activityScreenModule(ActivityScreenModule activityScreenModule) {
            this.activityScreenModule = Preconditions.checkNotNull(activityScreenModule);
            return this;
        }

        public Builder activityErrorHandlerModule(ActivityErrorHandlerModule activityErrorHandlerModule) {
            this.activityErrorHandlerModule = Preconditions.checkNotNull(activityErrorHandlerModule);
            return this;
        }

        public Builder paidContentDelegateModule(PaidContentDelegateModule paidContentDelegateModule) {
            this.paidContentDelegateModule = Preconditions.checkNotNull(paidContentDelegateModule);
            return this;
        }

        public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when a required input was never
         * set. For example, a builder given only coreActivityComponent fails on the
         * launcherNotificationModule check, which comes first, before any defaults are made.
         * Default modules are created fresh for each build call.
         */
        public LauncherInjector.LauncherActivityComponent build() {
            Preconditions.checkBuilderRequirement(launcherNotificationModule, LauncherInjector.LauncherNotificationModule.class);
            if (activityScreenModule == null) {
                this.activityScreenModule = new ActivityScreenModule();
            }
            if (activityErrorHandlerModule == null) {
                this.activityErrorHandlerModule = new ActivityErrorHandlerModule();
            }
            if (paidContentDelegateModule == null) {
                this.paidContentDelegateModule = new PaidContentDelegateModule();
            }
            Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
            return new DaggerLauncherInjector_LauncherActivityComponent(launcherNotificationModule, activityScreenModule, activityErrorHandlerModule, paidContentDelegateModule, coreActivityComponent);
        }
    }

    /**
     * Forwards to the parent's context() on every get(), with no caching here. A null result
     * throws NullPointerException.
     */
    private static final class ComponentContext implements Provider<Context> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentContext(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
        }
    }

    /**
     * The same schedulers reach both the view-model dependencies and the paid-content delegate
     * through this one adapter.
     */
    private static final class ComponentSchedulers implements Provider<SchedulersProvider> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentSchedulers(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public SchedulersProvider get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
        }
    }

    /**
     * Shared by the message-controller factory and WebLinksHelper.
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
     * The parent's events manager, as distinct from the module-provided one memoized in
     * initialize.
     */
    private static final class ComponentScreenEventsManager implements Provider<ScreenEventsManager> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentScreenEventsManager(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public ScreenEventsManager get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
        }
    }

    /**
     * Used both by the paid-content delegate and directly by LauncherVM.
     */
    private static final class ComponentGlobalRouter implements Provider<GlobalRouter> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentGlobalRouter(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public GlobalRouter get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
        }
    }

    /**
     * Reads the parent's authInteractor() accessor, whose type is AccountInteractor. It feeds the
     * paid-content delegate and LauncherVM.
     */
    private static final class ComponentAuthInteractor implements Provider<AccountInteractor> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentAuthInteractor(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public AccountInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
        }
    }

    /**
     * Consumed only by LauncherVM in this component.
     */
    private static final class ComponentRxBus implements Provider<RxBus> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentRxBus(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public RxBus get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
        }
    }

    /**
     * Passed straight to LauncherVM; the deep-link parse use case comes through its own adapter
     * further down.
     */
    private static final class ComponentDeeplinksStorage implements Provider<DeepLinkDataStorage> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentDeeplinksStorage(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public DeepLinkDataStorage get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.deeplinksStorage());
        }
    }

    /**
     * Consumed only by LauncherVM in this component.
     */
    private static final class ComponentAnalyticsInteractor implements Provider<AnalyticsInteractor> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentAnalyticsInteractor(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public AnalyticsInteractor get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
        }
    }

    /**
     * Asked of the parent on each get(); nothing is cached in this component.
     */
    private static final class ComponentGetCurrentProgressUseCase implements Provider<GetCurrentProgressUseCase> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentGetCurrentProgressUseCase(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public GetCurrentProgressUseCase get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.getCurrentProgressUseCase());
        }
    }

    /**
     * Consumed only by LauncherVM in this component.
     */
    private static final class ComponentFragmentJobManager implements Provider<FragmentJobManager> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentFragmentJobManager(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public FragmentJobManager get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.fragmentJobManager());
        }
    }

    /**
     * Consumed only by LauncherVM in this component.
     */
    private static final class ComponentGetMixesByIdsUseCase implements Provider<GetMixesByIdsUseCase> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentGetMixesByIdsUseCase(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public GetMixesByIdsUseCase get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.getMixesByIdsUseCase());
        }
    }

    /**
     * Reads the parent's provideMixScreenProvider() accessor.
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
     * Passed to LauncherVM together with the deep-link storage adapter.
     */
    private static final class ComponentParseDeepLinkUseCase implements Provider<ParseDeepLinkUseCase> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentParseDeepLinkUseCase(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public ParseDeepLinkUseCase get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.parseDeepLinkUseCase());
        }
    }

    /**
     * The last of the parent adapters; like the others, it throws NullPointerException if the
     * parent returns null.
     */
    private static final class ComponentGetContestByIdUseCase implements Provider<GetContestByIdUseCase> {
        private final CoreActivityComponent coreActivityComponent;

        ComponentGetContestByIdUseCase(CoreActivityComponent coreActivityComponent) {
            this.coreActivityComponent = coreActivityComponent;
        }

        @Override
        public GetContestByIdUseCase get() {
            return Preconditions.checkNotNullFromComponent(coreActivityComponent.getContestByIdUseCase());
        }
    }
}
