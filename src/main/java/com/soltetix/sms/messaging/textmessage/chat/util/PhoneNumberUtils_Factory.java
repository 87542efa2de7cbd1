/*
 * Dagger factory that constructs a new PhoneNumberUtils from the context provider's current value
 * on every get call.
 */
package com.soltetix.sms.messaging.textmessage.chat.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberUtils_Factory implements Factory<PhoneNumberUtils> {
    public final Provider<Context> contextProvider;

    public PhoneNumberUtils_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final PhoneNumberUtils get() {
        return new PhoneNumberUtils((Context) this.contextProvider.get());
    }
}
