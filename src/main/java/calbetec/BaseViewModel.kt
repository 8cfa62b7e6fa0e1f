/*
 * Keeps a screen's state as one stream built by folding reducers. newState pushes a reducer, the
 * scan in the initializer applies it to the latest state and publishes the result on state, and
 * bindView subscribes a view to that stream.
 */
package calbetec

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Base of the activities' view models (main_viewModel_sms, ContactViewModel, MessagePartViewModel,
 * ScheduledMessagesViewModel, ...). Written from its callers: the constructor takes the initial
 * state, `state` is the current state (the activities combine it with their own streams),
 * `newState` queues a reducer, `disposables` collects the view model's subscriptions, and
 * `bindView(view)` renders each state on the view while the view's lifecycle allows.
 */
abstract class BaseViewModel<View : Renderer<in State>, State : Any>(initialState: State) : ViewModel() {

    val disposables = CompositeDisposable()

    /** The current state; it starts with the initial state. */
    val state: Subject<State> = BehaviorSubject.create()

    /** Reducers in the order newState received them, from any thread. */
    private val reducers: Subject<State.() -> State> = PublishSubject.create<State.() -> State>().toSerialized()

    init {
        // scan emits initialState first, so state holds it as soon as construction ends. Each
        // later reducer gets the result of the one before: starting from a count of 0, two
        // reducers that each add 1 give 1, then 2.
        disposables += reducers
            .scan(initialState) { state, reducer -> state.reducer() }
            .subscribe(state::onNext)
    }

    /** Replaces the state with `reducer` applied to it, after every reducer queued before. */
    fun newState(reducer: State.() -> State) {
        reducers.onNext(reducer)
    }

    /** Renders every state on the main thread until the view's lifecycle ends the subscription. */
    @CallSuper
    open fun bindView(view: View) {
        state
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(view))
            .subscribe(view::render)
    }

    override fun onCleared() {
        // Disposing ends the reducer scan, so calling newState after clearing no longer changes
        // state.
        disposables.dispose()
    }
}
