package com.dalrira.textmessages.smsapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.dalrira.textmessages.device.ContactsStoreProvider;
import com.dalrira.textmessages.device.TelephonyStoreProvider;
import com.dalrira.textmessages.moreapps.MoreAppsServer;
import java.io.File;
import java.time.Duration;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * "Starts the app": boots Robolectric, registers the device stand-ins of stubs/ that the app needs, starts the
 * local more-apps server,
 * launches the activity the manifest marks MAIN/LAUNCHER, runs the main looper, prints the shown view tree
 * and writes a PNG. No *Test suffix, so `mvn test` skips it: run it as the README says.
 * System properties: launch.png (output file), launch.idleMs (main looper time to run, default 1000).
 */
@RunWith(AppLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    static final String APPLICATION = "com.dalrira.textmessages.smsapp.Ui.MyApplication";

    /** Robolectric, once the Application class is built; until then a plain runner, and launch() says so. */
    public static class Runner extends org.junit.runner.Runner {
        private final org.junit.runner.Runner delegate;

        public Runner(Class<?> test) throws InitializationError {
            delegate = built(APPLICATION) ? new RobolectricTestRunner(test) : new BlockJUnit4ClassRunner(test);
        }

        @Override
        public Description getDescription() { return delegate.getDescription(); }

        @Override
        public void run(RunNotifier notifier) { delegate.run(notifier); }
    }

    static boolean built(String cls) {
        try {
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
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest of " + app.getPackageName());
        String cls = launch.getComponent().getClassName();
        if (!built(cls)) {
            System.out.println("[launcher] " + cls + " is not built yet (src/pending/java): nothing to start");
            return;
        }
        registerDeviceStores();
        // the more-apps API: a local replacement server, and the setting that points the app at it
        MoreAppsServer moreApps = MoreAppsServer.start();
        System.setProperty("moreapps.url", moreApps.baseUrl());
        System.out.println("[launcher] package " + app.getPackageName() + ", launching " + cls);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls);
        Activity a = Robolectric.buildActivity(c, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.getLong("launch.idleMs", 1000)));
        System.out.println("[launcher] view tree of " + a.getClass().getName() + ":");
        System.out.print(Screens.tree(a.getWindow().getDecorView()));
        String out = System.getProperty("launch.png", "launch.png");
        File f = Screens.png(a, out);
        System.out.println("[launcher] screenshot " + f.getAbsolutePath());
    }

    /** The phone's Telephony and Contacts stores (stand-ins of stubs/), as a device would have them. */
    static void registerDeviceStores() {
        for (String authority : TelephonyStoreProvider.AUTHORITIES) {
            Robolectric.setupContentProvider(TelephonyStoreProvider.class, authority);
        }
        Robolectric.setupContentProvider(ContactsStoreProvider.class, ContactsStoreProvider.AUTHORITY);
    }

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
