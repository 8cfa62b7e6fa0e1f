package calbetec;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.mms.ContentTypeSms;
import com.dalrira.textmessages.data.compat_sms.SubscriptionManagerCompatSms;
import com.dalrira.textmessages.data.manager_sms.ActiveConversationManagerImplSms;
import com.dalrira.textmessages.data.manager_sms.PermissionManagerImplSms;
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.interactor_sms.AddScheduledMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.CancelDelayedMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms;
import com.dalrira.textmessages.domain.interactor_sms.RetrySendingSms;
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms;
import com.dalrira.textmessages.domain.model_sms.Attachment;
import com.dalrira.textmessages.domain.model_sms.Attachments;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

import io.reactivex.Observable;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

// Lazily supplies the views, click streams and values of ChatAct, selected by index.
public final class ChatActValues implements ValueFactory {
    /**
     * Chooses the value invoke() returns. It is fixed per instance, so one instance always yields
     * the same kind of value.
     */
    public final int index;
    public final ChatAct act;

    public ChatActValues(ChatAct chatAct, int i) {
        this.index = i;
        this.act = chatAct;
    }

    /**
     * Every call recomputes its value. Cases that build observables, Attachments or the factory
     * return a new object each time.
     */
    @Override
    public final Object invoke() {
        // All cases run inside this try, so checked exceptions pass out unwrapped through
        // sneakyThrow. An example is FileNotFoundException from openInputStream in case 10.
        try {
            UnitMapper anyToUnit = UnitMapper.INSTANCE;
            ChatAct act = this.act;
            // Indexes 0 to 28 each have a case. Any other value, negative ones included, falls to
            // default and yields the toolbar subtitle view.
            switch (this.index) {
                case 0: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    // View cases return whatever findViewById finds. That is null if the id is not
                    // in ChatAct's inflated layout, and the cast does not catch it.
                    return (sms_TextView) act.findViewById(R.id.galleryLabel);
                }
                case 1: {
                    // Shared text: the subject line, then the text, sms_body or the body of the sms: URI.
                    String str2 = null;
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    Intent intent = act.getIntent();
                    String body = "";
                    String subject;
                    // A missing intent or extra gives an empty subject. A non-empty subject gets a
                    // trailing newline so the body starts on its own line.
                    if (intent == null || (subject = intent.getStringExtra("android.intent.extra.SUBJECT")) == null) {
                        subject = "";
                    }
                    if (!subject.equals("")) {
                        subject = subject + "\n";
                    }
                    Intent intent2 = act.getIntent();
                    String stringExtra;
                    // Body sources are tried in order: EXTRA_TEXT, then sms_body, then the query
                    // of the intent data. The first non-null one wins, even if it is empty.
                    if (intent2 != null && (stringExtra = intent2.getStringExtra("android.intent.extra.TEXT")) != null) {
                        body = stringExtra;
                    } else {
                        Intent intent3 = act.getIntent();
                        String smsBody;
                        if (intent3 != null) {
                            smsBody = intent3.getStringExtra("sms_body");
                        } else {
                            smsBody = null;
                        }
                        if (smsBody == null) {
                            Intent intent4 = act.getIntent();
                            if (intent4 != null) {
                                String intentDataString = ChatAct.getIntentDataString(intent4);
                                if (intentDataString != null) {
                                    // Example: data "sms:555?body=Hi" gives "body=Hi" here and
                                    // "Hi" after the '=' split below.
                                    String substringAfter = StringChecks.substringAfter(intentDataString, '?');
                                    // A query without "body" is discarded, and the body stays
                                    // empty.
                                    if (!Hex.contains(substringAfter, "body", false)) {
                                        substringAfter = null;
                                    }
                                    if (substringAfter != null) {
                                        str2 = StringChecks.substringAfter(substringAfter, '=');
                                    }
                                }
                            }
                            if (str2 != null) {
                                body = str2;
                            }
                        } else {
                            body = smsBody;
                        }
                    }
                    // With subject "Re" and text "ok", combine receives "Re\n" and "ok". With
                    // neither, it receives two empty strings.
                    return AnalyticsLogger.combine(subject, body);
                }
                case 2: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return (ImageView) act.findViewById(R.id.schedule_qsmsa);
                }
                case 3: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return (sms_TextView) act.findViewById(R.id.scheduleLabel_qsmsa);
                }
                case 4: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return (ImageView) act.findViewById(R.id.contact);
                }
                case 5: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return (sms_TextView) act.findViewById(R.id.contactLabel);
                }
                case 6: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return (sms_TextView) act.findViewById(R.id.noValidRecipients);
                }
                case 7: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    RecipientAdapter recipientAdapter = act.chipsAdapter;
                    if (recipientAdapter != null) {
                        return recipientAdapter.clickSubject;
                    }
                    // throwUninitialized reports the unset chipsAdapter. The throw null after it
                    // only gives the compiler a path that ends the method.
                    NullChecks.throwUninitialized("chipsAdapter");
                    throw null;
                }
                case 8: {
                    // Clicks are mapped through anyToUnit, so subscribers learn only that a click
                    // happened, not which view sent it.
                    View value = (View) act.sendAsGroupBackground.getValue();
                    NullChecks.checkNotNullExpressionValue(value, "<get-sendAsGroupBackground_compose>(...)");
                    Observable map = CoroutineHelper.clicks(value).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map, "RxView.clicks(this).map(AnyToUnit)");
                    return map;
                }
                case 9: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return act.getMessageAdapter().messages;
                }
                case 10: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    ArrayList arrayList = new ArrayList<>();
                    Intent intent = act.getIntent();
                    if (intent != null) {
                        // EXTRA_STREAM is read both as one Uri and as a Uri list. A share fills
                        // only one form, and Bundle returns null for the form that does not match,
                        // so at most one of the two reads adds items.
                        Uri stream = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                        if (stream != null) {
                            arrayList.add(stream);
                        }
                    }
                    Intent intent2 = act.getIntent();
                    if (intent2 != null) {
                        ArrayList streams = intent2.getParcelableArrayListExtra("android.intent.extra.STREAM");
                        if (streams != null) {
                            arrayList.addAll(streams);
                        }
                    }
                    ArrayList attachmentList = new ArrayList<>();
                    // Each Uri is typed by the ContentResolver. Images become Image attachments
                    // and text/x-vCard (any case) becomes a Contact. Every other type is dropped
                    // without notice.
                    for (Uri uri : (ArrayList<Uri>) arrayList) {
                        String type = act.getContentResolver().getType(uri);
                        Attachment attachment;
                        if (ContentTypeSms.isImageType(type)) {
                            attachment = new Attachment.Image(uri, null, 2, null);
                        } else if ("text/x-vCard".equalsIgnoreCase(type)) {
                            // The whole vCard is read as UTF-8 text. A null stream drops this
                            // attachment, while a failure to open propagates out of invoke().
                            InputStream openInputStream = act.getContentResolver().openInputStream(uri);
                            String vCard;
                            if (openInputStream != null) {
                                Charset forName = Charset.forName("utf-8");
                                NullChecks.checkNotNullExpressionValue(forName, "forName(...)");
                                vCard = BundleCodec.readAll(new InputStreamReader(openInputStream, forName));
                            } else {
                                vCard = null;
                            }
                            if (vCard != null) {
                                attachment = new Attachment.Contact(vCard);
                            } else {
                                attachment = null;
                            }
                        } else {
                            attachment = null;
                        }
                        if (attachment != null) {
                            attachmentList.add(attachment);
                        }
                    }
                    // With no shared streams this is an empty Attachments, never null.
                    return new Attachments(attachmentList);
                }
                case 11: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return act.getMessageAdapter().selectedMessages;
                }
                case 12: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return act.getMessageAdapter().lastMessage;
                }
                case 13: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return act.getMessageAdapter().clickEvents;
                }
                case 14: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    AttachmentAdapter attachmentAdapter = act.attachmentAdapter;
                    if (attachmentAdapter != null) {
                        return attachmentAdapter.items;
                    }
                    // Same pattern as chipsAdapter: the report throws, and throw null only closes
                    // the path.
                    NullChecks.throwUninitialized("attachmentAdapter");
                    throw null;
                }
                case 15: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    sms_EditText message_compose = act.getMessageCompose();
                    NullChecks.checkNotNullExpressionValue(message_compose, "<get-message_compose>(...)");
                    return new EditTextObservable(message_compose);
                }
                case 16: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    ImageView value2 = (ImageView) act.attachCompose.getValue();
                    NullChecks.checkNotNullExpressionValue(value2, "<get-attach_compose>(...)");
                    Observable map = CoroutineHelper.clicks(value2).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map, "RxView.clicks(this).map(AnyToUnit)");
                    View value3 = (View) act.attachingBackground.getValue();
                    NullChecks.checkNotNullExpressionValue(value3, "<get-attachingBackground_compose>(...)");
                    Observable map1 = CoroutineHelper.clicks(value3).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map1, "RxView.clicks(this).map(AnyToUnit)");
                    // Clicks on the attach icon and on its background share one stream, so either
                    // one starts the same action.
                    return Observable.merge(map, map1);
                }
                case 17: {
                    // Cases 17 to 20 each merge clicks on an icon and its label, so tapping either
                    // one reaches the same handler.
                    ImageView value4 = (ImageView) act.cameraCompose.getValue();
                    NullChecks.checkNotNullExpressionValue(value4, "<get-camera_compose>(...)");
                    Observable map2 = CoroutineHelper.clicks(value4).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map2, "RxView.clicks(this).map(AnyToUnit)");
                    sms_TextView value5 = (sms_TextView) act.cameraLabel.getValue();
                    NullChecks.checkNotNullExpressionValue(value5, "<get-cameraLabel_compose>(...)");
                    Observable map21 = CoroutineHelper.clicks(value5).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map21, "RxView.clicks(this).map(AnyToUnit)");
                    return Observable.merge(map2, map21);
                }
                case 18: {
                    ImageView value6 = (ImageView) act.galleryCompose.getValue();
                    NullChecks.checkNotNullExpressionValue(value6, "<get-gallery_compose>(...)");
                    Observable map3 = CoroutineHelper.clicks(value6).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map3, "RxView.clicks(this).map(AnyToUnit)");
                    sms_TextView value7 = (sms_TextView) act.galleryLabel.getValue();
                    NullChecks.checkNotNullExpressionValue(value7, "<get-galleryLabel_compose>(...)");
                    Observable map31 = CoroutineHelper.clicks(value7).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map31, "RxView.clicks(this).map(AnyToUnit)");
                    return Observable.merge(map3, map31);
                }
                case 19: {
                    ImageView value8 = (ImageView) act.scheduleCompose.getValue();
                    NullChecks.checkNotNullExpressionValue(value8, "<get-schedule_compose>(...)");
                    Observable map4 = CoroutineHelper.clicks(value8).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map4, "RxView.clicks(this).map(AnyToUnit)");
                    sms_TextView value9 = (sms_TextView) act.scheduleLabel.getValue();
                    NullChecks.checkNotNullExpressionValue(value9, "<get-scheduleLabel_compose>(...)");
                    Observable map41 = CoroutineHelper.clicks(value9).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map41, "RxView.clicks(this).map(AnyToUnit)");
                    return Observable.merge(map4, map41);
                }
                case 20: {
                    ImageView value10 = (ImageView) act.contactCompose.getValue();
                    NullChecks.checkNotNullExpressionValue(value10, "<get-contact_compose>(...)");
                    Observable map5 = CoroutineHelper.clicks(value10).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map5, "RxView.clicks(this).map(AnyToUnit)");
                    sms_TextView value11 = (sms_TextView) act.contactLabel.getValue();
                    NullChecks.checkNotNullExpressionValue(value11, "<get-contactLabel_compose>(...)");
                    Observable map51 = CoroutineHelper.clicks(value11).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map51, "RxView.clicks(this).map(AnyToUnit)");
                    return Observable.merge(map5, map51);
                }
                case 21: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return (ConstraintLayout) act.findViewById(R.id.contentView);
                }
                case 22: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return act.getMessageCompose().getInput_content_selected();
                }
                case 23: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    ImageView value12 = (ImageView) act.simCompose.getValue();
                    NullChecks.checkNotNullExpressionValue(value12, "<get-sim_compose>(...)");
                    Observable map6 = CoroutineHelper.clicks(value12).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map6, "RxView.clicks(this).map(AnyToUnit)");
                    return map6;
                }
                case 24: {
                    ImageView value13 = (ImageView) act.scheduledCancelCompose.getValue();
                    NullChecks.checkNotNullExpressionValue(value13, "<get-scheduledCancel_compose>(...)");
                    Observable map7 = CoroutineHelper.clicks(value13).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map7, "RxView.clicks(this).map(AnyToUnit)");
                    return map7;
                }
                case 25: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    ImageView value14 = (ImageView) act.sendCompose.getValue();
                    NullChecks.checkNotNullExpressionValue(value14, "<get-send_compose>(...)");
                    Observable map8 = CoroutineHelper.clicks(value14).map(anyToUnit);
                    NullChecks.checkExpressionValueIsNotNull(map8, "RxView.clicks(this).map(AnyToUnit)");
                    return map8;
                }
                case 26: {
                    // Builds the conversation view-model factory from ChatAct's injected fields.
                    // The first unset field throws under the name in its string, which does not
                    // always match the field name, for example "navigator" for
                    // mediaPermissionHelper.
                    ItemViewModelFactory itemViewModelFactory = act.chatBinding;
                    if (itemViewModelFactory != null) {
                        // Lazy values are read before any field check. Computing them, shared
                        // attachments included, therefore happens even when a later dependency
                        // turns out to be unset.
                        String str3 = (String) act.attachmentsSubject.getValue();
                        long threadId = act.getThreadId();
                        List list = (List) act.addresses.getValue();
                        String str4 = (String) act.sharedText.getValue();
                        Attachments attachments = (Attachments) act.sharedAttachments.getValue();
                        ContactRepositoryImplSms contactRepositoryImplSms = act.contactRepository;
                        if (contactRepositoryImplSms == null) {
                            NullChecks.throwUninitialized("contactRepo");
                            throw null;
                        }
                        ContentResolver contentResolver = act.contentResolver;
                        if (contentResolver == null) {
                            NullChecks.throwUninitialized("contentResolver33");
                            throw null;
                        }
                        Application application2 = act.application;
                        if (application2 == null) {
                            NullChecks.throwUninitialized("application22");
                            throw null;
                        }
                        ActiveConversationManagerImplSms activeConversationManagerImplSms = act.activeConversationManager;
                        if (activeConversationManagerImplSms == null) {
                            NullChecks.throwUninitialized("activeConversationManager");
                            throw null;
                        }
                        AddScheduledMessageSms addScheduledMessageSms = act.addScheduledMessage;
                        if (addScheduledMessageSms == null) {
                            NullChecks.throwUninitialized("addScheduledMessage");
                            throw null;
                        }
                        CancelDelayedMessageSms cancelDelayedMessageSms = act.cancelDelayedMessage;
                        if (cancelDelayedMessageSms == null) {
                            NullChecks.throwUninitialized("cancelMessage");
                            throw null;
                        }
                        ConversationRepositorySms conversationSource = act.getConversationSource();
                        DeleteMessagesSms deleteMessagesSms = act.deleteMessages;
                        if (deleteMessagesSms == null) {
                            NullChecks.throwUninitialized("deleteMessages");
                            throw null;
                        }
                        MarkReadSms markReadSms = act.markRead;
                        if (markReadSms == null) {
                            NullChecks.throwUninitialized("markRead");
                            throw null;
                        }
                        ContextDateProvider contextDateProvider = act.messageFormatter;
                        if (contextDateProvider == null) {
                            NullChecks.throwUninitialized("messageDetailsFormatter");
                            throw null;
                        }
                        MessageRepositorySms messageSource = act.getMessageSource();
                        Navigator navigator = act.mediaPermissionHelper;
                        if (navigator == null) {
                            NullChecks.throwUninitialized("navigator");
                            throw null;
                        }
                        PermissionManagerImplSms permissionManagerImplSms = act.permissionManager;
                        if (permissionManagerImplSms == null) {
                            NullChecks.throwUninitialized("permissionManager");
                            throw null;
                        }
                        PhoneNumberUtilsSms phoneNumberHelper = act.getPhoneNumberHelper();
                        Preferences userPreferences = act.getUserPreferences();
                        RetrySendingSms retrySendingSms = act.retrySending;
                        if (retrySendingSms == null) {
                            NullChecks.throwUninitialized("retrySending");
                            throw null;
                        }
                        SendMessageSms sendMessageSms = act.sendMessage;
                        if (sendMessageSms == null) {
                            NullChecks.throwUninitialized("sendMessage");
                            throw null;
                        }
                        SubscriptionManagerCompatSms subscriptionManagerCompatSms = act.subscriptionManager;
                        if (subscriptionManagerCompatSms == null) {
                            NullChecks.throwUninitialized("subscriptionManager");
                            throw null;
                        }
                        // Parameter checks run after the field checks, so an unset field is
                        // reported before a null lazy value or getter result.
                        NullChecks.checkNotNullParameter(str3, "query");
                        NullChecks.checkNotNullParameter(list, "addresses");
                        NullChecks.checkNotNullParameter(str4, "sharedText");
                        NullChecks.checkNotNullParameter(attachments, "sharedAttachments");
                        NullChecks.checkNotNullParameter(conversationSource, "conversationRepo");
                        NullChecks.checkNotNullParameter(messageSource, "messageRepo");
                        NullChecks.checkNotNullParameter(phoneNumberHelper, "phoneNumberUtils");
                        NullChecks.checkNotNullParameter(userPreferences, "prefs");
                        // str3 is checked as query and str4 as sharedText. Both are Strings, so
                        // swapping them here would compile without complaint.
                        ConversationViewModelFactory conversationViewModelFactory = new ConversationViewModelFactory(itemViewModelFactory, str3, threadId, list, str4, attachments, contactRepositoryImplSms, contentResolver, application2, activeConversationManagerImplSms, addScheduledMessageSms, cancelDelayedMessageSms, conversationSource, deleteMessagesSms, markReadSms, contextDateProvider, messageSource, navigator, permissionManagerImplSms, phoneNumberHelper, userPreferences, retrySendingSms, sendMessageSms, subscriptionManagerCompatSms);
                        return conversationViewModelFactory;
                    }
                    // Reached only when chatBinding is unset, and reported as
                    // itemViewModelAssistedFactory.
                    NullChecks.throwUninitialized("itemViewModelAssistedFactory");
                    throw null;
                }
                case 27: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return (Toolbar) act.findViewById(R.id.toolbar);
                }
                case 28: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return (sms_TextView) act.findViewById(R.id.toolbarTitle);
                }
                // Covers index 29 and every value outside 0 to 28.
                default: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    return (sms_TextView) act.findViewById(R.id.toolbarSubtitle);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws. The throw keyword only lets the compiler treat this path
            // as ending the method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from openInputStream) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
