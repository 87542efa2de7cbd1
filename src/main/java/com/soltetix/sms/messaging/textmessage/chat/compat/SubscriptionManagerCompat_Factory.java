/*
 * Dagger factory for SubscriptionManagerCompat: it keeps a Context provider and a
 * PermissionManager provider, and each get() call takes one value from each and passes both to a
 * new SubscriptionManagerCompat, so no instance is cached here.
 */
package com.soltetix.sms.messaging.textmessage.chat.compat;

import android.content.Context;

import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionManagerCompat_Factory implements Factory<SubscriptionManagerCompat> {
  public final Provider<Context> contextProvider;

  public final Provider<PermissionManager> permissionsProvider;

  public SubscriptionManagerCompat_Factory(Provider<Context> contextProvider,
      Provider<PermissionManager> permissionsProvider) {
    this.contextProvider = contextProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public SubscriptionManagerCompat get() {
    return new SubscriptionManagerCompat(contextProvider.get(), permissionsProvider.get());
  }
}
