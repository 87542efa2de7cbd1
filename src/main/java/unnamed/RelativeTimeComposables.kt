/*
 * Holds five composable lambdas inside a Kotlin object, so each is created once, when the object
 * is first accessed, and then reused. Every body ignores its Composer and Int arguments, so
 * invoking any of them emits nothing.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, each identified by its fixed key and not tracked
object RelativeTimeComposables {
    val firstLambda: ComposableLambda = composableLambdaInstance(945929397, false) { _: Composer, _: Int -> }
    val secondLambda: ComposableLambda = composableLambdaInstance(176274412, false) { _: Composer, _: Int -> }
    val thirdLambda: ComposableLambda = composableLambdaInstance(-184185299, false) { _: Composer, _: Int -> }
    val fourthLambda: ComposableLambda = composableLambdaInstance(-544645010, false) { _: Composer, _: Int -> }
    val fifthLambda: ComposableLambda = composableLambdaInstance(-905104721, false) { _: Composer, _: Int -> }
}
