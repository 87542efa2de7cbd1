/*
 * Supplies the CursorToContactGroup binding: each get() takes an instance from
 * CursorToContactGroupImpl_Factory and rejects null before returning it.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContactGroup;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContactGroupImpl;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContactGroupImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCursorToContactGroupFactory implements Factory {
  public final AppModule module;

  public final CursorToContactGroupImpl_Factory mapperProvider;

  public AppModule_ProvideCursorToContactGroupFactory(
      AppModule module,
      CursorToContactGroupImpl_Factory mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final Object get() {
    // The cast to CursorToContactGroupImpl lets the factory's output be held under the
    // CursorToContactGroup interface type.
    CursorToContactGroup mapper = (CursorToContactGroupImpl) mapperProvider.get();
    // checkNotNull returns the mapper unchanged or throws with this message if it is null.
    return Preconditions.checkNotNull(mapper,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
