/*
 * Carries a video ad's cover, video, endcard and playback settings, and turns them into a
 * JSONObject. Its two getters repair data lazily: getVideoPreloadSize resets a negative value to
 * 307200 and caps it at size, and getFileHash fills in an empty hash from videoUrl. toJson calls
 * both getters, so serialising can change those fields.
 */
package calbetec;

import android.text.TextUtils;

import org.json.JSONObject;

public final class VideoAdInfo {
    public String playableDownloadUrl;
    public String coverUrl;
    public int coverWidth;
    public int coverHeight;
    public long size;
    public String resolution;
    public String videoUrl;
    public String endcard;
    public String fileHash;
    public double videoDuration;
    public int videoPreloadSize = 307200;
    public int ifPlayableLoadingShow = 0;
    public int removeLoadingPageType = 0;
    public int rewardVideoCachedType = 0;
    public int endcardRender;
    public int replayTime = 1;
    public int executeCachedType = 0;
    public int fallbackEndcardJudge;

    public final int getVideoPreloadSize() {
        if (this.videoPreloadSize < 0) {
            this.videoPreloadSize = 307200;
        }
        // The int cast further down is only reached when size is below the int preload value, so
        // it cannot overflow. For example, 307200 with size 100000 stores and returns 100000, and
        // size 0 gives 0.
        if (this.videoPreloadSize <= this.size) {
            return this.videoPreloadSize;
        }
        this.videoPreloadSize = (int) this.size;
        return this.videoPreloadSize;
    }

    public final String getFileHash() {
        // A null or empty hash triggers the computation; once a non-empty value is stored, later
        // calls reuse it.
        if (TextUtils.isEmpty(this.fileHash)) {
            this.fileHash = FileHashUtil.hashOf(this.videoUrl);
        }
        return this.fileHash;
    }

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // An exception from any put stops filling at that key, and the partly filled object is
        // still returned.
        try {
            jSONObject.put("cover_height", this.coverHeight);
            jSONObject.put("cover_url", this.coverUrl);
            jSONObject.put("cover_width", this.coverWidth);
            jSONObject.put("endcard", this.endcard);
            jSONObject.put("file_hash", getFileHash());
            jSONObject.put("resolution", this.resolution);
            jSONObject.put("size", this.size);
            jSONObject.put("video_duration", this.videoDuration);
            jSONObject.put("video_url", this.videoUrl);
            jSONObject.put("playable_download_url", this.playableDownloadUrl);
            jSONObject.put("if_playable_loading_show", this.ifPlayableLoadingShow);
            jSONObject.put("remove_loading_page_type", this.removeLoadingPageType);
            jSONObject.put("fallback_endcard_judge", this.fallbackEndcardJudge);
            jSONObject.put("video_preload_size", getVideoPreloadSize());
            jSONObject.put("reward_video_cached_type", this.rewardVideoCachedType);
            jSONObject.put("execute_cached_type", this.executeCachedType);
            jSONObject.put("endcard_render", this.endcardRender);
            jSONObject.put("replay_time", this.replayTime);
            // play_speed_ratio is always written as -1.0 and is not taken from any field.
            jSONObject.put("play_speed_ratio", -1.0f);
        } catch (Exception unused) {
        }
        return jSONObject;
    }
}
