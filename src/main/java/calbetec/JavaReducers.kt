/*
 * Adds newState overloads that take a raw Function1. Each casts the function, unchecked, to the
 * state's receiver function and hands it to the member newState.
 */
package calbetec

/**
 * New code (not of the first commit): lets the presenters and view models take the tree's Java reducer classes
 * (StateReducer, StateReducer2, StateReducer3, ActionBinder, SyncProgressTransformer...), which implement the raw
 * Function1 and so don't match `State.() -> State` in Kotlin, as in `controller.newState(StateReducer(on, 27))`.
 * The reducer is applied to the current state as any other; a reducer of another state type fails its cast there.
 * Lambdas still go to the member newState.
 */
@Suppress("UNCHECKED_CAST")
fun <State : Any> MvpPresenter<*, State>.newState(reducer: Function1<*, *>) =
    newState(reducer as State.() -> State)

/**
 * Because generics are erased, the cast itself never fails here; a mismatched state type surfaces
 * only when the reducer runs.
 */
@Suppress("UNCHECKED_CAST")
fun <State : Any> BaseViewModel<*, State>.newState(reducer: Function1<*, *>) =
    newState(reducer as State.() -> State)
