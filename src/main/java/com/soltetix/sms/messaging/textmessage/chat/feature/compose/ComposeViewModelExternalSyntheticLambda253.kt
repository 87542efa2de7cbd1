/*
 * Returns a copy of the given ComposeState with exactly one field replaced by value; id picks
 * which field.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

public class ComposeViewModelExternalSyntheticLambda253(      private val id: Int, private val value: Long?) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any {
        // Id 0 replaces the ninth component and any other id replaces the fourteenth; value must
        // be non-null when invoke runs, because value!! throws a NullPointerException on null.
        when(id){
            // Only the one field is replaced; every other field keeps its current value
            0 -> return (p0 as ComposeState).run {
                copy(component1(), component2(), component3(), component4(), component5(), component6(), component7(),
                    component8(), value!!, component10(), component11(), component12(), component13(), component14(),
                    component15(), component16(), component17(), component18(), component19())
            }

            else -> return (p0 as ComposeState).run {
                copy(component1(), component2(), component3(), component4(), component5(), component6(), component7(),
                    component8(), component9(), component10(), component11(), component12(), component13(), value!!,
                    component15(), component16(), component17(), component18(), component19())
            }

        }
      }
}
