// Stand-in for Glide's Target as the RequestFutureTarget copy (FutureResult, through PendingResult) implements it, with a
// one-argument onResourceReady (the served Target's takes a Transition too).
package calbetec;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Completable2 {
    void onStart();

    void onStop();

    void onDestroy();

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(Object resource);

    void onLoadCleared(Drawable placeholder);

    void getSize(SizeReadyCallback callback);

    void removeCallback(SizeReadyCallback callback);

    void setRequest(Request request);

    Request getRequest();
}
