/*
 * Resolves one value of a GalleryAct on demand, chosen by kind: the view pager, the toolbar, its
 * title or its subtitle view, or the "partId" intent extra. Each invoke repeats the lookup, so a
 * view lookup made before the activity's layout is set returns null.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Gallery_Funaction.GalleryAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

public final class GalleryViewProvider implements Function0 {
    // Selects which view or intent extra this provider resolves.
    public final int kind;
    public final GalleryAct activity;

    public GalleryViewProvider(GalleryAct galleryAct, int i) {
        this.kind = i;
        this.activity = galleryAct;
    }

    @Override
    public final Object invoke() {
        GalleryAct galleryAct = this.activity;
        switch (this.kind) {
            case 0:
                return (ViewPager2) galleryAct.findViewById(R.id.viewpager);
            case 1:
                return (Toolbar) galleryAct.findViewById(R.id.toolbar);
            case 2:
                return (sms_TextView) galleryAct.findViewById(R.id.toolbarTitle);
            case 3:
                return (sms_TextView) galleryAct.findViewById(R.id.toolbarSubtitle);
            // Any kind other than 0 to 3 falls through to the intent extra.
            default:
                Intent intent = galleryAct.getIntent();
                if (intent != null) {
                    // A missing extra yields 0, so 0 also stands for no part id.
                    return Long.valueOf(intent.getLongExtra("partId", 0));
                }
                // Without an intent the result is 0 as well, which matches a missing extra.
                return 0L;
        }
    }
}
