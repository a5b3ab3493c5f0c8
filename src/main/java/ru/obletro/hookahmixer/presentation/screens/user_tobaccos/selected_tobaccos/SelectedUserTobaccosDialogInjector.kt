/*
 * Builds the Dagger graph for the selected-user-tobaccos bottom sheet dialog. The bottom-sheet
 * base injector hands in the dialog's bundle together with the activity component. The bundle
 * becomes a SelectedUserTobaccosDialogRoute provided through the nested ScreenModule,
 * SelectedUserTobaccosDialogModule supplies the view-model binding, and CoreActivityComponent
 * supplies the shared dependencies.
 */
package ru.obletro.hookahmixer.presentation.screens.user_tobaccos.selected_tobaccos

import android.os.Bundle
import dagger.Component
import dagger.Module
import ru.obletro.base_ui.navigation.dialog.SelectedUserTobaccosDialogRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_user_tobaccos.selected_tobaccos.SelectedUserTobaccosDialog
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.BottomSheetDialogFragmentViewInjector

class SelectedUserTobaccosDialogInjector(
    bundle: Bundle,
) : BottomSheetDialogFragmentViewInjector<SelectedUserTobaccosDialog>(bundle) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<SelectedUserTobaccosDialog> {
        // ScreenModule has no no-argument constructor, so it must be set here, as must the
        // activity component, or build() throws IllegalStateException.
        return DaggerSelectedUserTobaccosDialogInjector_SelectedUserTobaccosDialogComponent
            .builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(SelectedUserTobaccosDialogRoute(bundle)))
            .build()
    }

    @Component(
        dependencies = [
            CoreActivityComponent::class
        ],
        modules = [
            SelectedUserTobaccosDialogModule::class,
            CoreFragmentModule::class,
            ScreenModule::class,
        ],
    )
    @PerScreen
    interface SelectedUserTobaccosDialogComponent : ScreenComponent<SelectedUserTobaccosDialog>

    /**
     * Passes the route to BaseScreenModule; a new module with a new route is made on every
     * createFragmentScreenComponent call.
     */
    @Module
    class ScreenModule(
        route: SelectedUserTobaccosDialogRoute,
    ) : BaseScreenModule<SelectedUserTobaccosDialogRoute>(route)
}
