/*
 * Dagger factory whose get builds a new ScheduledMessageRepositoryImpl each call, with no
 * dependencies.
 */
package com.soltetix.sms.messaging.textmessage.chat.repository;

import dagger.internal.Factory;

public final class ScheduledMessageRepositoryImpl_Factory implements Factory<ScheduledMessageRepositoryImpl> {

    @Override
    public final ScheduledMessageRepositoryImpl get() {
        return new ScheduledMessageRepositoryImpl();
    }
}
