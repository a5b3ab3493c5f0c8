package ru.obletro.base

import javax.inject.Qualifier

/**
 * Marks the binding of the contests page's fragment class in the feed pager.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ContestFragmentClassProvider
