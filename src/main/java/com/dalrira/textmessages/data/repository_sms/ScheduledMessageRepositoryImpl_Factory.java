/*
 * Supplies ScheduledMessageRepositoryImpl objects that need no dependencies: create() always
 * returns one shared factory, while each get() still builds a new repository.
 */
package com.dalrira.textmessages.data.repository_sms;

import javax.inject.Provider;


public final class ScheduledMessageRepositoryImpl_Factory implements Provider {
    @Override
    public ScheduledMessageRepositoryImpl get() {
        return newInstance();
    }

    public static ScheduledMessageRepositoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScheduledMessageRepositoryImpl newInstance() {
        return new ScheduledMessageRepositoryImpl();
    }

    /**
     * INSTANCE is built once, when this holder class is initialised at the first create() call.
     */
    public static final class InstanceHolder {
        static final ScheduledMessageRepositoryImpl_Factory INSTANCE = new ScheduledMessageRepositoryImpl_Factory();

        private InstanceHolder() {}
    }
}
