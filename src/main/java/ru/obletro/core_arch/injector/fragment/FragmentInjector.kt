/*
 * Fragment injector type that adds no behavior to BaseFragmentInjector and only passes its Bundle
 * through.
 */
package ru.obletro.core_arch.injector.fragment

import android.os.Bundle
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.fragment.CoreFragmentInterface

abstract class FragmentInjector<P, V>(bundle: Bundle): BaseFragmentInjector<P, V>(bundle)
        where V : CoreFragmentInterface, V : CoreView
