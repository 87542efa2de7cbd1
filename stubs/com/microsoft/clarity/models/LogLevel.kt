// Stand-in for Microsoft Clarity's LogLevel (the Clarity SDK is not served); not the real analytics service.
package com.microsoft.clarity.models

enum class LogLevel {
    None,
}
