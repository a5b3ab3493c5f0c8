/*
 * Builds the Dagger graph for MainBrandsCatalogFragment, which sits inside a parent flow fragment.
 * Its component depends on a MixerFlowComponent, not the activity component. onScreenStateInited
 * takes that MixerFlowComponent from the parent's screen component and caches it before
 * createFragmentScreenComponent uses it. The component exposes its own MixerFlowComponent
 * subcomponent in turn, so screens nested below can chain the same way. The fragment's bundle
 * becomes a MainBrandsCatalogRoute bound through ScreenModule.
 */
package ru.obletro.hookahmixer.presentation.screens.main_brands_catalog

import android.os.Bundle

import dagger.Component
import dagger.Module
import dagger.Subcomponent

import ru.obletro.base_ui.navigation.fragment.MainBrandsCatalogRoute
import ru.obletro.core_arch.fragment.CoreFragment
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_brands_catalog.main.MainBrandsCatalogFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowSubComponentProvider

class MainBrandsCatalogInjector(
  bundle: Bundle
) : FragmentViewInjector<MainBrandsCatalogFragment>(bundle) {

  private var parentFragmentComponent: MixerFlowComponent? = null

  /**
   * Resolves the flow component once per injector. Each cast or !! throws unless the parent is a
   * CoreFragment whose injector is a FragmentViewInjector with a MixerFlowSubComponentProvider
   * component.
   */
  override fun onScreenStateInited() {
    if (parentFragmentComponent == null) {
      // The flow component comes from the screen component of the parent flow fragment
      val parentFragment = (screenState as FragmentScreenState).fragment!!.fragment.parentFragment as CoreFragment
      parentFragmentComponent = (
          (parentFragment.injectorProvider.injector!! as FragmentViewInjector<*>).screenComponent as MixerFlowSubComponentProvider<*>
          ).provideSubComponent()
    }
  }

  /**
   * parent is ignored. onScreenStateInited must run first, or the !! on parentFragmentComponent
   * throws.
   */
  override fun createFragmentScreenComponent(
    bundle: Bundle,
    parent: CoreActivityComponent
  ): ScreenComponent<MainBrandsCatalogFragment> {
    return DaggerMainBrandsCatalogInjector_MainBrandsCatalogComponent.builder()
      .mixerFlowComponent(parentFragmentComponent!!)
      .coreFragmentModule(CoreFragmentModule())
      .screenModule(ScreenModule(MainBrandsCatalogRoute(bundle)))
      .build()
  }

  @PerScreen
  @Component(
    modules = [
      MainBrandsCatalogModule::class,
      CoreFragmentModule::class,
      ScreenModule::class
    ],
    dependencies = [MixerFlowComponent::class]
  )
  interface MainBrandsCatalogComponent :
    ScreenComponent<MainBrandsCatalogFragment>,
    MixerFlowSubComponentProvider<MainBrandsCatalogComponent.MainBrandsCatalogSubComponent> {
    @Subcomponent
    interface MainBrandsCatalogSubComponent : MixerFlowComponent
  }

  @Module
  class ScreenModule(
    route: MainBrandsCatalogRoute
  ) : BaseScreenModule<MainBrandsCatalogRoute>(route)

}
