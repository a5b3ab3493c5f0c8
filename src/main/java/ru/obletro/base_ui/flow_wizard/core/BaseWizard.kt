/*
 * Keeps a wizard's step history as a stack and broadcasts changes to it. addNewStep and
 * popStepBack update the stack and currentStep, then emit the new step. Events go straight through
 * a separate stream. saveState and restoreState persist the stack in a Bundle.
 */
package ru.obletro.base_ui.flow_wizard.core

import android.os.Bundle
import android.os.Parcelable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Stack

private const val ARG_STEPS: String = "arg_steps"

abstract class BaseWizard<STEP : Parcelable> : CoreWizard<STEP> {

    private val stepsStack = Stack<STEP>()
    /**
     * Subscribers get only the steps emitted after they subscribe, so a late subscriber must read
     * currentStep to learn the present step.
     */
    private val stepsSubject = PublishSubject.create<STEP>()
    private val eventsSubject = PublishSubject.create<CoreWizardEvent>()

    override val currentStepObservable: Observable<STEP>
        get() = stepsSubject.hide()

    override val eventsObservable: Observable<CoreWizardEvent>
        get() = eventsSubject.hide()

    override fun addNewStep(step: STEP) {
        // skip if current step is same as new step
        if (step == currentStep) return
        currentStep = step
        stepsStack.push(currentStep)
        stepsSubject.onNext(currentStep)
    }

    override fun popStepBack() {
        if (stepsStack.isNotEmpty()) {
            // remove current step first
            stepsStack.pop()
            // If the popped step was the only one, nothing is emitted and currentStep keeps the
            // popped value.
            if (stepsStack.isNotEmpty()) {
                currentStep = stepsStack.peek()
                stepsSubject.onNext(currentStep)
            }
        }
    }

    override fun onNewEvent(event: CoreWizardEvent) {
        eventsSubject.onNext(event)
    }

    override fun saveState(outState: Bundle) {
        // Stack iterates from bottom to top, so the array is stored oldest first. For example, [A,
        // B, C] is stored with C, the current step, last.
        outState.putParcelableArray(ARG_STEPS, stepsStack.map<STEP, Parcelable> { it }.toTypedArray())
    }

    override fun restoreState(inState: Bundle?) {
        // A null bundle leaves the existing stack untouched.
        if (inState == null) {
            return
        }

        stepsStack.clear()
        if (inState.containsKey(ARG_STEPS)) {
            @Suppress("UNCHECKED_CAST")
            val steps = inState.getParcelableArray(ARG_STEPS) as Array<STEP>
            // Pushing in stored order rebuilds the same stack with the last element on top. No
            // step is emitted during restore.
            steps.forEach {
                stepsStack.push(it)
            }

            if (stepsStack.isNotEmpty()) {
                currentStep = stepsStack.peek()
            }
        }
    }
}
