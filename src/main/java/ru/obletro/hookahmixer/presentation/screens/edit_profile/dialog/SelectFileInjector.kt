/*
 * Builds the Dagger graph for the SelectFileDialog bottom sheet, with CoreActivityComponent as its
 * parent. The SelectFileRoute is built from the Bundle handed to createFragmentScreenComponent and
 * enters the graph through ScreenModule. The nested component also takes the view-model binding
 * from SelectFileModule and the shared CoreFragmentModule.
 */
package ru.obletro.hookahmixer.presentation.screens.edit_profile.dialog

import android.os.Bundle
import dagger.Component
import dagger.Module
import ru.obletro.cf_select_file.SelectFileDialog
import ru.obletro.cf_select_file.SelectFileRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.BottomSheetDialogFragmentViewInjector

class SelectFileInjector(bundle: Bundle) :
    BottomSheetDialogFragmentViewInjector<SelectFileDialog>(
        bundle
    ) {

    /**
     * Dagger cannot instantiate ScreenModule itself because its constructor needs the route, so
     * this call must stay; leaving it out makes build() throw.
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<SelectFileDialog> = DaggerSelectFileInjector_SelectFileDialogComponent.builder()
        .coreActivityComponent(parent)
        .coreFragmentModule(CoreFragmentModule())
        .screenModule(ScreenModule(SelectFileRoute(bundle)))
        .build()

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            SelectFileModule::class,
            CoreFragmentModule::class,
            ScreenModule::class
        ]
    )
    @PerScreen
    interface SelectFileDialogComponent : ScreenComponent<SelectFileDialog>

    @Module
    class ScreenModule(route: SelectFileRoute) : BaseScreenModule<SelectFileRoute>(route)
}
