/*
 * View model for a gallery screen. It starts from GalleryState(true, "", null) and restores partId
 * from the SavedStateHandle. It then subscribes once to a one-shot Rx pipeline that turns the part
 * id into a message through the message repository and maps it with ReduxFunction(25). Each result
 * goes first to an MmsActionHandler and then to a DispatchFunction2 that holds the conversation
 * repository. The subscription is added to the base class's disposables.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.SavedStateHandle;

import android.app.Application;

import com.dalrira.textmessages.data.manager_sms.PermissionManagerImplSms;
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms;
import com.dalrira.textmessages.domain.extensions_sms.RxExtensionsSmsKt;
import com.dalrira.textmessages.domain.interactor_sms.SaveImageSms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.LinkedHashMap;

public final class MessagePartViewModel extends BaseViewModel<Renderer<GalleryState>, GalleryState> {
    public final Application application;
    public final MessageRepositoryImplSms messageRepository;
    public final Navigator navigator;
    public final SaveImageSms saveImage;
    public final PermissionManagerImplSms permissionManager;
    /**
     * Stays 0 when no id was saved; it is read once to seed the pipeline, so changing it later has
     * no effect.
     */
    public long partId;

    public MessagePartViewModel(ConversationRepositoryImplSms conversationRepo, Application application, MessageRepositoryImplSms messageRepo, Navigator
            navigatorgallery, SaveImageSms saveImage, PermissionManagerImplSms permissionManager, SavedStateHandle savedState) {
        // Initial state handed to the base class before any saved data is read.
        super(new GalleryState(true, "", null));
        Intrinsics.checkNotNullParameter(navigatorgallery, "navigatorgallery");
        Intrinsics.checkNotNullParameter(savedState, "savedStateHandle");
        this.application = application;
        this.messageRepository = messageRepo;
        this.navigator = navigatorgallery;
        this.saveImage = saveImage;
        this.permissionManager = permissionManager;
        Object storedPartId = null;
        SavedStateHandle store = savedState;
        // Copies the saved "partId" value, which may be null, into a one-entry map. holders starts
        // empty, so the holder branch below is not taken and the value comes from values.
        LinkedHashMap values = new LinkedHashMap(java.util.Collections.singletonMap("partId", store.get("partId")));
        LinkedHashMap holders = new LinkedHashMap(); // the handle's get() above reads its state flows too

        try {
            Object holder = holders.get("partId");
            if (holder != null) {
                Object current = holder;
                storedPartId = current != null ? current : values.get("partId");
            } else {
                storedPartId = values.get("partId");
            }
        } catch (ClassCastException e) {
            // A stored value of the wrong type is dropped from every map
            values.remove("partId");
            // Removes the entry from the handle as well, so the bad value is not read again on a
            // later restore.
            store.remove("partId");
            holders.remove("partId");
        }

        Long savedPartId = (Long) storedPartId;
        // A null here means no id was saved, so partId keeps its default of 0.
        if (savedPartId != null) {
            this.partId = savedPartId.longValue();
        }

        // Flowable.just emits the single id and then completes, so the pipeline runs once per view
        // model.
        Flowable partIdFlowable = Flowable.just(Long.valueOf(partId));

        Intrinsics.checkNotNullExpressionValue(partIdFlowable, "just(...)");
        // The inner step looks up the message for the part through getMessageForPartSms on
        // messageRepo; the outer step maps that message with ReduxFunction(25).
        Flowable messages = RxExtensionsSmsKt.mapNotNull(RxExtensionsSmsKt.mapNotNull(partIdFlowable, new CallbackDispatcher(1, messageRepo,
                MessageRepositorySms.class, "getMessageForPartSms", "getMessageForPartSms(J)Lcom/dalrira/textmessages/domain/model_sms/Message;", 0, 23)),
                new ReduxFunction(25));

        MmsActionHandler partHandler = new MmsActionHandler(this, 2);
        // Chained doOnNext steps run in order for each item, so the part handler sees each message
        // before the conversation handler does.
        Flowable handled = messages.doOnNext(new ConsumerLambda(24, partHandler));

        DispatchFunction2 conversationHandler = new DispatchFunction2(19, this, conversationRepo);
        // subscribe() takes no consumers; all the work happens in the doOnNext side effects.
        Disposable disposable = handled.doOnNext(new ConsumerLambda(25, conversationHandler)).subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Added to the base class's disposables, which hold the subscription from here on.
        DisposableKt.plusAssign(this.getDisposables(), disposable);
    }
}
