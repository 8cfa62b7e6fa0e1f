// Stand-in for core's ScrollFeedbackProviderCompat API 35 implementation (private in the served class): the platform provider of the view.
package calbetec;

import android.view.ScrollFeedbackProvider;
import android.view.View;

public final class PlatformScrollFeedback implements ScrollFeedbackImpl {
    public final ScrollFeedbackProvider provider;

    public PlatformScrollFeedback(View view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }
}
