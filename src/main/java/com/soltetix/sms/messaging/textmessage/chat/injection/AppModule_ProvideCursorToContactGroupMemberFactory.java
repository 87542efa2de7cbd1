/*
 * Supplies the CursorToContactGroupMember binding by delegating to
 * CursorToContactGroupMemberImpl_Factory and refusing to pass on a null instance.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContactGroupMember;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContactGroupMemberImpl;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContactGroupMemberImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCursorToContactGroupMemberFactory implements Factory {
  public final AppModule module;

  public final CursorToContactGroupMemberImpl_Factory mapperProvider;

  public AppModule_ProvideCursorToContactGroupMemberFactory(
      AppModule module,
      CursorToContactGroupMemberImpl_Factory mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final Object get() {
    // The cast to CursorToContactGroupMemberImpl lets the factory's output be stored as the
    // CursorToContactGroupMember interface type.
    CursorToContactGroupMember mapper = (CursorToContactGroupMemberImpl) mapperProvider.get();
    // checkNotNull hands back the same mapper or throws a NullPointerException with this message
    // when it is null.
    return Preconditions.checkNotNull(mapper,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
