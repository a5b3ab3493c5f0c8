/*
 * Immutable event that carries a list of TobaccoInfo values.
 */
package ru.obletro.f_mix_details.base.event

import ru.obletro.domain.tobaccos.TobaccoInfo

data class TobaccoAmountChangedEvent(val tobaccos: List<TobaccoInfo>)
