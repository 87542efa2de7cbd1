/*
 * Dagger factory for Preferences. Each get call pulls a Context, an RxSharedPreferences and a
 * plain SharedPreferences from their providers and passes them, in that order, to a new
 * Preferences.
 */
package com.soltetix.sms.messaging.textmessage.chat.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
    public final Provider<Context> contextProvider;
    public final Provider<RxSharedPreferences> rxPrefsProvider;
    public final Provider<SharedPreferences> sharedPrefsProvider;

    public Preferences_Factory(Provider<Context> contextProvider, Provider<RxSharedPreferences> rxPrefsProvider, Provider<SharedPreferences> sharedPrefsProvider) {
        this.contextProvider = contextProvider;
        this.rxPrefsProvider = rxPrefsProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public final Preferences get() {
        // Nothing is cached in this factory, so each get call yields a distinct Preferences
        // object. The providers decide whether the three dependencies are shared.
        return new Preferences((Context) this.contextProvider.get(), (RxSharedPreferences) this.rxPrefsProvider.get(), (SharedPreferences) this.sharedPrefsProvider.get());
    }
}
