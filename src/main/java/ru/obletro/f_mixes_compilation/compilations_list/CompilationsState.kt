/*
 * Holds a compilation list screen's state: the category it was opened for, the loaded
 * compilations, and whether any arrived.
 */
package ru.obletro.f_mixes_compilation.compilations_list

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.domain.mixes.CompilationsCategoryInfo

class CompilationsState(
    val compilationsCategoryInfo: CompilationsCategoryInfo,
) : BaseLoadingState() {

    var compilations = emptyList<CompilationInfo>()

    val hasCompilations
        get() = compilations.isNotEmpty()
}
