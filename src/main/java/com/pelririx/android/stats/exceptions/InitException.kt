package com.pelririx.android.stats.exceptions

/** Thrown when the stats SDK is used before it is initialised or without its ids. */
class InitException(message: String) : Exception(message)
