package com.calldorado.configs

import android.content.Context

/** All config stores of the SDK, each created on first use. */
class Configs(@JvmField val context: Context) {
    val clientConfig by lazy { ClientConfig(context) }
    val communicationConfig by lazy { CommunicationConfig(context) }
    val hostAppConfig by lazy { HostAppConfig(context) }
    val adConfig by lazy { AdConfig(context) }
    val featureConfig by lazy { FeatureConfig(context) }
    val weatherConfig by lazy { WeatherConfig(context) }
    val wicConfig by lazy { WicConfig(context) }
    val reoptinConfig by lazy { ReoptinConfig(context) }
    val debugConfig by lazy { DebugConfig(context) }
    val deviceConfig by lazy { DeviceConfig(context) }
    val serverHandshake by lazy { ServerHandshake(context) }
    val permissionsConfig by lazy { PermissionsConfig(context) }

    fun clientConfig() = clientConfig
    fun hostAppConfig() = hostAppConfig
    fun adConfig() = adConfig
    fun debugConfig() = debugConfig
    /** The call state (last call time) is kept by the communication config. */
    fun callConfig() = communicationConfig
    /** The aftercall's settings (ad height, counters) are the feature config's. */
    fun aftercallConfig() = featureConfig
    val blockingConfig by lazy { BlockingConfig(context) }
    val smsConfig by lazy { SmsConfig(context) }
}
