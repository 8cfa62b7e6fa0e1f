/*
 * Holds the floating window's views as final fields, each found once from the root in the
 * constructor so callers never search the layout again. Every id goes through require, which fails
 * fast and names the missing resource. A layout lacking any of the eleven views therefore never
 * yields a half-built holder.
 */
package calbetec;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caller-ID module: the views of the floating quick-reply window (FloatingMessageView), looked up
 * once from its layout (floating_message_cid). Written from its callers (EditTextFocusListener,
 * EditTextSubmitCallback, OptionSelectedCallback, EditorActionListener, OverlayCleanupTask): three
 * preset messages, each with its radio mark and send button, and a custom message field with its own
 * send button; [view] is the window's root.
 */
public final class MessageViews {
    public final View view;
    public final EditText messageInput;
    public final TextView firstMessageText;
    public final TextView secondMessageText;
    public final TextView thirdMessageText;
    public final View firstSendView;
    public final View secondSendView;
    public final View thirdSendView;
    public final View customSendView;
    public final ImageView firstRadio;
    public final ImageView secondRadio;
    public final ImageView thirdRadio;

    public MessageViews(View root) {
        this.view = root;
        // Lookups run in field order, and the first missing view throws before the later ones are
        // tried.
        this.messageInput = require(root, com.dalrira.textmessages.smsapp.R.id.etCidMessage);
        this.firstMessageText = require(root, com.dalrira.textmessages.smsapp.R.id.tvCidMessage1);
        this.secondMessageText = require(root, com.dalrira.textmessages.smsapp.R.id.tvCidMessage2);
        this.thirdMessageText = require(root, com.dalrira.textmessages.smsapp.R.id.tvCidMessage3);
        this.firstSendView = require(root, com.dalrira.textmessages.smsapp.R.id.ivCidSend1);
        this.secondSendView = require(root, com.dalrira.textmessages.smsapp.R.id.ivCidSend2);
        this.thirdSendView = require(root, com.dalrira.textmessages.smsapp.R.id.ivCidSend3);
        this.customSendView = require(root, com.dalrira.textmessages.smsapp.R.id.ivCidSendCustom);
        this.firstRadio = require(root, com.dalrira.textmessages.smsapp.R.id.ivCidRadio1);
        this.secondRadio = require(root, com.dalrira.textmessages.smsapp.R.id.ivCidRadio2);
        this.thirdRadio = require(root, com.dalrira.textmessages.smsapp.R.id.ivCidRadio3);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T require(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            // getResourceName turns the numeric id into its resource name for the message. It
            // throws NotFoundException itself if the id is not a resource at all.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) v;
    }
}
