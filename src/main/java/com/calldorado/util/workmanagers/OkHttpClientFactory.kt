/*
 * Declares an empty singleton object with no members in this package.
 */
package com.calldorado.util.workmanagers

object OkHttpClientFactory
