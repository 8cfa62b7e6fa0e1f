/*
 * Each level method copies its arguments and hands them to formatAndLog, which takes the pending
 * per-thread tag, formats the message, appends a stack trace when a throwable is given, and passes
 * the result to the subclass's log. To tag a single message, a caller sets nextTag just before the
 * call, because the tag is cleared once it is read. The levels passed are 2 for verbose, 3 for
 * debug, 4 for info, 5 for the warn methods and 6 for error and exception.
 */
package calbetec;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public abstract class AbstractLogger {

    /**
     * Holds the tag for the next message on this thread only, and is null when no tag is set.
     */
    public final ThreadLocal<String> nextTag = new ThreadLocal<String>();

    public void verbose(String message, final Object... args) {
        formatAndLog(2, null, message, Arrays.copyOf(args, args.length));
    }

    public void debug(String message, final Object... args) {
        formatAndLog(3, null, message, Arrays.copyOf(args, args.length));
    }

    /**
     * Logs only the exception's stack trace at level 6, because the message is null.
     */
    public void exception(Exception exception) {
        String message = null;
        Throwable throwable = exception;
        formatAndLog(6, throwable, message);
    }

    public void error(String message, final Object... args) {
        formatAndLog(6, null, message, Arrays.copyOf(args, args.length));
    }

    public void errorWithThrowable(Throwable exception, String message, final Object... args) {
        formatAndLog(6, exception, message, Arrays.copyOf(args, args.length));
    }

    public void info(String message, final Object... args) {
        formatAndLog(4, null, message, Arrays.copyOf(args, args.length));
    }

    // Returns the tag set for the current thread and clears it
    public String takeTag() {
        String result = this.nextTag.get();
        if (result != null) {
            this.nextTag.remove();
        }
        return result;
    }

    public abstract void log(int priority, String tag, Throwable t, String message);

    public final void formatAndLog(int priority, Throwable exception, String message, final Object... args) {
        // The tag is taken before the early return, so a pending tag is used up even when nothing
        // gets logged.
        String tag = takeTag();
        String message2 = message;

        if (message2 != null && message2.length() != 0) {
            // String.format runs only when arguments are present, so debug("50%") logs the text
            // "50%" unchanged instead of failing on the lone percent sign.
            if (args.length != 0) {
                message2 = String.format(message2, Arrays.copyOf(args, args.length));
            }
            if (exception != null) {
                StringWriter stringWriter = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(stringWriter, false);
                exception.printStackTrace(printWriter);
                printWriter.flush();
                // With both a message and a throwable, the result is the message, a newline, and
                // then the full stack trace text.
                message2 = new StringBuilder().append(message2).append('\n').append(stringWriter.toString()).toString();
            }
        } else if (exception == null) {
            // A null or empty message with no throwable logs nothing at all.
            return;
        } else {
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            exception.printStackTrace(printWriter);
            printWriter.flush();
            // Without a message, the stack trace text alone becomes the logged message.
            message2 = stringWriter.toString();
        }

        // The throwable is passed on as well, even though its trace may already be part of the
        // message text.
        log(priority, tag, exception, message2);
    }

    public void warn(String message, final Object... args) {
        formatAndLog(5, null, message, Arrays.copyOf(args, args.length));
    }

    public void warnThrowable(Throwable exception) {
        String message = null;
        Throwable throwable = exception;
        formatAndLog(5, throwable, message);
    }

    public void warnWithThrowable(Throwable exception, String message, final Object... args) {
        formatAndLog(5, exception, message, Arrays.copyOf(args, args.length));
    }
}
