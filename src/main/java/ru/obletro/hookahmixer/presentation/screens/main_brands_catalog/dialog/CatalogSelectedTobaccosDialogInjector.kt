/*
 * Builds the dependency graph for the selected-tobaccos bottom-sheet dialog as a child of the
 * mixer flow graph owned by the parent fragment, instead of the activity graph.
 * onScreenStateInited walks from the screen state up to the parent fragment's injector and caches
 * the MixerFlowComponent it provides. createFragmentScreenComponent then passes that cached
 * component, a new CoreFragmentModule and a route read from the bundle into the generated Dagger
 * builder. Building the component therefore needs onScreenStateInited to have run first.
 */
package ru.obletro.hookahmixer.presentation.screens.main_brands_catalog.dialog

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.dialog.CatalogSelectedTobaccosDialogRoute
import ru.obletro.core_arch.fragment.CoreFragment
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_brands_catalog.selected_tobaccos_dialog.CatalogSelectedTobaccosDialog
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.BottomSheetDialogFragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowSubComponentProvider

class CatalogSelectedTobaccosDialogInjector(bundle: Bundle) :
    BottomSheetDialogFragmentViewInjector<CatalogSelectedTobaccosDialog>(bundle) {
    /**
     * Null until onScreenStateInited resolves it; the builder reads it with a non-null assertion.
     */
    private var parentFragmentComponent: MixerFlowComponent? = null

    // The dialog's component depends on the mixer flow component held by the parent fragment's injector
    override fun onScreenStateInited() {
        // Resolve only once, so later calls keep the first component instead of walking the
        // fragment chain again.
        if (parentFragmentComponent == null) {
            // Each cast is a precondition: the screen state must be a FragmentScreenState whose
            // fragment has a CoreFragment parent, whose injector is a FragmentViewInjector with a
            // screen component implementing MixerFlowSubComponentProvider; a mismatch or a missing
            // value throws.
            parentFragmentComponent = (((screenState as FragmentScreenState).fragment!!.fragment.parentFragment as CoreFragment)
                .injectorProvider.injector!! as FragmentViewInjector<*>).screenComponent
                .let { (it as MixerFlowSubComponentProvider<*>).provideSubComponent() }
        }
    }

    /**
     * The graph hangs off the mixer flow component, so bindings from that flow are visible to the
     * dialog.
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<CatalogSelectedTobaccosDialog> =
        DaggerCatalogSelectedTobaccosDialogInjector_CatalogSelectedTobaccosDialogComponent
            .builder()
            .mixerFlowComponent(parentFragmentComponent!!)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(
                CatalogSelectedTobaccosDialogInjector.ScreenModule(
                    CatalogSelectedTobaccosDialogRoute(bundle)
                )
            )
            .build()

    @PerScreen
    @Component(
        dependencies = [
            MixerFlowComponent::class
        ],
        modules = [
            CatalogSelectedTobaccosDialogModule::class,
            CoreFragmentModule::class,
            CatalogSelectedTobaccosDialogInjector.ScreenModule::class
        ]
    )
    interface CatalogSelectedTobaccosDialogComponent:
        ScreenComponent<CatalogSelectedTobaccosDialog>

    /**
     * Puts the dialog route into the graph through BaseScreenModule.
     */
    @Module
    class ScreenModule(route: CatalogSelectedTobaccosDialogRoute) :
        BaseScreenModule<CatalogSelectedTobaccosDialogRoute>(route)
}
