/*
 * Contributes FeedVM to the ViewModel map under its class key.
 */
package ru.obletro.hookahmixer.presentation.screens.feed

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_feed.feed.FeedVM

@Module
abstract class FeedModule {

    /**
     * FeedVM must be constructible from this component's graph for the binding to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedVM::class)
    abstract fun vm(vm: FeedVM): ViewModel
}
