/*
 * Base class for handlers that subclasses fill in: each reports a count, binds an AppTheme, says
 * whether it can handle an MmsPart, and dispatches a part with its Message to an ItemViewHolder.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.MmsPart;

import io.reactivex.subjects.PublishSubject;

public abstract class ActionSubjectHolder {
    public final PublishSubject subject;

    public abstract int getCount();

    public abstract void bind(AppTheme appTheme);

    public abstract boolean canHandle(MmsPart part);

    public abstract void dispatch(
        ItemViewHolder item,
        MmsPart part,
        Message message,
        boolean flag,
        boolean otherFlag
    );

    public ActionSubjectHolder() {
        PublishSubject publishSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(publishSubject, "create(...)");
        // Created once per instance; the final field keeps the same subject for every subscriber.
        this.subject = publishSubject;
    }
}
