/*
 * Dialog injector type that, like FragmentInjector, adds no behavior to BaseFragmentInjector; its
 * views must implement both CoreFragmentInterface and CoreView.
 */
package ru.obletro.core_arch.injector.fragment.dialog

import android.os.Bundle
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.fragment.CoreFragmentInterface
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector

abstract class DialogInjector<P, V>(bundle: Bundle): BaseFragmentInjector<P, V>(bundle)
        where V : CoreFragmentInterface, V : CoreView
