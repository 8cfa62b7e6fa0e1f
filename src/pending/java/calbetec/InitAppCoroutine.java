/*
 * Coroutine body that initializes a manager for the application once. It builds an enabled
 * InitRequest from the application context and a new SettingsHolder, attaches an InitListener, and
 * publishes an InitManager built from that request only if no instance exists yet. The body never
 * suspends and always returns Unit.
 */
package calbetec;

import android.content.Context;

import com.dalrira.textmessages.smsapp.Ui.MyApplication;

public final class InitAppCoroutine extends SuspendLambda implements Function2 {
        public final MyApplication application;

        public InitAppCoroutine(MyApplication myApplication, Continuation2 continuation2) {
            super(2, continuation2);
            this.application = myApplication;
        }

        @Override
        public final Continuation2 create(Object obj, Continuation2 continuation2) {
            return new InitAppCoroutine(this.application, continuation2);
        }

        @Override
        public final Object invoke(Object coroutineScope, Object continuation) {
            // Each invocation runs on a fresh copy made by create, so no state carries over
            // between runs.
            InitAppCoroutine coroutine = (InitAppCoroutine) create((CoroutineScope) coroutineScope, (Continuation2) continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            GeneralUtils.throwIfFailed(obj);
            try {
                SettingsHolder config = new SettingsHolder();
                Object cache = InitRequest.DEFAULTS;
                Context applicationContext = this.application.getApplicationContext();
                InitRequest initRequest = new InitRequest(new UserMetadataHolder(applicationContext, config));
                initRequest.isEnabled = true;
                InitListener initListener = new InitListener();
                // The listener list is created on first use before the listener is added.
                if (((ListenerList) initRequest.listeners) == null) {
                    initRequest.listeners = new ListenerList(0);
                }
                ((ListenerList) initRequest.listeners).add(initListener);
                // create the shared instance once, double-checked under the lock
                if (InitManager.instance == null) {
                    synchronized (InitManager.LOCK) {
                        // If an instance already exists, the request built above is dropped and
                        // the earlier manager stays in place.
                        if (InitManager.instance == null) {
                            InitManager.instance = new InitManager(initRequest);
                        }
                    }
                }
            } catch (Exception e) {
                // initialization failures are ignored
            }
            // Also reached after a caught exception, so callers cannot tell whether setup
            // succeeded.
            return Unit.INSTANCE;
        }
    }
