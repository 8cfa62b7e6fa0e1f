// Stand-in for Glide's FutureTarget as the RequestFutureTarget copy (FutureResult) implements it: a Future that is also
// the request's Target, here with a one-argument onResourceReady (the served Target's takes a Transition too).
package calbetec;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import java.util.concurrent.Future;

public interface PendingResult extends Future {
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
