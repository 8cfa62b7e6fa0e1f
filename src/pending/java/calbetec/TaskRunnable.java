/*
 * Runs one of several unrelated jobs picked by taskId, with inputs held in three untyped slots
 * whose meaning depends on that id. Ids 0 to 5 adjust change listeners on a model, close its
 * session if still open and hand the model to a callback. Id 6 schedules a crash report and then
 * sleeps for a computed delay. Id 7 runs a callable and posts its result through a handler. Ids 8
 * to 11 register listeners that wrap this runnable, and the remaining ids run JavaScript in a
 * WebView.
 */
package calbetec;

import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.realm.DynamicRealmObject;
import io.realm.RealmObject;
import io.realm.internal.OsResults;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Creates an id 7 task with all three slots null; they must be assigned before run is called.
     */
    public TaskRunnable() {
        taskId = 7;
    }

    public TaskRunnable(Object firstArg, Object secondArg, Object thirdArg, int taskId) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                final DatabaseSession realmController = (DatabaseSession) secondArg;
                final boolean isClosed = realmController.isClosed();
                final FetchParams fetchParams = (FetchParams) firstArg;
                final RealmEntity model = (RealmEntity) fetchParams.model;
                // The listener is removed and the session closed only while the session is open,
                // but the callback fires either way, read from the holder's reference at delivery
                // time.
                if (!isClosed) {
                    RealmObject.removeChangeListener(model, (ObjectChangeListener) thirdArg);
                    realmController.close();
                }
                ((ResultsCallback) ((ResultsHolder) fetchParams.resultsHolder).callbackRef.get()).onResult(model);
                return;
            // Same steps as id 0 with a list listener; ids 2 and 3 repeat this pair for a dynamic
            // realm object and handle.
            case 1:
                final DatabaseSession realmController2 = (DatabaseSession) secondArg;
                final boolean isClosed2 = realmController2.isClosed();
                final ListenerPair modelAndResultsHolder = (ListenerPair) firstArg;
                final RealmEntity model2 = (RealmEntity) modelAndResultsHolder.model;
                if (!isClosed2) {
                    RealmObject.removeChangeListener(model2, (ListChangeListener) thirdArg);
                    realmController2.close();
                }
                ((ResultsCallback) ((ResultsHolder) modelAndResultsHolder.resultsHolder).callbackRef.get()).onResult(model2);
                return;
            case 2:
                final DynamicRealmHandle dynamicRealmController = (DynamicRealmHandle) secondArg;
                final boolean isClosed3 = dynamicRealmController.isClosed();
                final FetchParams fetchParams2 = (FetchParams) firstArg;
                final DynamicRealmObject object = (DynamicRealmObject) fetchParams2.model;
                if (!isClosed3) {
                    RealmObject.removeChangeListener(object, (ObjectChangeListener) thirdArg);
                    dynamicRealmController.close();
                }
                ((ResultsCallback) ((ResultsHolder) fetchParams2.resultsHolder).callbackRef.get()).onResult(object);
                return;
            case 3:
                final DynamicRealmHandle dynamicRealmController1 = (DynamicRealmHandle) secondArg;
                final boolean isClosed4 = dynamicRealmController1.isClosed();
                final ListenerPair resultsHolderBinder = (ListenerPair) firstArg;
                final DynamicRealmObject model4 = (DynamicRealmObject) resultsHolderBinder.model;
                if (!isClosed4) {
                    RealmObject.removeChangeListener(model4, (ListChangeListener) thirdArg);
                    dynamicRealmController1.close();
                }
                ((ResultsCallback) ((ResultsHolder) resultsHolderBinder.resultsHolder).callbackRef.get()).onResult(model4);
                return;
            case 4:
                final DatabaseSession realmController3 = (DatabaseSession) secondArg;
                final boolean isClosed5 = realmController3.isClosed();
                final ListHolder realmListResultsBinder = (ListHolder) firstArg;
                final BlockedNumbers model10 = realmListResultsBinder.blockedNumbers;
                // Unlike ids 0 to 3, an open session first has the listener added to the model and
                // registered on its results through a ConsumerWrapper before closing; the model is
                // delivered in either case.
                if (!isClosed5) {
                    final ObjectChangeListener listener = (ObjectChangeListener) thirdArg;
                    model10.addListener(listener);
                    OsResults results = model10.results;
                    results.OooOO0o(model10, new ConsumerWrapper(listener));
                    realmController3.close();
                }
                ((ResultsCallback) realmListResultsBinder.resultsHolder.listenerRef.get()).onResult(model10);
                return;
            // Same steps as id 4, with a dynamic realm handle.
            case 5:
                final DynamicRealmHandle dynamicRealmController2 = (DynamicRealmHandle) secondArg;
                final boolean isClosed6 = dynamicRealmController2.isClosed();
                final ListHolder resultsHolderBinder1 = (ListHolder) firstArg;
                final BlockedNumbers model5 = resultsHolderBinder1.blockedNumbers;
                if (!isClosed6) {
                    final ObjectChangeListener listener2 = (ObjectChangeListener) thirdArg;
                    model5.addListener(listener2);
                    OsResults results1 = model5.results;
                    results1.OooOO0o(model5, new ConsumerWrapper(listener2));
                    dynamicRealmController2.close();
                }
                ((ResultsCallback) resultsHolderBinder1.resultsHolder.listenerRef.get()).onResult(model5);
                return;
            case 6:
                final Object[] formatArgs = new Object[1];
                BackoffController backoffController = (BackoffController) firstArg;
                CrashReport report = (CrashReport) secondArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) thirdArg;
                // The report is scheduled and the counter reset before the delay is computed, so
                // the wait comes after scheduling.
                backoffController.scheduleReport(report, taskCompletionSource);
                ((AtomicInteger) backoffController.state.counter).set(0);
                // The delay in milliseconds is (60000 / baseDelay) times multiplier raised to the
                // computed exponent; for example baseDelay 10, multiplier 2 and exponent 3 give
                // 6000 × 8 = 48000 ms, logged as 48.00 s.
                double stepMillis = 60000.0 / backoffController.baseDelay;
                double delay = backoffController.computeExponent();
                double pow = Math.pow(backoffController.multiplier, delay);
                double scaledDelay = stepMillis * pow;
                // the wait is capped at one hour
                double minimumDelayMillis = Math.min(3600000.0, scaledDelay);
                double seconds = minimumDelayMillis / 1000.0d;
                String reportId = String.valueOf(report.reportId);
                StringBuilder sb = new StringBuilder("Delay for: ");
                formatArgs[0] = Double.valueOf(seconds);
                // Locale.US keeps the decimal separator a dot whatever the device locale.
                sb.append(String.format(Locale.US, "%.2f", formatArgs));
                sb.append(" s for report: ");
                sb.append(reportId);
                String message = sb.toString();
                // Level 3 is Log.DEBUG, so the line is written only when debug logging is enabled
                // for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // Blocks the running thread for the truncated delay; an interrupt ends the
                    // wait early and the task just returns.
                    Thread.sleep((long) minimumDelayMillis);
                } catch (InterruptedException e) {
                }
                return;
            case 7:
                Object obj = null;
                try {
                    // The callable runs on the current thread; only delivery goes through the
                    // handler, as a kind 12 CallbackRunnable carrying the listener and the result.
                    obj = ((ResultCallable) secondArg).call();
                } catch (Exception e) {
                    // a failed call is delivered as a null result
                }
                CallbackRunnable runnable = new CallbackRunnable(
                        12,
                        (ResultListener3) thirdArg,
                        obj
                );
                ((Handler) firstArg).post(runnable);
                return;
            case 8:
                // Ids 8 to 11 only register a listener that holds this runnable; no other work
                // happens at this point.
                QueuedTaskListener queuedTaskListener = new QueuedTaskListener(this);
                ((ListenerRegistry) secondArg).addListener(queuedTaskListener);
                return;
            case 9:
                TaskDispatchCallback taskDispatchCallback = new TaskDispatchCallback(this, 29);
                ((ListenerRegistry2) secondArg).addListener(taskDispatchCallback);
                return;
            case 10:
                ScheduledTaskListener scheduledTaskListener = new ScheduledTaskListener(this);
                ((ListenerRegistry) secondArg).addListener(scheduledTaskListener);
                return;
            case 11:
                CarrierInfoManagerImpl carrierInfoManagerImpl = new CarrierInfoManagerImpl(this, 27);
                ((ListenerRegistry2) secondArg).addListener(carrierInfoManagerImpl);
                return;
            case 12:
                ((VariantHelper) firstArg).getClass();
                VariantHelper.runJavascript((WebView) secondArg, (String) thirdArg);
                return;
            default:
                ((VariantHelper) firstArg).getClass();
                VariantHelper.runJavascriptCompat((WebView) secondArg, (String) thirdArg);
                return;
        }
    }
}
