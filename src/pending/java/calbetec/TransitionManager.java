package calbetec;

import android.view.ViewGroup;

import com.dalrira.textmessages.smsapp.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Starts delayed transitions on scene roots and tracks the running transitions per thread.
 */
public abstract class TransitionManager {

    /**
     * Used when beginDelayedTransition is given a null transition. It is cloned before use, so
     * this shared instance is not altered.
     */
    public static final DefaultTransition DEFAULT_TRANSITION = new DefaultTransition();

    /**
     * Holds one map per thread behind a WeakReference. Once the map is no longer strongly held, it
     * can be collected, and getRunningTransitions then creates a new empty one.
     */
    public static final ThreadLocal sceneHolder = new ThreadLocal();

    /**
     * Scene roots with a delayed transition pending. While a root is listed, further calls for
     * that root are ignored.
     */
    public static final ArrayList activeGroups = new ArrayList();

    /**
     * Captures the current values of the scene root and starts the transition on the next
     * pre-draw pass.
     *
     * @param sceneRoot The root {@link ViewGroup} at which the
     * next scene will be applied.
     * @param transition The transition to run, or null to use the {@link #DEFAULT_TRANSITION}.
     */
    public static void beginDelayedTransition(final ViewGroup sceneRoot, Transition2 transition) {
        // Capture current values
        if (!activeGroups.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            // Only roots that are not yet listed and are already laid out reach this point. Other
            // calls do nothing.
            activeGroups.add(sceneRoot);
            if (transition == null) {
                transition = DEFAULT_TRANSITION;
            }
            // Works on a clone, so capturing values does not change the caller's transition or the
            // default one.
            final Transition2 transitionClone = transition.clone();
            sceneChangeSetup(sceneRoot, transitionClone);
            // The tag is cleared only after sceneChangeSetup, which throws if the tag is set.
            sceneRoot.setTag(R.id.transition_current_scene, null);
            if (transitionClone != null) {
                TransitionStarter transitionStarter = new TransitionStarter();
                transitionStarter.transition = transitionClone;
                transitionStarter.sceneRoot = sceneRoot;
                // The starter listens for both attach-state changes and the next pre-draw pass,
                // where the transition starts.
                sceneRoot.addOnAttachStateChangeListener(transitionStarter);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(transitionStarter);
            }
        }
    }

    /**
     * Pauses the transitions running on the scene root and captures the start values
     * for the given transition.
     *
     * @param sceneRoot The root of the View hierarchy to run the transition on.
     * @param myTransition The transition to capture values for, may be null.
     */
    public static void sceneChangeSetup(ViewGroup sceneRoot, Transition2 myTransition) {

        // Capture current values
        ArrayList runningTransitions = (ArrayList) getRunningTransitions().get(sceneRoot);

        // Transitions already running on this root are paused before the new start values are
        // captured.
        if (runningTransitions != null && runningTransitions.size() > 0) {
            Iterator iterator = runningTransitions.iterator();
            while (iterator.hasNext()) {
                Transition2 runningTransition = (Transition2) iterator.next();
                runningTransition.pause(sceneRoot);
            }
        }
        if (myTransition != null) {
            myTransition.captureValues(sceneRoot, true);
        }

        // A current scene stored on the root is not supported
        if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
            // Any non-null tag makes setup fail here.
            throw new ClassCastException();
        }
    }

    /**
     * Returns the current thread's map of scene roots to their running transitions.
     */
    public static ActiveTransitionMap getRunningTransitions() {
        // Reuses this thread's map if its WeakReference still holds it. Otherwise it creates and
        // stores a new empty map.
        WeakReference runningTransitions = (WeakReference) sceneHolder.get();
        if (runningTransitions != null) {
            ActiveTransitionMap transitions = (ActiveTransitionMap) runningTransitions.get();
            if (transitions != null) {
                return transitions;
            }
        }
        ActiveTransitionMap transitions = new ActiveTransitionMap(0);
        sceneHolder.set(new WeakReference(transitions));
        return transitions;
    }

}
