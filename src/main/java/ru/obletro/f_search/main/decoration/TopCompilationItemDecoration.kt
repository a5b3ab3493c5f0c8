package ru.obletro.f_search.main.decoration

/**
 * Span count this decoration works with; keep it in step with the grid.
 */
private const val SPAN_COUNT = 2
