/*
 * Hosts and path keys shared by link creation and parsing; the parser looks up path segments by
 * these keys.
 */
package ru.obletro.i_deeplinks

const val WEB_APPLICATION_HOST = "https://app.example"
const val DEEPLINK_HOST = "https://links.example"
const val DEEPLINK_HOST_2 = "https://app.example"

const val PATH_MIX = "mix"
const val PATH_CONTEST = "contest"
const val PATH_CONTEST_MIX = "contest-mix"
const val PATH_COMPILATION = "compilation"
