package com.soltetix.sms.messaging.textmessage.chat.common;

import dagger.internal.Factory;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
    @Override
    public final ViewModelFactory get() {
        throw null;
    }
}
