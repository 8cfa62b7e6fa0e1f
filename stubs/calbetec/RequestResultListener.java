// Stand-in for Glide's RequestListener as the RequestFutureTarget copy (FutureResult) declares it: the copy sets its result
// and failure through its own setResult/setException, so no member of the listener is called.
package calbetec;

public interface RequestResultListener {
}
