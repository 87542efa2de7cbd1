/*
 * Empty class whose only content is the @BindingBuildInfo annotation.
 */
package com.soltetix.sms.messaging.textmessage.chat;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
