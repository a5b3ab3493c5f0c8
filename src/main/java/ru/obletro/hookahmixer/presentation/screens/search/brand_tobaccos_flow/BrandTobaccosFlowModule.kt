/*
 * Registers BrandTobaccosFlowVM in the multibound ViewModel map under its own class key, so the
 * brand tobaccos flow screen can obtain it from Dagger.
 */
package ru.obletro.hookahmixer.presentation.screens.search.brand_tobaccos_flow

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_search.brand_tobaccos.BrandTobaccosFlowVM

@Module
abstract class BrandTobaccosFlowModule {

    @[Binds IntoMap ViewModelKey(BrandTobaccosFlowVM::class)]
    abstract fun vm(vm: BrandTobaccosFlowVM): ViewModel
}
