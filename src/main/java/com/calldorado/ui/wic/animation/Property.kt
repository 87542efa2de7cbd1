package com.calldorado.ui.wic.animation

import android.view.View

/** A named value of a view that an animation sets frame by frame. */
abstract class Property(@JvmField val name: String) {
    abstract fun set(view: View, value: Number)
}
