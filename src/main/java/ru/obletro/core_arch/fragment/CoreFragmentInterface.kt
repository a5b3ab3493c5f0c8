/*
 * Contract for core fragments: a hook after the activity is created, told whether it was
 * recreated, a fragment injector, and the backing Fragment.
 */
package ru.obletro.core_arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.core_arch.injector.HasInjector
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector

interface CoreFragmentInterface : HasInjector {

    fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean)
    override fun createInjector(): BaseFragmentInjector<*, *>
    val fragment: Fragment
}
