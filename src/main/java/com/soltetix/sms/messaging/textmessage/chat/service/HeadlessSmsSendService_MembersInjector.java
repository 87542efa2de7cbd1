/*
 * Registers as Dagger's MembersInjector for HeadlessSmsSendService, the hook Dagger calls with a
 * service instance to fill its injected members.
 */
package com.soltetix.sms.messaging.textmessage.chat.service;

import dagger.MembersInjector;

public final class HeadlessSmsSendService_MembersInjector implements MembersInjector<HeadlessSmsSendService> {
    @Override
    public final void injectMembers(HeadlessSmsSendService headlessSmsSendService) {
        throw null;
    }
}
