package com.calldorado.ui.views.radiobutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** The radio button of the SDK's selectable rows. */
class RadioButtonMaterial(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs)
