/*
 * Adapts the notification-manager factory to the graph's untyped Factory contract. get() takes a
 * NotificationManagerImpl from the wrapped factory and returns it as a NotificationManager through
 * Dagger's null check. The stored module is never consulted in get().
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.manager.NotificationManager;
import com.soltetix.sms.messaging.textmessage.chat.manager.NotificationManagerImpl;
import com.soltetix.sms.messaging.textmessage.chat.manager.NotificationManagerImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNotificationsManagerFactory implements Factory {
  public final AppModule module;

  public final NotificationManagerImpl_Factory managerProvider;

  public AppModule_ProvideNotificationsManagerFactory(
      AppModule module,
      NotificationManagerImpl_Factory managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    NotificationManager manager = (NotificationManagerImpl) managerProvider.get();
    // A null from managerProvider makes checkNotNull throw a NullPointerException with this
    // message, so a null never reaches Navigator.
    return Preconditions.checkNotNull(manager,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
