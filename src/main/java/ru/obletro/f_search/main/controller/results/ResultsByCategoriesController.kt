package ru.obletro.f_search.main.controller.results

/**
 * This suffix follows the same per-type id scheme as the other result controllers.
 */
private const val RESULTS_BY_CATEGORIES_ID_POSTFIX = "_results_by_categories"
