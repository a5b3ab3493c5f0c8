/*
 * Chooses which mix-actions delegate the mix details screen receives, based on the route's mix
 * type. The included interface binds both implementations under separate names, and the provider
 * returns one of them.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_details

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute
import ru.obletro.f_mix_details.details.delegate.ContestMixActions
import ru.obletro.f_mix_details.details.delegate.DetailsMixActions
import ru.obletro.f_mix_details.details.delegate.MixActionsDelegate

private const val DELEGATE_CONTESTS = "contests"
private const val DELEGATE_DETAILS = "details"

@Module(includes = [MixActionsDelegatesProviderModule::class])
class MixActionsDelegateModule {

    /**
     * Both candidates are plain parameters, so Dagger builds each one even though only one is
     * returned.
     */
    @Provides
    fun provideMixActionsDelegate(
        @Named(DELEGATE_CONTESTS) contests: MixActionsDelegate,
        @Named(DELEGATE_DETAILS) details: MixActionsDelegate,
        route: MixDetailsRoute
    ): MixActionsDelegate =
        if (route.mixType is MixScreenType.Common.ContestMix) {
            // For example, a route whose mixType is MixScreenType.Common.ContestMix gets
            // ContestMixActions; any other mix type gets DetailsMixActions.
            contests
        } else {
            details
        }
}

@Module
interface MixActionsDelegatesProviderModule {

    @Binds
    @Named(DELEGATE_CONTESTS)
    fun contests(impl: ContestMixActions): MixActionsDelegate

    @Binds
    @Named(DELEGATE_DETAILS)
    fun details(impl: DetailsMixActions): MixActionsDelegate
}
