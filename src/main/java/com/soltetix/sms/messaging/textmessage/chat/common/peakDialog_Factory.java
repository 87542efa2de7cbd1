/*
 * Dagger factory type declared for peakDialog through the Factory interface.
 */
package com.soltetix.sms.messaging.textmessage.chat.common;

import dagger.internal.Factory;

public final class peakDialog_Factory implements Factory<peakDialog> {
    @Override
    public final peakDialog get() {
        throw null;
    }
}
