package ru.obletro.i_network

/**
 * The trailing slash is required, because Retrofit rejects a base URL that does not end in one.
 */
const val BASE_API_URL = "https://api.example/v2/"

/**
 * This has no version segment; getGetFullUrlPath appends image paths to it.
 */
const val BASE_IMAGE_API_URL = "https://api.example/"
