/*
 * Decides which non-media MMS parts a row kind handles and fills that row: kind 1 takes vCards,
 * and any other kind takes the remaining files. canHandle picks the parts, getCount gives the row
 * layout, and dispatch labels the row and wires its tap to the subject inherited from
 * ActionSubjectHolder. bind does nothing, so the rows take no theme colors here.
 */
package calbetec;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalrira.textmessages.data.extensions_sms.MmsPartExtensionsSmsKt;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.smsapp.R;

import java.util.Locale;

import ezvcard.Ezvcard;
import ezvcard.VCard;

/**
 * Binds a non-media MMS part into a row of a message's parts list (MessagePartAdapter). Missing from the
 * first commit (ProviderFactory.2 builds it as PartBinder(colors, context, kind), MessagePartAdapter
 * takes it as PartItemBinder, ClickListener3 kind 12 as MmsPartBinder); written from those callers.
 * Kind 1 shows a contact card (text/x-vcard: the contact's name); kind 0 any other part that is not
 * text, an image or a video (a file: its name or type). A tap emits the part id on the holder's subject.
 */
public final class PartItemBinder extends ActionSubjectHolder {
    public final AppColorScheme colors;
    public final Context context;
    public final int kind;

    public PartItemBinder(AppColorScheme colors, Context context, int kind) {
        this.colors = colors;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        // The row layout of this binder's parts (ActionSubjectHolder's "count" is the layout id).
        return kind == 1 ? R.layout.mms_vcard_list_item : R.layout.mms_file_list_item;
    }

    @Override
    public void bind(AppTheme appTheme) {
    }

    @Override
    public boolean canHandle(MmsPart part) {
        // Lower-cased with Locale.ROOT so "TEXT/VCARD" also matches, whatever the device language.
        String type = part.getType().toLowerCase(Locale.ROOT);
        boolean vCard = type.equals("text/x-vcard") || type.equals("text/vcard");
        if (kind == 1) {
            return vCard;
        }
        // The file kind takes whatever is left: a part that is not a vCard, text, an image, a
        // video or application/smil. For example, "application/pdf" is accepted.
        return !vCard && !MmsPartExtensionsSmsKt.isText(part) && !MmsPartExtensionsSmsKt.isImage(part)
                && !MmsPartExtensionsSmsKt.isVideo(part) && !type.equals("application/smil");
    }

    @Override
    public void dispatch(ItemViewHolder holder, MmsPart part, Message message, boolean groupedWithPrevious, boolean groupedWithNext) {
        View view = holder.itemView;
        TextView name = view.findViewById(R.id.name);
        String label = null;
        if (kind == 1) {
            try {
                // Only the first card in the stream is read and its formatted name becomes the
                // label. The stream is closed in finally even if parsing throws.
                java.io.InputStream in = context.getContentResolver().openInputStream(part.getUri());
                if (in != null) {
                    try {
                        VCard card = Ezvcard.parse(in).first();
                        if (card != null && card.getFormattedName() != null) {
                            label = card.getFormattedName().getValue();
                        }
                    } finally {
                        in.close();
                    }
                }
            } catch (Exception e) {
                // Any failure to open or parse falls back to the generic contact card string, and
                // so does a card without a name.
                label = null;
            }
            if (label == null) {
                label = context.getString(R.string.compose_contact_card);
            }
        } else {
            // A file row shows the part's MIME type as its label.
            label = part.getType();
        }
        name.setText(label);
        view.setOnClickListener(v -> subject.onNext(part.getId()));
    }
}
