/*
 * Each execute adds its subscription to one CompositeDisposable, so a use case can run several
 * times at once, and dispose ends them all. Items are thrown away through onResult, so only
 * completion reaches the caller. The companion functions are plain-call forms of the callbacks.
 */
package com.dalrira.textmessages.domain.interactor_sms

import calbetec.ConsumerDispatcher
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * A use case. [execute] runs the stream that [buildObservable] makes for the params on the io
 * scheduler, logs an error instead of throwing it, and calls onComplete on the main thread when the
 * stream completes. [dispose] stops every run still going.
 */
abstract class InteractorSms<in Params> : Disposable {

    /**
     * Once it is disposed, any subscription added here is disposed at once, so a run started after
     * dispose is cancelled as soon as it is added.
     */
    private val disposables = CompositeDisposable()

    abstract fun buildObservable(params: Params): Flowable<*>

    @JvmOverloads
    fun execute(params: Params, onComplete: () -> Unit = {}) {
        // onComplete runs only on normal completion; after an error it is never called, and the
        // error is only logged.
        disposables += buildObservable(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerDispatcher(0) { item: Any? -> onResult(item) }, { error -> Timber.w(error) }, { invokeCallback(onComplete) })
    }

    override fun dispose() = disposables.dispose()

    override fun isDisposed(): Boolean = disposables.isDisposed

    companion object {
        /** The items of a run are not used. */
        @JvmStatic
        fun onResult(item: Any?): Any = Unit

        @JvmStatic
        fun invokeCallback(callback: Function0<*>) {
            callback()
        }

        /**
         * dispatchCallback and acceptInteraction both just call the callback with the item.
         */
        @JvmStatic
        fun dispatchCallback(callback: Function1<Any?, *>, item: Any?) {
            callback(item)
        }

        @JvmStatic
        fun acceptInteraction(callback: Function1<Any?, *>, item: Any?) {
            callback(item)
        }
    }
}
