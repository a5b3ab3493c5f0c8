/*
 * Fills the injectable members of an already created CompilationsFragment from four providers.
 * injectMembers pulls a fresh value from each provider on every call. It hands the first three to
 * CoreFragment_MembersInjector's static setters, then sets the route through injectRoute, so the
 * core members are always set before the route. Whether two fragments share the same instances
 * depends on how each provider was bound.
 */
package ru.obletro.f_mixes_compilation.compilations_list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.CompilationsRoute;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.ui.UiHandler;

public final class CompilationsFragment_MembersInjector implements MembersInjector<CompilationsFragment> {
    /**
     * Providers are stored unresolved, so constructing the injector does no dependency work;
     * values are only fetched inside injectMembers.
     */
    private final Provider<CoreFragmentDependencies> dependenciesProvider;
    private final Provider<ViewModelFactory> vmFactoryProvider;
    private final Provider<UiHandler> uiHandlerProvider;
    private final Provider<CompilationsRoute> routeProvider;

    public CompilationsFragment_MembersInjector(Provider<CoreFragmentDependencies> dependenciesProvider, Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider, Provider<CompilationsRoute> routeProvider) {
        
        
        this.dependenciesProvider = dependenciesProvider;
        this.vmFactoryProvider = vmFactoryProvider;
        
        this.uiHandlerProvider = uiHandlerProvider;
        this.routeProvider = routeProvider;
    }
    
    public static MembersInjector<CompilationsFragment> create(Provider<CoreFragmentDependencies> dependenciesProvider, Provider<ViewModelFactory> vmFactoryProvider, Provider<UiHandler> uiHandlerProvider, Provider<CompilationsRoute> routeProvider) {
        return new CompilationsFragment_MembersInjector(dependenciesProvider, vmFactoryProvider, uiHandlerProvider, routeProvider);
    }
    
    /**
     * Works on a fragment that already exists and never creates one, so the caller must build the
     * fragment first and run this before the members are used.
     */
    @Override
    public void injectMembers(CompilationsFragment instance) {
        CoreFragment_MembersInjector.injectDependencies(instance, this.dependenciesProvider.get());
        CoreFragment_MembersInjector.injectVmFactory(instance, this.vmFactoryProvider.get());
        CoreFragment_MembersInjector.injectUiHandler(instance, this.uiHandlerProvider.get());
        injectRoute(instance, this.routeProvider.get());
    }
    
    /**
     * Static so other code can set the route without a provider. It assigns the field directly,
     * which needs route to be visible from this package, and a null route is stored unchanged.
     */
    public static void injectRoute(CompilationsFragment instance, CompilationsRoute route) {
        instance.route = route;
    }
}
