/*
 * Builds the Dagger graph for FeedMainFragment under the activity's CoreActivityComponent,
 * starting from an empty Bundle. Its own ScreenModule gives the screen a FragmentClassProvider for
 * ContestsFragment, tagged with @ContestFragmentClassProvider and scoped to the screen.
 * FeedMainModule adds the view-model binding to the same component.
 */
package ru.obletro.hookahmixer.presentation.screens.feed_main

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.Component
import dagger.Module
import dagger.Provides
import ru.obletro.base.ContestFragmentClassProvider
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_arch.provider.FragmentClassProvider
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_contests.ContestsFragment
import ru.obletro.f_feed.FeedMainFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class FeedMainInjector : FragmentViewInjector<FeedMainFragment>(bundleOf()) {

    /**
     * ScreenModule has a no-argument constructor, so Dagger could create it itself; passing a new
     * instance explicitly gives the same result.
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<FeedMainFragment> = DaggerFeedMainInjector_FeedMainFragmentComponent.builder()
        .coreActivityComponent(parent)
        .coreFragmentModule(CoreFragmentModule())
        .screenModule(ScreenModule())
        .build()

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            FeedMainModule::class,
            CoreFragmentModule::class,
            ScreenModule::class
        ]
    )
    @PerScreen
    interface FeedMainFragmentComponent : ScreenComponent<FeedMainFragment>

    @Module
    class ScreenModule {

        // One FragmentClassProvider wrapping ContestsFragment's class is made for each component
        // and reused for every request that carries the annotation. Its scope matches the
        // component's @PerScreen, and Dagger rejects any other scope here.
        @Provides
        @ContestFragmentClassProvider
        @PerScreen
        fun provideFragmentClassProvider(): FragmentClassProvider =
            FragmentClassProvider(ContestsFragment::class.java)
    }
}
