/*
 * Registers BrandsCatalogVM in Dagger's multibound ViewModel map under its own class key, so the
 * brands catalog component can supply it.
 */
package ru.obletro.hookahmixer.presentation.screens.brands_catalog

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_brands_catalog.brands_catalog.BrandsCatalogVM

@Module
abstract class BrandsCatalogModule {

    @Binds
    @IntoMap
    @ViewModelKey(BrandsCatalogVM::class)
    abstract fun vm(vm: BrandsCatalogVM): ViewModel

}
