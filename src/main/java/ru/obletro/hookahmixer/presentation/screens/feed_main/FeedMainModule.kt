/*
 * Registers FeedMainVM in the ViewModel map, keyed by its class, for FeedMainFragment's component.
 */
package ru.obletro.hookahmixer.presentation.screens.feed_main

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_feed.FeedMainVM

@Module
abstract class FeedMainModule {

    @Binds
    @IntoMap
    @ViewModelKey(FeedMainVM::class)
    abstract fun vm(vm: FeedMainVM): ViewModel
}
