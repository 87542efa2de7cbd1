package com.soltetix.sms.messaging.textmessage.chat.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.core.view.inputmethod.InputContentInfoCompat
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The app's text field. [inputContentSelected] carries the rich content (images, GIFs) that the
 * keyboard commits into it.
 */
class peakEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {

    val inputContentSelected: Subject<InputContentInfoCompat> = PublishSubject.create()
}
