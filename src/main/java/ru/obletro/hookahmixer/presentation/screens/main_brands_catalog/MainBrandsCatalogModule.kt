/*
 * Puts MainBrandsCatalogVM into the Dagger multibound ViewModel map under its own class key, so a
 * factory reading that map can create it.
 */
package ru.obletro.hookahmixer.presentation.screens.main_brands_catalog

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_brands_catalog.main.MainBrandsCatalogVM

@Module
abstract class MainBrandsCatalogModule {

  @Binds
  @IntoMap
  @ViewModelKey(MainBrandsCatalogVM::class)
  abstract fun vm(vm: MainBrandsCatalogVM): ViewModel

}
