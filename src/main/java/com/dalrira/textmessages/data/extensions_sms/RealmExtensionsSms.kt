package com.dalrira.textmessages.data.extensions_sms

import io.reactivex.Observable
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * The results now, then again after every write to the store that may have changed them, until the
 * subscription ends (a change listener on the results).
 */
fun <T> RealmResults<T>.asObservable(): Observable<RealmResults<T>> = Observable.create { emitter ->
    val listener = RealmChangeListener<RealmResults<T>> { results -> emitter.onNext(results) }
    addChangeListener(listener)
    emitter.setCancellable { removeChangeListener(listener) }
    emitter.onNext(this)
}

/**
 * The object now, then again after every write to the store, until the subscription ends (a change
 * listener on the object). An object that is not in the store is emitted once.
 */
fun <T : RealmObject> T.asObservable(): Observable<T> = Observable.create { emitter ->
    if (!isManaged) {
        emitter.onNext(this)
        return@create
    }
    val listener = RealmChangeListener<T> { changed -> emitter.onNext(changed) }
    addChangeListener(listener)
    emitter.setCancellable { removeChangeListener(listener) }
    emitter.onNext(this)
}
