/*
 * Contract for anything that can hand out a mixer-flow component of concrete type S.
 */
package ru.obletro.hookahmixer.presentation.injector.sub_component_provider

interface MixerFlowSubComponentProvider<S : MixerFlowComponent> {

    fun provideSubComponent(): S
}
