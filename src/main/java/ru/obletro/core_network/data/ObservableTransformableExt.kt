/*
 * Adds RxJava map operators that turn each emitted Transformable, or each element of an emitted
 * collection, into its transformed value.
 */
package ru.obletro.core_network.data

import io.reactivex.Observable
import io.reactivex.Single

fun <T1 : Transformable<T2>, T2> Observable<T1>.transform() = map { it.transform() }

/**
 * The inner map always yields a List, whatever collection type was emitted.
 */
fun <T1 : Collection<Transformable<T2>>, T2> Observable<T1>.transformCollection() =
        map { it.map { it.transform() } }

fun <T1: Transformable<T2>,T2> Single<T1>.transform() = map { it.transform() }

fun <T1 : Collection<Transformable<T2>>, T2> Single<T1>.transformCollection() =
        map { it.map { it.transform() } }
