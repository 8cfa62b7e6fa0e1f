/*
 * Packs five chat-screen callbacks into one Function1, with the index given at construction
 * choosing which one invoke runs; each reads or updates the shared ConversationState and the
 * ChatAct activity. Index 0 checks default-SMS status, 1 starts a camera capture, 2 pushes a list
 * into the state stream, 3 opens a saved MMS part in another app, and every other index restores
 * the draft text.
 */
package calbetec;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ChatActionHandler implements Function1 {
    /**
     * Fixed at construction; values other than 0 to 3 all take the draft branch at the end of
     * invoke.
     */
    public final int index;
    public final ConversationState state;
    public final ChatAct chatAct;

    public ChatActionHandler(ConversationState conversationState, ChatAct chatAct, int i) {
        this.index = i;
        this.state = conversationState;
        this.chatAct = chatAct;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            // Returns whether the app is the default SMS handler. When it is not, the default-apps
            // settings screen is opened before returning false. If chatAct.navigator is null, an
            // UninitializedPropertyAccessException is thrown instead.
            case 0:
                Intrinsics.checkNotNullParameter((Integer) obj, "it");
                ConversationState conversationState = this.state;
                boolean isDefaultSms = conversationState.permissionManager.isDefaultSms();
                if (!isDefaultSms) {
                    if (this.chatAct.navigator != null) {
                        Navigator.openDefaultAppsSettings(this.chatAct);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                }
                return Boolean.valueOf(isDefaultSms);
            // Without storage permission, no capture starts and the activity asks for media
            // permission instead.
            case 1:
                ConversationState conversationState2 = this.state;
                boolean hasStorageSms = conversationState2.permissionManager.hasStorageSms();
                ChatAct chatAct = this.chatAct;
                if (hasStorageSms) {
                    // The view state and both app-open ad flags are set before the activity hands
                    // off to the camera app.
                    conversationState2.newState(new ViewStateMapper(21));
                    AppOpenAds.Companion.setShowingAd(true);
                    ChatAct.showingAdSkipped = true;
                    // Titles the new MediaStore row with the local time to the second, in
                    // yyyyMMdd_HHmmss form.
                    String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("title", format);
                    // An image row is inserted first so the capture intent has a content Uri to
                    // write into. The Uri is kept in chatAct.cameraUri and passed as the output
                    // extra.
                    chatAct.cameraUri = chatAct.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    Intent putExtra = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", chatAct.cameraUri);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    Intent createChooser = Intent.createChooser(putExtra, null);
                    Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");
                    // Request code 1 marks this launch when its result returns to the activity.
                    chatAct.startActivityForResult(createChooser, 1);
                } else {
                    chatAct.requestMediaPermission();
                }
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                ConversationState conversationState3 = this.state;
                StateUpdates5 stateUpdates5 = new StateUpdates5(list, 1);
                // The list is wrapped in a StateUpdates5 event and emitted on the state subject,
                // so every subscriber receives it.
                conversationState3.stateSubject.onNext(stateUpdates5);
                // Runs TaskRunnable4 kind 8 on the compose view after a 200 ms delay rather than
                // at once.
                this.chatAct.getMessageCompose().postDelayed(new TaskRunnable4(this.chatAct, 8), 200L);
                return Unit.INSTANCE;
            case 3:
                MmsPart item = (MmsPart) obj;
                ConversationState conversationState4 = this.state;
                // The part is saved by its id. If savePart returns a Uri, that Uri is opened
                // through a chooser; a null Uri ends the action silently.
                if (conversationState4.permissionManager.hasStorageSms()) {
                    long id = item.getId();
                    Uri uri = conversationState4.attachmentStore.savePart(id);
                    if (uri != null) {
                        String mimeType = item.getType();
                        Navigator navigator = conversationState4.navigator;
                        navigator.getClass();
                        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
                        Intent data = new Intent("android.intent.action.VIEW");
                        // Lowercasing with Locale.ROOT keeps the result independent of the device
                        // locale, e.g. IMAGE/JPEG becomes image/jpeg.
                        String lowerCase = mimeType.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        data = data.setDataAndType(uri, lowerCase);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the chosen app can read the
                        // content Uri.
                        data.addFlags(1);
                        Intent chooser = Intent.createChooser(data, null);
                        Intrinsics.checkNotNull(chooser);
                        navigator.startIntent(chooser);
                    }
                } else {
                    this.chatAct.requestMediaPermission();
                }
                return Unit.INSTANCE;
            default:
                String it = (String) obj;
                String str = this.state.draft;
                // A non-blank draft held in the state wins over the incoming string. The argument
                // is used only when the state draft is blank, and then it must be non-null.
                if (!StringsKt.isBlank(str)) {
                    this.chatAct.setDraft(str);
                } else {
                    Intrinsics.checkNotNull(it);
                    this.chatAct.setDraft(it);
                }
                return Unit.INSTANCE;
        }
    }
}
