/*
 * Dagger factory for peaksmsBlockingClient. Each get() asks blockingRepoProvider for a
 * BlockingRepository and wraps it in a new client, so that provider decides how long the
 * repository lives.
 */
package com.soltetix.sms.messaging.textmessage.chat.blocking;

import com.soltetix.sms.messaging.textmessage.chat.repository.BlockingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class peaksmsBlockingClient_Factory implements Factory<peaksmsBlockingClient> {
    public final Provider<BlockingRepository> blockingRepoProvider;

    public peaksmsBlockingClient_Factory(Provider<BlockingRepository> provider) {
        this.blockingRepoProvider = provider;
    }

    @Override
    public final peaksmsBlockingClient get() {
        return new peaksmsBlockingClient((BlockingRepository) this.blockingRepoProvider.get());
    }
}
