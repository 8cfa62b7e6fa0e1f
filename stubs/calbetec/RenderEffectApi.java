// Stand-in for R8's API-31 outline class of lottie's OffscreenLayer (held nowhere in the tree): the platform's
// RenderEffect calls.
package calbetec;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;

public final class RenderEffectApi {
    private RenderEffectApi() {
    }

    public static RenderEffect createBlurEffect(float radiusX, float radiusY, RenderEffect input) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, input, Shader.TileMode.CLAMP);
    }

    public static void setRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }
}
