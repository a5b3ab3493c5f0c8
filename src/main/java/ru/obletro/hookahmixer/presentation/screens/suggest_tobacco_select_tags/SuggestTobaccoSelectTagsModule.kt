/*
 * Registers SuggestTobaccoSelectTagsVM in Dagger's ViewModel map under its own class key, so the
 * screen component can supply it as a plain ViewModel. Dagger must be able to construct the VM
 * itself.
 */
package ru.obletro.hookahmixer.presentation.screens.suggest_tobacco_select_tags

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.SuggestTobaccoSelectTagsVM

@Module
internal abstract class SuggestTobaccoSelectTagsModule {
    @Binds
    @IntoMap
    @ViewModelKey(SuggestTobaccoSelectTagsVM::class)
    abstract fun vm(vm: SuggestTobaccoSelectTagsVM): ViewModel
}
