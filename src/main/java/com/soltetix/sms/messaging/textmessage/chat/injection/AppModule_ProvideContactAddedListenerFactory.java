/*
 * Supplies the contact-added listener by asking ContactAddedListenerImpl_Factory for an instance
 * and rejecting a null result before it is returned as the ContactAddedListener binding.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.listener.ContactAddedListener;
import com.soltetix.sms.messaging.textmessage.chat.listener.ContactAddedListenerImpl;
import com.soltetix.sms.messaging.textmessage.chat.listener.ContactAddedListenerImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContactAddedListenerFactory implements Factory {
  public final AppModule module;

  public final ContactAddedListenerImpl_Factory listenerProvider;

  public AppModule_ProvideContactAddedListenerFactory(
      AppModule module,
      ContactAddedListenerImpl_Factory listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    // The factory's output is cast to ContactAddedListenerImpl so it can be held under the
    // ContactAddedListener interface type.
    ContactAddedListener listener = (ContactAddedListenerImpl) listenerProvider.get();
    // Throws a NullPointerException with this message if the listener is null.
    return Preconditions.checkNotNull(listener,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
