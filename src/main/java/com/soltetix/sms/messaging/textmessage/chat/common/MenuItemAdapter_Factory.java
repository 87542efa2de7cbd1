/*
 * Dagger factory type declared for MenuItemAdapter through the Factory interface.
 */
package com.soltetix.sms.messaging.textmessage.chat.common;

import dagger.internal.Factory;

public final class MenuItemAdapter_Factory implements Factory<MenuItemAdapter> {
    @Override
    public final MenuItemAdapter get() {
        throw null;
    }
}
