package ru.obletro.i_network

/**
 * The trailing slash is required, because Retrofit rejects a base URL that does not end in one.
 */
val BASE_API_URL: String get() = System.getProperty(BACKEND_URL_PROPERTY)?.let { it + "v2/" } ?: "https://api.example/v2/"

/**
 * This has no version segment; getGetFullUrlPath appends image paths to it.
 */
val BASE_IMAGE_API_URL: String get() = System.getProperty(BACKEND_URL_PROPERTY) ?: "https://api.example/"

/**
 * A system property holding another backend's root URL (with a trailing slash), e.g. the stand-in in
 * stubs/; the API is then under its v2/, images and the temp token beside it. Unset, the URLs above stay.
 */
const val BACKEND_URL_PROPERTY = "hookahmixer.backendUrl"
