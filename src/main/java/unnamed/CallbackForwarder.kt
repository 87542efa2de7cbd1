/*
 * The instance is itself a one-argument function, so it can be passed wherever a callback is
 * expected; classId decides whether the value is cast to String or Boolean and whether it is
 * wrapped. A value of the other type throws ClassCastException.
 */
package unnamed

// Forwards a String or Boolean value to the callback, wrapping it in a ConfigAction for some variants.
class CallbackForwarder(
	private val classId: Int,
	private val onAction: ((Any?) -> Unit)?,
) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		when (classId) {
			0 -> {
				val enabled = value as Boolean
				this.onAction!!.invoke(ConfigAction.SetFlag(enabled))
			}
			7 -> {
				val trkKey = value as String
				this.onAction!!.invoke(ConfigAction.SetTrackingKey(trkKey))
			}
			1, 3, 5, 8, 9, 10, 11, 17 -> {
				val text = value as String
				this.onAction!!.invoke(text)
			}
			2, 4, 6, 13 -> {
				val flag = value as Boolean
				this.onAction!!.invoke(flag)
			}
			// Only ids 12, 14, 15 and 16 skip a null onAction; every other branch throws on null
			// through !!.
			12, 15 -> {
				val text = value as String
				this.onAction?.invoke(text)
			}
			14, 16 -> {
				val flag = value as Boolean
				this.onAction?.invoke(flag)
			}
			else -> {
				val flag = value as Boolean
				this.onAction!!.invoke(flag)
			}
		}
	}
}
