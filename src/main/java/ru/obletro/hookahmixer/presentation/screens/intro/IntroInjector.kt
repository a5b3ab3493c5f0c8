/*
 * Builds the per-screen Dagger graph for IntroFragment, with Bundle.EMPTY as its arguments. The
 * builder joins the activity-level CoreActivityComponent with the intro ViewModel binding and the
 * fragment-level bindings.
 */
package ru.obletro.hookahmixer.presentation.screens.intro

import android.os.Bundle

import dagger.Component

import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_intro.IntroFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class IntroInjector : FragmentViewInjector<IntroFragment>(
  args = Bundle.EMPTY
) {

  override fun createFragmentScreenComponent(
    bundle: Bundle,
    parent: CoreActivityComponent
  ): ScreenComponent<IntroFragment> {
    return DaggerIntroInjector_IntoFragmentComponent.builder()
      .coreActivityComponent(parent)
      .coreFragmentModule(CoreFragmentModule())
      .build()
  }

  @PerScreen
  @Component(
    modules = [
      IntroModule::class,
      CoreFragmentModule::class
    ],
    dependencies = [CoreActivityComponent::class]
  )
  interface IntoFragmentComponent : ScreenComponent<IntroFragment>

}
