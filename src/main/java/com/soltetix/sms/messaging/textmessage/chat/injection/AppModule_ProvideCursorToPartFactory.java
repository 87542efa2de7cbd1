/*
 * Supplies the CursorToPart binding: each get() delegates to CursorToPartImpl_Factory and checks
 * the result for null before returning it.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToPart;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToPartImpl;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToPartImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCursorToPartFactory implements Factory {
  public final AppModule module;

  public final CursorToPartImpl_Factory mapperProvider;

  public AppModule_ProvideCursorToPartFactory(
      AppModule module,
      CursorToPartImpl_Factory mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final Object get() {
    // The cast to CursorToPartImpl lets the factory's output be held as the CursorToPart interface
    // type.
    CursorToPart mapper = (CursorToPartImpl) mapperProvider.get();
    // checkNotNull returns the mapper unchanged or throws a NullPointerException with this message
    // if it is null.
    return Preconditions.checkNotNull(mapper,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
