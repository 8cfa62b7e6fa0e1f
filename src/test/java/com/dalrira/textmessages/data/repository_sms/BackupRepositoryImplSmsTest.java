/*
 * Round-trips SMS through the backup repository under Robolectric. Rows are put into the shadow
 * SMS provider and written by performBackup to a single JSON file in the backup folder. The
 * provider is then emptied and performRestore reads the file back, either from a content Uri or
 * from a plain path. Each test subscribes a TestObserver to a progress stream before starting the
 * operation, so it captures every Progress value the run emits. Provider contents are compared as
 * one pipe-joined string per message, so a restore must reproduce every checked column exactly.
 */
package com.dalrira.textmessages.data.repository_sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import org.robolectric.RuntimeEnvironment;

import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms.Progress;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.moshi.Moshi;

import io.reactivex.observers.TestObserver;
import io.realm.Realm;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackupRepositoryImplSmsTest {

    /**
     * Damaged inputs are written here, outside the backup folder, because backupFile requires that
     * folder to hold exactly one file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private ContentResolver resolver;
    private BackupRepositoryImplSms repository;

    @Before
    public void setUp() {
        // the phone's stores, a fresh local store and the real sync, which a restore ends with
        SyncFixture sync = new SyncFixture();
        app = sync.app;
        resolver = sync.resolver;
        SharedPreferences shared = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // The same SharedPreferences backs both the plain and the Rx view that Preferences
        // receives.
        Preferences prefs = new Preferences(app, RxSharedPreferences.create(shared), shared);
        repository = new BackupRepositoryImplSms(app, new Moshi.Builder().build(), prefs, sync.repository);
    }

    private void insertSms(int type, String address, long date, boolean read, String body) {
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.TYPE, type);
        values.put(Telephony.Sms.ADDRESS, address);
        values.put(Telephony.Sms.DATE, date);
        // date_sent sits one second before date so the two columns differ, and a restore that
        // swapped them would change the row strings.
        values.put(Telephony.Sms.DATE_SENT, date - 1000);
        values.put(Telephony.Sms.READ, read ? 1 : 0);
        values.put(Telephony.Sms.BODY, body);
        // Every row carries sub_id 1, so a restore must write the subscription id back for the
        // equality check to hold.
        values.put(Telephony.Sms.SUBSCRIPTION_ID, 1);
        resolver.insert(Telephony.Sms.CONTENT_URI, values);
    }

    /**
     * A document the user picked, as the system's document picker hands it over: a content Uri that the
     * ContentResolver opens, here backed by [file].
     */
    private Uri document(File file) {
        // Only the file name goes into the Uri after the encoded "primary:" prefix, so two files
        // with the same name would share one Uri and its suppliers.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + file.getName());
        ShadowContentResolver shadow = shadowOf(resolver);
        // The supplier runs on each open, so every read or write gets a new stream on the file;
        // FileOutputStream truncates the file before writing.
        shadow.registerOutputStreamSupplier(uri, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        shadow.registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    /** The one file that performBackup wrote. */
    private File backupFile() {
        File[] files = repository.getBackupFolder().listFiles();
        // Exactly one file must exist, so each test may call performBackup only once.
        assertEquals(1, files.length);
        return files[0];
    }

    /** type|address|date|date_sent|read|body|sub_id of every SMS, oldest first. */
    private List<String> storedMessages() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = resolver.query(Telephony.Sms.CONTENT_URI,
                new String[]{"type", "address", "date", "date_sent", "read", "body", "sub_id"}, null, null, "date ASC")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getInt(0) + "|" + cursor.getString(1) + "|" + cursor.getLong(2) + "|" + cursor.getLong(3)
                        + "|" + cursor.getInt(4) + "|" + cursor.getString(5) + "|" + cursor.getInt(6));
            }
        }
        return rows;
    }

    @Test
    public void backupThenRestoreIntoAnEmptyStoreGivesTheSameMessages() throws Exception {
        insertSms(Telephony.Sms.MESSAGE_TYPE_INBOX, "+15551234567", 1_700_000_000_000L, true, "Hi there");
        // The quotes and newline in this body check that escaping survives the JSON round trip.
        insertSms(Telephony.Sms.MESSAGE_TYPE_SENT, "+15551234567", 1_700_000_060_000L, true, "Hello \"you\"\nline two");
        // A non-numeric address, a non-ASCII character and an unread flag (read 0) all have to
        // come back unchanged.
        insertSms(Telephony.Sms.MESSAGE_TYPE_INBOX, "ALERTS", 1_700_000_120_000L, false, "Code: 1234 ✓");
        List<String> before = storedMessages();
        assertEquals(3, before.size());

        TestObserver<Progress> backupProgress = repository.getBackupProgress().test();
        repository.performBackup();
        File file = backupFile();
        // The name must be "backup-", eight digits, a dash, six digits and ".json".
        assertTrue(file.getName(), file.getName().matches("backup-\\d{8}-\\d{6}\\.json"));

        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The space after the colon makes this match only indented output; compact JSON would fail
        // the check.
        assertTrue(json, json.contains("\"messageCount\": 3"));
        assertTrue(json, json.contains("\"body\": \"Hi there\""));
        List<Progress> seen = backupProgress.values();
        // ParsingSms has to be the second value seen, right after the one received on
        // subscription.
        assertTrue(seen.get(1) instanceof Progress.ParsingSms);
        // The max of a RunningSms value must equal the three messages written.
        assertTrue(seen.stream().anyMatch(p -> p instanceof Progress.RunningSms && ((Progress.RunningSms) p).getMax() == 3));
        assertTrue(seen.stream().anyMatch(p -> p instanceof Progress.SavingSms));
        assertTrue(seen.get(seen.size() - 1) instanceof Progress.FinishedSms);

        // A null selection deletes every SMS, so the restore runs into an empty provider.
        resolver.delete(Telephony.Sms.CONTENT_URI, null, null);
        assertEquals(0, storedMessages().size());

        // restored from the file as a picked document
        TestObserver<Progress> restoreProgress = repository.getRestoreProgress().test();
        // The restore is given a content Uri string here; at the end of this test it gets a raw
        // file path, so performRestore must accept both forms.
        repository.performRestore(document(file).toString());

        assertEquals(before, storedMessages());
        List<Progress> restored = restoreProgress.values();
        // For three messages, the restore must report a RunningSms value with count 2 at some
        // point.
        assertTrue(restored.stream().anyMatch(p -> p instanceof Progress.RunningSms && ((Progress.RunningSms) p).getCount() == 2));
        assertTrue(restored.stream().anyMatch(p -> p instanceof Progress.SyncingSms));
        assertTrue(restored.get(restored.size() - 1) instanceof Progress.FinishedSms);
        // the sync brought the restored messages into the local store
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(3, realm.where(Message.class).count());
        }

        // A second restore of the same file (by its path) writes nothing twice.
        repository.performRestore(file.getPath());
        assertEquals(before, storedMessages());
    }

    @Test
    public void aDamagedFileReportsTheErrorAndWritesNothing() throws Exception {
        insertSms(Telephony.Sms.MESSAGE_TYPE_INBOX, "+15551234567", 1_700_000_000_000L, true, "Hi there");
        insertSms(Telephony.Sms.MESSAGE_TYPE_INBOX, "+15551234567", 1_700_000_060_000L, true, "Again");
        repository.performBackup();
        byte[] whole = Files.readAllBytes(backupFile().toPath());
        resolver.delete(Telephony.Sms.CONTENT_URI, null, null);

        File cut = folder.newFile("cut.json");
        // Keeping only the first half of the bytes leaves the JSON cut off mid-document.
        Files.write(cut.toPath(), java.util.Arrays.copyOf(whole, whole.length / 2));
        File notJson = folder.newFile("photo.jpg");
        // These bytes are not JSON text at all.
        Files.write(notJson.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x00, 0x10});
        File wrongShape = folder.newFile("other.json");
        // This is valid JSON but has the wrong shape, since its only message has no address.
        Files.write(wrongShape.toPath(), "{\"messageCount\": 1, \"messages\": [{\"body\": \"no address\"}]}".getBytes(StandardCharsets.UTF_8));

        for (File damaged : new File[]{cut, notJson, wrongShape}) {
            // A new observer per file makes the last value checked belong to this restore alone.
            TestObserver<Progress> progress = repository.getRestoreProgress().test();
            try {
                repository.performRestore(document(damaged).toString());
                fail("restore of " + damaged.getName() + " should fail");
            } catch (BackupRepositoryImplSms.BackupFileException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().startsWith("The backup file"));
            }
            List<Progress> values = progress.values();
            // After the exception, the restore stream must end at IdleSms and not at FinishedSms.
            assertTrue(values.get(values.size() - 1) instanceof Progress.IdleSms);
            // Not even part of the damaged file may be inserted before the failure.
            assertEquals(0, storedMessages().size());
        }
    }
}
