package com.calldorado.ui.wic.animation

/** The value between [startValue] and [endValue] at an animation's fraction. */
interface TypeEvaluator {
    fun evaluate(fraction: Float, startValue: Number, endValue: Number): Any
}
