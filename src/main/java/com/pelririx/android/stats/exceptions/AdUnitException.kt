package com.pelririx.android.stats.exceptions

/** Thrown for a null or empty ad unit id. */
class AdUnitException(message: String) : Exception(message)
