package calbetec;

import android.content.DialogInterface;

import io.reactivex.subjects.Subject;

import kotlin.Unit;

/**
 * A dialog button's click listener that sends Unit to a subject (DialogButtonHelper: kind 0 for the confirm button,
 * kind 1 for the cancel button). Written from that caller; both kinds send the same event, the kind only tells the
 * buttons apart.
 */
public final class SubjectClickListener implements DialogInterface.OnClickListener {
    public final Subject subject;
    public final int kind;

    public SubjectClickListener(Subject subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(DialogInterface dialog, int which) {
        subject.onNext(Unit.INSTANCE);
    }
}
