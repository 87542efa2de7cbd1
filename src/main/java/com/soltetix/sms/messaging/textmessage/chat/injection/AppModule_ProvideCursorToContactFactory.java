/*
 * Supplies the CursorToContact binding by taking an instance from CursorToContactImpl_Factory and
 * checking it for null before it is returned.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContact;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContactImpl;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContactImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCursorToContactFactory implements Factory {
  public final AppModule module;

  public final CursorToContactImpl_Factory mapperProvider;

  public AppModule_ProvideCursorToContactFactory(
      AppModule module,
      CursorToContactImpl_Factory mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final Object get() {
    // The cast to CursorToContactImpl lets the factory's output be stored as the CursorToContact
    // interface type.
    CursorToContact mapper = (CursorToContactImpl) mapperProvider.get();
    // A null mapper throws a NullPointerException with this message.
    return Preconditions.checkNotNull(mapper,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
