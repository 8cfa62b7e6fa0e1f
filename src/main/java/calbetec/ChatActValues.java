/*
 * Backs many of ChatAct's deferred values with one Function0 class: each instance holds a ChatAct
 * and an index, and invoke switches on the index. Depending on the index it returns a view found
 * by id, an Observable of clicks or text changes, a stream owned by one of the adapters, the text
 * or attachments shared in through the launching Intent, or a new ConversationViewModelFactory.
 * invoke keeps no cache of its own, so each call repeats the lookup or builds a new object.
 * Several branches read injected fields of ChatAct and throw UninitializedPropertyAccessException
 * while those are still null, so they must not run before injection. Any Throwable is rethrown
 * unchanged through sneakyThrow.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.TextStreamsKt;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.internal.AnyToUnit;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.mms.ContentType;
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
public final class ChatActValues implements Function0 {
    /**
     * Selects the branch in invoke. Indexes 0 to 28 have their own cases; every other value
     * returns the toolbarSubtitle view.
     */
    public final int index;
    public final ChatAct act;

    public ChatActValues(ChatAct chatAct, int i) {
        this.index = i;
        this.act = chatAct;
    }

    @Override
    public final Object invoke() {
        // The try covers every branch because case 10 calls openInputStream, which can throw the
        // checked FileNotFoundException that Function0.invoke cannot declare.
        try {
            // One shared mapper turns each click event into Unit, so the click streams built below
            // carry no reference to the view that was clicked.
            AnyToUnit anyToUnit = AnyToUnit.INSTANCE;
            ChatAct act = this.act;
            switch (this.index) {
                case 0: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    // findViewById returns null when the id is not in the current layout, and the
                    // cast passes that null on to the caller.
                    return (sms_TextView) act.findViewById(R.id.galleryLabel);
                }
                case 1: {
                    // Shared text: the subject line, then the text, sms_body or the body of the sms: URI.
                    String str2 = null;
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    Intent intent = act.getIntent();
                    String body = "";
                    String subject;
                    // A missing Intent or a missing SUBJECT extra both give an empty subject.
                    if (intent == null || (subject = intent.getStringExtra("android.intent.extra.SUBJECT")) == null) {
                        subject = "";
                    }
                    // The newline is added only when a subject exists, so text with no subject has
                    // no leading line break. Example: subject "Hi" and text "there" give
                    // "Hi\nthere"; no subject and text "there" give "there".
                    if (!subject.equals("")) {
                        subject = subject + "\n";
                    }
                    Intent intent2 = act.getIntent();
                    String stringExtra;
                    // Sources are tried in order and later ones are read only when earlier ones
                    // are missing: EXTRA_TEXT first, then sms_body, then the intent data string.
                    // An empty EXTRA_TEXT still wins, because only null moves on.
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
                                    // With no '?' in the string the whole string is kept. Example:
                                    // "sms:x?body=hi" becomes "body=hi".
                                    String substringAfter = StringsKt.substringAfter(intentDataString, '?', intentDataString);
                                    // The match is case-sensitive and looks for "body" anywhere in
                                    // the remainder, not only as a parameter name; without it the
                                    // data string adds nothing to the body.
                                    if (!StringsKt.contains(substringAfter, "body", false)) {
                                        substringAfter = null;
                                    }
                                    if (substringAfter != null) {
                                        // Everything after the first '=' is taken, with no URI
                                        // decoding. Example: "body=hi" gives "hi" and
                                        // "body=hi&a=b" gives "hi&a=b"; a remainder with no '=' is
                                        // kept whole.
                                        str2 = StringsKt.substringAfter(substringAfter, '=', substringAfter);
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
                    // When no source yields text, the result is just the subject line, or an empty
                    // string if there is no subject either.
                    return Intrinsics.stringPlus(subject, body);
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
                    // chipsAdapter must be assigned before this value is first read; otherwise the
                    // branch throws naming chipsAdapter.
                    if (recipientAdapter != null) {
                        // Returns the adapter's own clickSubject, so the value stays tied to that
                        // adapter instance.
                        return recipientAdapter.clickSubject;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("chipsAdapter");
                    throw null;
                }
                case 8: {
                    // sendAsGroupBackground is itself a deferred value, so reading it here forces
                    // its lookup; the null check throws if that view could not be found.
                    View value = (View) act.sendAsGroupBackground.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-sendAsGroupBackground_compose>(...)");
                    // RxView.clicks installs a View.OnClickListener when subscribed, replacing any
                    // listener the view had before, so only one such Observable should be
                    // subscribed per view at a time.
                    Observable map = RxView.clicks(value).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map, "RxView.clicks(this).map(AnyToUnit)");
                    return map;
                }
                case 9: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    // This and the other getMessageAdapter branches below hand out fields of the
                    // message adapter directly, so subscribers observe that adapter's own streams.
                    return act.getMessageAdapter().messages;
                }
                case 10: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    // Collects both a single STREAM Uri and a STREAM list, so an Intent that
                    // carries either form, or both, is handled.
                    ArrayList arrayList = new ArrayList<>();
                    Intent intent = act.getIntent();
                    if (intent != null) {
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
                    // Each Uri is classified by the MIME type the content resolver reports: image
                    // types become Image attachments, "text/x-vCard" (ignoring case) becomes a
                    // Contact holding the file's text, and any other type, including a null type,
                    // is dropped.
                    for (Uri uri : (ArrayList<Uri>) arrayList) {
                        String type = act.getContentResolver().getType(uri);
                        Attachment attachment;
                        if (ContentType.isImageType(type)) {
                            attachment = new Attachment.Image(uri, null, 2, null);
                        } else if ("text/x-vCard".equalsIgnoreCase(type)) {
                            // A FileNotFoundException here reaches the catch below and is
                            // rethrown, so one unreadable vCard fails this whole value instead of
                            // being skipped.
                            InputStream openInputStream = act.getContentResolver().openInputStream(uri);
                            String vCard;
                            if (openInputStream != null) {
                                // The vCard is always decoded as UTF-8, whatever charset the file
                                // declares, and read into memory in full.
                                Charset forName = Charset.forName("utf-8");
                                Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
                                vCard = TextStreamsKt.readText(new InputStreamReader(openInputStream, forName));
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
                        // Skipped entries leave no gap, so an Intent without streams gives an
                        // Attachments with an empty list.
                        if (attachment != null) {
                            attachmentList.add(attachment);
                        }
                    }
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
                    // attachmentAdapter must be set before this value is read; the exception names
                    // the field if it is not.
                    if (attachmentAdapter != null) {
                        return attachmentAdapter.items;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("attachmentAdapter");
                    throw null;
                }
                case 15: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    sms_EditText message_compose = act.getMessageCompose();
                    Intrinsics.checkNotNullExpressionValue(message_compose, "<get-message_compose>(...)");
                    // RxBinding's textChanges emits the current text as soon as it is subscribed
                    // and then once for each change.
                    return RxTextView.textChanges(message_compose);
                }
                case 16: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    ImageView value2 = (ImageView) act.attachCompose.getValue();
                    Intrinsics.checkNotNullExpressionValue(value2, "<get-attach_compose>(...)");
                    Observable map = RxView.clicks(value2).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map, "RxView.clicks(this).map(AnyToUnit)");
                    View value3 = (View) act.attachingBackground.getValue();
                    Intrinsics.checkNotNullExpressionValue(value3, "<get-attachingBackground_compose>(...)");
                    Observable map1 = RxView.clicks(value3).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map1, "RxView.clicks(this).map(AnyToUnit)");
                    // Clicks on the attach icon and on its background both emit Unit into one
                    // stream, so a subscriber cannot tell which view was tapped.
                    return Observable.merge(map, map1);
                }
                case 17: {
                    // Cases 17 to 20 follow the same pattern as case 16: an icon and its label are
                    // merged, so tapping either one triggers the same action.
                    ImageView value4 = (ImageView) act.cameraCompose.getValue();
                    Intrinsics.checkNotNullExpressionValue(value4, "<get-camera_compose>(...)");
                    Observable map2 = RxView.clicks(value4).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map2, "RxView.clicks(this).map(AnyToUnit)");
                    sms_TextView value5 = (sms_TextView) act.cameraLabel.getValue();
                    Intrinsics.checkNotNullExpressionValue(value5, "<get-cameraLabel_compose>(...)");
                    Observable map21 = RxView.clicks(value5).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map21, "RxView.clicks(this).map(AnyToUnit)");
                    return Observable.merge(map2, map21);
                }
                case 18: {
                    ImageView value6 = (ImageView) act.galleryCompose.getValue();
                    Intrinsics.checkNotNullExpressionValue(value6, "<get-gallery_compose>(...)");
                    Observable map3 = RxView.clicks(value6).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map3, "RxView.clicks(this).map(AnyToUnit)");
                    sms_TextView value7 = (sms_TextView) act.galleryLabel.getValue();
                    Intrinsics.checkNotNullExpressionValue(value7, "<get-galleryLabel_compose>(...)");
                    Observable map31 = RxView.clicks(value7).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map31, "RxView.clicks(this).map(AnyToUnit)");
                    return Observable.merge(map3, map31);
                }
                case 19: {
                    ImageView value8 = (ImageView) act.scheduleCompose.getValue();
                    Intrinsics.checkNotNullExpressionValue(value8, "<get-schedule_compose>(...)");
                    Observable map4 = RxView.clicks(value8).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map4, "RxView.clicks(this).map(AnyToUnit)");
                    sms_TextView value9 = (sms_TextView) act.scheduleLabel.getValue();
                    Intrinsics.checkNotNullExpressionValue(value9, "<get-scheduleLabel_compose>(...)");
                    Observable map41 = RxView.clicks(value9).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map41, "RxView.clicks(this).map(AnyToUnit)");
                    return Observable.merge(map4, map41);
                }
                case 20: {
                    ImageView value10 = (ImageView) act.contactCompose.getValue();
                    Intrinsics.checkNotNullExpressionValue(value10, "<get-contact_compose>(...)");
                    Observable map5 = RxView.clicks(value10).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map5, "RxView.clicks(this).map(AnyToUnit)");
                    sms_TextView value11 = (sms_TextView) act.contactLabel.getValue();
                    Intrinsics.checkNotNullExpressionValue(value11, "<get-contactLabel_compose>(...)");
                    Observable map51 = RxView.clicks(value11).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map51, "RxView.clicks(this).map(AnyToUnit)");
                    return Observable.merge(map5, map51);
                }
                case 21: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    // contentView is looked up on every call, like every other view in this class;
                    // nothing here caches it.
                    return (ConstraintLayout) act.findViewById(R.id.contentView);
                }
                case 22: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    // Hands out the compose field's own inputContentSubject rather than a copy or
                    // a mapped stream.
                    return act.getMessageCompose().inputContentSubject;
                }
                case 23: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    ImageView value12 = (ImageView) act.simCompose.getValue();
                    Intrinsics.checkNotNullExpressionValue(value12, "<get-sim_compose>(...)");
                    Observable map6 = RxView.clicks(value12).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map6, "RxView.clicks(this).map(AnyToUnit)");
                    // Unlike the merged cases, only the SIM icon itself emits here.
                    return map6;
                }
                case 24: {
                    ImageView value13 = (ImageView) act.scheduledCancelCompose.getValue();
                    Intrinsics.checkNotNullExpressionValue(value13, "<get-scheduledCancel_compose>(...)");
                    Observable map7 = RxView.clicks(value13).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map7, "RxView.clicks(this).map(AnyToUnit)");
                    // Only the cancel icon is observed for the scheduled message; nothing else
                    // emits into this stream.
                    return map7;
                }
                case 25: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    ImageView value14 = (ImageView) act.sendCompose.getValue();
                    Intrinsics.checkNotNullExpressionValue(value14, "<get-send_compose>(...)");
                    Observable map8 = RxView.clicks(value14).map(anyToUnit);
                    Intrinsics.checkExpressionValueIsNotNull(map8, "RxView.clicks(this).map(AnyToUnit)");
                    return map8;
                }
                case 26: {
                    PlaceholderOne itemViewModelFactory = act.chatBinding;
                    if (itemViewModelFactory != null) {
                        // The getValue calls on attachmentsSubject, addresses, sharedText and
                        // sharedAttachments force those deferred values, so building the factory
                        // also runs their initializers first.
                        String str3 = (String) act.attachmentsSubject.getValue();
                        long threadId = act.getThreadId();
                        List list = (List) act.addresses.getValue();
                        String str4 = (String) act.sharedText.getValue();
                        Attachments attachments = (Attachments) act.sharedAttachments.getValue();
                        ContactRepositoryImplSms contactRepositoryImplSms = act.contactRepository;
                        // Each injected field is checked in turn, and the first null stops the
                        // build. The names in these exceptions do not all match the field names:
                        // contactRepository reports "contactRepo", cancelDelayedMessage reports
                        // "cancelMessage", messageFormatter reports "messageDetailsFormatter" and
                        // mediaPermissionHelper reports "navigator".
                        if (contactRepositoryImplSms == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contactRepo");
                            throw null;
                        }
                        ContentResolver contentResolver = act.contentResolver;
                        if (contentResolver == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contentResolver33");
                            throw null;
                        }
                        Application application2 = act.application;
                        if (application2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application22");
                            throw null;
                        }
                        ActiveConversationManagerImplSms activeConversationManagerImplSms = act.activeConversationManager;
                        if (activeConversationManagerImplSms == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activeConversationManager");
                            throw null;
                        }
                        AddScheduledMessageSms addScheduledMessageSms = act.addScheduledMessage;
                        if (addScheduledMessageSms == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addScheduledMessage");
                            throw null;
                        }
                        CancelDelayedMessageSms cancelDelayedMessageSms = act.cancelDelayedMessage;
                        if (cancelDelayedMessageSms == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cancelMessage");
                            throw null;
                        }
                        ConversationRepositorySms conversationSource = act.getConversationSource();
                        DeleteMessagesSms deleteMessagesSms = act.deleteMessages;
                        if (deleteMessagesSms == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deleteMessages");
                            throw null;
                        }
                        MarkReadSms markReadSms = act.markRead;
                        if (markReadSms == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("markRead");
                            throw null;
                        }
                        ContextDateProvider contextDateProvider = act.messageFormatter;
                        if (contextDateProvider == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("messageDetailsFormatter");
                            throw null;
                        }
                        MessageRepositorySms messageSource = act.getMessageSource();
                        Navigator navigator = act.mediaPermissionHelper;
                        if (navigator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navigator");
                            throw null;
                        }
                        PermissionManagerImplSms permissionManagerImplSms = act.permissionManager;
                        if (permissionManagerImplSms == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                            throw null;
                        }
                        PhoneNumberUtilsSms phoneNumberHelper = act.getPhoneNumberHelper();
                        Preferences userPreferences = act.getUserPreferences();
                        RetrySendingSms retrySendingSms = act.retrySending;
                        if (retrySendingSms == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("retrySending");
                            throw null;
                        }
                        SendMessageSms sendMessageSms = act.sendMessage;
                        if (sendMessageSms == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                            throw null;
                        }
                        SubscriptionManagerCompatSms subscriptionManagerCompatSms = act.subscriptionManager;
                        if (subscriptionManagerCompatSms == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("subscriptionManager");
                            throw null;
                        }
                        // These checks run only after every injected field has passed, and a null
                        // here throws NullPointerException naming the constructor parameter, for
                        // example "query" for the value read from attachmentsSubject.
                        Intrinsics.checkNotNullParameter(str3, "query");
                        Intrinsics.checkNotNullParameter(list, "addresses");
                        Intrinsics.checkNotNullParameter(str4, "sharedText");
                        Intrinsics.checkNotNullParameter(attachments, "sharedAttachments");
                        Intrinsics.checkNotNullParameter(conversationSource, "conversationRepo");
                        Intrinsics.checkNotNullParameter(messageSource, "messageRepo");
                        Intrinsics.checkNotNullParameter(phoneNumberHelper, "phoneNumberUtils");
                        Intrinsics.checkNotNullParameter(userPreferences, "prefs");
                        // Arguments are passed in the constructor's own order, starting with
                        // chatBinding; invoke builds a new factory on every call.
                        ConversationViewModelFactory conversationViewModelFactory = new ConversationViewModelFactory(itemViewModelFactory, str3, threadId, list, str4, attachments, contactRepositoryImplSms, contentResolver, application2, activeConversationManagerImplSms, addScheduledMessageSms, cancelDelayedMessageSms, conversationSource, deleteMessagesSms, markReadSms, contextDateProvider, messageSource, navigator, permissionManagerImplSms, phoneNumberHelper, userPreferences, retrySendingSms, sendMessageSms, subscriptionManagerCompatSms);
                        return conversationViewModelFactory;
                    }
                    // Reached only when chatBinding is null; the exception names
                    // itemViewModelAssistedFactory, not chatBinding.
                    Intrinsics.throwUninitializedPropertyAccessException("itemViewModelAssistedFactory");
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
                default: {
                    boolean showingAdSkipped = ChatAct.showingAdSkipped;
                    // Every index outside 0 to 28 ends up here, so a wrong index gives the
                    // toolbarSubtitle view instead of failing.
                    return (sms_TextView) act.findViewById(R.id.toolbarSubtitle);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, keeping the original exception type and stack trace; the
            // throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from openInputStream) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
