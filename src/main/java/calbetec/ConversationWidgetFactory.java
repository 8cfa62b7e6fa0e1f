/*
 * Supplies the rows of an app widget's conversation list through RemoteViewsService. On first use,
 * onDataSetChanged fetches its dependencies from the Hilt application entry point; on every call
 * it reloads a conversation snapshot into the conversations field, which getCount and getViewAt
 * read. At most 25 conversations get rows of their own, and any further conversations collapse
 * into one trailing row that opens the main screen. The repository, colors, date formatter,
 * preferences and widget manager fields stay null until the first onDataSetChanged, and the
 * getters that read them throw until then.
 */
package calbetec;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.request.FutureTarget;
import androidx.core.content.ContextCompat;
import io.realm.RealmList;
import com.f2prateek.rx.preferences2.Preference;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;
import com.bumptech.glide.Glide;
import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.PhoneNumber;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Widget_Funaction.widget_service_sms;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConversationWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Taken from the intent's appWidgetId extra, or 0 when the extra is absent; it is the target
     * of the partial update in onDataSetChanged.
     */
    public final int appWidgetId;
    public final widget_service_sms context;
    /**
     * Holds the last snapshot from the repository. It is replaced wholesale on each reload and
     * reset to ConstantsHolder2.EMPTY when loading fails.
     */
    public List conversations;
    public AppColorScheme colors;
    public DateFormatter dateFormatter;
    /**
     * True when the intent had small_widget set; it hides the avatar in every row.
     */
    public final boolean isSmall;
    /**
     * Also serves as the first-time marker: onDataSetChanged fills this field and the four below
     * only while it is null.
     */
    public ConversationRepositoryImplSms conversationRepo;
    public Preferences prefs;
    public AppWidgetManager appWidgetManager;

    /**
     * Only the intent extras are read here and everything else is wired in onDataSetChanged, so
     * getCount returns 0 before the first load.
     */
    public ConversationWidgetFactory(widget_service_sms service, Intent intent) {
        this.context = service;
        this.appWidgetId = intent.getIntExtra("appWidgetId", 0);
        this.isSmall = intent.getBooleanExtra("small_widget", false);
        this.conversations = ConstantsHolder2.EMPTY;

    }

    // Wraps the text in a bold span when requested
    public static CharSequence applyBold(CharSequence text, boolean bold) {
        if (bold) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            StyleSpan span = new StyleSpan(1);
            // The builder is new, so the span runs from 0 to the text's length and covers all of
            // it; for text of length 5 that is 0 to 5.
            int length = builder.length();
            builder.append(text);
            builder.setSpan(span, length, builder.length(), 17);
            return builder;
        }
        return text;
    }

    /**
     * Shown by the host while a row is still being built; it uses the same layout as the overflow
     * row, but with the loading string.
     */
    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getLoadingView() {
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_loading);
        remoteViews.setTextViewText(R.id.loadingText, this.context.getText(R.string.widget_loading));
        return remoteViews;
    }

    /**
     * Index 25 and above can only be the single overflow row that getCount adds, so it gets the
     * loading layout, the more string and a fill-in intent naming the main activity. Lower indexes
     * map one-to-one onto conversations.
     */
    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getViewAt(int index) {
        AppTheme colors;
        CharSequence charSequence;
        CharSequence name;
        widget_service_sms context = this.context;
        if (index >= 25) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_loading);
            remoteViews.setTextColor(R.id.loadingText, ContextCompat.getColor(context, isNightMode() ? R.color.textSecondaryDark : R.color.textSecondary));
            remoteViews.setTextViewText(R.id.loadingText, context.getString(R.string.widget_more));
            remoteViews.setOnClickFillInIntent(R.id.loadingText, new Intent().putExtra("activityToStart", ".feature.main.MainActivity"));
            return remoteViews;
        }
        // The index is below 25 here, and below the list size as long as the list still matches
        // what getCount counted.
        Conversation conversation = (Conversation) this.conversations.get(index);
        RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.widget_list_item);
        // 8 is View.GONE and 0 is View.VISIBLE, so small widgets drop the avatar entirely.
        remoteViews2.setViewVisibility(R.id.avatar, this.isSmall ? 8 : 0);
        // The avatar background takes the theme color from getColors, and the initial and the
        // fallback icon take that theme's primary text color.
        remoteViews2.setInt(R.id.avatar, "setBackgroundColor", getColors().color);
        remoteViews2.setTextColor(R.id.initial, getColors().getPrimaryTextColor());
        remoteViews2.setInt(R.id.icon, "setColorFilter", getColors().getPrimaryTextColor());
        int i;
        // The avatar mask is black only when both night and black modes are on, the dark
        // background in night mode alone, and white otherwise.
        if (isNightMode() && isBlackMode()) {
            i = R.color.black;
        } else if (isNightMode() && !isBlackMode()) {
            i = R.color.backgroundDark;
        } else {
            i = R.color.white;
        }
        remoteViews2.setInt(R.id.avatarMask, "setColorFilter", ContextCompat.getColor(context, i));
        RealmList recipients = conversation.getRecipients();
        // Each recipient becomes a Contact. The list is presized to the recipient count, with 10
        // used only when the size cannot be known.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recipients, 10));
        Iterator it = recipients.iterator();
        while (it.hasNext()) {
            Recipient recipient = (Recipient) it.next();
            Contact contact = recipient.getContact();
            // A recipient without a saved contact gets a blank Contact carrying one PhoneNumber
            // with the recipient's address, so every list entry is non-null.
            if (contact == null) {
                contact = new Contact(null, null, null, null, false, 0L, 63, null);
                PhoneNumber phoneNumber = new PhoneNumber(0L, null, null, null, false, 31, null);
                phoneNumber.setAddress(recipient.getAddress());
                contact.getNumbers().add(phoneNumber);
            }
            arrayList.add(contact);
        }
        // Only the first recipient decides the avatar; an empty recipient list leaves contact2
        // null and name empty.
        Contact contact2 = (Contact) CollectionsKt.firstOrNull(arrayList);
        if (contact2 != null) {
            name = contact2.getName();
        } else {
            name = null;
        }
        if (name == null) {
            name = "";
        }
        // A non-empty name shows its first character as the initial and hides the generic icon;
        // otherwise the initial is cleared and the icon is shown.
        if (name.length() > 0) {
            String name2 = contact2 != null ? contact2.getName() : null;
            remoteViews2.setTextViewText(R.id.initial, name2 != null ? name2.substring(0, 1) : null);
            remoteViews2.setViewVisibility(R.id.icon, 8);
        } else {
            remoteViews2.setTextViewText(R.id.initial, null);
            remoteViews2.setViewVisibility(R.id.icon, 0);
        }
        // The photo is cleared first, so any failure below leaves the row without a photo.
        remoteViews2.setImageViewBitmap(R.id.photo, null);
        // Glide loads the first contact's photo URI, or null when there is no contact, as a bitmap
        // 48 dp square converted to pixels.
        FutureTarget photoFuture = Glide.with(context).asBitmap().load(contact2 != null ? contact2.getPhotoUri() : null)
                .submit(GeneralUtils.dpToPx(48, context), GeneralUtils.dpToPx(48, context));
        Intrinsics.checkNotNullExpressionValue(photoFuture, "submit(...)");
        // get() waits for the load on the current thread. Any exception from the load is swallowed
        // and the photo stays cleared.
        try {
            remoteViews2.setImageViewBitmap(R.id.photo, (Bitmap) ((FutureTarget) photoFuture).get());
        } catch (Exception unused) {
        }
        remoteViews2.setTextColor(R.id.name, getTextColor());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(conversation.getTitle());
        // With a non-empty draft, a title T becomes T followed by a space and the draft label, and
        // only that appended suffix takes the theme color.
        if (conversation.getDraft().length() > 0) {
            colors = getColors();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colors.color);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(" " + context.getString(R.string.main_draft));
            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
        }
        // The whole title, including any draft label, is bold for unread conversations.
        remoteViews2.setTextViewText(R.id.name, applyBold(new SpannedString(spannableStringBuilder), conversation.getUnread()));
        long date = conversation.getDate();
        // A date of 0 or below counts as missing and leaves the date text null. Only positive
        // dates reach the formatter, which throws if onDataSetChanged has not set it yet.
        Long dateValue = date > 0 ? Long.valueOf(date) : null;
        if (dateValue != null) {
            DateFormatter contextSupport = this.dateFormatter;
            if (contextSupport != null) {
                charSequence = contextSupport.format(dateValue.longValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dateFormatterWidget");
                throw null;
            }
        } else {
            charSequence = null;
        }
        // Unread rows use the primary text color for the date and the snippet; read rows use the
        // tertiary color, or its dark variant in night mode.
        remoteViews2.setTextColor(R.id.date, conversation.getUnread() ? getTextColor() : ContextCompat.getColor(context, isNightMode() ? R.color.textTertiaryDark : R.color.textTertiary));
        remoteViews2.setTextViewText(R.id.date, applyBold(charSequence, conversation.getUnread()));
        // A non-empty draft wins. Otherwise a message from the user is wrapped in the sender-you
        // string, with the snippet as its argument; anything else shows the plain snippet.
        String me = conversation.getDraft().length() > 0 ? conversation.getDraft() : conversation.getMe() ? context.getString(R.string.main_sender_you, conversation.getSnippet()) : conversation.getSnippet();
        remoteViews2.setTextColor(R.id.snippet, conversation.getUnread() ? getTextColor() : ContextCompat.getColor(context, isNightMode() ? R.color.textTertiaryDark : R.color.textTertiary));
        remoteViews2.setTextViewText(R.id.snippet, applyBold(me, conversation.getUnread()));
        // Clicking the row fills in the compose activity name and the conversation id as threadId.
        remoteViews2.setOnClickFillInIntent(R.id.conversation, new Intent().putExtra("activityToStart", ".feature.compose.ComposeActivity").putExtra("threadId", conversation.getId()));
        return remoteViews2;
    }

    /**
     * Reads the night preference on every call and throws UninitializedPropertyAccessException if
     * onDataSetChanged has not set prefs yet; isBlackMode below follows the same rule.
     */
    public final boolean isNightMode() {
        Preferences preferences = this.prefs;
        if (preferences != null) {
            Object value = ((Preference) preferences.getNightSms()).get();
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            return ((Boolean) value).booleanValue();
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefsWidget");
        throw null;
    }

    private boolean isBlackMode() {
        Preferences preferences = this.prefs;
        if (preferences != null) {
            Object value = ((Preference) preferences.getBlackSms()).get();
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            return ((Boolean) value).booleanValue();
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefsWidget");
        throw null;
    }

    /**
     * Primary text color, using the dark variant in night mode; it shares isNightMode's need for
     * prefs to be set.
     */
    public final int getTextColor() {
        return ContextCompat.getColor(this.context, isNightMode() ? R.color.textPrimaryDark : R.color.textPrimary);
    }

    /**
     * Asks the color scheme for a theme with a null argument on every call, and throws while
     * colors is still unset.
     */
    public final AppTheme getColors() {
        AppColorScheme appColorScheme = this.colors;
        if (appColorScheme != null) {
            return appColorScheme.themeFor(null);
        }
        Intrinsics.throwUninitializedPropertyAccessException("colorsWidget");
        throw null;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getCount() {
        // Caps the listed conversations at 25 and adds one overflow row when more exist: 30
        // conversations give 25 plus 1, so 26; 10 give 10; an empty list gives 0.
        int min = Math.min(this.conversations.size(), 25);
        return ((min < this.conversations.size() ? 1 : 0) + min) == 0 ? 0 : min + (min < this.conversations.size() ? 1 : 0);
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final long getItemId(int index) {
        return (long) index;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getViewTypeCount() {
        return 2;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final boolean hasStableIds() {
        return false;
    }

    /**
     * Nothing happens at creation; all setup waits for onDataSetChanged.
     */
    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onCreate() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDataSetChanged() {
        // One-time setup runs only on the first reload, with a null repository as the signal;
        // later calls reuse the same instances.
        if (this.conversationRepo == null) {
            Context applicationContext = this.context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Dependencies come from the Hilt entry point on the application context, with the
            // result cast to AppComponent.
            AppComponent appComponent = (AppComponent) EntryPointAccessors.fromApplication(applicationContext, WidgetEntryPoint.class);

            this.conversationRepo = appComponent.getConversationRepository();

            AppColorScheme appColorScheme = (AppColorScheme) appComponent.appColorSchemeProvider.get();
            // Each provided value is null-checked before assignment, so a provider returning null
            // throws here.
            Intrinsics.checkNotNullParameter(appColorScheme, "<set-?>");
            this.colors = appColorScheme;

            DateFormatter contextSupport = (DateFormatter) appComponent.dateFormatterProvider.get();
            Intrinsics.checkNotNullParameter(contextSupport, "<set-?>");
            this.dateFormatter = contextSupport;

            Preferences preferences = (Preferences) appComponent.preferencesProvider.get();
            Intrinsics.checkNotNullParameter(preferences, "<set-?>");
            this.prefs = preferences;

            AppWidgetManager instance = AppWidgetManager.getInstance(this.context);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            this.appWidgetManager = instance;
        }
        // Any failure, whether reading the repository or the preference or hitting an unset field,
        // drops to an empty list instead of propagating.
        try {
            ConversationRepositorySms conversationRepositorySms = this.conversationRepo;
            if (conversationRepositorySms == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationRepoWidget");
                throw null;
            }
            Preferences preferences = this.prefs;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsWidget");
                throw null;
            }
            // The unread-at-top preference value is handed to the snapshot query.
            Object unreadAtTop = ((Preference) preferences.getUnreadAtTopSms()).get();
            Intrinsics.checkNotNullExpressionValue(unreadAtTop, "get(...)");
            this.conversations = conversationRepositorySms.getConversationsSnapshotSms(((Boolean) unreadAtTop).booleanValue());
        } catch (Exception unused) {
            this.conversations = ConstantsHolder2.EMPTY;
        }
        // A partial update applies only the actions set on the RemoteViews, and this one has none
        // set; it still targets the widget id taken from the intent.
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget);
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        if (appWidgetManager != null) {
            appWidgetManager.partiallyUpdateAppWidget(this.appWidgetId, remoteViews);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appWidgetManagerWidget");
            throw null;
        }
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDestroy() {
    }
}
