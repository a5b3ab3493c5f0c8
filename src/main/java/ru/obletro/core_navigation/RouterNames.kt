/*
 * String keys naming the app-wide router, navigation holder and Cicerone.
 */
package ru.obletro.core_navigation

const val GLOBAL_ROUTER = "global_router"
const val GLOBAL_NAVIGATION_HOLDER = "global_holder"
const val GLOBAL_CICERONE = "global_cicerone"
