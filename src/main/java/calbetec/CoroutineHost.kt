package calbetec

/**
 * The owner that CoroutineSuspend, a two-argument suspend lambda, is bound to. CoroutineSuspend reads none of its
 * members; nothing in the tree implements it.
 */
interface CoroutineHost
