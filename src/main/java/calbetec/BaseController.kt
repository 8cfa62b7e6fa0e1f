/*
 * Ties a Conductor controller's callbacks to an AndroidX lifecycle and to a view built from one
 * layout. A listener registered at construction moves the registry through its states,
 * onCreateView inflates layoutRes and hands off to onViewCreated, and onDestroy clears the
 * presenter. layoutRes must be set before the view is first created, because onCreateView is the
 * only place it is read.
 */
package calbetec

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bluelinelabs.conductor.Controller

/**
 * Base of the app's Conductor controllers (blocking, blocked messages/numbers, conversation info,
 * settings, backup). Written from its callers: `layoutRes` is inflated into `containerView`, then
 * `onViewCreated()` binds the views; `themedActivity`, `setTitle`, `showBackButton` act on the
 * hosting activity; `mvpPresenter` is the controller's presenter, cleared when the controller is
 * destroyed. It is a LifecycleOwner so that AndroidLifecycleScopeProvider.from(controller) ends
 * subscriptions with it: created once a context is available, started/resumed while attached,
 * paused/stopped on detach, destroyed with the controller.
 */
abstract class BaseController : Controller(), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    @LayoutRes
    var layoutRes: Int = 0
        /**
         * The setter gets a different JVM name so it doesn't clash with setLayoutRes below, which
         * has the same JVM signature.
         */
        @JvmName("assignLayoutRes") set

    /** The Java controllers and SettingsController2 call it by this name, backup_controller_sms assigns layoutRes. */
    fun setLayoutRes(@LayoutRes layoutRes: Int) {
        this.layoutRes = layoutRes
    }

    /** The inflated layout, from onCreateView until the view is destroyed. */
    var containerView: View? = null

    abstract val mvpPresenter: MvpPresenter<*, *>

    /** The hosting activity when it is a BaseThemedActivity. */
    val themedActivity: BaseThemedActivity?
        get() = activity as? BaseThemedActivity

    /**
     * Registered at construction, so the listener is in place before the first callback arrives.
     */
    init {
        addLifecycleListener(object : LifecycleListener() {
            override fun postContextAvailable(controller: Controller, context: Context) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            }

            // Start and resume are sent back to back, so the lifecycle goes straight to RESUMED
            // whenever the view is attached.
            override fun postAttach(controller: Controller, view: View) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            override fun preDetach(controller: Controller, view: View) {
                // The RESUMED check sends pause and stop only after a matching attach, so a detach
                // with no attach before it leaves the state alone.
                if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                }
            }

            override fun preDestroy(controller: Controller) {
                // ON_DESTROY is sent only if ON_CREATE was, that is, once a context became
                // available. A controller destroyed before that leaves the registry INITIALIZED.
                if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // attachToRoot is false because the returned view is handed back to Conductor rather than
        // added to the container here.
        val view = inflater.inflate(layoutRes, container, false)
        containerView = view
        onViewCreated()
        return view
    }

    /** Called once the layout is inflated into containerView. */
    open fun onViewCreated() {
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Cleared so that containerView is null between onDestroyView and the next onCreateView.
        containerView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // A presenter that was never set (the Java controllers throw for it) has nothing to clear.
        runCatching { mvpPresenter as MvpPresenter<*, *>? }.getOrNull()?.onCleared()
    }

    fun setTitle(@StringRes titleId: Int) {
        setTitle(activity?.getString(titleId))
    }

    fun setTitle(title: CharSequence?) {
        activity?.title = title
    }

    fun showBackButton(show: Boolean) {
        (activity as? ComponentActivityBase)?.showBackButton(show)
    }
}
