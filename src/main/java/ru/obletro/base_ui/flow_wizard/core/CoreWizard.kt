/*
 * Contract for a step-based wizard: a mutable current step, streams of step changes and events,
 * back navigation, and Bundle persistence of the step history.
 */
package ru.obletro.base_ui.flow_wizard.core

import android.os.Bundle
import android.os.Parcelable
import io.reactivex.Observable

interface CoreWizard<STEP : Parcelable> {

    var currentStep: STEP

    val currentStepObservable: Observable<STEP>

    val eventsObservable: Observable<CoreWizardEvent>

    fun addNewStep(step: STEP)

    fun popStepBack()

    fun onNewEvent(event: CoreWizardEvent)

    fun saveState(outState: Bundle)

    fun restoreState(inState: Bundle?)
}
