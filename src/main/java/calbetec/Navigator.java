/*
 * Every start goes through startActivity; startIntent, launch and open only forward to it, and
 * showCompose and sendScheduledMessage end there too. The two static methods take an Activity
 * instead of the stored context. They need either a result delivered to that activity or its
 * package manager. The Intrinsics checks reproduce Kotlin's null checks, throwing at once on a
 * null argument.
 */
package calbetec;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.provider.Telephony;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms;
import com.dalrira.textmessages.domain.manager_sms.PermissionManagerSms;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's screen navigation: builds the intents of its screens and of the system screens it hands over to (dialer,
 * contacts, default-apps settings, viewers) and starts them from the application context. The singleton binding of
 * navigatorProvider (IndexedDependencyProvider case 13: context, notification manager, permission manager); the tree
 * also names it ScheduledNavigator and, in the method-reference dispatcher, ObservableNavigator.
 *
 * Written from its callers (view models, presenters, controllers and the activities' injected fields): only the members
 * they call. The app's own screens are named by class name so that this class does not depend on the activities
 * that in turn hold it.
 */
public final class Navigator {

    /** Request code of the default-SMS role request (the activities' onActivityResult check it). */
    public static final int REQUEST_DEFAULT_SMS = 42389;

    /**
     * The class names must match the activities exactly. A mismatch shows up only as an
     * ActivityNotFoundException when that screen is opened.
     */
    static final String CHAT_ACT = "com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct";
    static final String GALLERY_ACT = "com.dalrira.textmessages.smsapp.function.Gallery_Funaction.GalleryAct";

    public final Context context;
    public final NotificationManagerSms notificationManager;
    public final PermissionManagerSms permissionManager;

    public Navigator(Context context, NotificationManagerSms notificationManager, PermissionManagerSms permissionManager) {
        // Fails fast with a NullPointerException naming the parameter, as a Kotlin caller would
        // expect.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.notificationManager = notificationManager;
        this.permissionManager = permissionManager;
    }

    /** Starts the intent from the application context, so it always opens as a new task. */
    public final void startActivity(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Android requires this flag when an activity is started from a context that is not an
        // activity. The caller's intent object is changed in place, and addFlags keeps any flags
        // already set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The same as {@link #startActivity} (the name the chat screen and the notification settings use). */
    public final void startIntent(Intent intent) {
        startActivity(intent);
    }

    /** The same as {@link #startActivity} (the name the part viewer's share action uses). */
    public final void launch(Intent intent) {
        startActivity(intent);
    }

    /** The same as {@link #startActivity} (the name the method-reference dispatcher uses). */
    public final void open(Intent intent) {
        startActivity(intent);
    }

    /**
     * Opens the compose screen for a new conversation, with the text and the attachments given (either may be null),
     * as a share into the app would: ChatAct reads EXTRA_TEXT and EXTRA_STREAM.
     */
    public final void showCompose(String body, List<? extends Uri> images) {
        // The component is set by class name. With neither text nor images, the screen opens with
        // no extras.
        Intent intent = new Intent().setComponent(new ComponentName(context, CHAT_ACT));
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        // An empty list adds nothing. The list is copied into an ArrayList because
        // putParcelableArrayListExtra accepts only that type.
        if (images != null && !images.isEmpty()) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<Uri>(images));
        }
        startActivity(intent);
    }

    /** Opens the compose screen to write a message that is then scheduled (the scheduled list's compose button). */
    public final void sendScheduledMessage(String body, List<? extends Uri> images) {
        // Opens the same compose screen, with the same extras, as showCompose; nothing here
        // schedules a message.
        showCompose(body, images);
    }

    /** Opens the conversation of the thread, optionally with a search query highlighted. */
    public final void showConversation(long threadId, String query) {
        // A null query is still put as an extra, holding a null value.
        startActivity(new Intent().setComponent(new ComponentName(context, CHAT_ACT))
                .putExtra("threadId", threadId)
                .putExtra("query", query));
    }

    /** Opens the media viewer on the MMS part. */
    public final void show_media(long partId) {
        startActivity(new Intent().setComponent(new ComponentName(context, GALLERY_ACT)).putExtra("partId", partId));
    }

    /** Searches the web for the text. */
    public final void openQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // ACTION_WEB_SEARCH lets the system choose the search app, which reads the text from
        // SearchManager.QUERY.
        startActivity(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, query));
    }

    /** Opens the contacts app's "new contact" form with the number (or e-mail address) filled in. */
    public final void addContact(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intent intent = new Intent(Intent.ACTION_INSERT).setType(ContactsContract.Contacts.CONTENT_TYPE);
        // Any address containing @ fills the e-mail field; anything else, such as a phone number,
        // fills the phone field.
        if (address.contains("@")) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, address);
        } else {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, address);
        }
        startActivity(intent);
    }

    /** Calls the address: directly when the app may place calls, else through the dialer with the number filled in. */
    public final void makePhoneCall(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        // Checked on every call, so granting or revoking CALL_PHONE takes effect on the next call
        // without rebuilding the navigator.
        boolean mayCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        // Uri.fromParts encodes the number, so characters such as # stay part of it rather than
        // being read as a fragment.
        Intent intent = new Intent(mayCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.fromParts("tel", address, null));
        startActivity(intent);
    }

    /**
     * Asks the user to make this app the default SMS app: the SMS role request from Android 10 on, the system's
     * change-default dialog before. The answer comes to the activity's onActivityResult with {@link #REQUEST_DEFAULT_SMS}.
     */
    public static void requestDefaultSms(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = activity.getSystemService(RoleManager.class);
            // Without a RoleManager the method returns without starting anything and without
            // recording the request time.
            if (roleManager == null) {
                return;
            }
            intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
        } else {
            intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                    .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.getPackageName());
        }
        // The screens' onActivityResult tells an instant refusal (the system shows no prompt) by this time.
        com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct.setSmsAppRequestPermissionTime(System.currentTimeMillis());
        activity.startActivityForResult(intent, REQUEST_DEFAULT_SMS);
    }

    /**
     * Opens the system's default-apps settings, where the user picks the default SMS app; where that screen is missing,
     * asks for the role directly.
     */
    public static void openDefaultAppsSettings(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
        // resolveActivity returns null when no app handles the settings action, a case in which
        // startActivity would throw ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // Started from the activity itself, so the new-task flag that startActivity adds is
            // not needed here.
            activity.startActivity(intent);
        } else {
            requestDefaultSms(activity);
        }
    }
}
