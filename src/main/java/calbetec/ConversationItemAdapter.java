/*
 * Binds a conversation-info list of three row kinds into RecyclerView views: recipients, a
 * settings block and media thumbnails. getItemViewType maps each item's class to a view type 0, 1
 * or 2. onCreateViewHolder inflates the matching layout and attaches click handling once per
 * holder. onBindViewHolder fills the views from the item at that position. The settings rows push
 * clicks into PublishSubjects, while recipient and media rows get ItemClickListener or
 * ItemLongClickListener objects built from this adapter, the holder and an integer code. Tints
 * come from the shared AppColorScheme, and settings titles are read from resources localized to
 * the language in the app's primary store.
 */
package calbetec;

import com.jakewharton.rxbinding2.view.RxView;
import kotlin.text.RegexOption;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.jakewharton.rxbinding2.internal.AnyToUnit;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.data.extensions_sms.MmsPartExtensionsSmsKt;
import com.bumptech.glide.Glide;
import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.avatar_view_sms;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.square_image_view;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;
import java.util.regex.Pattern;

public final class ConversationItemAdapter extends SelectableListAdapter {

   public final Context context;
   public final AppColorScheme colors;

   /**
    * A PublishSubject is both Observer and Observable: events are pushed in here and outside code
    * subscribes. A subscriber only receives events emitted after it subscribed.
    */
   public final PublishSubject recipientClicks = PublishSubject.create();
   public final PublishSubject recipientLongClicks = PublishSubject.create();
   public final PublishSubject themeClicks = PublishSubject.create();
   public final PublishSubject groupNameClicks = PublishSubject.create();
   public final PublishSubject notificationsClicks = PublishSubject.create();
   public final PublishSubject archiveClicks = PublishSubject.create();
   public final PublishSubject blockClicks = PublishSubject.create();
   public final PublishSubject deleteClicks = PublishSubject.create();
   public final PublishSubject mediaClicks = PublishSubject.create();

   /**
    * The context is used for Glide loads and for building localized resources; the colour scheme
    * supplies every icon tint.
    */
   public ConversationItemAdapter(Context mcontext, AppColorScheme mcolors) {
      this.context = mcontext;
      this.colors = mcolors;
   }
   /**
    * Copies the context's current configuration, sets the wanted locale on the copy, and builds a
    * configuration context from it. Strings read from the returned Resources resolve for that
    * locale. For example, Locale("fr") picks French strings where the app has them. Each call
    * builds a new context.
    */
   public final Resources getLocalizedResources(Context context, Locale desiredLocale) {
      Intrinsics.checkNotNullParameter(context, "context");

      Configuration conf = context.getResources().getConfiguration();
      Intrinsics.checkNotNullExpressionValue(conf, "getConfiguration(...)");
      // Working on a copy leaves the passed context's live configuration untouched.
      Configuration newConf = new Configuration(conf);
      newConf.setLocale(desiredLocale);

      Context localizedContext = context.createConfigurationContext(newConf);
      Resources resources = localizedContext.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      return resources;
   }
   /**
    * RecipientItem maps to 0, ConversationInfoSettings to 1 and ConversationInfoMedia to 2. Any
    * other item type throws NoWhenBranchMatchedException. These numbers must match the cases in
    * onCreateViewHolder.
    */
   @Override
   public final int getItemViewType(int position) {

      AbstractMarker abstractMarker = (AbstractMarker) getDataset().get(position);
      if (abstractMarker instanceof RecipientItem) {
         return 0;
      } else if (abstractMarker instanceof ConversationInfoSettings) {
         return 1;
      } else if (abstractMarker instanceof ConversationInfoMedia) {
         return 2;
      } else {
         throw (new NoWhenBranchMatchedException());
      }
   }

   /**
    * Views are looked up by id on every bind. Holders are recycled, so each visibility and tint is
    * set on every path rather than only when it changes.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ItemViewHolder holder = (ItemViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      AbstractMarker model = (AbstractMarker) this.getItem(position);
      boolean isRecipient = model instanceof RecipientItem;
      Context context = this.context;
      View view = holder.itemView;
      if (isRecipient) {
         avatar_view_sms avatar = (avatar_view_sms)view.findViewById(R.id.avatar);
         sms_TextView name = (sms_TextView)view.findViewById(R.id.name);
         sms_TextView address = (sms_TextView)view.findViewById(R.id.address);
         final LinearLayout layThemeRecipientItem = (LinearLayout)view.findViewById(R.id.lout_theme);
         final LinearLayout layRecipientAddContact = (LinearLayout)view.findViewById(R.id.lout_AddContact);
         Recipient recipient = ((RecipientItem)model).recipient;
         avatar.setRecipient(recipient);
         Contact contact = recipient.getContact();
         String displayName;
         // Falls back to the address when there is no contact or the contact has no name. For
         // example, an unknown sender shows its number as the name.
         if (contact == null || (displayName = contact.getName()) == null) {
            displayName = recipient.getAddress();
         }
         name.setText(displayName);
         address.setText(recipient.getAddress());
         String phoneNumber = recipient.getAddress();
         boolean isCompanyOrBank = false;

         // Marks the address as company-like when it contains one of the keywords, or else
         // contains five or more consecutive digits.
         if (phoneNumber != null) {
            RegexOption option = RegexOption.IGNORE_CASE;
            int value = option.getValue();
            // Case-insensitive matching also gets Unicode-aware case folding
            int flags = (value & Pattern.CASE_INSENSITIVE) != 0 ? value | Pattern.UNICODE_CASE : value;
            // Check if the phone number contains company/bank keywords (case insensitive)
            if (Pattern.compile("bank|insurance|company|service|support|info", flags)
                    .matcher(phoneNumber)
                    .find()) {
               // Matches ignore case, so "MyBank" matches "bank".
               isCompanyOrBank = true;
            } else {
               // Check if the phone number contains a run of five or more digits
               if (Pattern.compile(".*\\d{5,}.*").matcher(phoneNumber).matches()) {
                  // "+15551234567" has eleven consecutive digits and matches, but "555-1234" has
                  // runs of only three and four digits and does not.
                  isCompanyOrBank = true;
               }
            }
         }
         boolean hasContact = recipient.getContact() != null;
         // The address line is hidden without a contact, because the name line already shows the
         // address in that case.
         ViewExtensions.setVisible(address, hasContact);
         // The add-contact row is shown only for a recipient with no contact whose address looked
         // company-like. Every branch sets its visibility, so a recycled holder never keeps a
         // stale state.
         if (recipient.getContact() == null) {
            if (isCompanyOrBank==true) {
               Intrinsics.checkNotNull(layRecipientAddContact);
               ViewExtensions.setVisible(layRecipientAddContact, true);
            } else {
               Intrinsics.checkNotNull(layRecipientAddContact);
               ViewExtensions.setVisible(layRecipientAddContact, false);
            }
         } else {
            Intrinsics.checkNotNull(layRecipientAddContact);
            ViewExtensions.setVisible(layRecipientAddContact, false);
         }
         AppTheme recipient_id;
         // The theme icon takes this recipient's theme colour, while the add-contact icon takes
         // the colour themeFor returns for null.
         recipient_id = this.colors.themeFor(recipient);

         View viewTmp = layThemeRecipientItem.findViewById(R.id.icon);
         // Throws if the theme layout has no icon view, rather than failing later in setIcon.
         Intrinsics.checkNotNullExpressionValue(viewTmp, "findViewById(...)");
         ViewExtensions.setIcon((ImageView)viewTmp, recipient_id.color);


         viewTmp = layRecipientAddContact.findViewById(R.id.icon);
         Intrinsics.checkNotNullExpressionValue(viewTmp, "findViewById(...)");
         ViewExtensions.setIcon((ImageView)viewTmp, this.colors.themeFor(null).color);
      } else {
         // All five settings icons get the colour themeFor returns for null.
         if (model instanceof ConversationInfoSettings) {
            preference_view groupNameView = (preference_view)view.findViewById(R.id.groupName);
            preference_view notificationsView = (preference_view)view.findViewById(R.id.notifications);
            preference_view archiveView = (preference_view)view.findViewById(R.id.archive);
            preference_view blockView = (preference_view)view.findViewById(R.id.block);
            preference_view deleteView = (preference_view)view.findViewById(R.id.delete);
            View v = groupNameView.findViewById(R.id.icon);
            Intrinsics.checkNotNullExpressionValue(v, "findViewById(...)");
            ViewExtensions.setIcon((ImageView)v, this.colors.themeFor(null).color);
            v = notificationsView.findViewById(R.id.icon);
            Intrinsics.checkNotNullExpressionValue(v, "findViewById(...)");
            ViewExtensions.setIcon((ImageView)v, this.colors.themeFor(null).color);
            v = archiveView.findViewById(R.id.icon);
            Intrinsics.checkNotNullExpressionValue(v, "findViewById(...)");
            ViewExtensions.setIcon((ImageView)v, this.colors.themeFor(null).color);
            v = blockView.findViewById(R.id.icon);
            Intrinsics.checkNotNullExpressionValue(v, "findViewById(...)");
            ViewExtensions.setIcon((ImageView)v, this.colors.themeFor(null).color);
            v = deleteView.findViewById(R.id.icon);
            Intrinsics.checkNotNullExpressionValue(v, "findViewById(...)");
            ViewExtensions.setIcon((ImageView)v, this.colors.themeFor(null).color);

            ConversationInfoSettings info = (ConversationInfoSettings)model;
            groupNameView.setSummarySM(info.name);
            boolean blocked = info.blocked;
            // A blocked conversation disables the notifications and archive rows.
            boolean enabled = !blocked;
            notificationsView.setEnabled(enabled);
            archiveView.setEnabled(enabled);
            MyApplication instanceLcm = MyApplication.Companion.getInstance();
            // The stored language code becomes the Locale for the titles below, for example "es"
            // becomes Locale("es"). Each title lookup builds a fresh localized context.
            String languagePref = MyApplication.Companion.getPrimaryStore().getLanguage();
            Locale desiredLocale2 = new Locale(languagePref);
            // The archive title offers the opposite of the current state: unarchive when archived,
            // archive otherwise. The block title works the same way.
            if (info.archived) {
               archiveView.setTitleSM(this.getLocalizedResources(context,desiredLocale2).getString(R.string.info_unarchive));
            } else {
               archiveView.setTitleSM(this.getLocalizedResources(context,desiredLocale2).getString(R.string.info_archive));
            }
            if (blocked) {
               blockView.setTitleSM(this.getLocalizedResources(context,desiredLocale2).getString(R.string.info_unblock));
            } else {
               blockView.setTitleSM(this.getLocalizedResources(context,desiredLocale2).getString(R.string.info_block));
            }
         } else {
            // Repeats the type check from getItemViewType, so an unexpected item fails loudly here
            // too.
            if (!(model instanceof ConversationInfoMedia)) throw new NoWhenBranchMatchedException();
            square_image_view thumbnailView = (square_image_view)view.findViewById(R.id.thumbnail);
            ImageView videoView = (ImageView)view.findViewById(R.id.video);
            MmsPart part = ((ConversationInfoMedia)model).part;
            // Loads the part's URI scaled with fitCenter into the square thumbnail; Glide.with
            // ties the request to this context.
            Glide.with(context).load(part.getUri()).fitCenter().into(thumbnailView);
            Intrinsics.checkNotNull(videoView);
            // 0 is View.VISIBLE and 8 is View.GONE, so the play overlay appears only on video
            // parts.
            videoView.setVisibility((MmsPartExtensionsSmsKt.isVideo(part) != false) ? 0 : 8);

         }
      }
   }

   /**
    * Listeners are attached here, once per holder, instead of on each bind, so recycling a holder
    * does not stack duplicates.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");

      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view;
      ItemViewHolder holder;

      switch (viewType) {
         case 0: // VIEW_TYPE_RECIPIENT
            // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
            view = inflater.inflate(R.layout.conversation_recipient_list_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new ItemViewHolder(view);
            ((LinearLayout) holder.itemView.findViewById(R.id.lout_AddContact))
                    .setOnClickListener(new ItemClickListener(this, holder, 0));
            // A long click anywhere on the row uses code 1 of the long-click listener. Taps on the
            // add-contact area use click code 0, and taps on the theme area use click code 1.
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, 1));
            ((LinearLayout) holder.itemView.findViewById(R.id.lout_theme))
                    .setOnClickListener(new ItemClickListener(this, holder, 1));
            break;

         case 1: // VIEW_TYPE_SETTINGS
            view = inflater.inflate(R.layout.conversation_info_settings, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new ItemViewHolder(view);

            preference_view groupNameView = (preference_view) holder.itemView.findViewById(R.id.groupName);
            preference_view notificationsView = (preference_view) holder.itemView.findViewById(R.id.notifications);
            preference_view archiveView = (preference_view) holder.itemView.findViewById(R.id.archive);
            preference_view blockView = (preference_view) holder.itemView.findViewById(R.id.block);
            preference_view deleteView = (preference_view) holder.itemView.findViewById(R.id.delete);

            // Forward clicks on each preference to its subject
            AnyToUnit any = AnyToUnit.INSTANCE;

            // RxView.clicks installs the view's click listener, and each click is mapped to Unit.
            // Subscribing the subject forwards every click into it.
            Observable groopTmp=RxView.clicks(groupNameView).map(any);
            groopTmp.subscribe(groupNameClicks);

            Observable notifyTmp=RxView.clicks(notificationsView).map(any);
            notifyTmp.subscribe(notificationsClicks);

            Observable archiveTmp=RxView.clicks(archiveView).map(any);
            archiveTmp.subscribe(archiveClicks);

            Observable blockTmp=RxView.clicks(blockView).map(any);
            blockTmp.subscribe(blockClicks);

            Observable deleteTmp=RxView.clicks(deleteView).map(any);
            deleteTmp.subscribe(deleteClicks);
            break;

         case 2: // VIEW_TYPE_MEDIA
            view = inflater.inflate(R.layout.conversation_media_list_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new ItemViewHolder(view);
            // A tap anywhere on a media row uses click code 2.
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder, 2));
            break;

         default:
            // Any viewType other than 0, 1 or 2 is rejected.
            throw new IllegalStateException();
      }

      return holder;
   }


}
