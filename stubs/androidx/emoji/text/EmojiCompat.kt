// Stand-in for androidx.emoji's EmojiCompat (androidx.emoji:emoji is not served): it hands the work to
// the served androidx.emoji2 EmojiCompat; not the old library itself.
package androidx.emoji.text

/** The old EmojiCompat entry point over emoji2: init starts emoji2's EmojiCompat with the same config. */
class EmojiCompat private constructor(private val delegate: androidx.emoji2.text.EmojiCompat) {

    /** A config wraps the emoji2 config it stands for. */
    abstract class Config internal constructor(internal val delegate: androidx.emoji2.text.EmojiCompat.Config)

    companion object {
        @JvmStatic
        fun init(config: Config): EmojiCompat = EmojiCompat(androidx.emoji2.text.EmojiCompat.init(config.delegate))
    }
}
