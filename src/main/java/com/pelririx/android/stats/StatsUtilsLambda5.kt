// The merged lambda bodies below read Compose internals directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pelririx.android.stats

import android.content.Context

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.`CombinedClickableNode$createPointerInputNodeIfNeeded$1$$ExternalSyntheticLambda0`
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.`MouseWheelScrollingLogic$dispatchMouseWheelScroll$3$$ExternalSyntheticLambda0`
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.isLowScrollingDelta
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope

// Several lambda bodies sharing one class; [id] selects the body to run.
internal class StatsUtilsLambda5(
    private val p0: Any?,
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * This constructor always passes id 5, so instances built here run the else branch; result
     * becomes p3 and supplies the layout orientation.
     */
    constructor(
        allIncomingEventIds: ArrayList<Int>?,
        lastRequestEventCount: Ref.IntRef,
        eventsFlatList: List<*>,
        grid: `CombinedClickableNode$createPointerInputNodeIfNeeded$1$$ExternalSyntheticLambda0`,
        id: Int,
        result: LazyGridMeasureResult,
    ) : this(allIncomingEventIds, lastRequestEventCount, eventsFlatList, result, 5)

    /**
     * Branch 0 returns the StatsUtils.onResultReceived result; the other branches run for their
     * effects and return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (id) {
            // p0 to p3 are cast to Context and three Strings, and the argument is passed last; a
            // mismatched type throws ClassCastException.
            0 -> return StatsUtils.onResultReceived(
                p0 as Context,
                p1 as String,
                p2 as String,
                p3 as String,
                arg as String,
            )

            1 -> {
                // Per-frame step of an Animatable: p0 is the Animatable, p1 the end state, p2 an
                // optional per-frame block, and p3 a flag set when the value gets clamped.
                val it = arg as AnimationScope<Any?, AnimationVector>
                it.updateState((p0 as Animatable<Any?, AnimationVector>).internalState)
                val value = it.value
                // With bounds 0..1 and a frame value of 1.2, the clamp gives 1.0, which differs,
                // so the value is pinned to 1.0 and the animation stops.
                val clampToBounds = p0.clampToBounds(value)
                if (clampToBounds != value) {
                    p0.internalState.value = clampToBounds
                    (p1 as AnimationState<Any?, AnimationVector>).value =
                        clampToBounds
                    (p2 as ((Animatable<Any?, AnimationVector>) -> Unit)?)?.invoke(p0)
                    it.cancelAnimation()
                    (p3 as Ref.BooleanRef).element = true
                } else {
                    (p2 as ((Animatable<Any?, AnimationVector>) -> Unit)?)?.invoke(p0)
                }
            }

            // Frame callback of an InfiniteTransition: arg is the frame time, p0 may hold a play
            // time that replaces it, p2 caches the last duration scale and p3 supplies the current
            // one.
            2 -> {
                val frameTimeNanos = arg as Long
                val playTime = (p0 as MutableState<State<Long>?>).value?.value ?: frameTimeNanos
                val transition = p1 as InfiniteTransition
                val durationScaleRef = p2 as Ref.FloatRef
                val coroutineScope = p3 as CoroutineScope
                // Long.MIN_VALUE marks a transition not yet started; a changed duration scale also
                // restarts timing and flags every child to take a fresh offset.
                if (transition.startTimeNanos == Long.MIN_VALUE ||
                    durationScaleRef.element != coroutineScope.coroutineContext.durationScale
                ) {
                    transition.startTimeNanos = frameTimeNanos
                    transition._animations.forEach { it.startOnTheNextFrame = true }
                    durationScaleRef.element = coroutineScope.coroutineContext.durationScale
                }
                if (durationScaleRef.element == 0f) {
                    // Animations are disabled: jump every child to its target.
                    transition._animations.forEach { animationState ->
                        val state =
                            animationState as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                        state.value = state.animation.targetValue
                        state.startOnTheNextFrame = true
                    }
                } else {
                    // Elapsed time is divided by the duration scale: 3,000,000 ns since start at
                    // scale 2 gives 1,500,000 ns.
                    val playTimeNanos =
                        ((playTime - transition.startTimeNanos) / durationScaleRef.element).toLong()
                    var allFinished = true
                    transition._animations.forEach { animationState ->
                        val state =
                            animationState as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                        if (!state.isFinished) {
                            transition.refreshChildNeeded = false
                            // A child flagged to start records the current play time as its
                            // offset, so its own animation time begins at 0.
                            if (state.startOnTheNextFrame) {
                                state.startOnTheNextFrame = false
                                state.playTimeNanosOffset = playTimeNanos
                            }
                            val animationPlayTime = playTimeNanos - state.playTimeNanosOffset
                            state.value = state.animation.getValueFromNanos(animationPlayTime)
                            state.isFinished = state.animation.isFinishedFromNanos(animationPlayTime)
                        }
                        if (!state.isFinished) {
                            allFinished = false
                        }
                    }
                    // The transition stays running while any child is unfinished; with no children
                    // it stops.
                    transition.isRunning = !allFinished
                }
            }

            // Scroll-animation step: p0 holds the last animated value, p1 is the ScrollScope, and
            // p2 receives the current velocity.
            3 -> {
                val it =
                    arg as AnimationScope<Float, AnimationVector1D>
                val value =
                    it.value
                // The scroll is by the change since the last frame: going from 100 to 110 gives a
                // delta of 10.
                val delta = value - (p0 as Ref.FloatRef).element
                val itemsScrolled = (p1 as ScrollScope).scrollBy(delta)
                // The last value moves to the animated value whether or not the scroll consumed
                // all of it.
                p0.element = it.value
                (p2 as Ref.FloatRef).element =
                    it.typeConverter.convertFromVector(
                    it.velocityVector
                )
                // If 10 was asked and 4 consumed, the shortfall of 6 exceeds 0.5 and the animation
                // stops.
                if (abs(delta - itemsScrolled) > 0.5f) {
                    it.cancelAnimation()
                }
            }
            4 -> {
                // Mouse-wheel animation step: p0 holds the distance applied so far, p1 dispatches
                // through the NestedScrollScope in p2, and p3 decides when to stop.
                val it = arg as AnimationScope<Float, AnimationVector1D>
                val value = it.value
                val delta = value - (p0 as Ref.FloatRef).element
                // Deltas that isLowScrollingDelta treats as negligible are not dispatched and not
                // added to p0.
                if (!isLowScrollingDelta(delta)) {
                    val consumed = (p1 as MouseWheelScrollingLogic).dispatchMouseWheelScroll(
                        p2 as NestedScrollScope, delta
                    )
                    val residual = delta - consumed
                    // An unconsumed remainder stops the animation and returns at once, leaving p0
                    // unchanged, so the running total grows only by fully consumed deltas.
                    if (!isLowScrollingDelta(residual)) {
                        it.cancelAnimation()
                        return Unit
                    }
                    p0.element += delta
                }
                // p3 is given the running total and returns a Boolean; true stops the animation.
                if ((p3 as `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3$$ExternalSyntheticLambda0`).invoke(
                        p0.element
                    ) as Boolean) {
                    it.cancelAnimation()
                }
            }

            else -> {
                // Prefetch result handler: adds up the sizes of the item's placeables along the
                // grid's main axis and records the total in p0.
                val scope = arg as LazyLayoutPrefetchState.PrefetchResultScope
                var itemSize = 0
                for (index in 0 until scope.placeablesCount) {
                    val size = scope.getSize(index)
                    // Vertical grids sum heights and other grids sum widths: placeables 40 and 60
                    // high in a vertical grid record 100.
                    itemSize += if ((p3 as LazyGridMeasureResult).orientation == Orientation.Vertical) {
                        size.height
                    } else {
                        size.width
                    }
                }
                (p0 as ArrayList<Int>?)?.add(itemSize)
                val counter = p1 as Ref.IntRef
                // Once the counter reaches the size of p2, further results leave it unchanged.
                if (counter.element != (p2 as List<*>).size) {
                    counter.element++
                }
            }
        }
        return Unit
    }
}
