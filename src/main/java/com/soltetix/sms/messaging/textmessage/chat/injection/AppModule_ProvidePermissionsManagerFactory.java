/*
 * Supplies the permission manager: each get() delegates to PermissionManagerImpl_Factory and
 * checks the returned instance for null before handing it out.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager;
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManagerImpl;
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManagerImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePermissionsManagerFactory implements Factory {
  public final AppModule module;

  public final PermissionManagerImpl_Factory managerProvider;

  public AppModule_ProvidePermissionsManagerFactory(
      AppModule module,
      PermissionManagerImpl_Factory managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    // The cast to PermissionManagerImpl lets the factory's output be held under the
    // PermissionManager interface type.
    PermissionManager manager = (PermissionManagerImpl) managerProvider.get();
    // checkNotNull returns the manager unchanged or throws a NullPointerException with this
    // message when it is null.
    return Preconditions.checkNotNull(manager,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
