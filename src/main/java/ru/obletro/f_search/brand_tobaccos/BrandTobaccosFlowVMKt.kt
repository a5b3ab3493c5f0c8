/*
 * Request key BrandTobaccosFlowVM passes when opening MixesResultRoute.
 */
package ru.obletro.f_search.brand_tobaccos

const val REQUEST_SHOW_MIXES = "request_show_mixes"
