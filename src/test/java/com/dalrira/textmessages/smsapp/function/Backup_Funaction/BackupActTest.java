/*
 * Tests the backup screen's restore and folder flows against Robolectric's content providers. A
 * real backup file is made through the app's own BackupRepositoryImplSms, and the pick() helper
 * then feeds a file to the screen as if the document picker had returned it. A restore shows a
 * details dialog, and its confirm button starts RestoreBackupService. The test then builds and
 * runs that service by hand and polls until the SMS provider holds the message again. A truncated
 * file must show the error dialog and leave the provider empty. The helper idle() mixes looper
 * time with real sleeps because reading and restoring happen off the main thread.
 */
package com.dalrira.textmessages.smsapp.function.Backup_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.TextView;
import calbetec.AppComponent;
import com.dalrira.textmessages.data.repository_sms.BackupRepositoryImplSms;
import com.dalrira.textmessages.smsapp.R;
import dagger.hilt.internal.GeneratedComponentManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** J18 from the backup screen: restore from a picked backup file; a damaged file shows the error and writes nothing. */
@RunWith(RobolectricTestRunner.class)
public class BackupActTest {
    private Application app;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        AppLauncher.registerPhoneStores();
    }

    /**
     * Fifteen rounds of 100 ms looper time with 30 ms real sleeps give about 1.5 s of simulated
     * time and 450 ms of wall time. That lets io-thread work finish and post its results back to
     * the main thread.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    private int smsCount() {
        // try-with-resources closes the cursor, and a query returning null would throw here.
        try (Cursor c = resolver.query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    /** The document picker answers with [file], as a picked document's content Uri. */
    private Uri document(File file) {
        // Only the file name goes into the Uri, so two files with the same name would share one
        // Uri.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + file.getName());
        // The supplier opens a new stream on every read, so the screen can read the document more
        // than once.
        shadowOf(resolver).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                // The supplier cannot throw checked exceptions, so a missing file is rethrown
                // unchecked.
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    /** Opens the screen, taps "restore" and picks [file] in the document picker it starts. */
    private BackupAct pick(File file) throws InterruptedException {
        BackupAct act = Robolectric.buildActivity(BackupAct.class).setup().get();
        idle();
        act.findViewById(R.id.restore).performClick();
        ShadowActivity shadow = shadowOf(act);
        // The restore tap must start the picker as the next activity-for-result, otherwise this
        // takes the wrong intent.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document(file)));
        // the file is read on an io thread (the first date format loads ICU: give it time)
        for (int i = 0; i < 40 && ShadowDialog.getLatestDialog() == null; i++) idle();
        return act;
    }

    /** The backup folder row asks first; its Continue opens the system folder picker (BackupCallback kind 0). */
    @Test
    public void theFolderRationaleOpensTheFolderPicker() throws Exception {
        // The folder flow needs no backup file, since it stops once the tree picker has been
        // started.
        BackupAct act = Robolectric.buildActivity(BackupAct.class).setup().get();
        idle();
        act.findViewById(R.id.location).performClick();
        idle();
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        // The rationale is shown first, and only its positive button starts the system folder
        // picker.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(act).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void restoreFromAPickedBackupFile() throws Exception {
        // One inbox message is inserted so the backup holds exactly one entry, and that count
        // shows up in the details text.
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        values.put(Telephony.Sms.ADDRESS, "+15551234567");
        values.put(Telephony.Sms.DATE, 1_700_000_000_000L);
        values.put(Telephony.Sms.BODY, "Hi there");
        resolver.insert(Telephony.Sms.CONTENT_URI, values);
        BackupRepositoryImplSms repository =
                ((AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent()).backupRepositoryProvider.get();
        repository.performBackup();
        // The backup folder is expected to hold only the file just written.
        File file = repository.getBackupFolder().listFiles()[0];
        // All SMS rows are deleted so that a count of 1 afterwards can only come from the restore.
        resolver.delete(Telephony.Sms.CONTENT_URI, null, null);

        pick(file);
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        String shown = ((TextView) details.findViewById(android.R.id.message)).getText().toString();
        // The details message begins with the formatted string for one message, and other details
        // may follow it.
        assertTrue(shown, shown.startsWith(app.getString(R.string.backup_selected_backup_details_message, 1)));
        details.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // the restore runs in the foreground service that the screen started
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RestoreBackupService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run started services, so the service is built from the captured
        // intent and given one start command.
        RestoreBackupService service = Robolectric.buildService(RestoreBackupService.class, started).create().startCommand(0, 1).get();
        // The service may have finished and left the foreground by now, so either state passes.
        assertTrue(shadowOf(service).isForegroundStopped() || shadowOf(service).getLastForegroundNotification() != null);
        // This polls until the restored row appears, up to 40 idle() rounds of about 1.5 s of
        // looper time each.
        for (int i = 0; i < 40 && smsCount() == 0; i++) idle();
        assertEquals(1, smsCount());
        for (int i = 0; i < 40 && !shadowOf(service).isStoppedBySelf(); i++) idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aDamagedFileShowsTheError() throws Exception {
        File damaged = File.createTempFile("cut", ".json");
        // The JSON stops in the middle of an object, so parsing fails and messageCount is never
        // relied on.
        Files.write(damaged.toPath(), "{\"messageCount\": 2, \"messages\": [{\"addr".getBytes(StandardCharsets.UTF_8));
        // backing out of the file picker changes nothing
        BackupAct first = Robolectric.buildActivity(BackupAct.class).setup().get();
        idle();
        first.findViewById(R.id.restore).performClick();
        // A cancelled result with null data must neither show a dialog nor start reading anything.
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        pick(damaged);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(app.getString(R.string.backup_selected_backup_error_message),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // The parse fails before anything is inserted, so the provider stays empty.
        assertEquals(0, smsCount());
    }
}
