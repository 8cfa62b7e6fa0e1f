// Stand-in for the unserved autodispose-ktx 1.4.x: the Kotlin forms `autoDisposable(provider)` over
// AutoDispose's served Java API (`as(AutoDispose.autoDisposable(provider))`), for the stream types callers use.
@file:JvmName("KotlinExtensions")

package com.uber.autodispose

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

fun <T> Observable<T>.autoDisposable(provider: ScopeProvider): ObservableSubscribeProxy<T> =
    this.`as`(AutoDispose.autoDisposable<T>(provider))

fun <T> Flowable<T>.autoDisposable(provider: ScopeProvider): FlowableSubscribeProxy<T> =
    this.`as`(AutoDispose.autoDisposable<T>(provider))

fun <T> Single<T>.autoDisposable(provider: ScopeProvider): SingleSubscribeProxy<T> =
    this.`as`(AutoDispose.autoDisposable<T>(provider))

fun <T> Maybe<T>.autoDisposable(provider: ScopeProvider): MaybeSubscribeProxy<T> =
    this.`as`(AutoDispose.autoDisposable<T>(provider))

fun Completable.autoDisposable(provider: ScopeProvider): CompletableSubscribeProxy =
    this.`as`(AutoDispose.autoDisposable<Any>(provider))
