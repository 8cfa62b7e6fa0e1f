/*
 * Exercises BlockingManagerSms, which picks one of four blocking clients from the blocking-manager
 * preference: the app's own list kept in BlockingRepositoryImplSms, or an external blocking app.
 * An external app is used only when its package is installed with a launcher activity; otherwise
 * the manager falls back to the own list. Blocking through an external app leaves the own list
 * untouched and opens that app. Asking for the settings of a missing app opens a store page.
 */
package com.dalrira.textmessages.data.blocking_sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.ComponentName;

import org.robolectric.RuntimeEnvironment;

import com.dalrira.textmessages.data.repository_sms.BlockingRepositoryImplSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BlockingManagerSmsTest {

    private Application app;
    private Preferences prefs;
    private BlockingRepositoryImplSms repository;
    private CallControlBlockingClientSms callControl;
    private BlockingManagerSms manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A default Realm configuration must exist before anything opens the default Realm;
        // UI-thread writes are allowed because Robolectric runs the tests on the main thread.
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build());
        SharedPreferences shared = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        prefs = new Preferences(app, RxSharedPreferences.create(shared), shared);
        repository = new BlockingRepositoryImplSms(new PhoneNumberUtilsSms(RuntimeEnvironment.getApplication()));
        // Kept in a field so a test can install its package and compare it with getClient.
        callControl = new CallControlBlockingClientSms(app);
        manager = new BlockingManagerSms(prefs, new CalllockerBlockingClientSms(app), callControl,
                new smsBlockingClientSms(repository), new ShouldIAnswerBlockingClientSms(app));
    }

    /**
     * After this the client's isAvailable turns true, as one test checks, and an activity of that
     * package can be started.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @Test
    public void theAppsOwnListBlocksAndUnblocks() {
        prefs.getBlockingManagerSms().set(Preferences.BLOCKING_MANAGER_SMS);

        // The formatted number is matched later by its bare digits, so numbers are stored or
        // compared in a normalised form.
        manager.block(Collections.singletonList("+1 (555) 123-4567")).blockingAwait();

        assertTrue(repository.isBlockedSms("5551234567"));
        // Block is checked by type, while Unblock and DoNothing are single objects compared by
        // identity.
        assertTrue(manager.shouldBlock("555-123-4567").blockingGet() instanceof BlockingClient.Action.Block);

        manager.unblock(Collections.singletonList("555 123 4567")).blockingAwait();

        assertFalse(repository.isBlockedSms("5551234567"));
        // Unblocking by yet another format removes the one stored entry, leaving the list empty.
        assertEquals(0, repository.getBlockedNumbers().size());
        assertSame(BlockingClient.Action.Unblock.INSTANCE, manager.shouldBlock("5551234567").blockingGet());
    }

    @Test
    public void aChosenAppThatIsNotInstalledGivesWayToTheOwnList() {
        prefs.getBlockingManagerSms().set(Preferences.BLOCKING_MANAGER_CALL_CONTROL);

        // Nothing is installed, so the chosen external client is unavailable and getClient falls
        // back to the own-list client.
        assertFalse(callControl.isAvailable());
        assertTrue(manager.getClient() instanceof smsBlockingClientSms);

        manager.block(Arrays.asList("5551234567")).blockingAwait();
        // A number blocked without a country code also matches with +1 in front, the reverse of
        // the first test.
        assertTrue(repository.isBlockedSms("+15551234567"));
    }

    @Test
    public void anInstalledAppIsUsedAndOpened() {
        prefs.getBlockingManagerSms().set(Preferences.BLOCKING_MANAGER_CALL_CONTROL);
        install(callControl.getPackageName());

        assertTrue(callControl.isAvailable());
        assertSame(callControl, manager.getClient());
        // With the external app in charge, the manager returns DoNothing for incoming numbers.
        assertSame(BlockingClient.Action.DoNothing.INSTANCE, manager.shouldBlock("5551234567").blockingGet());

        manager.block(Collections.singletonList("5551234567")).blockingAwait();

        assertFalse("the app keeps its own list", repository.isBlockedSms("5551234567"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        // The started intent may name the package through its component or only through its
        // package; either form passes.
        assertEquals(callControl.getPackageName(), started.getComponent() != null
                ? started.getComponent().getPackageName() : started.getPackage());
    }

    @Test
    public void settingsOfAMissingAppOpenItsStorePage() {
        prefs.getBlockingManagerSms().set(Preferences.BLOCKING_MANAGER_SIA);

        // The chosen app is never installed here, so openSettings starts a VIEW intent whose data
        // ends with that app's package id.
        manager.openSettings();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertTrue(started.getDataString(), started.getDataString().endsWith("id=org.mistergroup.shouldianswer"));
    }
}
