/*
 * Shows the details of one message in a dialog: a type row, a receiver or sender row, and rows for
 * sent and received date and time, each filled from SmsDetails and hidden when its value is null.
 * The constructor inflates the layout and wraps every view lookup in a lazy delegate, and onCreate
 * first resolves them through getValue(). onCreate also publishes the dialog's thread id to the
 * static ChatAct.activeThreadId.
 */
package calbetec;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

public final class PropertiesDialog extends AlertDialog {
    /**
     * Inflated once in the constructor, before any delegate is created, and installed as the
     * dialog content in onCreate.
     */
    public final View contentView;
    /**
     * Each delegate holds a ViewFinder2 built with this dialog and its own index and runs it only
     * on the first getValue(), so the index paired with a field decides which view it yields and
     * must agree with the cast used in onCreate.
     */
    public final Lazy titleRow$delegate;
    public final Lazy titleView$delegate;
    public final Lazy senderRow$delegate;
    public final Lazy senderLabel$delegate;
    public final Lazy sizeRow$delegate;
    public final Lazy dateRow$delegate;
    public final Lazy sizeView$delegate;
    public final Lazy dateView$delegate;
    public final Lazy senderView$delegate;
    public final Lazy phoneRow$delegate;
    public final Lazy nameRow$delegate;
    public final Lazy phoneView$delegate;
    public final Lazy nameView$delegate;
    public final Lazy closeButton$delegate;
    public final ChatAct activity;
    public final SmsDetails properties;
    public final long threadId;

    public PropertiesDialog(ChatAct activity, SmsDetails properties, long threadId) {
        super(activity);
        this.activity = activity;
        this.properties = properties;
        this.threadId = threadId;
        this.contentView = LayoutInflater.from(this.activity).inflate(R.layout.properties_dialog, null);
        this.titleView$delegate = LazyKt.lazy(new ViewFinder2(this, 6));
        this.titleRow$delegate = LazyKt.lazy(new ViewFinder2(this, 11));
        this.senderLabel$delegate = LazyKt.lazy(new ViewFinder2(this, 12));
        this.senderView$delegate = LazyKt.lazy(new ViewFinder2(this, 13));
        this.senderRow$delegate = LazyKt.lazy(new ViewFinder2(this, 0));
        this.phoneView$delegate = LazyKt.lazy(new ViewFinder2(this, 1));
        this.phoneRow$delegate = LazyKt.lazy(new ViewFinder2(this, 2));
        this.nameView$delegate = LazyKt.lazy(new ViewFinder2(this, 3));
        this.nameRow$delegate = LazyKt.lazy(new ViewFinder2(this, 4));
        this.closeButton$delegate = LazyKt.lazy(new ViewFinder2(this, 5));
        this.dateRow$delegate = LazyKt.lazy(new ViewFinder2(this, 7));
        this.dateView$delegate = LazyKt.lazy(new ViewFinder2(this, 8));
        this.sizeRow$delegate = LazyKt.lazy(new ViewFinder2(this, 9));
        this.sizeView$delegate = LazyKt.lazy(new ViewFinder2(this, 10));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // A transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        this.setContentView(this.contentView);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.setOnShowListener(new DialogShowListener2(23));
        this.setOnDismissListener(new DismissDispatcher(23));
        boolean showingAdSkipped = ChatAct.showingAdSkipped;
        ChatAct.activeThreadId = this.threadId;
        String text = this.properties.typeSms;
        // Visibility 0 is VISIBLE and 8 is GONE, so a null field collapses its whole row instead
        // of leaving a blank line.
        if (text != null) {
            ((sms_TextView) this.titleView$delegate.getValue()).setText(text);
            ((LinearLayout) this.titleRow$delegate.getValue()).setVisibility(0);
        } else {
            ((LinearLayout) this.titleRow$delegate.getValue()).setVisibility(8);
        }

        // A non-null recipient wins: the row gets the receiver label and shows toSms, and only
        // when toSms is null does it switch to the sender label and the from value.
        text = this.properties.toSms;
        if (text != null) {
            ((sms_TextView) this.senderView$delegate.getValue()).setText(text);
            ((sms_TextView) this.senderLabel$delegate.getValue()).setText(this.activity.getString(R.string.receiver_title));
            ((LinearLayout) this.senderRow$delegate.getValue()).setVisibility(0);
        } else {
            ((sms_TextView) this.senderLabel$delegate.getValue()).setText(this.activity.getString(R.string.sender_title));
            // With both toSms and from null the row is hidden, even though its label was already
            // set to the sender title.
            String from = this.properties.from;
            if (from != null) {
                ((sms_TextView) this.senderView$delegate.getValue()).setText(from);
                ((LinearLayout) this.senderRow$delegate.getValue()).setVisibility(0);
            } else {
                ((LinearLayout) this.senderRow$delegate.getValue()).setVisibility(8);
            }
        }

        // The sent date is shown through the phoneView and phoneRow delegates.
        text = this.properties.sentDateSms;
        if (text != null) {
            ((sms_TextView) this.phoneView$delegate.getValue()).setText(text);
            ((LinearLayout) this.phoneRow$delegate.getValue()).setVisibility(0);
        } else {
            ((LinearLayout) this.phoneRow$delegate.getValue()).setVisibility(8);
        }

        // The sent time goes to the nameView and nameRow delegates.
        text = this.properties.sentTimeSms;
        if (text != null) {
            ((sms_TextView) this.nameView$delegate.getValue()).setText(text);
            ((LinearLayout) this.nameRow$delegate.getValue()).setVisibility(0);
        } else {
            ((LinearLayout) this.nameRow$delegate.getValue()).setVisibility(8);
        }

        // The received date goes to the dateView and dateRow delegates.
        text = this.properties.receivedDateSms;
        if (text != null) {
            ((sms_TextView) this.dateView$delegate.getValue()).setText(text);
            ((LinearLayout) this.dateRow$delegate.getValue()).setVisibility(0);
        } else {
            ((LinearLayout) this.dateRow$delegate.getValue()).setVisibility(8);
        }

        // The received time goes to the sizeView and sizeRow delegates; the close button's handler
        // is attached only after every row is set.
        text = this.properties.receivedTimeSms;
        if (text != null) {
            ((sms_TextView) this.sizeView$delegate.getValue()).setText(text);
            ((LinearLayout) this.sizeRow$delegate.getValue()).setVisibility(0);
        } else {
            ((LinearLayout) this.sizeRow$delegate.getValue()).setVisibility(8);
        }

        ((sms_TextView) this.closeButton$delegate.getValue()).setOnClickListener(new ClickHandler(this, 1));
    }


}
