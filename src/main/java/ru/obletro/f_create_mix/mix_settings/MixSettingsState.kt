/*
 * Holds the editable mix for the amounts screen and derives from it the input error and whether
 * next is enabled. Each amount change copies the mix with the new amount and re-runs the check.
 * Only the mix itself is written to the saved Bundle.
 */
package ru.obletro.f_create_mix.mix_settings

import android.os.Bundle
import ru.obletro.core_arch.viewmodel.states.BaseState
import ru.obletro.core_extensions.other.replaceItem
import ru.obletro.domain.mixes.UserMixInfo
import ru.obletro.domain.tobaccos.TobaccoInfo

private const val KEY_USER_MIX_INFO = "key_user_mix_info"
private const val AMOUNTS_REQUIRED_SUM = 100

class MixSettingsState(userMixInfo: UserMixInfo) : BaseState() {

    enum class InputError {
        NONE,
        NULL_AMOUNT,
        WRONG_SUM
    }

    val tobaccos: List<Pair<TobaccoInfo, Boolean>>
        get() = userMixInfo.tobaccos.map { Pair(it, inputError == InputError.WRONG_SUM) }
    var userMixInfo: UserMixInfo = userMixInfo
    var inputError: InputError = InputError.NONE
    var isNextButtonEnabled: Boolean = false

    fun saveState(outState: Bundle) {
        with(outState) {
            putParcelable(KEY_USER_MIX_INFO, userMixInfo)
        }
    }

    fun restoreState(inState: Bundle?) {
        if (inState == null) return
        with(inState) {
            if (containsKey(KEY_USER_MIX_INFO)) {
                // If the key is present with a null value, this falls back to an empty
                // UserMixInfo. The error and button fields are not restored.
                userMixInfo = getParcelable(KEY_USER_MIX_INFO) ?: UserMixInfo()
            }
        }
    }

    fun updateTobaccoAmount(tobaccoId: Long, amount: Int) {
        userMixInfo = userMixInfo.let {
            val tobaccos = it.tobaccos.toMutableList()
            // The matching item is replaced by a copy that holds the amount as a float.
            tobaccos.replaceItem(
                predicate = { tobacco -> tobacco.id == tobaccoId },
                newItemProducer = { tobacco -> tobacco.copy(customAmount = amount.toFloat()) }
            )
            it.copy(tobaccos = tobaccos)
        }
        checkTobaccosAmounts()
    }

    fun checkTobaccosAmounts() {
        // Order matters. A zero amount comes first, and any -1 amount gives no error but keeps
        // next disabled. After that the truncated sum must be exactly 100. For example, 30, 30, 30
        // gives WRONG_SUM, 40, 60 gives NONE with next enabled, and an empty list sums to 0 and
        // gives WRONG_SUM.
        inputError = when {
            userMixInfo.tobaccos.any { it.customAmount == 0f } -> {
                InputError.NULL_AMOUNT
            }
            userMixInfo.tobaccos.any { it.customAmount == -1f } -> {
                InputError.NONE
            }
            userMixInfo.tobaccos.sumOf { it.customAmount.toInt() } != AMOUNTS_REQUIRED_SUM -> {
                InputError.WRONG_SUM
            }
            else -> {
                InputError.NONE
            }
        }
        isNextButtonEnabled = (inputError == InputError.NONE)
                && userMixInfo.tobaccos.none { it.customAmount == -1f }
    }
}
