/*
 * Static one-line helpers over Android platform classes. They set up offscreen main and shadow
 * RenderNodes and read integers from a MediaFormat. They also create video PerformancePoints and
 * register LinearLayout-style attributes with an inspector PropertyMapper.
 */
package calbetec;

import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

import com.dalrira.textmessages.smsapp.R;

import java.util.function.IntFunction;

public abstract class ViewApi {
    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static int getBitrate(MediaFormat mediaFormat) {
        // MediaFormat.getInteger returns the given default when the key is absent. A bitrate is
        // never negative, so -1 marks a format without one.
        return mediaFormat.getInteger("bitrate", -1);
    }

    public static int getChannelCount(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("channel-count", -1);
    }

    /**
     * The string passed to RenderNode only labels the node for debugging.
     */
    public static RenderNode createMainLayer() {
        return new RenderNode("OffscreenLayer.main");
    }

    public static void noOp() {
    }

    public static RenderNode createShadowLayer() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        // The arguments are width, height and frame rate, in that order.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static void setNodeAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void setNodeBounds(RenderNode renderNode, int i, int i2, int i3, int i4) {
        // setPosition takes left, top, right and bottom, so the last two are edges, not a width
        // and height.
        renderNode.setPosition(i, i2, i3, i4);
    }

    public static void setNodeSize(RenderNode renderNode, int i, int i2) {
        // Places the node at the origin, so right and bottom equal the width and height. A 100 by
        // 50 node spans 0,0 to 100,50.
        renderNode.setPosition(0, 0, i, i2);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        // Each mapper call returns a property id. A later PropertyReader write for this attribute
        // must use that id.
        return propertyMapper.mapInt("baselineAlignedChildIndex", 16843046);
    }

    public static int mapDivider(PropertyMapper propertyMapper) {
        // Here the attribute id comes from the app's own R.attr, not a framework constant.
        return propertyMapper.mapObject("divider", R.attr.divider);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("dividerPadding", R.attr.dividerPadding);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", 16842927);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("measureWithLargestChild", R.attr.measureWithLargestChild);
    }

    /**
     * The IntFunction turns the stored int into the name the inspector shows for it.
     */
    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", 16842948, intFunction);
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, IntFunction intFunction) {
        // For flags, the IntFunction turns the stored bits into the set of flag names shown.
        return propertyMapper.mapIntFlag("showDividers", R.attr.showDividers, intFunction);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", 16843137);
    }
}
