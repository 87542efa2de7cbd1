/*
 * Supplies the widget manager: each get() asks WidgetManagerImpl_Factory for an instance and
 * rejects null before returning it.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.manager.WidgetManager;
import com.soltetix.sms.messaging.textmessage.chat.manager.WidgetManagerImpl;
import com.soltetix.sms.messaging.textmessage.chat.manager.WidgetManagerImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWidgetManagerFactory implements Factory {
  public final AppModule module;

  public final WidgetManagerImpl_Factory managerProvider;

  public AppModule_ProvideWidgetManagerFactory(
      AppModule module,
      WidgetManagerImpl_Factory managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    // The cast to WidgetManagerImpl lets the factory's output be held under the WidgetManager
    // interface type.
    WidgetManager manager = (WidgetManagerImpl) managerProvider.get();
    // checkNotNull returns the manager as it is or throws a NullPointerException with this message
    // when it is null.
    return Preconditions.checkNotNull(manager,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
