/*
 * Shows the parts of a message as gallery pages, with each part becoming an image page, a video
 * page or a fallback page as chosen by getItemViewType. onCreateViewHolder inflates the layout for
 * that type and attaches a click listener that reports to the shared subject. onBindViewHolder
 * then loads the part's content, through Glide for images and a fresh ExoPlayer for videos.
 * Players built during binding are recorded in attachedPlayers, and the old player on a reused
 * video page is released before a new one takes its place.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.dalrira.textmessages.data.extensions_sms.MmsPartExtensionsSmsKt;
import com.bumptech.glide.Glide;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.smsapp.R;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class MediaPagerAdapter extends SelectableRealmAdapter {

    public final Context context;
    /**
     * Receives click events from every page, because each view made in onCreateViewHolder gets a
     * listener bound to this subject.
     */
    public final PublishSubject<Object> subject;
    public final ContentResolver resolver;
    /**
     * Backed by a WeakHashMap, so a player held only here can be collected. Binding adds each new
     * player and removes the one it releases.
     */
    public final Set attachedPlayers;

    public MediaPagerAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        PublishSubject create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.subject = create;
        this.resolver = context.getContentResolver();
        this.attachedPlayers = Collections.newSetFromMap(new WeakHashMap<>());
    }

    /**
     * Returns 1 for an image part, 2 for a video part, and 0 for a missing part or any other kind.
     * The image test runs first, so a part that passes both tests counts as an image.
     */
    @Override
    public final int getItemViewType(int position) {
        MmsPart mmsPart = (MmsPart) getItem(position);
        if (mmsPart != null && MmsPartExtensionsSmsKt.isImage(mmsPart)) {
            return 1;
        }
        return (mmsPart != null && MmsPartExtensionsSmsKt.isVideo(mmsPart)) ? 2 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        MmsPart part = (MmsPart) getItem(position);
        // A position with no item leaves the recycled view exactly as it was.
        if (part == null) {
            return;
        }
        int itemViewType = getItemViewType(position);
        Context context = this.context;
        View view = itemViewHolder.itemView;
        if (itemViewType == 1) {
            PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
            Uri uri = part.getUri();
            ContentResolver resolver = this.resolver;
            Intrinsics.checkNotNullExpressionValue(resolver, "contentResolver");
            String type = resolver.getType(uri);
            // Only a type equal to "image/gif" that also passes the hash test loads as an animated
            // GIF. A null type or any other type loads as a still bitmap.
            // Bytes that can't be read or decoded show the plain placeholder.
            if (type != null && type.hashCode() == -879267568 && type.equals("image/gif")) {
                Intrinsics.checkNotNullExpressionValue(Glide.with(context).asGif().load(part.getUri()).error(R.drawable.gallery_invalid_image).into(photoView), "into(...)");
                return;
            } else {
                Intrinsics.checkNotNullExpressionValue(Glide.with(context).asBitmap().load(part.getUri()).error(R.drawable.gallery_invalid_image).into(photoView), "into(...)");
                return;
            }
        }
        // Type 0 falls through both branches, so the fallback page is never bound.
        if (itemViewType == 2) {
            PlayerView playerView = (PlayerView) view.findViewById(R.id.video);
            // The player left on this page by an earlier bind is released before a new one is built.
            Player oldPlayer = playerView.getPlayer();
            if (oldPlayer != null) {
                this.attachedPlayers.remove(oldPlayer);
                oldPlayer.release();
            }
            // Every bind builds a new player. prepare() starts loading the progressive source, and
            // nothing in this method starts playback.
            ExoPlayer player = new ExoPlayer.Builder(context).build();
            Intrinsics.checkNotNullExpressionValue(player, "build(...)");
            playerView.setPlayer(player);
            this.attachedPlayers.add(player);
            player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context)).createMediaSource(MediaItem.fromUri(part.getUri())));
            player.prepare();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;
            // Any view type other than 1 or 2 gets the fallback layout, which matches the 0 case
            // of getItemViewType.
            if (viewType != 1) {
                view = viewType != 2
                        ? inflater.inflate(R.layout.gallery_invalid_page, parent, false)
                        : inflater.inflate(R.layout.gallery_video_page, parent, false);
            } else {
                View imagePage = inflater.inflate(R.layout.gallery_image_page, parent, false);
                PhotoView photoView = (PhotoView) imagePage.findViewById(R.id.image);
                // Zoom limits are written straight into the attacher's fields by reflection
                Field minScaleField = photoView.getAttacher().getClass().getDeclaredField("mMinScale");
                minScaleField.setAccessible(true);
                minScaleField.setFloat(photoView.getAttacher(), 1.0f);
                Field midScaleField = PhotoViewAttacher.class.getDeclaredField("mMidScale");
                midScaleField.setAccessible(true);
                midScaleField.setFloat(photoView.getAttacher(), 1.0f);
                Field maxScaleField = PhotoViewAttacher.class.getDeclaredField("mMaxScale");
                maxScaleField.setAccessible(true);
                maxScaleField.setFloat(photoView.getAttacher(), 3.0f);
                view = imagePage;
            }
            // All three page types share this kind of listener, so a click on any page reaches the
            // subject.
            view.setOnClickListener(new SubjectClickListener(this.subject, 28));
            return new ItemViewHolder(view);
        } catch (Throwable throwable) {
            // Checked reflection exceptions leave this method as they are and are not wrapped in a
            // RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased and never checked at runtime, so any throwable, checked or
        // not, is thrown as is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), because no value is ever returned.
        throw (T) thrown;
    }
}
