/*
 * Runs the whole app under Robolectric as a scripted session rather than a check. launch prepares
 * the device, finds the launcher activity and then loops over steps. Each step builds the activity
 * the previous screen started, runs the main looper in real time, answers permission requests,
 * applies the next inputs of launch.clicks and prints the view tree and a PNG. The static started
 * field is a one-intent buffer over Robolectric's started-activity queue. nextStarted peeks into
 * it and take empties it, and answer, the click loop and each step's end all go through it, so no
 * intent is popped and lost. The custom Runner chooses Robolectric only when the Application class
 * can be loaded.
 */
package com.dalrira.textmessages.smsapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalrira.textmessages.device.ContactsStoreProvider;
import com.dalrira.textmessages.device.MediaStoreProvider;
import com.dalrira.textmessages.device.TelephonyStoreProvider;
import com.dalrira.textmessages.moreapps.MoreAppsServer;
import com.dalrira.textmessages.smsapp.receive.PhoneDelivery;
import java.io.File;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.Description;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTelephonyManager;
import static org.robolectric.Shadows.shadowOf;

/**
 * "Starts the app": boots Robolectric, registers the device stand-ins of stubs/ that the app needs, starts the
 * local more-apps server,
 * launches the activity the manifest marks MAIN/LAUNCHER, runs the main looper, prints the shown view tree
 * and writes a PNG. No *Test suffix, so `mvn test` skips it: run it as the README says.
 * Then it follows the route: each activity the shown screen starts is launched in turn (up to launch.steps, default 8),
 * with the user's input given as properties: launch.grant=true grants the manifest's permissions and the overlay
 * before the start (launch.grant=perm,perm… only those); launch.sms=number:text;… and launch.mms=number:/picture/file;…
 * put those received messages in the phone's store first; launch.clicks=id,id[2],id=text,… clicks those views (or types
 * the text) in order, each on the first screen that shows it or in its dialog, and a screen that asked for a result gets
 * it back, the route returning to it, when the screen it started ends; launch.receive=number:text delivers that SMS to the app's receiver once the clicks are
 * used up; launch.call=number rings the phone after the route. Last it prints what the phone shows outside the app:
 * the launcher's badge and the posted notifications. launch.deny=perm,… refuses those after the grant;
 * launch.answers=allow,deny,never answers the app's permission requests in order (deny: Android asks again; never: it
 * won't); launch.runs=2 opens the app again after the route.
 * System properties: launch.png (output file of the first screen; the next ones get -2, -3…), launch.idleMs (real
 * time that the main looper runs after each step, default 1000).
 */
@RunWith(AppLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /**
     * Kept as a name rather than a class literal, so this file compiles and runs whether or not
     * that class can be loaded.
     */
    static final String APPLICATION = "com.dalrira.textmessages.smsapp.Ui.MyApplication";

    /** Robolectric, once the Application class is built; until then a plain runner, and launch() says so. */
    public static class Runner extends org.junit.runner.Runner {
        private final org.junit.runner.Runner delegate;

        public Runner(Class<?> test) throws InitializationError {
            // Decided once at construction, before anything runs. Without the Application class
            // the plain JUnit runner runs launch, whose first check then returns.
            delegate = built(APPLICATION) ? new RobolectricTestRunner(test) : new BlockJUnit4ClassRunner(test);
        }

        @Override
        public Description getDescription() { return delegate.getDescription(); }

        @Override
        public void run(RunNotifier notifier) { delegate.run(notifier); }
    }

    static boolean built(String cls) {
        try {
            // initialize=false loads the class without running its static initializers, so probing
            // a name runs none of that class's code.
            Class.forName(cls, false, AppLauncher.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void launch() throws Exception {
        if (!built(APPLICATION)) {
            System.out.println("[launcher] " + APPLICATION + " is not built yet (src/pending/java): nothing to start");
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest Robolectric parsed; its component names the activity
        // the route starts with.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest of " + app.getPackageName());
        String cls = launch.getComponent().getClassName();
        if (!built(cls)) {
            System.out.println("[launcher] " + cls + " is not built yet (src/pending/java): nothing to start");
            return;
        }
        registerDeviceStores();
        registerHomeScreen();
        // the phone's messages before the start: -Dlaunch.sms=+15551230001:hello there;+15551230002:see you
        long date = System.currentTimeMillis();
        // Each entry splits at its first colon only, so the text may itself contain colons.
        // Entries without a colon are skipped, including the one empty entry an unset property
        // gives. Dates step back a minute each: with now T, the first SMS gets T−60000 ms and the
        // second T−120000, so the first listed is the newest.
        for (String sms : System.getProperty("launch.sms", "").split(";")) {
            if (!sms.contains(":")) continue;
            ContentValues values = new ContentValues();
            values.put(Telephony.Sms.ADDRESS, sms.substring(0, sms.indexOf(':')));
            values.put(Telephony.Sms.BODY, sms.substring(sms.indexOf(':') + 1));
            values.put(Telephony.Sms.DATE, date -= 60_000);
            app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
        }
        // the phone's MMS, each with a picture file: -Dlaunch.mms=+15551230001:/usr/share/pixmaps/debian-logo.png
        for (String mms : System.getProperty("launch.mms", "").split(";")) {
            if (!mms.contains(":")) continue;
            ContentValues values = new ContentValues();
            values.put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_INBOX);
            // MMS dates are in seconds, unlike the SMS milliseconds above. They share the same
            // counter, so the MMS continue a minute apart below the oldest SMS.
            values.put(Telephony.Mms.DATE, (date -= 60_000) / 1000);
            values.put("address", mms.substring(0, mms.indexOf(':')));
            Uri message = app.getContentResolver().insert(Telephony.Mms.CONTENT_URI, values);
            File picture = new File(mms.substring(mms.indexOf(':') + 1));
            ContentValues part = new ContentValues();
            part.put(Telephony.Mms.Part.CONTENT_TYPE, URLConnection.guessContentTypeFromName(picture.getName()));
            // The part row is inserted under the message's own /part URI, and the picture's bytes
            // go through the stream the provider opens for that row. The content type is guessed
            // from the file name's extension, so a .png gives image/png.
            try (OutputStream out = app.getContentResolver().openOutputStream(app.getContentResolver().insert(Uri.parse(message + "/part"), part))) {
                Files.copy(picture.toPath(), out);
            }
        }
        // the more-apps API: a local replacement server, and the setting that points the app at it
        MoreAppsServer moreApps = MoreAppsServer.start();
        // Set before the first activity starts, so the app's very first more-apps request already
        // goes to the local server.
        System.setProperty("moreapps.url", moreApps.baseUrl());
        System.out.println("[launcher] package " + app.getPackageName() + ", launching " + cls);
        String grant = System.getProperty("launch.grant", "");
        // true grants everything the manifest asks for; any other non-empty value is a comma list
        // of permission names, granted as given.
        if (grant.equals("true")) grantAll(app);
        else if (!grant.isEmpty()) shadowOf(app).grantPermissions(grant.split(","));
        // Denials run after the grant, so launch.grant=true with launch.deny=X leaves every
        // permission granted except X.
        for (String refused : System.getProperty("launch.deny", "").split(",")) if (!refused.isEmpty()) shadowOf(app).denyPermissions(refused);
        // The empty check matters: splitting an empty string gives one empty id, which the click
        // loop would then look up.
        String[] clicks = System.getProperty("launch.clicks", "").isEmpty() ? new String[0] : System.getProperty("launch.clicks").split(",");
        int click = 0;
        String receive = System.getProperty("launch.receive", "");
        Intent next = launch;
        int run = 1;
        // screen is the activity being driven, asker the one that started it for a result and
        // waits for that result, and back the screen the next step returns to.
        ActivityController<? extends Activity> screen = null, asker = null, back = null;
        List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        // A step runs while there is somewhere to go, either a newly started screen or a return.
        // launch.steps caps the count and is read again each round (default 8).
        for (int step = 1; (next != null || back != null) && step <= Integer.getInteger("launch.steps", 8); step++) {
            // the screen that asked for a result (startActivityForResult) gets it back when the one it started ends
            ShadowActivity.IntentForResult asked = null;
            // Drains the previous screen's for-result queue, keeping the entry whose intent is the
            // very object that became next; reference equality ties it to this start. A negative
            // request code marks a plain startActivity, which expects no result.
            for (ShadowActivity.IntentForResult r; screen != null && (r = shadowOf(screen.get()).getNextStartedActivityForResult()) != null; ) {
                if (r.intent == next && r.requestCode >= 0) asked = r;
            }
            if (next == null) {
                // Returning reuses the asker's controller instead of building a new one, so the
                // screen keeps its state and the result just delivered.
                screen = back;
                back = null;
                System.out.println("[launcher] step " + step + ": back to " + screen.get().getClass().getName());
            } else {
                String name = next.getComponent() == null ? null : next.getComponent().getClassName();
                if (name == null || !built(name)) {
                    System.out.println("[launcher] next: " + next + (name == null ? "" : " (not built yet)"));
                    break;
                }
                System.out.println("[launcher] step " + step + ": " + name);
                // The previous screen becomes the asker only when it started this one for a
                // result. It is then set as the calling activity, so getCallingActivity answers in
                // the new screen.
                asker = asked != null ? screen : null;
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(name);
                // setup runs create, start, post-create, resume and visible, so the screen is
                // drawn before any input reaches it.
                screen = Robolectric.buildActivity(c, next).setup();
                if (asker != null) shadowOf(screen.get()).setCallingActivity(asker.get().getComponentName());
                screens.add(screen);
            }
            // Idling first lets the screen's start-up work, including a permission request, reach
            // the queue that answer reads.
            idle();
            answer(screen.get());
            // the user's input on this screen: the next view ids of launch.clicks that it shows (id=text types the text)
            int clicked = click;
            // Inputs stop once an activity has been started, since the remaining inputs belong to
            // the screen that comes next.
            while (click < clicks.length && nextStarted(app) == null) {
                String[] input = clicks[click].split("=", 2);
                View v = find(screen.get(), input[0]);
                // An id this screen doesn't show ends its inputs without consuming the id, so it
                // waits for a later screen.
                if (v == null) break;
                System.out.println("[launcher]   " + (input.length > 1 ? "type " : "click ") + clicks[click]);
                // An id=text input must name a TextView or a subclass such as EditText, or the
                // cast throws.
                if (input.length > 1) ((TextView) v).setText(input[1]);
                else v.performClick();
                click++;
                idle();
                answer(screen.get());
            }
            Activity a = screen.get(); // a change of theme or night mode recreates the screen
            // The asked screen hands back a result only if it took inputs here. It gets up to 30
            // idles of launch.idleMs each to finish, and then its result code and intent reach the
            // asker under the original request's intent.
            if (asker != null && click > clicked) {
                for (int wait = 0; wait < 30 && !a.isFinishing(); wait++) idle();
                if (a.isFinishing()) {
                    System.out.println("[launcher]   ends with result " + shadowOf(a).getResultCode());
                    shadowOf(asker.get()).receiveResult(asked.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    back = asker;
                    asker = null;
                }
            }
            // an SMS that reaches the phone once the clicks are used up: -Dlaunch.receive=+15557654321:Coming tonight?
            if (receive.contains(":") && click == clicks.length && nextStarted(app) == null) {
                System.out.println("[launcher]   receive " + receive);
                PhoneDelivery.deliverSms(receive.substring(0, receive.indexOf(':')), receive.substring(receive.indexOf(':') + 1));
                receive = "";
                // the app stores and notifies it on its io threads: up to 5 s for what it opens
                for (int wait = 0; wait < 50 && nextStarted(app) == null; wait++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            show(a, step);
            // take clears the buffer, so the next step's nextStarted reads the queue afresh.
            next = take(app);
            // the screens that finished go away, as the phone destroys them
            for (ActivityController<? extends Activity> done : screens) {
                // Finishing screens go through pause, stop and destroy so their onDestroy runs.
                // The isDestroyed check keeps a screen from being destroyed again in later steps.
                if (done.get().isFinishing() && !done.get().isDestroyed()) done.pause().stop().destroy();
            }
            // With launch.runs=N the route restarts from the launcher intent until it has been
            // opened N times; run counts the opens.
            if (next == null && back == null && run < Integer.getInteger("launch.runs", 1)) {
                System.out.println("[launcher] run " + ++run + ": the app is opened again");
                next = launch;
            }
        }
        if (!System.getProperty("launch.call", "").isEmpty()) call(app, System.getProperty("launch.call"));
        // Badge counts come from the broadcasts the app sent with BADGE_COUNT_UPDATE; -1 means the
        // badge_count extra was missing.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (BADGE_COUNT_UPDATE.equals(sent.getAction())) System.out.println("[launcher] launcher badge: " + sent.getIntExtra("badge_count", -1));
        }
        // A notification's target is read from the intent saved in its PendingIntent, printed as
        // the component it opens.
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("[launcher] notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + (n.contentIntent == null ? "" : ", opens " + shadowOf(n.contentIntent).getSavedIntent().getComponent()));
        }
    }

    public static final String BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";
    /**
     * call looks up this service by class name among the services the app started, and loads it by
     * the same name.
     */
    static final String CALL_STATE_SERVICE = "com.syledor.callerid.services.CIdLegacyForegroundService";

    /** The phone's home screen: a launcher app whose receiver takes the badge count broadcast (ShortcutBadger's default). */
    public static void registerHomeScreen() {
        // Installing a package whose receiver filters the badge action makes that broadcast
        // resolve to a receiver, as it would on a phone with such a launcher.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName receiver = new ComponentName("com.android.launcher3", "com.android.launcher3.BadgeReceiver");
        PackageInfo home = new PackageInfo();
        home.packageName = receiver.getPackageName();
        shadowOf(pm).installPackage(home);
        shadowOf(pm).addReceiverIfNotPresent(receiver);
        shadowOf(pm).addIntentFilterForReceiver(receiver, new IntentFilter(BADGE_COUNT_UPDATE));
    }

    /** The phone rings from number and nobody answers; the call-state service that the app started runs as the system runs it. */
    @SuppressWarnings("unchecked")
    static void call(Application app, String number) throws Exception {
        Intent service;
        // Pops started services until it reaches the call-state one; any others popped on the way
        // are gone from the queue.
        do service = shadowOf(app).getNextStartedService();
        while (service != null && !CALL_STATE_SERVICE.equals(service.getComponent().getClassName()));
        System.out.println("[launcher] call from " + number + (service == null ? ": the app started no call-state service" : ": rings, then missed"));
        if (service == null) return;
        // Flags 0 and start id 1 are what a first start of the service delivers.
        Robolectric.buildService((Class<? extends Service>) Class.forName(CALL_STATE_SERVICE), service).create().startCommand(0, 1);
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        // Ringing followed by idle with no offhook in between is a missed call. Each change is
        // idled so the app's listeners run in that order.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        idle();
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, number);
        idle();
        Intent screen = take(app);
        if (screen != null) System.out.println("[launcher] the call's end opens " + screen.getComponent());
    }

    /**
     * getNextStartedActivity removes what it returns, so a peeked intent must be kept here or the
     * route would lose it.
     */
    static Intent started;

    /** The activity the screen started last, kept until take() hands it on. */
    static Intent nextStarted(Application app) {
        if (started == null) started = shadowOf(app).getNextStartedActivity();
        return started;
    }

    static Intent take(Application app) {
        Intent i = nextStarted(app);
        started = null;
        return i;
    }

    /** Runs the main looper for launch.idleMs of real time, so what the app's threads finish by then shows too. */
    static void idle() throws InterruptedException {
        // Sleeps and advances the looper in 100 ms slices. For example launch.idleMs=250 gives
        // three slices, 300 ms in all, and a value of 0 or less gives none.
        for (long left = Long.getLong("launch.idleMs", 1000); left > 0; left -= 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Read once when the class loads, so changing launch.answers later in the run has no effect.
     */
    static final String[] ANSWERS = System.getProperty("launch.answers", "").isEmpty() ? new String[0] : System.getProperty("launch.answers").split(",");
    /**
     * answered indexes the next entry of ANSWERS; dialogs numbers the dialog screenshots over the
     * whole run.
     */
    static int answered, dialogs;

    /** The user's next answer in launch.answers to the permission request that the screen made, as the system's dialog gives it. */
    static void answer(Activity a) throws Exception {
        Intent asked = nextStarted(a.getApplication());
        // Only a permission-request intent is consumed; any other started activity stays buffered
        // for the route. Once the answers run out, requests stay unanswered.
        if (asked == null || !"android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.getAction()) || answered == ANSWERS.length) return;
        take(a.getApplication());
        String answer = ANSWERS[answered++];
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        System.out.println("[launcher]   " + answer + ": " + String.join(",", request.requestedPermissions));
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String p = request.requestedPermissions[i];
            if (answer.equals("allow")) shadowOf(a.getApplication()).grantPermissions(p);
            else shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(p, answer.equals("deny"));
            // Results are read back with checkSelfPermission, so a permission granted earlier
            // still reports granted after a deny.
            results[i] = a.checkSelfPermission(p);
        }
        // as the system's answer does: the activity may ask again
        org.robolectric.util.ReflectionHelpers.setField(a, "mHasCurrentPermissionsRequest", false);
        // Called directly as the system would call it after its dialog, then idled so the app's
        // handling of the result runs.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    /** A view by its id name (the app's, else Android's); "name[i]" is the i-th child of that view (a list row). Not on
     *  the screen, it is looked for in the dialog that the screen shows, which is printed then. */
    static View find(Activity a, String idName) throws Exception {
        // Splitting at brackets turns list[2] into [list, 2], while a plain id stays a single
        // part.
        String[] p = idName.split("[\\[\\]]");
        int id = a.getResources().getIdentifier(p[0], "id", a.getPackageName());
        // 0 means the app has no id by that name, so Android's own ids are tried next.
        if (id == 0) id = a.getResources().getIdentifier(p[0], "id", "android");
        View v = id == 0 ? null : a.getWindow().getDecorView().findViewById(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing latest dialog is searched. The assignment inside the condition leaves v
        // null when the dialog lacks the view too.
        if (v == null && id != 0 && dialog != null && dialog.isShowing() && (v = dialog.findViewById(id)) != null) {
            // a dialog's window is not laid out here: its list gets the screen's size
            if (v.getWidth() == 0) {
                // Measured and laid out by hand once, so the list has a size and its rows exist as
                // children before an index is taken.
                v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
                v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            }
            System.out.println("[launcher]   dialog:");
            System.out.print(Screens.tree(dialog.getWindow().getDecorView()));
            System.out.println("[launcher]   screenshot " + Screens.png(dialog.getWindow().getDecorView(),
                    System.getProperty("launch.png", "launch.png").replaceFirst("(\\.png)?$", "-dialog-" + ++dialogs + ".png")).getAbsolutePath());
        }
        if (v == null || p.length < 2) return v;
        // An indexed id must name a ViewGroup, or the cast throws.
        ViewGroup g = (ViewGroup) v;
        int i = Integer.parseInt(p[1]);
        // An index past the last child gives null, which ends the screen's inputs just like an
        // absent id.
        return i < g.getChildCount() ? g.getChildAt(i) : null;
    }

    static void show(Activity a, int step) throws Exception {
        System.out.println("[launcher] view tree of " + a.getClass().getName() + ":");
        System.out.print(Screens.tree(a.getWindow().getDecorView()));
        String out = System.getProperty("launch.png", "launch.png");
        // The regex swaps a trailing .png, or appends when there is none: step 3 of out.png gives
        // out-3.png, and of shot gives shot-3.png.
        File f = Screens.png(a, step == 1 ? out : out.replaceFirst("(\\.png)?$", "-" + step + ".png"));
        System.out.println("[launcher] screenshot " + f.getAbsolutePath());
    }

    /** The permissions the manifest asks for, and drawing over other apps, granted as a user would. */
    static void grantAll(Application app) throws Exception {
        // requestedPermissions is null when the manifest asks for none, hence the checks below.
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(app).grantPermissions(asked);
        // Drawing over other apps is a Settings switch rather than a grantable runtime permission,
        // so it is set separately.
        ShadowSettings.setCanDrawOverlays(true);
        System.out.println("[launcher] granted " + (asked == null ? 0 : asked.length) + " permissions and the overlay");
    }

    /** The phone's Telephony, Contacts and media stores (stand-ins of stubs/), as a device would have them. */
    static void registerDeviceStores() {
        registerPhoneStores();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
    }

    /** The phone's Telephony and Contacts stores (stand-ins of stubs/); the tests register them too. */
    public static void registerPhoneStores() {
        // One provider class serves the Telephony store, registered once under each of its
        // authorities.
        for (String authority : TelephonyStoreProvider.AUTHORITIES) {
            Robolectric.setupContentProvider(TelephonyStoreProvider.class, authority);
        }
        Robolectric.setupContentProvider(ContactsStoreProvider.class, ContactsStoreProvider.AUTHORITY);
    }

    public static void main(String[] args) {
        // Lets the launcher run as a plain Java program: failures print their stack traces and the
        // exit code is 1.
        Result r = JUnitCore.runClasses(AppLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
