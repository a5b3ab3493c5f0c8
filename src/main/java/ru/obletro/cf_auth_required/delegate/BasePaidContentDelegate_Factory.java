/*
 * Dagger factory that assembles a BasePaidContentDelegate from a GlobalRouter, an
 * AccountInteractor and a SchedulersProvider, each held as a Provider until get() runs. get()
 * resolves all three and forwards them to newInstance, which calls the delegate's constructor.
 */
package ru.obletro.cf_auth_required.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;

public final class BasePaidContentDelegate_Factory implements Factory<BasePaidContentDelegate> {
    private final Provider<AccountInteractor> accountInteractorProvider;
    private final Provider<GlobalRouter> globalRouterProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Parameters come in router, account, schedulers order, unlike the field declarations; create,
     * get and newInstance all use this same order, and it must stay in step with the delegate's
     * constructor.
     */
    public BasePaidContentDelegate_Factory(Provider<GlobalRouter> globalRouterProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.globalRouterProvider = globalRouterProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Each call resolves the three providers afresh, left to right, and builds a new delegate; an
     * exception from any provider stops construction.
     */
    @Override
    public BasePaidContentDelegate get() {
        return newInstance(this.globalRouterProvider.get(), this.accountInteractorProvider.get(), this.schedulersProvider.get());
    }

    public static BasePaidContentDelegate_Factory create(Provider<GlobalRouter> globalRouterProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<SchedulersProvider> schedulersProvider) {
        return new BasePaidContentDelegate_Factory(globalRouterProvider, accountInteractorProvider, schedulersProvider);
    }

    public static BasePaidContentDelegate newInstance(GlobalRouter globalRouter, AccountInteractor accountInteractor, SchedulersProvider schedulersProvider) {
        return new BasePaidContentDelegate(globalRouter, accountInteractor, schedulersProvider);
    }
}
