/*
 * Extends HasLifecycle with access to an OnBackPressedDispatcher for back-press callbacks.
 */
package calbetec;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedOwner extends HasLifecycle {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
