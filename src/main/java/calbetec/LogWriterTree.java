/*
 * Formats each Timber call on the calling thread and queues the file write on one daemon thread,
 * which appends to the day's file. log builds both the line and the file name from the same Date.
 * A line's time and its file therefore always agree, even at midnight. append creates the folder
 * if it is missing and opens the file in append mode for each line.
 */
package calbetec;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * The Timber tree that MyApplication plants beside the debug tree (its injected logWriter; HiltApplication's
 * StartupManager). Each log call is appended as one line to a daily file under the app's files dir, logs/yyyy-MM-dd.log,
 * written on one background thread in the order the calls came. Lines are "time priority/tag: message", with the
 * throwable's stack trace after the message. A write that fails is reported to Logcat and dropped.
 */
public final class LogWriterTree extends Timber.Tree {
    /**
     * Indexed by Android priority, VERBOSE 2 through ASSERT 7; for example, 5 gives W.
     */
    private static final String[] PRIORITIES = {"?", "?", "V", "D", "I", "W", "E", "A"};

    private final File directory;
    /**
     * A single thread keeps lines in call order. Daemon threads never keep the process alive.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "LogWriterTree");
        thread.setDaemon(true);
        return thread;
    });

    public LogWriterTree(Context context) {
        this.directory = new File(context.getFilesDir(), "logs");
    }

    /** The folder the daily files are written to. */
    public File getDirectory() {
        return directory;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Date now = new Date();
        // A priority outside 0..7 prints as its number; 9 prints as 9.
        String level = priority >= 0 && priority < PRIORITIES.length ? PRIORITIES[priority] : String.valueOf(priority);
        // A new formatter is made per call, since SimpleDateFormat is not safe to share across
        // threads.
        String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + "/"
                + (tag != null ? tag : "") + ": " + message + "\n";
        String name = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log";
        writer.execute(() -> append(name, line));
    }

    private void append(String name, String line) {
        // Checked before every write, so a folder deleted meanwhile is recreated.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            Log.w("LogWriterTree", "Cannot create " + directory);
            return;
        }
        // true opens the file in append mode; try-with-resources closes it after each line.
        try (FileWriter out = new FileWriter(new File(directory, name), true)) {
            out.write(line);
        } catch (IOException e) {
            Log.w("LogWriterTree", "Cannot write log line", e);
        }
    }
}
