// Stand-in for OneSignal's LogLevel (the OneSignal SDK is not served); not the real push service.
package com.onesignal.debug

enum class LogLevel {
    VERBOSE,
}
