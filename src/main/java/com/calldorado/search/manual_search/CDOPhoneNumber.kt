package com.calldorado.search.manual_search

/** A phone number as the user typed it, for a manual search. */
class CDOPhoneNumber(val rawNumber: String)
