/*
 * Supplies the CursorToConversation binding: get() takes an instance from
 * CursorToConversationImpl_Factory and checks it for null before returning it.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToConversation;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToConversationImpl;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToConversationImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCursorToConversationFactory implements Factory {
  public final AppModule module;

  public final CursorToConversationImpl_Factory mapperProvider;

  public AppModule_ProvideCursorToConversationFactory(
      AppModule module,
      CursorToConversationImpl_Factory mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final Object get() {
    // The cast to CursorToConversationImpl lets the factory's output be held under the
    // CursorToConversation interface type.
    CursorToConversation mapper = (CursorToConversationImpl) mapperProvider.get();
    // checkNotNull returns the mapper as it is or throws with this message when it is null.
    return Preconditions.checkNotNull(mapper,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
