package com.dalrira.textmessages.smsapp.function.Main_Funaction

import kotlin.jvm.internal.FunctionReferenceImpl

import io.reactivex.subjects.Subject


/**
 * Reference to [Subject.onNext] of the bound subject, passing the entered conversation name on.
 */
internal class RenameSubjectOnNext(receiver: Any) :
    FunctionReferenceImpl(1, receiver, Subject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0),
    (String) -> Any? {
    /**
     * Emits each entered name on the receiver. Because of erasure, the cast fails only when the
     * receiver is not a Subject.
     */
    override fun invoke(conversationName: String): Any? {
        @Suppress("UNCHECKED_CAST")
        return (receiver as Subject<String>).onNext(conversationName)
    }
}
