/*
 * Supplies the blocking client by handing AppModule.blockingClient the preferences and three
 * blocking clients, each drawn from its own provider. Every get() calls get() on all four
 * providers in constructor order (preferences, call control, should-I-answer, peaksms) and passes
 * the values on as they are. The module's result is checked before it is returned, so a null never
 * reaches whoever asked for the blocking client.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import com.soltetix.sms.messaging.textmessage.chat.blocking.CallControlBlockingClient;
import com.soltetix.sms.messaging.textmessage.chat.blocking.ShouldIAnswerBlockingClient;
import com.soltetix.sms.messaging.textmessage.chat.blocking.peaksmsBlockingClient;
import com.soltetix.sms.messaging.textmessage.chat.util.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BlockingClientFactory implements Factory {
  public final AppModule module;
  public final Provider<Preferences> prefsProvider;
  public final Provider<CallControlBlockingClient> callControlProvider;
  public final Provider<ShouldIAnswerBlockingClient> shouldIAnswerProvider;
  public final Provider<peaksmsBlockingClient> peaksmsProvider;

  public AppModule_BlockingClientFactory(AppModule module, Provider<Preferences> prefsProvider,
      Provider<CallControlBlockingClient> callControlProvider,
      Provider<ShouldIAnswerBlockingClient> shouldIAnswerProvider, Provider<peaksmsBlockingClient> peaksmsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.callControlProvider = callControlProvider;
    this.shouldIAnswerProvider = shouldIAnswerProvider;
    this.peaksmsProvider = peaksmsProvider;
  }

  @Override
  public final Object get() {
    // checkNotNull returns the module's result unchanged, or throws a NullPointerException
    // carrying the message below when the module returned null.
    return Preconditions.checkNotNull(module.blockingClient(prefsProvider.get(), callControlProvider.get(),
        shouldIAnswerProvider.get(), peaksmsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
