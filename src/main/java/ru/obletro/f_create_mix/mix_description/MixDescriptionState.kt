/*
 * Holds the mix being edited and whether saving is allowed, and writes that mix to a Bundle and
 * reads it back under one key.
 */
package ru.obletro.f_create_mix.mix_description

import android.os.Bundle
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.mixes.UserMixInfo

class MixDescriptionState(
    var mixInfo: UserMixInfo
) : BaseLoadingState() {

    var isSaveButtonEnabled: Boolean = false

    fun validateFields() {
        // "ab" disables saving and "abc" enables it. This must be called again after mixInfo
        // changes.
        isSaveButtonEnabled = mixInfo.mixName.length >= DEFAULT_MIN_MIX_NAME
    }

    fun saveState(outState: Bundle) {
        outState.putParcelable(KEY_USER_MIX_INFO, mixInfo)
    }

    fun restoreState(inState: Bundle?) {
        if (inState != null) {
            if (inState.containsKey(KEY_USER_MIX_INFO)) {
                mixInfo = inState.getParcelable(KEY_USER_MIX_INFO) ?: UserMixInfo()
            }
        }
    }
}

private const val DEFAULT_MIN_MIX_NAME = 3
private const val KEY_USER_MIX_INFO = "key_user_mix_info"
