/*
 * RxJava 2 streams reject null items, so mapNotNull wraps each mapped result in Optional, keeps
 * the present ones and unwraps them back into R. An item mapped to null disappears, and the stream
 * goes on with the next one. The plain functions below each perform one step on its own, taking
 * the lambda as a Function1 over Any?.
 */
package com.dalrira.textmessages.domain.extensions_sms

import calbetec.RxExtensionFunction
import io.reactivex.Flowable
import io.reactivex.Observable

/** Maps each item with [mapper] and drops the items it maps to null. */
fun <T : Any, R : Any> Flowable<T>.mapNotNull(mapper: (T) -> R?): Flowable<R> =
    map { item -> Optional(mapper(item)) }
        .filter { optional -> optional.notNull() }
        .map { optional -> RxExtensionFunction().invoke(optional) as R }

/** Maps each item with [mapper] and drops the items it maps to null. */
fun <T : Any, R : Any> Observable<T>.mapNotNull(mapper: (T) -> R?): Observable<R> =
    map { item -> Optional(mapper(item)) }
        .filter { optional -> optional.notNull() }
        .map { optional -> RxExtensionFunction().invoke(optional) as R }

// The steps of mapNotNull as plain functions, for the Java callers that build the same chain.

/** Wraps what [mapper] makes of [item]. */
fun applyDispatcher(mapper: Function1<Any?, Any?>, item: Any?): Optional<Any?> = Optional(mapper(item))

/** Wraps what [mapper] makes of [item]. */
fun applyFollowUpDispatcher(mapper: Function1<Any?, Any?>, item: Any?): Optional<Any?> = Optional(mapper(item))

/** Applies [function] to [item]. */
fun applyExtensionFunction(function: Function1<Any?, Any?>, item: Any?): Any? = function(item)

/** Applies [function] to [item]. */
fun applyFollowUpExtensionFunction(function: Function1<Any?, Any?>, item: Any?): Any? = function(item)

/** The answer of [predicate] for [item]. */
fun filterMapped(predicate: Function1<Any?, Any?>, item: Any?): Boolean = predicate(item) as Boolean

/** The answer of [predicate] for [item]. */
fun filterValue(predicate: Function1<Any?, Any?>, item: Any?): Boolean = predicate(item) as Boolean

/**
 * True when a value is present; optionalIsAbsent is its exact negation.
 */
fun optionalIsPresent(optional: Optional<*>): Boolean = optional.notNull()

fun optionalIsAbsent(optional: Optional<*>): Boolean = !optional.notNull()

/**
 * optionalValue and optionalToNullable give the same result: the value, or null when it is absent.
 */
fun optionalValue(optional: Optional<*>): Any? = optional.value

fun optionalToNullable(optional: Optional<*>): Any? = optional.value
