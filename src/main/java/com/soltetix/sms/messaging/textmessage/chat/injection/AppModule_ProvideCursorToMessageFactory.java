/*
 * Supplies the CursorToMessage binding by asking CursorToMessageImpl_Factory for an instance and
 * rejecting null before it is returned.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToMessage;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToMessageImpl;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToMessageImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCursorToMessageFactory implements Factory {
  public final AppModule module;

  public final CursorToMessageImpl_Factory mapperProvider;

  public AppModule_ProvideCursorToMessageFactory(
      AppModule module,
      CursorToMessageImpl_Factory mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final Object get() {
    // The cast to CursorToMessageImpl lets the factory's output be stored under the
    // CursorToMessage interface type.
    CursorToMessage mapper = (CursorToMessageImpl) mapperProvider.get();
    // checkNotNull passes the mapper through unchanged or throws with this message when it is
    // null.
    return Preconditions.checkNotNull(mapper,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
