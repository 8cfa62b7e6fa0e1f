/*
 * Glide lifecycle listener type that declares nothing of its own.
 */
package calbetec;

import com.bumptech.glide.manager.LifecycleListener;

public interface Observer3 extends LifecycleListener {
}
