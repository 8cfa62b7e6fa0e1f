/*
 * Turns a stored reminder's date, hour and minute strings into epoch milliseconds in the default
 * time zone. invoke builds a fresh instance bound to the given continuation and runs invokeSuspend
 * at once. That body has no suspension point, so it either returns a boxed Long in one pass or
 * throws.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.syledor.callerid.db.entity.ReminderEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

// Computes the time in millis at which a reminder is due
public final class ReminderTimeComputer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderEntity entity;

    public ReminderTimeComputer(ReminderEntity entityRemindersDB, Continuation continuation2) {
        super(2, continuation2);
        this.entity = entityRemindersDB;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReminderTimeComputer(this.entity, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return new ReminderTimeComputer(this.entity, (Continuation) continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the incoming result if it is a failure, so a failed resume never reaches
            // the date logic.
            ResultKt.throwOnFailure(result);
            Calendar calendar2 = Calendar.getInstance();
            String date = this.entity.getDate();
            String hours = this.entity.getHours();
            String minutes = this.entity.getMinutes();
            // Starts from the current instant, so the year stays this year.
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.forLanguageTag("en"));
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Only day of month (5) and month (2) are taken from the reminder's date
            if (Intrinsics.areEqual(date, "Today")) {
                calendar.set(5, calendar2.get(5));
                calendar.set(2, calendar2.get(2));
            } else {
                // The pattern has no year, so only the day and month of the parsed date are used;
                // e.g. "Mon, Mar 04" gives 4 March. A non-matching string throws ParseException.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH);
                // A null date leaves calendar3 at now, so it gives today's day and month, like
                // "Today".
                Date date2 = date != null ? simpleDateFormat.parse(date) : null;
                Calendar calendar3 = Calendar.getInstance();
                if (date2 != null) {
                    calendar3.setTimeInMillis(date2.getTime());
                }
                calendar.set(5, calendar3.get(5));
                calendar.set(2, calendar3.get(2));
            }
            Intrinsics.checkNotNull(hours);
            // Field 11 is HOUR_OF_DAY, so hours run 0–23. With date "Mon, Mar 04", hours "14" and
            // minutes "05", the result is 4 March this year at 14:05:00.000 local time.
            calendar.set(11, Integer.parseInt(hours));
            Intrinsics.checkNotNull(minutes);
            calendar.set(12, Integer.parseInt(minutes));
            calendar.set(13, 0);
            calendar.set(14, 0);
            return new Long(calendar.getTimeInMillis());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
