/*
 * Sets a shared MutableState<Boolean> to true or false, chosen by `$id`. Ids 1, 6, 10 and any id
 * outside 0–10 set true. Ids 0, 2, 3, 4, 5, 7, 8 and 9 set false, some through setStateValue and
 * some by writing value directly.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * One instance exists per id; all of them share the `$visible` state they close over.
 */
class AdsDebugScreenLambda5(val `$visible`: MutableState<Boolean>, private val `$id`: Int) : Function0<Unit> {
    override fun invoke() {
        when (this.`$id`) {
            0 -> {
                setStateValue(this.`$visible`, false)
                Unit
            }
            1 -> {
                this.`$visible`.value = true
                Unit
            }
            2 -> {
                setStateValue(this.`$visible`, false)
                Unit
            }
            3 -> {
                setStateValue(this.`$visible`, false)
                Unit
            }
            4 -> {
                setStateValue(this.`$visible`, false)
                Unit
            }
            5 -> {
                this.`$visible`.value = false
                Unit
            }
            6 -> {
                this.`$visible`.value = true
                Unit
            }
            7 -> {
                setStateValue(this.`$visible`, false)
                Unit
            }
            8 -> {
                this.`$visible`.value = false
                Unit
            }
            9 -> {
                this.`$visible`.value = false
                Unit
            }
            10 -> {
                this.`$visible`.value = true
                Unit
            }
            else -> {
                // Any id above 10, or a negative id, lands here and sets the state to true.
                this.`$visible`.value = true
                Unit
            }
        }
    }
}
