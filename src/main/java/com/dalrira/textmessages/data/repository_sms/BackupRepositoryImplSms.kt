/*
 * Reads every SMS row of the Telephony store into a JSON file and writes the rows back from one. A
 * backup runs readMessages, then newBackupFile, then BackupJsonAdapter. A restore runs uriOf and
 * readBackup, then handleBackupMessage for each entry, then SyncRepositorySms.syncMessages. Two
 * BehaviorSubjects carry each run's progress, and settleLater returns them to Idle after a pause.
 * The hand-written Moshi adapters decide which fields are required, so a change to BackupMessage
 * needs both adapters and the cursor mapping changed together.
 */
package com.dalrira.textmessages.data.repository_sms

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony
import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms
import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms.Progress
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import okio.buffer
import okio.sink
import okio.source
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Writes the phone's text messages (the Telephony SMS store) to a JSON file in [backupFolder], and
 * puts them back from one (a file, or a document the user picked). The file is a plain JSON object:
 *
 *     {"messageCount": 2, "messages": [
 *         {"type": 1, "address": "+15551234567", "date": 1700000000000, "dateSent": 1699999999000,
 *          "read": true, "status": -1, "body": "Hi", "protocol": 0, "serviceCenter": null,
 *          "locked": false, "subId": -1}, ...]}
 *
 * [getBackupProgress] and [getRestoreProgress] report each run: Parsing, Running(max, count),
 * Saving (backup) / Syncing (restore), Finished, and Idle a moment after. A restore of a file that
 * is not such a backup (damaged, cut short, another format) throws [BackupFileException] before it
 * writes anything; the messages already in the store are never written twice. After a restore the
 * local store catches up through [SyncRepositorySms.syncMessages].
 */
class BackupRepositoryImplSms @Inject constructor(
    private val context: Context,
    private val moshi: Moshi,
    private val prefs: Preferences,
    private val syncRepo: SyncRepositorySms
) : BackupRepositorySms {

    /** The whole file. */
    data class Backup(val messageCount: Int, val messages: List<BackupMessage>)

    /** One SMS, under the Telephony store's meanings (type is the box, status the delivery status). */
    data class BackupMessage(
        val type: Int,
        val address: String,
        val date: Long,
        val dateSent: Long,
        val read: Boolean,
        val status: Int,
        val body: String,
        val protocol: Int,
        val serviceCenter: String?,
        val locked: Boolean,
        val subId: Int
    )

    /** The chosen file cannot be read as a backup; [message] says why. */
    class BackupFileException(message: String, cause: Throwable? = null) : IOException(message, cause)

    /**
     * A BehaviorSubject keeps the last progress, so a screen that subscribes mid-run gets the
     * current step at once; both start at Idle.
     */
    private val backupProgress: BehaviorSubject<Progress> = BehaviorSubject.createDefault(Progress.IdleSms())
    private val restoreProgress: BehaviorSubject<Progress> = BehaviorSubject.createDefault(Progress.IdleSms())

    /**
     * Volatile, so a write from stopRestore on any thread is seen by the restore loop at its next
     * check.
     */
    @Volatile
    private var stopRestoreRequested = false

    /**
     * lazy, so the adapters are built once, on first use; they are added to a copy made with
     * newBuilder, which leaves the injected Moshi unchanged.
     */
    private val adapter: JsonAdapter<Backup> by lazy {
        moshi.newBuilder()
            .add(BackupMessage::class.java, BackupMessageJsonAdapter)
            .add(Backup::class.java, BackupJsonAdapter)
            .build()
            .adapter(Backup::class.java)
    }

    /** Where [performBackup] writes its files: the app's own folder "Backups" (no permission needed). */
    val backupFolder: File
        get() = File(context.getExternalFilesDir(null) ?: context.filesDir, "Backups")

    override fun getBackupProgress(): Observable<Progress> = backupProgress

    override fun getRestoreProgress(): Observable<Progress> = restoreProgress

    /** Writes every SMS of the store to a new file "backup-<date and time>.json" in [backupFolder]. */
    @Throws(IOException::class)
    override fun performBackup() {
        // Parsing is shown while the store is read; readMessages then sends Running for each row.
        backupProgress.onNext(Progress.ParsingSms())
        try {
            val messages = readMessages()
            backupProgress.onNext(Progress.SavingSms())
            val file = newBackupFile()
            // use closes the sink and the writer even when writing throws.
            file.outputStream().sink().buffer().use { sink ->
                JsonWriter.of(sink).use { writer ->
                    writer.indent = "  "
                    // messageCount is written as the list size, the value readBackup checks when
                    // the file is read back.
                    adapter.toJson(writer, Backup(messages.size, messages))
                }
            }
            backupProgress.onNext(Progress.FinishedSms())
        } catch (e: Exception) {
            // On failure the progress goes straight to Idle, no settle is scheduled, and the
            // caller gets the exception.
            backupProgress.onNext(Progress.IdleSms())
            throw e
        }
        // Reached only after success: Finished stays for SETTLE_SECONDS, then onActionComplete
        // sets Idle.
        settleLater()
    }

    /** A file of [backupFolder] that does not exist yet, named after the time. */
    private fun newBackupFile(): File {
        val folder = backupFolder
        // An existing folder is used as it is; otherwise it must be made, or the backup ends with
        // an IOException before any file is opened.
        if (!folder.isDirectory && !folder.mkdirs()) throw IOException("Cannot make $folder")
        // Locale.US keeps the digits ASCII whatever the device language; for example, 14:05:09
        // ends the stamp in -140509.
        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        var file = File(folder, "backup-$stamp.json")
        var copy = 1
        // Backups made in the same second get a counter: backup-<stamp>.json first, then
        // backup-<stamp>-1.json, -2 and so on.
        while (file.exists()) file = File(folder, "backup-$stamp-${copy++}.json")
        return file
    }

    /** A file path, or the uri (content:, file:) of a document, as a uri the resolver opens. */
    private fun uriOf(filePath: String): Uri =
        if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:").containsMatchIn(filePath)) Uri.parse(filePath) else Uri.fromFile(File(filePath))

    /**
     * Reads the backup at [uri]; throws [BackupFileException] when it is not a whole backup file.
     * The restore screen uses it to show what a chosen file holds before restoring it.
     */
    @Throws(IOException::class)
    fun readBackup(uri: Uri): Backup {
        // openInputStream can throw an IOException, such as FileNotFoundException, or it can
        // return null; both become a BackupFileException with the same text.
        val input = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: IOException) {
            throw BackupFileException("The backup file cannot be opened", e)
        } ?: throw BackupFileException("The backup file cannot be opened")
        val backup = try {
            // use closes the buffered source, and with it the stream, whether parsing ends or
            // throws.
            input.source().buffer().use { source -> adapter.fromJson(JsonReader.of(source)) }
        } catch (e: JsonEncodingException) {
            // Each Moshi failure gets its own text. Malformed JSON gives an encoding error. A
            // missing or wrongly typed field gives a data error, which the adapters throw for a
            // missing type, address or date. A file that ends mid-value gives EOFException, as
            // does a file of zero bytes.
            throw BackupFileException("The backup file is not JSON: ${e.message}", e)
        } catch (e: JsonDataException) {
            throw BackupFileException("The backup file is damaged: ${e.message}", e)
        } catch (e: java.io.EOFException) {
            // fromJson returns null only for a literal null at the top level, which is reported as
            // empty.
            throw BackupFileException("The backup file ends too soon", e)
        } ?: throw BackupFileException("The backup file is empty")
        // Catches a cut or edited list: for example, messageCount 3 with two entries throws "holds
        // 2 of its 3 messages".
        if (backup.messageCount != backup.messages.size) {
            throw BackupFileException(
                "The backup file holds ${backup.messages.size} of its ${backup.messageCount} messages"
            )
        }
        return backup
    }

    /**
     * Puts the messages of the backup at [filePath] (a file path or a document's uri) into the
     * Telephony store, skipping those already there, then syncs the local store. Throws
     * [BackupFileException] for a file that is not a whole backup (then nothing is written).
     * [stopRestore] ends it after the message being written.
     */
    @Throws(IOException::class)
    override fun performRestore(filePath: String) {
        // Cleared first, so a stop request left from an earlier run does not end this one at once.
        stopRestoreRequested = false
        restoreProgress.onNext(Progress.ParsingSms())
        val backup = try {
            readBackup(uriOf(filePath))
        } catch (e: IOException) {
            // A read error sets progress to Idle and still reaches the caller; nothing has been
            // written yet.
            handleBackupError(this, e)
            throw e
        }
        val max = backup.messages.size
        try {
            // Messages are written in file order, which performBackup makes oldest first.
            for ((index, message) in backup.messages.withIndex()) {
                // A stop breaks out of the loop, but the sync and Finished below still run for the
                // messages written so far.
                if (stopRestoreRequested) break
                // The count is the index before writing, so three messages report 0, 1 and 2 and
                // never 3 of 3.
                restoreProgress.onNext(Progress.RunningSms(max, index))
                // The Boolean result, written or skipped, is not used here.
                handleBackupMessage(this, message)
            }
        } catch (e: RuntimeException) {
            // Only a RuntimeException is caught, such as a SecurityException from the provider;
            // messages inserted before it stay in the store.
            handleBackupError(this, e)
            throw e
        }
        // The app's own copy of the messages catches up through the sync of the store.
        restoreProgress.onNext(Progress.SyncingSms())
        try {
            // A sync failure also sets progress to Idle and reaches the caller, while the inserted
            // messages stay.
            syncRepo.syncMessages()
        } catch (e: RuntimeException) {
            handleBackupError(this, e)
            throw e
        }
        restoreProgress.onNext(Progress.FinishedSms())
        settleLater()
    }

    /** Asks a running restore to stop after the current message. */
    override fun stopRestore() {
        stopRestoreRequested = true
    }

    /** Every SMS of the store, oldest first, reporting Running(max, count) as it goes. */
    private fun readMessages(): List<BackupMessage> {
        // A null cursor gives an empty list, so the backup still writes a file with messageCount
        // 0.
        val cursor = context.contentResolver.query(Telephony.Sms.CONTENT_URI, PROJECTION, null, null, "date ASC")
            ?: return emptyList()
        return cursor.use {
            val max = cursor.count
            val messages = ArrayList<BackupMessage>(max)
            while (cursor.moveToNext()) {
                // Running is sent before each row, with the number already read: 100 rows report 0
                // through 99.
                backupProgress.onNext(Progress.RunningSms(max, messages.size))
                messages += cursor.toBackupMessage()
            }
            messages
        }
    }

    private fun Cursor.toBackupMessage(): BackupMessage {
        // Each helper returns its default when the column is absent from the cursor or null in the
        // row; a store without a SUBSCRIPTION_ID column gives -1, for example.
        fun int(column: String, default: Int = 0) =
            getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let(::getInt) ?: default
        fun long(column: String) = getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let(::getLong) ?: 0L
        fun string(column: String) = getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let(::getString)
        // status defaults to STATUS_NONE and subId to -1, the same defaults
        // BackupMessageJsonAdapter uses, so an absent value comes back unchanged after a round
        // trip.
        return BackupMessage(
            type = int(Telephony.Sms.TYPE),
            address = string(Telephony.Sms.ADDRESS).orEmpty(),
            date = long(Telephony.Sms.DATE),
            dateSent = long(Telephony.Sms.DATE_SENT),
            read = int(Telephony.Sms.READ) != 0,
            status = int(Telephony.Sms.STATUS, Telephony.Sms.STATUS_NONE),
            body = string(Telephony.Sms.BODY).orEmpty(),
            protocol = int(Telephony.Sms.PROTOCOL),
            serviceCenter = string(Telephony.Sms.SERVICE_CENTER),
            locked = int(Telephony.Sms.LOCKED) != 0,
            subId = int(Telephony.Sms.SUBSCRIPTION_ID, -1)
        )
    }

    /** True when the store holds this message already (same box, address, time and text). */
    private fun isInStore(message: BackupMessage): Boolean {
        // The match uses only type, address, date and body, so rows that differ only in read,
        // status or subId count as already stored. The values go in as selection arguments, so
        // quotes in a body cannot break the query.
        val cursor = context.contentResolver.query(
            Telephony.Sms.CONTENT_URI, arrayOf(Telephony.Sms._ID),
            "${Telephony.Sms.TYPE} = ? AND ${Telephony.Sms.ADDRESS} = ? AND ${Telephony.Sms.DATE} = ? AND ${Telephony.Sms.BODY} = ?",
            arrayOf(message.type.toString(), message.address, message.date.toString(), message.body), null
        ) ?: return false
        // A null cursor counts as not stored, so the message is then inserted.
        return cursor.use { it.count > 0 }
    }

    /** Finished (or a failure's Idle) stays a moment for the screens, then both go back to Idle. */
    private fun settleLater() {
        // The timer fires on RxJava's computation scheduler, and its disposable is not kept.
        Completable.timer(SETTLE_SECONDS, TimeUnit.SECONDS).subscribe { onActionComplete(this) }
    }

    companion object {
        /**
         * The seconds Finished stays visible before it turns back to Idle.
         */
        private const val SETTLE_SECONDS = 2L

        /**
         * The columns toBackupMessage reads; _ID is not among them, and processBackupMessage
         * writes none, so an inserted row gets a new id.
         */
        private val PROJECTION = arrayOf(
            Telephony.Sms.TYPE, Telephony.Sms.ADDRESS, Telephony.Sms.DATE, Telephony.Sms.DATE_SENT,
            Telephony.Sms.READ, Telephony.Sms.STATUS, Telephony.Sms.BODY, Telephony.Sms.PROTOCOL,
            Telephony.Sms.SERVICE_CENTER, Telephony.Sms.LOCKED, Telephony.Sms.SUBSCRIPTION_ID
        )

        /** The store row of a backed-up message. */
        @JvmStatic
        fun processBackupMessage(repository: BackupRepositoryImplSms, message: BackupMessage): ContentValues {
            // Every field of the backup goes back into the row, and SEEN is always set to 1
            // whatever read says.
            return ContentValues().apply {
                put(Telephony.Sms.TYPE, message.type)
                put(Telephony.Sms.ADDRESS, message.address)
                put(Telephony.Sms.DATE, message.date)
                put(Telephony.Sms.DATE_SENT, message.dateSent)
                put(Telephony.Sms.READ, if (message.read) 1 else 0)
                put(Telephony.Sms.SEEN, 1)
                put(Telephony.Sms.STATUS, message.status)
                put(Telephony.Sms.BODY, message.body)
                put(Telephony.Sms.PROTOCOL, message.protocol)
                put(Telephony.Sms.SERVICE_CENTER, message.serviceCenter)
                put(Telephony.Sms.LOCKED, if (message.locked) 1 else 0)
                put(Telephony.Sms.SUBSCRIPTION_ID, message.subId)
            }
        }

        /** Writes one backed-up message into the store unless it is there; true when written. */
        @JvmStatic
        fun handleBackupMessage(repository: BackupRepositoryImplSms, message: BackupMessage): Boolean {
            // Each message costs one query and, when new, one insert, so restoring n messages
            // makes up to 2n provider calls.
            if (repository.isInStore(message)) return false
            val uri = repository.context.contentResolver.insert(
                Telephony.Sms.CONTENT_URI, processBackupMessage(repository, message)
            )
            // A null uri means the row was not added, which gives false.
            return uri != null
        }

        /** A restore failed: it is logged and the restore progress goes back to Idle. */
        @JvmStatic
        fun handleBackupError(repository: BackupRepositoryImplSms, error: Throwable): Any {
            Timber.w(error, "Restore failed")
            // Idle rather than Finished, so onActionComplete's later check leaves it as it is.
            repository.restoreProgress.onNext(Progress.IdleSms())
            return Unit
        }

        /** After a run: a Finished progress goes back to Idle. */
        @JvmStatic
        fun onActionComplete(repository: BackupRepositoryImplSms) {
            // Only Finished is reset: a run that started during the pause shows Parsing or Running
            // and is left alone.
            if (repository.backupProgress.value is Progress.FinishedSms) {
                repository.backupProgress.onNext(Progress.IdleSms())
            }
            if (repository.restoreProgress.value is Progress.FinishedSms) {
                repository.restoreProgress.onNext(Progress.IdleSms())
            }
        }
    }

    /** Reads and writes a [Backup]; both fields are required. */
    private object BackupJsonAdapter : JsonAdapter<Backup>() {
        /**
         * selectName returns the index in this list, so 0 is messageCount and 1 is messages.
         */
        private val names = JsonReader.Options.of("messageCount", "messages")

        override fun fromJson(reader: JsonReader): Backup? {
            // A JSON null gives a null Backup, which readBackup reports as an empty file.
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            var count: Int? = null
            var messages: List<BackupMessage>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // Keys may come in any order and may repeat, with the last one winning; unknown
                // keys are skipped, so extra fields in a file are ignored.
                when (reader.selectName(names)) {
                    0 -> count = reader.nextInt()
                    1 -> {
                        val list = ArrayList<BackupMessage>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // A null inside the array is rejected, so the list never holds nulls.
                            list += BackupMessageJsonAdapter.fromJson(reader)
                                ?: throw JsonDataException("Null message at ${reader.path}")
                        }
                        reader.endArray()
                        messages = list
                    }
                    else -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // A missing key throws at this point, after the whole object has been read, with the
            // reader's path in the message.
            return Backup(
                count ?: throw JsonDataException("No messageCount at ${reader.path}"),
                messages ?: throw JsonDataException("No messages at ${reader.path}")
            )
        }

        override fun toJson(writer: JsonWriter, value: Backup?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginObject()
            writer.name("messageCount").value(value.messageCount)
            writer.name("messages").beginArray()
            value.messages.forEach { message -> BackupMessageJsonAdapter.toJson(writer, message) }
            writer.endArray()
            writer.endObject()
        }
    }

    /** Reads and writes a [BackupMessage]; type, address and date are required, the rest have defaults. */
    private object BackupMessageJsonAdapter : JsonAdapter<BackupMessage>() {
        /**
         * The indexes in the when below follow this order, from 0 for type to 10 for subId.
         */
        private val names = JsonReader.Options.of(
            "type", "address", "date", "dateSent", "read", "status", "body", "protocol", "serviceCenter",
            "locked", "subId"
        )

        override fun fromJson(reader: JsonReader): BackupMessage? {
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            var type: Int? = null
            var address: String? = null
            var date: Long? = null
            // The values a message gets when its key is absent; they match the defaults
            // toBackupMessage uses.
            var dateSent = 0L
            var read = false
            var status = Telephony.Sms.STATUS_NONE
            var body = ""
            var protocol = 0
            var serviceCenter: String? = null
            var locked = false
            var subId = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(names)) {
                    0 -> type = reader.nextInt()
                    1 -> address = reader.nextString()
                    2 -> date = reader.nextLong()
                    3 -> dateSent = reader.nextLong()
                    4 -> read = reader.nextBoolean()
                    5 -> status = reader.nextInt()
                    6 -> body = reader.nextString()
                    7 -> protocol = reader.nextInt()
                    // serviceCenter is the only field that may be JSON null; for the other fields
                    // a null makes the next* call throw JsonDataException.
                    8 -> serviceCenter = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                    9 -> locked = reader.nextBoolean()
                    10 -> subId = reader.nextInt()
                    else -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Only type, address and date throw when absent; for example, an object with just
            // those three loads with every other field at the defaults above.
            return BackupMessage(
                type = type ?: throw JsonDataException("No type at ${reader.path}"),
                address = address ?: throw JsonDataException("No address at ${reader.path}"),
                date = date ?: throw JsonDataException("No date at ${reader.path}"),
                dateSent = dateSent,
                read = read,
                status = status,
                body = body,
                protocol = protocol,
                serviceCenter = serviceCenter,
                locked = locked,
                subId = subId
            )
        }

        override fun toJson(writer: JsonWriter, value: BackupMessage?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginObject()
            writer.name("type").value(value.type)
            writer.name("address").value(value.address)
            writer.name("date").value(value.date)
            writer.name("dateSent").value(value.dateSent)
            writer.name("read").value(value.read)
            writer.name("status").value(value.status)
            writer.name("body").value(value.body)
            writer.name("protocol").value(value.protocol)
            // value with a null string writes JSON null, which fromJson reads back as null.
            writer.name("serviceCenter").value(value.serviceCenter)
            writer.name("locked").value(value.locked)
            writer.name("subId").value(value.subId)
            writer.endObject()
        }
    }
}
