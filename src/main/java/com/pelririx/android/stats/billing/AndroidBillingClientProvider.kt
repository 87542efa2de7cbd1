/*
 * Adapts one billing result for stats: the micro-unit amount becomes a decimal value, valid only
 * when non-negative and its currency code is one java.util.Currency recognises.
 */
package com.pelririx.android.stats.billing

import java.util.Currency

internal data class AndroidBillingClientProvider(
    override val productId: String,
    override val orderId: String,
    private val valueMicros: Long,
    override val currency: String,
    override val country: String = "",
    override val action: BillingAction
): BillingProvider() {

    /**
     * E.g. 1_990_000 micros gives 1.99.
     */
    override val value: Double = valueMicros.toDouble() / 1_000_000

    override fun isValid(): Boolean = value >= 0.0 && try {
        Currency.getInstance(currency)
        true
    } catch (e: IllegalArgumentException) {
        false
    }
}
