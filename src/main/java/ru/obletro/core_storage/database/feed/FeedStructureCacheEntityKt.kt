/*
 * Maps cached feed rows to domain FeedStructureItems in the same order; empty input yields an
 * empty list.
 */
@file:JvmName("FeedStructureCacheEntityKt")

package ru.obletro.core_storage.database.feed

import ru.obletro.domain.feed.FeedStructureItem

val List<FeedStructureCacheEntity>.asFeedStructureItems: List<FeedStructureItem>
    get() {
        return this.map { it.toFeedStructureItem() }
    }
