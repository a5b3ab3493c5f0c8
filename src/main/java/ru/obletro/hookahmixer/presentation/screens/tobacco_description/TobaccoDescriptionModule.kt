/*
 * Puts TobaccoDescriptionVM into the ViewModel map under its own class key, so the description
 * screen's component can supply it as a plain ViewModel.
 */
package ru.obletro.hookahmixer.presentation.screens.tobacco_description

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_mix_details.tobacco_description.TobaccoDescriptionVM

@Module
abstract class TobaccoDescriptionModule {

    @Binds
    @IntoMap
    @ViewModelKey(TobaccoDescriptionVM::class)
    abstract fun vm(vm: TobaccoDescriptionVM): ViewModel
}
