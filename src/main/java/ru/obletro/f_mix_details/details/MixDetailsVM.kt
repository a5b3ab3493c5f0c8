package ru.obletro.f_mix_details.details

/**
 * Тег аргумента источника начала экрана микса
 */
private const val MIX_DETAILS_SOURCE = "mix_details_source"

/**
 * Тег результата авторизации для добавления в избранное из фрагмента
 */
const val REQUEST_AUTH_FAVORITE = "request_auth_favorite"

/**
 * Тег результата авторизации для добавления лайка из фрагмента
 */
const val REQUEST_AUTH_LIKE = "request_auth_like"

/**
 * Задержка отправки события аналитики
 */
private const val TRACK_EVENT_DELAY = 1000L
