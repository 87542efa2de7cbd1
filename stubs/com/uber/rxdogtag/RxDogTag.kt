// Stand-in for Uber's RxDogTag (com.uber.rxdogtag is not served); not the real library.
package com.uber.rxdogtag

import io.reactivex.CompletableObserver
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.observers.LambdaConsumerIntrospection
import io.reactivex.plugins.RxJavaPlugins

/**
 * An error that reaches a subscriber with no error handler is reported with the place the
 * subscription was made: RxJava's own trace only shows the scheduler's thread.
 */
object RxDogTag {

    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        /** Sees through AutoDispose's wrapping observers to the app's own. */
        internal var delegateOf: (Any) -> Any? = { null }

        fun install() {
            val builder = this
            RxJavaPlugins.setOnObservableSubscribe { _, observer ->
                if (builder.needsTag(observer)) TaggedObserver(observer, Throwable("subscribed here")) else observer
            }
            RxJavaPlugins.setOnSingleSubscribe { _, observer ->
                if (builder.needsTag(observer)) TaggedSingleObserver(observer, Throwable("subscribed here")) else observer
            }
            RxJavaPlugins.setOnCompletableSubscribe { _, observer ->
                if (builder.needsTag(observer)) TaggedCompletableObserver(observer, Throwable("subscribed here")) else observer
            }
        }

        private fun needsTag(observer: Any): Boolean {
            val target = delegateOf(observer) ?: observer
            return target is LambdaConsumerIntrospection && !target.hasCustomOnError()
        }
    }

    private fun tagged(error: Throwable, site: Throwable): Throwable {
        val cause = if (error is OnErrorNotImplementedException) error.cause ?: error else error
        return OnErrorNotImplementedException(cause).apply { addSuppressed(site) }
    }

    private class TaggedObserver<T>(val delegate: Observer<T>, val site: Throwable) : Observer<T> by delegate {
        override fun onError(e: Throwable) = delegate.onError(tagged(e, site))
    }

    private class TaggedSingleObserver<T>(val delegate: SingleObserver<T>, val site: Throwable) : SingleObserver<T> by delegate {
        override fun onError(e: Throwable) = delegate.onError(tagged(e, site))
    }

    private class TaggedCompletableObserver(val delegate: CompletableObserver, val site: Throwable) : CompletableObserver by delegate {
        override fun onError(e: Throwable) = delegate.onError(tagged(e, site))
    }
}
