/*
 * Dagger factory for SimpleMixesListVM, which takes twelve dependencies: shared view-model
 * dependencies, the fragment route, two GlobalRouter instances, account, analytics, scheduler,
 * event bus, paid-content and mix-screen helpers, and two mix-loading use cases. The constructor
 * and create only store one Provider per dependency; get() resolves them all and passes them to
 * newInstance, which calls the view-model constructor. Every method keeps the same argument order,
 * and that order, not the field order, must match the view-model constructor.
 */
package ru.obletro.cf_mixes_list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_mixes.use_case.GetCompilationMixesByIdUseCase;
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase;

public final class SimpleMixesListVM_Factory implements Factory<SimpleMixesListVM> {
    private final Provider<AccountInteractor> accountInteractorProvider;
    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
    private final Provider<CoreVMDependencies> depsProvider;
    /**
     * This and globalRouterProvider share the type Provider<GlobalRouter>, so the compiler cannot
     * catch them being swapped; the constructor's third argument becomes the global router and the
     * fourth the fragment router.
     */
    private final Provider<GlobalRouter> fragmentRouterProvider;
    private final Provider<GetCompilationMixesByIdUseCase> getCompilationMixesByIdUseCaseProvider;
    private final Provider<GetPopularMixesUseCase> getPopularMixesUseCaseProvider;
    private final Provider<GlobalRouter> globalRouterProvider;
    private final Provider<MixScreenProvider> mixScreenProvider;
    private final Provider<PaidContentDelegate> paidContentDelegateProvider;
    private final Provider<SimpleMixesListFragmentRoute> routeProvider;
    private final Provider<RxBus> rxBusProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Fields are declared alphabetically but assigned from parameters in constructor order; adding
     * or removing a dependency means updating this list, create, get and newInstance together.
     */
    public SimpleMixesListVM_Factory(Provider<CoreVMDependencies> depsProvider, Provider<SimpleMixesListFragmentRoute> routeProvider, Provider<GlobalRouter> globalRouterProvider, Provider<GlobalRouter> fragmentRouterProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<MixScreenProvider> mixScreenProvider, Provider<SchedulersProvider> schedulersProvider, Provider<PaidContentDelegate> paidContentDelegateProvider, Provider<RxBus> rxBusProvider, Provider<GetPopularMixesUseCase> getPopularMixesUseCaseProvider, Provider<GetCompilationMixesByIdUseCase> getCompilationMixesByIdUseCaseProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider) {
        this.depsProvider = depsProvider;
        this.routeProvider = routeProvider;
        this.globalRouterProvider = globalRouterProvider;
        this.fragmentRouterProvider = fragmentRouterProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.mixScreenProvider = mixScreenProvider;
        this.schedulersProvider = schedulersProvider;
        this.paidContentDelegateProvider = paidContentDelegateProvider;
        this.rxBusProvider = rxBusProvider;
        this.getPopularMixesUseCaseProvider = getPopularMixesUseCaseProvider;
        this.getCompilationMixesByIdUseCaseProvider = getCompilationMixesByIdUseCaseProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
    }

    /**
     * Each call resolves all twelve providers in the constructor's order and builds a new view
     * model; if any provider throws, no view model is created. Whether dependencies such as the
     * route or the routers are shared between view models depends on the scope of the providers
     * passed in.
     */
    @Override
    public SimpleMixesListVM get() {
        return newInstance(this.depsProvider.get(), this.routeProvider.get(), this.globalRouterProvider.get(), this.fragmentRouterProvider.get(), this.accountInteractorProvider.get(), this.mixScreenProvider.get(), this.schedulersProvider.get(), this.paidContentDelegateProvider.get(), this.rxBusProvider.get(), this.getPopularMixesUseCaseProvider.get(), this.getCompilationMixesByIdUseCaseProvider.get(), this.analyticsInteractorProvider.get());
    }

    /**
     * Static equivalent of the constructor; nothing is resolved here.
     */
    public static SimpleMixesListVM_Factory create(Provider<CoreVMDependencies> depsProvider, Provider<SimpleMixesListFragmentRoute> routeProvider, Provider<GlobalRouter> globalRouterProvider, Provider<GlobalRouter> fragmentRouterProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<MixScreenProvider> mixScreenProvider, Provider<SchedulersProvider> schedulersProvider, Provider<PaidContentDelegate> paidContentDelegateProvider, Provider<RxBus> rxBusProvider, Provider<GetPopularMixesUseCase> getPopularMixesUseCaseProvider, Provider<GetCompilationMixesByIdUseCase> getCompilationMixesByIdUseCaseProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider) {
        return new SimpleMixesListVM_Factory(depsProvider, routeProvider, globalRouterProvider, fragmentRouterProvider, accountInteractorProvider, mixScreenProvider, schedulersProvider, paidContentDelegateProvider, rxBusProvider, getPopularMixesUseCaseProvider, getCompilationMixesByIdUseCaseProvider, analyticsInteractorProvider);
    }

    /**
     * Builds the view model from already resolved values, skipping the providers; the two
     * GlobalRouter arguments are positional, global router third and fragment router fourth.
     */
    public static SimpleMixesListVM newInstance(CoreVMDependencies deps, SimpleMixesListFragmentRoute route, GlobalRouter globalRouter, GlobalRouter fragmentRouter, AccountInteractor accountInteractor, MixScreenProvider mixScreenProvider, SchedulersProvider schedulersProvider, PaidContentDelegate paidContentDelegate, RxBus rxBus, GetPopularMixesUseCase getPopularMixesUseCase, GetCompilationMixesByIdUseCase getCompilationMixesByIdUseCase, AnalyticsInteractor analyticsInteractor) {
        return new SimpleMixesListVM(deps, route, globalRouter, fragmentRouter, accountInteractor, mixScreenProvider, schedulersProvider, paidContentDelegate, rxBus, getPopularMixesUseCase, getCompilationMixesByIdUseCase, analyticsInteractor);
    }
}
