/*
 * Dagger members injector declared for ApplicationClass through the MembersInjector interface.
 */
package com.soltetix.sms.messaging.textmessage.chat.common;

import dagger.MembersInjector;

public final class ApplicationClass_MembersInjector implements MembersInjector<ApplicationClass> {
    @Override
    public final void injectMembers(ApplicationClass applicationClass) {
        throw null;
    }
}
