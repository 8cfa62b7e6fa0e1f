/*
 * Draws the coloured strip and icon revealed behind a list row while it is swiped, and raises the
 * swiped row above its neighbours. The constructor subscribes on the io scheduler to the theme
 * stream, and to the left and right swipe preferences combined with the theme. Neither
 * subscription is given a consumer, so any effect comes from SwipeStripColor and StateCombiner,
 * which receive this callback. onChildDraw reads the paint and icon bitmaps from this instance.
 * createIconBitmap turns an action code into a square bitmap of iconSize pixels.
 */
package calbetec;

import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import com.f2prateek.rx.preferences2.Preference;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.WeakHashMap;

public final class SwipeActionCallback extends ItemTouchCallback {
    public final Context context;
    public ConversationAdapter actionState;

    public final PublishSubject actionSubject;
    /**
     * Fill for the revealed strip in both swipe directions.
     */
    public final Paint backgroundPaint;
    /**
     * 24 dp converted to pixels; used both as the icon's side length and as its inset from the
     * item's edge.
     */
    public final int iconSize;
    public int actionColor;
    public int iconTint;
    /**
     * Drawn when the row moves right (dX > 0), near the left edge; rightIcon serves leftward
     * swipes. Either may be null, and then only the strip is drawn.
     */
    public Bitmap leftIcon;
    public Bitmap rightIcon;
    public int lastState;
    public final CompositeDisposable disposables;

    public SwipeActionCallback(AppColorScheme colors, Preferences prefs, Context contextSms) {
        super();
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(contextSms, "contextSms");
        // The inherited selection index starts at -1.
        this.selectedIndex = -1;
        this.lastState = 0;
        this.context = contextSms;

        PublishSubject create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.actionSubject = create;

        this.disposables = new CompositeDisposable();
        this.backgroundPaint = new Paint();
        this.iconSize = GeneralUtils.dpToPx(24, contextSms);

        Observable states = colors.themeObservable(null);
        Disposable subscribeColors = states
                .doOnNext(new ConsumerLambda(19,
                        new SwipeStripColor(this)))
                .subscribeOn(Schedulers.io())
                .subscribe();
        Intrinsics.checkNotNullExpressionValue(subscribeColors, "subscribe(...)");
        // Both subscriptions go into the same CompositeDisposable so they can be ended together.
        DisposableKt.plusAssign(disposables, subscribeColors);

        Observables observables = Observables.INSTANCE;
        Observable rightObservable = ((Preference) prefs.getSwipeRightSms()).asObservable();
        Intrinsics.checkNotNullExpressionValue(rightObservable, "asObservable(...)");
        Observable leftObservable = ((Preference) prefs.getSwipeLeftSms()).asObservable();
        Intrinsics.checkNotNullExpressionValue(leftObservable, "asObservable(...)");
        // combineLatest emits once all three streams have produced a value, then on every later
        // change, passing the latest right action, left action and theme to StateCombiner.
        Observable actionState = Observable.combineLatest(rightObservable, leftObservable, colors.themeObservable(null),
                new StateCombiner(this));
        Intrinsics.checkExpressionValueIsNotNull(actionState, "Observable.combineLatest…neFunction(t1, t2, t3) })");

        Disposable getActionDisposable = actionState
                .subscribeOn(Schedulers.io())
                .subscribe();
        Intrinsics.checkNotNullExpressionValue(getActionDisposable, "subscribe(...)");
        DisposableKt.plusAssign(disposables, getActionDisposable);
    }

    // Builds the icon for a swipe action code, tinted and scaled to the icon size
    public static final Bitmap createIconBitmap(SwipeActionCallback callback, int action, int color) {
        Integer iconRes;
        // Codes 1 to 7 each map to one drawable; any other code gives no resource and the method
        // returns null.
        switch (action) {
            case 1:
                iconRes = R.drawable.ic_archivee_menu;
                break;
            case 2:
                iconRes = R.drawable.ic_delete_menu;
                break;
            case 3:
                iconRes = R.drawable.ic_block_white_24dp;
                break;
            case 4:
                iconRes = R.drawable.ic_call_white_24dp;
                break;
            case 5:
                iconRes = R.drawable.ic_check_white_24dp;
                break;
            case 6:
                iconRes = R.drawable.ic_markunread_black_24dp;
                break;
            case 7:
                iconRes = R.drawable.ic_speaker_black_24dp;
                break;
            default:
                iconRes = null;
        }

        if (iconRes == null) {
            return null;
        }

        Resources res = callback.context.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
        Drawable sourceDrawable = res.getDrawable(iconRes.intValue());
        if (sourceDrawable == null) {
            return null;
        }

        sourceDrawable.setTint(color);
        int size = callback.iconSize;
        // A bitmap drawable hands back its own bitmap, rescaled with filtering only when it is not
        // already iconSize square: with iconSize 48, a 96x96 bitmap becomes a new 48x48 copy,
        // while a 48x48 one is returned as is.
        if (sourceDrawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) sourceDrawable;
            Bitmap bmp = bitmapDrawable.getBitmap();
            if (bmp == null) {
                throw new IllegalArgumentException("bitmap is null");
            }

            if (size != bitmapDrawable.getBitmap().getWidth() || size != bitmapDrawable.getBitmap().getHeight()) {
                return Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), size, size, true);
            }
            return bitmapDrawable.getBitmap();
        }

        // Any other drawable is rendered into a fresh ARGB_8888 bitmap; its bounds are saved here
        // and restored after drawing, so it leaves the call with the bounds it came in with.
        Rect bounds = sourceDrawable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        sourceDrawable.setBounds(0, 0, size, size);
        Canvas canvas = new Canvas(bitmap);
        sourceDrawable.draw(canvas);
        sourceDrawable.setBounds(left, top, right, bottom);
        return bitmap;
    }

    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
            float dY, int state, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Only the swipe action state (1) is drawn; drag and idle frames return at once and leave
        // the view untouched.
        if (state != 1) {
            return;
        }

        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        if (dX > 0.0F) {
            // The strip runs from the item's left edge to x = dX, so it widens as the swipe goes
            // on.
            canvas.drawRect((float) itemView.getLeft(), (float) itemView.getTop(), dX, (float) itemView.getBottom(), backgroundPaint);
            Bitmap icon = leftIcon;
            if (icon != null) {
                // The icon starts at x = iconSize and is revealed column by column: with iconSize
                // 48 and dX 60, visibleWidth is 12, so the icon's leftmost 12 columns land at x 48
                // to 60. Nothing is drawn until dX passes iconSize.
                int visibleWidth = (int) dX - iconSize;
                if (visibleWidth > 0) {
                    Rect srcRect = new Rect(0, 0, Math.min(visibleWidth, icon.getWidth()), icon.getHeight());
                    // Centres the icon vertically between the item's top and bottom.
                    int centerY = itemView.getTop() + (itemView.getBottom() - itemView.getTop() - icon.getHeight()) / 2;
                    Rect dest = new Rect(iconSize, centerY, iconSize + srcRect.width(), centerY + srcRect.height());
                    canvas.drawBitmap(icon, srcRect, dest, null);
                }
            }
        } else if (dX < 0.0F) {
            canvas.drawRect((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom(), backgroundPaint);
            Bitmap icon = rightIcon;
            if (icon != null) {
                // The mirror case: with dX -60 and a 48-pixel icon, visibleWidth is 12, the source
                // is columns 36 to 48, and they are drawn ending iconSize pixels before the item's
                // right edge.
                int visibleWidth = -(int) dX - iconSize;
                if (visibleWidth > 0) {
                    Rect srcRect = new Rect(Math.max(0, icon.getWidth() - visibleWidth), 0, icon.getWidth(),
                            icon.getHeight());
                    int centerY = itemView.getTop() + (itemView.getBottom() - itemView.getTop() - icon.getHeight()) / 2;
                    Rect dest = new Rect(
                            itemView.getRight() - iconSize - srcRect.width(),
                            centerY,
                            itemView.getRight() - iconSize,
                            centerY + srcRect.height()
                    );
                    canvas.drawBitmap(icon, srcRect, dest, null);
                }
            }
        }

        View view = viewHolder.itemView;
        // Lift the active item above all other children, remembering its original elevation
        if (isCurrentlyActive && view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap map = new WeakHashMap();
            Float originalElevation = ViewCompat.getElevation(view);
            float maxElevation = 0.0F;
            // Scans every attached child except the swiped one for the highest elevation.
            int childCount = recyclerView.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View child = recyclerView.getChildAt(i);
                if (child != view) {
                    WeakHashMap childMap = new WeakHashMap();
                    float elevation = ViewCompat.getElevation(child);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }

            ViewCompat.setElevation(view, maxElevation + 1.0F);
            view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, originalElevation);
        }

        // The translation is set on every swipe frame, active or not, so the row follows both the
        // finger and the settling animation.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }
}
