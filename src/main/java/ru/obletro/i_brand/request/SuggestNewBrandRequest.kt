/*
 * Request body that carries the name of a brand a user suggests adding.
 */
package ru.obletro.i_brand.request

class SuggestNewBrandRequest(val brand: String)
