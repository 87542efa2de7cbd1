/*
 * A Dagger factory for ShortcutManagerImpl. It keeps providers rather than values, and resolves
 * both only when get() is called.
 */
package com.soltetix.sms.messaging.textmessage.chat.common.util;

import android.content.Context;

import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ShortcutManagerImpl from the current context and conversation repository.
 */
public final class ShortcutManagerImpl_Factory implements Factory<ShortcutManagerImpl> {
    public final Provider<Context> contextProvider;

    public final Provider<ConversationRepository> conversationRepoProvider;

    public ShortcutManagerImpl_Factory(Provider<Context> contextProvider,
            Provider<ConversationRepository> conversationRepoProvider) {
        this.contextProvider = contextProvider;
        this.conversationRepoProvider = conversationRepoProvider;
    }

    @Override
    public final ShortcutManagerImpl get() {
        // Both providers are read on every call, in constructor order, so what each instance
        // receives depends on the providers' scopes. A provider that returns null passes it into a
        // Kotlin non-null parameter, which Kotlin rejects with an exception.
        return new ShortcutManagerImpl((Context) this.contextProvider.get(),
                (ConversationRepository) this.conversationRepoProvider.get());
    }
}
