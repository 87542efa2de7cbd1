package com.soltetix.sms.messaging.textmessage.chat.injection;

import dagger.internal.Factory;

/**
 * Raw Dagger Factory, so get() is typed Object and every caller must cast the result.
 */
public final class AppModule_BlockingClientFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
