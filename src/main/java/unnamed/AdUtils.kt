package unnamed

/** Helpers of the SDK's ad views. */
object AdUtils {
    /** How a native ad's text is spaced once laid out: up to two or three lines, plain or in a card. */
    enum class SpacingMode { TWO_LINE, THREE_LINE, TWO_LINE_CARD, THREE_LINE_CARD }
}
