package com.dalrira.textmessages.smsapp.function.Main_Funaction

import io.reactivex.subjects.Subject

import calbetec.ooOOo0OO

/**
 * Reference to [Subject.onNext] of the bound subject, passing the entered conversation name on.
 */
internal class RenameSubjectOnNext(receiver: Any) :
    ooOOo0OO(1, receiver, Subject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0),
    (String) -> Unit {
    /**
     * Emits each entered name on the receiver. Because of erasure, the cast fails only when the
     * receiver is not a Subject.
     */
    override fun invoke(conversationName: String) {
        @Suppress("UNCHECKED_CAST")
        (receiver as Subject<String>).onNext(conversationName)
    }
}
