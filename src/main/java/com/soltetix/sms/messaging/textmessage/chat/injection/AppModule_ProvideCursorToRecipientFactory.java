/*
 * Supplies the CursorToRecipient binding by taking an instance from CursorToRecipientImpl_Factory
 * and refusing to return a null one.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToRecipient;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToRecipientImpl;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToRecipientImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCursorToRecipientFactory implements Factory {
  public final AppModule module;

  public final CursorToRecipientImpl_Factory mapperProvider;

  public AppModule_ProvideCursorToRecipientFactory(
      AppModule module,
      CursorToRecipientImpl_Factory mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final Object get() {
    // The cast to CursorToRecipientImpl lets the factory's output be stored under the
    // CursorToRecipient interface type.
    CursorToRecipient mapper = (CursorToRecipientImpl) mapperProvider.get();
    // checkNotNull passes the mapper through as it is or throws a NullPointerException with this
    // message when it is null.
    return Preconditions.checkNotNull(mapper,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
