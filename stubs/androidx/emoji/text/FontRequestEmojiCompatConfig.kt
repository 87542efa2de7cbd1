// Stand-in for androidx.emoji's FontRequestEmojiCompatConfig (androidx.emoji:emoji is not served): it
// builds the served androidx.emoji2 config; not the old library itself.
package androidx.emoji.text

import android.content.Context
import androidx.core.provider.FontRequest

/** Loads the emoji font through the FontRequest, as emoji2's FontRequestEmojiCompatConfig does. */
class FontRequestEmojiCompatConfig(context: Context, request: FontRequest) :
    EmojiCompat.Config(androidx.emoji2.text.FontRequestEmojiCompatConfig(context, request))
