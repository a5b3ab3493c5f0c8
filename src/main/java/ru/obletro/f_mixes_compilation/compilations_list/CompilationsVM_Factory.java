/*
 * Builds CompilationsVM instances from five providers. Creating the factory, through create or the
 * constructor, only stores the providers. Each get() resolves every provider anew, in the order
 * deps, route, use case, global router, analytics. It passes the results to newInstance, the only
 * place here that calls the CompilationsVM constructor, so every get() returns a new view model.
 */
package ru.obletro.f_mixes_compilation.compilations_list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.CompilationsRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_mixes.use_case.GetCompilationsByCategoryIdUseCase;

public final class CompilationsVM_Factory implements Factory<CompilationsVM> {
    private final Provider<CoreVMDependencies> depsProvider;
    private final Provider<CompilationsRoute> routeProvider;
    /**
     * Like every provider field here, it is only read when get() runs, never at construction.
     */
    private final Provider<GetCompilationsByCategoryIdUseCase> getCompilationsByCategoryIdUseCaseProvider;
    private final Provider<GlobalRouter> globalRouterProvider;
    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

    public CompilationsVM_Factory(Provider<CoreVMDependencies> depsProvider, Provider<CompilationsRoute> routeProvider, Provider<GetCompilationsByCategoryIdUseCase> getCompilationsByCategoryIdUseCaseProvider, Provider<GlobalRouter> globalRouterProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider) {
        
        
        this.depsProvider = depsProvider;
        this.routeProvider = routeProvider;
        this.getCompilationsByCategoryIdUseCaseProvider = getCompilationsByCategoryIdUseCaseProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    }

    @Override
    public CompilationsVM get() {
        // Providers are resolved in argument order, so one that throws stops construction before
        // any later provider is touched.
        return newInstance(this.depsProvider.get(), this.routeProvider.get(), this.getCompilationsByCategoryIdUseCaseProvider.get(), this.globalRouterProvider.get(), this.analyticsInteractorProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same argument order; it resolves nothing.
     */
    public static CompilationsVM_Factory create(Provider<CoreVMDependencies> depsProvider, Provider<CompilationsRoute> routeProvider, Provider<GetCompilationsByCategoryIdUseCase> getCompilationsByCategoryIdUseCaseProvider, Provider<GlobalRouter> globalRouterProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider) {
        return new CompilationsVM_Factory(depsProvider, routeProvider, getCompilationsByCategoryIdUseCaseProvider, globalRouterProvider, analyticsInteractorProvider);
    }

    /**
     * Lets callers that already hold the dependencies build a view model without providers; each
     * argument reaches the constructor unchanged.
     */
    public static CompilationsVM newInstance(CoreVMDependencies deps, CompilationsRoute route, GetCompilationsByCategoryIdUseCase getCompilationsByCategoryIdUseCase, GlobalRouter globalRouter, AnalyticsInteractor analyticsInteractor) {
        return new CompilationsVM(deps, route, getCompilationsByCategoryIdUseCase, globalRouter, analyticsInteractor);
    }
}
