/*
 * Converts stored contest rows to ContestInfo in the same order; empty input gives an empty list.
 */
@file:JvmName("ContestsEntityKt")

package ru.obletro.core_storage.database.contests

import ru.obletro.domain.contests.ContestInfo

val List<ContestsEntity>.asContestInfo: List<ContestInfo>
    get() {
        val result = mutableListOf<ContestInfo>()
        for (item in this) {
            result.add(item.toContestInfo())
        }
        return result
    }
