/*
 * Hands out the alarm manager by delegating to AlarmManagerImpl_Factory and checking the object it
 * gives back for null before returning it.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.manager.AlarmManager;
import com.soltetix.sms.messaging.textmessage.chat.manager.AlarmManagerImpl;
import com.soltetix.sms.messaging.textmessage.chat.manager.AlarmManagerImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAlarmManagerFactory implements Factory {
  public final AppModule module;

  public final AlarmManagerImpl_Factory managerProvider;

  public AppModule_ProvideAlarmManagerFactory(
      AppModule module,
      AlarmManagerImpl_Factory managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    // The cast to AlarmManagerImpl lets the factory's output be held under the AlarmManager
    // interface type that callers depend on.
    AlarmManager manager = (AlarmManagerImpl) managerProvider.get();
    // A null here throws at once with the message instead of being passed on.
    return Preconditions.checkNotNull(manager,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
