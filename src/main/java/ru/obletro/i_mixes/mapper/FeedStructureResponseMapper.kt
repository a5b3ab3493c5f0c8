/*
 * Turns the raw feed layout from the server into domain FeedStructureItem values by dispatching on
 * each item's type string. Payloads are read as loose JSON: simple fields are pulled by key, while
 * nested mix and ad objects are decoded with the supplied Gson and then transformed. Items with an
 * unknown type, or a type that needs a payload but has none, are dropped from the resulting list.
 */
package ru.obletro.i_mixes.mapper

import com.google.gson.Gson
import com.google.gson.JsonObject
import ru.obletro.domain.feed.FeedStructureItem
import ru.obletro.domain.feed.FeedStructureItem.AdBanner
import ru.obletro.domain.feed.FeedStructureItem.CompilationsCategory
import ru.obletro.domain.feed.FeedStructureItem.MixOfTheWeek
import ru.obletro.domain.feed.FeedStructureItem.Popular
import ru.obletro.domain.feed.FeedStructureItem.ProVersionBanner
import ru.obletro.domain.feed.FeedStructureItem.UserMixes
import ru.obletro.i_mixes.response.AdResponseObj
import ru.obletro.i_mixes.response.FeedStructureItemResponseObj
import ru.obletro.i_network.ext.getGetFullUrlPath
import ru.obletro.i_network.response.MixResponseObj

fun List<FeedStructureItemResponseObj>.mapFeedStructureResponse(
    gson: Gson
): List<FeedStructureItem> = mapNotNull {
    it.mapFeedStructureItem(gson)
}

/**
 * Returning null here is what lets mapFeedStructureResponse drop an item; proBanner is the only
 * type that yields an item without reading a payload.
 */
private fun FeedStructureItemResponseObj.mapFeedStructureItem(gson: Gson): FeedStructureItem? = when (type) {
    TYPE_PRO_VERSION_BANNER -> ProVersionBanner
    TYPE_POPULAR -> mapOrNullIfNoPayload {
        Popular(imageUrl = it["imageUrl"].asString.getGetFullUrlPath())
    }
    TYPE_MIX_OF_THE_WEEK -> mapOrNullIfNoPayload {
        MixOfTheWeek(mixInfo = gson.fromJson(it["mix"], MixResponseObj::class.java).transform())
    }
    TYPE_USER_MIXES -> mapOrNullIfNoPayload {
        UserMixes(it["id"].asLong)
    }
    TYPE_COMPILATIONS_CATEGORY -> mapOrNullIfNoPayload {
        CompilationsCategory(
            it["id"].asLong,
            it["name"].asString,
            imageUrl = it["imageUrl"].asString.getGetFullUrlPath()
        )
    }
    TYPE_AD_BANNER -> mapOrNullIfNoPayload {
        AdBanner(
            gson.fromJson(it["ad"], AdResponseObj::class.java).transform()
        )
    }
    else -> null
}

/**
 * Runs mapper only when the payload is present, so a null payload makes the whole item null
 * instead of reaching the field reads.
 */
private fun <T : FeedStructureItem> FeedStructureItemResponseObj.mapOrNullIfNoPayload(mapper: (payload: JsonObject) -> T) =
    payload?.let(mapper)

private const val TYPE_PRO_VERSION_BANNER = "proBanner"
private const val TYPE_POPULAR = "popular"
private const val TYPE_MIX_OF_THE_WEEK = "mixOfTheWeek"
private const val TYPE_USER_MIXES = "userMixes"
private const val TYPE_COMPILATIONS_CATEGORY = "compilationsCategory"
private const val TYPE_AD_BANNER = "adBanner"
