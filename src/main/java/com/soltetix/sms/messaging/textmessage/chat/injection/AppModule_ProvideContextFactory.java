/*
 * Supplies the application Context, read straight from the module's application field, with no
 * other dependency.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory {
  public final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // The field is read on every get(), so a null application fails at this check each time.
    Context context = module.application;
    return Preconditions.checkNotNull(context,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
