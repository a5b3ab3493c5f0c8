/*
 * Builds the per-screen Dagger graph for HistoryFragment. The nested component's builder takes the
 * activity-level CoreActivityComponent and adds the history ViewModel binding, fragment-level
 * bindings and paid-content delegate bindings.
 */
package ru.obletro.hookahmixer.presentation.screens.history

import android.os.Bundle

import androidx.core.os.bundleOf

import dagger.Component

import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_history.HistoryFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class HistoryInjector : FragmentViewInjector<HistoryFragment>(
  args = bundleOf()
) {

  override fun createFragmentScreenComponent(
    bundle: Bundle,
    parent: CoreActivityComponent
  ): ScreenComponent<HistoryFragment> {
    return DaggerHistoryInjector_HistoryFragmentComponent.builder()
      .coreActivityComponent(parent)
      .coreFragmentModule(CoreFragmentModule())
      .build()
  }

  /**
   * As a component dependency, CoreActivityComponent supplies only the bindings it exposes through
   * its own methods.
   */
  @PerScreen
  @Component(
    modules = [
      HistoryModule::class,
      CoreFragmentModule::class,
      PaidContentDelegateModule::class
    ],
    dependencies = [CoreActivityComponent::class]
  )
  interface HistoryFragmentComponent : ScreenComponent<HistoryFragment>

}
