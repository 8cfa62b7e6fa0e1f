/*
 * Implements both Android click interfaces, so one instance can serve a dialog button or a view.
 * Each click emits Unit.INSTANCE to the subject, whatever dialog, button index or view it came
 * with.
 */
package calbetec;

import android.content.DialogInterface;
import android.view.View;

import io.reactivex.subjects.Subject;

import kotlin.Unit;

/**
 * A dialog button's click listener that sends Unit to a subject (DialogButtonHelper: kind 0 for the confirm button,
 * kind 1 for the cancel button). Written from that caller; both kinds send the same event, the kind only tells the
 * buttons apart. Also a view's click listener (MediaPagerAdapter, kind 28: a tap on a gallery page), sending the same.
 */
public final class SubjectClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final Subject subject;
    public final int kind;

    public SubjectClickListener(Subject subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(DialogInterface dialog, int which) {
        // The subject is a raw type, hence the unchecked suppression. Every click emits, so
        // repeated taps emit repeatedly.
        subject.onNext(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        subject.onNext(Unit.INSTANCE);
    }
}
