/*
 * Dagger module that binds the PaidContentDelegate interface to the BasePaidContentDelegate
 * instance the graph already supplies, without adding a scope.
 */
package ru.obletro.hookahmixer.presentation.injector.delegate

import dagger.Module
import dagger.Provides

import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate

@Module
class PaidContentDelegateModule {

    @Provides
    fun provideMixActionsDelegate(
        paidContentDelegate: BasePaidContentDelegate
    ): PaidContentDelegate = paidContentDelegate
}
