/*
 * Registers MixPreviewVM in the mix preview component's view-model map under its own class key, as
 * a plain ViewModel.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_preview

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_mix_details.mix_preview.MixPreviewVM

@Module
abstract class MixPreviewModule {
    @Binds
    @IntoMap
    @ViewModelKey(MixPreviewVM::class)
    abstract fun vm(vm: MixPreviewVM): ViewModel
}
