/*
 * Runs one of three actions chosen by `$id`. Id 0 sets a boolean state with setStateValue, then
 * writes index into a MutableIntState. Id 1 builds an array of object descriptors, one per enum
 * entry. Id 2, or any other id, passes index to an Int callback and then sets the boolean state to
 * false. The untyped fields hold different types per id and are cast back in each branch.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor

@Suppress("UNCHECKED_CAST")
class AdsDebugScreenLambda51 private constructor(
    val index: Int,
    val flag: Any?,
    val setter: Any?,
    private val `$id`: Int,
) : Function0<Any?> {
    /**
     * Argument order differs from the field order, and the caller chooses the id.
     */
    constructor(flag: Any?, index: Int, id: Int, setter: Any?) :
        this(index, flag, setter, id)

    /**
     * This form always uses id 2, so invoke takes the else branch.
     */
    constructor(setter: (Int) -> Unit, index: Int, flag: MutableState<Boolean>) :
        this(index, flag, setter, 2)

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        return when (this.`$id`) {
            0 -> {
                setStateValue(this.flag as MutableState<Boolean>, true)
                (this.setter as MutableIntState).intValue = this.index
                Unit
            }
            1 -> {
                // One object descriptor per enum entry, named "<serial name>.<entry name>".
                val count = this.index
                // A count of 0 gives an empty array. Element names are read for indices 0 to count
                // − 1, so count must not exceed the enum descriptor's element count.
                val descriptors = arrayOfNulls<SerialDescriptor>(count)
                for (i in 0 until count) {
                    // Example: serial name "Color" with entries RED and GREEN gives "Color.RED"
                    // and "Color.GREEN".
                    descriptors[i] = buildSerialDescriptor((this.flag as String) + "." + (this.setter as EnumDescriptor).getElementName(i), StructureKind.OBJECT)
                }
                descriptors
            }
            else -> {
                (this.setter as (Int) -> Unit).invoke(this.index)
                (this.flag as MutableState<Boolean>).value = false
                Unit
            }
        }
    }
}
