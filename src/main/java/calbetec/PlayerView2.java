/*
 * A contract for a video rendering view: it exposes its SurfaceHolder and View, takes visibility
 * and size changes, and receives ad events.
 */
package calbetec;

import android.view.SurfaceHolder;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.wki.oq.csi;

public interface PlayerView2 {
    /**
     * 获取Surface持有者
     * @return Surface持有者
     */
    SurfaceHolder getHolder();
    
    /**
     * 设置视图可见性
     * @param visibility 可见性
     */
    void setVisibility(int visibility);
    
    void setSize(int width, int height);

    View getView();
    
    void onAdEvent(csi event);
}
