/*
 * Builds the Dagger screen component for ContestsFragment. The injector passes an empty bundle, so
 * the screen takes no route arguments. createFragmentScreenComponent joins the generated component
 * to the activity-level CoreActivityComponent as its parent and gives it a new CoreFragmentModule.
 * ContestsModule supplies the screen's view model binding.
 */
package ru.obletro.hookahmixer.presentation.screens.contests

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.Component
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_contests.ContestsFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class ContestsInjector : FragmentViewInjector<ContestsFragment>(bundleOf()) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<ContestsFragment> {
        return DaggerContestsInjector_ContestsFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .build()
    }

    /**
     * PerScreen ties scoped objects to one built component, so each new component holds its own
     * instances.
     */
    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [ContestsModule::class, CoreFragmentModule::class]
    )
    interface ContestsFragmentComponent : ScreenComponent<ContestsFragment>

}
