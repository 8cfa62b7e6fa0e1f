/*
 * Keeps the state as a fold. Each reducer passed to newState is serialized, applied by scan to the
 * previous state, and the result is pushed into uiState, which replays the latest state to new
 * subscribers. Because scan emits its seed first, uiState holds the initial state as soon as the
 * constructor ends. onCleared disposes this chain, after which newState no longer changes
 * anything.
 */
package calbetec

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Base of the controllers' presenters (ConversationViewModel, ConversationBlockViewModel,
 * MessageSettingsViewModel, SmsThemeState, the settings and backup presenters; SettingsController2
 * names it BasePresenter). Written from its callers: the constructor takes the initial state,
 * `newState` queues a reducer, `uiState` holds the current state, `compositeDisposable` collects the
 * presenter's subscriptions, and `bindIntents(view)` renders each state on the view for as long as
 * the view's lifecycle allows.
 */
abstract class MvpPresenter<View : Renderer<in State>, State : Any>(initialState: State) {

    val compositeDisposable = CompositeDisposable()

    /** The current state; it starts with the initial state. */
    val uiState: Subject<State> = BehaviorSubject.create()

    /** Reducers in the order newState received them, from any thread. */
    private val reducers: Subject<State.() -> State> = PublishSubject.create<State.() -> State>().toSerialized()

    init {
        // Subscribed in init, so newState calls from a subclass, even from its own constructor,
        // are applied immediately and in call order.
        compositeDisposable += reducers
            .scan(initialState) { state, reducer -> state.reducer() }
            .subscribe(uiState::onNext)
    }

    /** Replaces the state with `reducer` applied to it, after every reducer queued before. */
    fun newState(reducer: State.() -> State) {
        reducers.onNext(reducer)
    }

    /** Renders every state on the main thread until the view's lifecycle ends the subscription. */
    open fun bindIntents(view: View) {
        // A BehaviorSubject, so a view bound late first receives the current state and then every
        // later one.
        uiState
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(view))
            .subscribe(view::render)
    }

    /** Ends the presenter's subscriptions; BaseController calls it when the controller is destroyed. */
    open fun onCleared() {
        // Stops the scan, so reducers queued afterwards change nothing. Subscriptions made in
        // bindIntents are not in this set; they end with the view's lifecycle instead.
        compositeDisposable.dispose()
    }
}
