// Stand-in for an R8-merged Firebase Auth task continuation declared nowhere in the tree, that RecaptchaContinuation chains after each token fetch; no file built here makes one.
package calbetec;

import com.google.android.gms.tasks.Continuation;

public abstract class Configuration2 implements Continuation {
}
