/*
 * Outcome of parsing a link: None when nothing matches, otherwise a case carrying the ids read
 * from the link's path.
 */
package ru.obletro.i_deeplinks.data

sealed class DeepLinkType {

    object None : DeepLinkType()
    data class MixLink(val mixId: Long) : DeepLinkType()
    data class ContestLink(val contestId: Long) : DeepLinkType()
    data class ContestMixLink(val mixId: Long) : DeepLinkType()
    data class CompilationLink(val compilationId: Long) : DeepLinkType()
    data class CompilationMixLink(val compilationId: Long, val mixId: Long) : DeepLinkType()
}
