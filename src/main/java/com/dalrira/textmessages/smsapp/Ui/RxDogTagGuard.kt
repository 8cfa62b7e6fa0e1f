/*
 * Adds the builder option MyApplication calls, accepting only true and handing the builder back
 * unchanged for chaining.
 */
package com.dalrira.textmessages.smsapp.Ui

import com.uber.rxdogtag.RxDogTag

/**
 * MyApplication's RxDogTag set-up asks the builder to guard observer callbacks (so an error thrown inside onNext,
 * onSubscribe or onComplete carries the subscribe-site tag). The served RxDogTag 0.2.0 has no such switch: its
 * DogTag observers always guard those callbacks. So `true` is what the library does already; `false` cannot be had
 * with this version and is refused.
 */
fun RxDogTag.Builder.guardObserverCallbacks(guard: Boolean): RxDogTag.Builder {
    // require throws IllegalArgumentException with this message when guard is false.
    require(guard) { "RxDogTag 0.2.0 always guards observer callbacks" }
    return this
}
