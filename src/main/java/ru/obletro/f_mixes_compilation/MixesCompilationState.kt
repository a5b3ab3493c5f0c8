/*
 * Loading state that also carries the compilation shown on the screen, starting from an empty
 * CompilationInfo.
 */
package ru.obletro.f_mixes_compilation

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.mixes.CompilationInfo

class MixesCompilationState : BaseLoadingState() {
    var compilationInfo: CompilationInfo = CompilationInfo()
}
