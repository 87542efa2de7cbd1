/*
 * Supplies the shortcut manager by delegating to ShortcutManagerImpl_Factory and checking the
 * returned object for null before it is handed out.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.common.util.ShortcutManagerImpl;
import com.soltetix.sms.messaging.textmessage.chat.common.util.ShortcutManagerImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.manager.ShortcutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideShortcutManagerFactory implements Factory {
  public final AppModule module;

  public final ShortcutManagerImpl_Factory managerProvider;

  public AppModule_ProvideShortcutManagerFactory(
      AppModule module,
      ShortcutManagerImpl_Factory managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    // The cast to ShortcutManagerImpl lets the factory's output be stored as the ShortcutManager
    // interface type.
    ShortcutManager manager = (ShortcutManagerImpl) managerProvider.get();
    // checkNotNull passes the manager through unchanged or throws a NullPointerException with this
    // message if it is null.
    return Preconditions.checkNotNull(manager,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
