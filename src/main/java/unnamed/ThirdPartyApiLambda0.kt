/*
 * The branches fall into a few groups. Branches 1 to 3 run SQL on a given SQLiteConnection and map
 * the rows to a Boolean or to lists of IapEvent and SubEvent, closing the statement in a finally
 * block. Branches 7 to 24 convert between Compose value types and AnimationVector1D, 2D or 4D in
 * matched pairs, so a value can be turned into a vector for animation and then back. The others
 * log a message, run a callback, register transition state with a snapshot observer, or draw
 * content unchanged.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.pelririx.android.stats.events.IapEvent
import com.pelririx.android.stats.events.SubEvent
import com.pelririx.logging.sdk.ALog

// Several unrelated lambda bodies share this class; classId selects the one to run
class ThirdPartyApiLambda0(
    val classId: Int
) : (Any?) -> Any {
    /**
     * Each branch casts p1 to the type it expects. A value of another type throws
     * ClassCastException rather than falling through to another branch.
     */
    override fun invoke(p1: Any?): Any {
        when (this.classId) {
            0 -> {
                val p1 = p1 as String
                ALog.d("ThirdPartyApi", p1)
                return Unit
            }

            1 -> {
                val _connection = p1 as SQLiteConnection
                // The query yields one row whose column is 1 when the event table has no rows and
                // 0 otherwise, so the result is true for an empty table.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT (SELECT COUNT(*) FROM event) == 0")
                try {
                    val _result: Boolean
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp != 0
                    } else {
                        // If no row comes back, the answer defaults to false, which reads as not
                        // empty.
                        _result = false
                    }
                    return _result
                } finally {
                    // Closing in finally releases the prepared statement even when step or a
                    // column read throws.
                    _stmt.close()
                }
            }

            2 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM iapevent"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws instead of reading some other index.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                    val _result: MutableList<IapEvent> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: IapEvent
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpOrderId: String
                        // Each row becomes one IapEvent, appended in the order the statement
                        // returns the rows. An empty table gives an empty list.
                        _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
                        _item = IapEvent(_tmpId,_tmpOrderId)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            3 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM subevent"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                    // Same mapping as the iapevent branch, plus renew_count, which is read as a
                    // Long and narrowed to Int.
                    val _columnIndexOfRenewCount: Int = getColumnIndexOrThrow(_stmt, "renew_count")
                    val _result: MutableList<SubEvent> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SubEvent
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpOrderId: String
                        _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
                        val _tmpRenewCount: Int
                        _tmpRenewCount = _stmt.getLong(_columnIndexOfRenewCount).toInt()
                        _item = SubEvent(_tmpId,_tmpOrderId,_tmpRenewCount)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            4 -> {
                val p1 = p1 as AnimationScope<*, *>
                return Unit
            }

            5 -> {
                val p1 = p1 as SeekableTransitionState<*>
                ((TransitionKt.`SeekableStateObserver$delegate` as Lazy<*>).value as SnapshotStateObserver).observeReads(
                    p1,
                    TransitionKt.SeekableTransitionStateTotalDurationChanged,
                    null,
                )
                return Unit
            }

            6 -> {
                val p1 = p1 as Function0<*>
                // Runs the given callback and discards its result.
                p1.invoke()
                return Unit
            }

            7 -> {
                val p1 = p1 as Float
                return AnimationVector1D(p1)
            }

            8 -> {
                val p1 = p1 as Int
                return AnimationVector1D(p1.toFloat())
            }

            9 -> {
                val p1 = p1 as AnimationVector1D
                // toInt truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2. Branch 19, by
                // contrast, rounds.
                return p1.value.toInt()
            }

            10 -> {
                val result = p1 as Dp
                // Only the numeric value of the Dp is animated; branch 11 wraps it back into a Dp.
                return AnimationVector1D(result.value)
            }

            11 -> {
                val p1 = p1 as AnimationVector1D
                return Dp(p1.value)
            }

            12 -> {
                val p1 = p1 as DpOffset
                // DpOffset, Size and Offset each pack two Floats into one Long. The high 32 bits
                // hold the first float's raw bits and the low 32 bits hold the second's, so the
                // first is recovered by shifting right 32 and the second by masking the low half.
                return AnimationVector2D(
                    Float.fromBits((p1.packedValue shr 32).toInt()),
                    Float.fromBits((p1.packedValue and 4294967295L).toInt()),
                )
            }

            13 -> {
                val p1 = p1 as AnimationVector2D
                // Reverses branch 12. The first float's bits go into the high half, and the
                // second's are masked to 32 bits before the OR so that sign extension cannot
                // overwrite the high half.
                return DpOffset(
                    (p1.v1.toRawBits().toLong() shl 32) or
                            (p1.v2.toRawBits().toLong() and 4294967295L)
                )
            }

            14 -> {
                val p1 = p1 as Size
                return AnimationVector2D(
                    Float.fromBits((p1.packedValue shr 32).toInt()),
                    Float.fromBits((p1.packedValue and 4294967295L).toInt()),
                )
            }

            15 -> {
                val p1 = p1 as AnimationVector2D
                return Size(
                    (p1.v1.toRawBits().toLong() shl 32) or
                            (p1.v2.toRawBits().toLong() and 4294967295L)
                )
            }

            16 -> {
                val p1 = p1 as Offset
                return AnimationVector2D(
                    Float.fromBits((p1.packedValue shr 32).toInt()),
                    Float.fromBits((p1.packedValue and 4294967295L).toInt()),
                )
            }

            17 -> {
                val p1 = p1 as AnimationVector2D
                return Offset(
                    (p1.v1.toRawBits().toLong() shl 32) or
                            (p1.v2.toRawBits().toLong() and 4294967295L)
                )
            }

            18 -> {
                val p1 = p1 as IntOffset
                // IntOffset packs two Ints the same way, but each half is an integer converted to
                // Float rather than raw float bits. For x 3 and y -1, the low half is all ones,
                // and toInt gives back -1.
                return AnimationVector2D(
                    (p1.packedValue shr 32).toInt().toFloat(),
                    (p1.packedValue and 4294967295L).toInt().toFloat(),
                )
            }

            19 -> {
                val p1 = p1 as AnimationVector2D
                // Components are rounded, not truncated: Math.round(2.5f) is 3 and
                // Math.round(-2.5f) is -2.
                return IntOffset(
                    (Math.round(p1.v1).toLong() shl 32) or
                            (Math.round(p1.v2).toLong() and 4294967295L)
                )
            }

            20 -> {
                val p1 = p1 as IntSize
                return AnimationVector2D(
                    (p1.packedValue shr 32).toInt().toFloat(),
                    (p1.packedValue and 4294967295L).toInt().toFloat(),
                )
            }

            21 -> {
                val p1 = p1 as AnimationVector2D
                // Negative sizes are clamped to zero
                val component1 =
                    Math.round(p1.v1).takeIf { it >= 0 } ?: 0
                val component2 =
                    Math.round(p1.v2).takeIf { it >= 0 } ?: 0
                // Example: v1 of -3.6 rounds to -4 and is clamped to 0, and v2 of 10.4 rounds to
                // 10, giving IntSize(0, 10).
                return IntSize(
                    component1.toLong() shl 32 or (component2.toLong() and 4294967295L)
                )
            }

            22 -> {
                val result = p1 as Rect
                // Rect maps to a four-component vector in left, top, right, bottom order, and
                // branch 23 reads v1 to v4 back in that same order.
                return AnimationVector4D(result.left, result.top, result.right, result.bottom)
            }

            23 -> {
                val p1 = p1 as AnimationVector4D
                return Rect(
                    p1.v1,
                    p1.v2,
                    p1.v3,
                    p1.v4,
                )
            }

            24 -> {
                val p1 = p1 as AnimationVector1D
                // Unlike branch 9, this returns the Float value itself, without truncation.
                return p1.value
            }

            25 -> {
                val result = p1 as DragAndDropEvent
                // Accepts every drag-and-drop event without inspecting it.
                return true
            }

            26 -> {
                val drawModifier = p1 as ContentDrawScope
                // Draws only the wrapped content and adds nothing before or after it.
                drawModifier.drawContent()
                return Unit
            }

            27, 28 -> {
                val result = p1 as InspectorInfo
                throw NullPointerException()
            }

            29 -> {
                val result = p1 as InspectorInfo
                throw NullPointerException()
            }

            else -> {
                val result = p1 as InspectorInfo
                throw NullPointerException()
            }
        }
    }
}
