/*
 * Holds the string keys that analytics events use in their payload maps. Each event class imports
 * single constants and pairs them with values through mapOf, so the string here becomes the key
 * that is sent. Changing a value renames that key in every event that uses it, while renaming a
 * constant affects only the source.
 */
package ru.obletro.i_analytics

/**
 * Keys within one payload must stay distinct, because mapOf keeps only the last value for a
 * repeated key.
 */
object KeyConstants {
    const val KEY_BRAND_NAME = "BrandName"
    /**
     * The id goes under "Brand" and the name under "BrandName", so one brand fills two keys in a
     * payload, as the brand and catalogue events do.
     */
    const val KEY_BRAND_ID = "Brand"
    const val KEY_BRANDS_IDS = "Brands"
    const val KEY_BRANDS_NAMES = "BrandsName"
    const val KEY_MIX_ID = "Mix"
    const val KEY_MIX_NAME = "MixName"
    const val KEY_COMPILATION_ID = "Compilation"
    const val KEY_COMPILATION_NAME = "CompilationName"
    const val KEY_COMPILATION_CATEGORY = "Category"
    const val KEY_SOURCE = "Source"
    const val KEY_REQUEST_NAME = "RequestName"
    const val KEY_TAB_NAME = "TabName"
    const val KEY_LINK = "Link"
    const val KEY_INSTAGRAM = "Instagram_Input"
    const val KEY_PREFERENCES_FLOW = "Flow"
    const val KEY_TARIFF_NAME = "TariffName"
    const val KEY_HARDNESS = "Hardness"
    const val KEY_TAG_NAME = "TagName"
    const val KEY_TASTES_IDS = "Flavours"
    const val KEY_TASTE_NAME = "TasteName"
    /**
     * The single-item keys "Item" and "ItemName" differ from the list keys "Items" and "ItemsName"
     * only by the s, and the list pair takes List values.
     */
    const val KEY_TOBACCOS_ID = "Item"
    const val KEY_TOBACCOS_IDS = "Items"
    const val KEY_TOBACCOS_NAME = "ItemName"
    const val KEY_TOBACCOS_NAMES = "ItemsName"
    const val KEY_COMPETITION_ID = "CompetitionId"
    const val KEY_COMPETITION_NAME = "CompetitionName"
    const val KEY_REACT_TYPE = "ReactType"
    const val KEY_RATE = "Rate"
    const val KEY_ERROR = "Error"
    const val KEY_TEXT = "Text"
    /**
     * Replacement and original entries come in parallel id and name pairs for both tobacco and
     * brand.
     */
    const val KEY_RECOMMENDATION_REPLACEMENT_ID = "ReplacementTobaccoId"
    const val KEY_RECOMMENDATION_REPLACEMENT_NAME = "ReplacementTobaccoName"
    const val KEY_RECOMMENDATION_REPLACEMENT_BRAND_ID = "ReplacementBrandId"
    const val KEY_RECOMMENDATION_REPLACEMENT_BRAND_NAME = "ReplacementBrandName"
    const val KEY_RECOMMENDATION_ORIGINAL_TOBACCO_ID = "OriginalTobaccoId"
    const val KEY_RECOMMENDATION_ORIGINAL_TOBACCO_NAME = "OriginalTobaccoName"
    const val KEY_RECOMMENDATION_ORIGINAL_BRAND_ID = "OriginalBrandId"
    const val KEY_RECOMMENDATION_ORIGINAL_BRAND_NAME = "OriginalBrandName"
    const val KEY_COMPETITION_SEND_TOBACCOS = "Tobaccos"
}
