/*
 * Builds the per-screen Dagger graph for MainFragment. The nested component's builder joins the
 * activity-level CoreActivityComponent with the MainFragmentVM binding and the fragment-level
 * bindings.
 */
package ru.obletro.hookahmixer.presentation.screens.main

import android.os.Bundle

import androidx.core.os.bundleOf

import dagger.Component

import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_main.MainFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class MainInjector : FragmentViewInjector<MainFragment>(
  args = bundleOf()
) {

  override fun createFragmentScreenComponent(
    bundle: Bundle,
    parent: CoreActivityComponent
  ): ScreenComponent<MainFragment> {
    return DaggerMainInjector_MainFragmentComponent.builder()
      .coreActivityComponent(parent)
      .coreFragmentModule(CoreFragmentModule())
      .build()
  }

  @PerScreen
  @Component(
    modules = [
      MainModule::class,
      CoreFragmentModule::class
    ],
    dependencies = [CoreActivityComponent::class]
  )
  interface MainFragmentComponent : ScreenComponent<MainFragment>

}
