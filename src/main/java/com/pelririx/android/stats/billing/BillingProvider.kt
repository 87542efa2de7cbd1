package com.pelririx.android.stats.billing

/** The data of one billing event, as a billing library reports it. */
abstract class BillingProvider {
    abstract val productId: String
    abstract val orderId: String
    abstract val currency: String
    open val country: String = ""
    abstract val action: BillingAction
    abstract val value: Double
    abstract fun isValid(): Boolean
}
