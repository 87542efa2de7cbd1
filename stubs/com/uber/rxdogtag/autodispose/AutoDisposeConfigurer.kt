// Stand-in for Uber's rxdogtag-autodispose AutoDisposeConfigurer (com.uber.rxdogtag is not served); not the real library.
package com.uber.rxdogtag.autodispose

import com.uber.autodispose.observers.AutoDisposingCompletableObserver
import com.uber.autodispose.observers.AutoDisposingObserver
import com.uber.autodispose.observers.AutoDisposingSingleObserver
import com.uber.rxdogtag.RxDogTag

/** Lets RxDogTag see through AutoDispose's observers to the ones they wrap. */
object AutoDisposeConfigurer {
    @JvmStatic
    fun configure(builder: RxDogTag.Builder) {
        builder.delegateOf = { observer ->
            when (observer) {
                is AutoDisposingObserver<*> -> observer.delegateObserver()
                is AutoDisposingSingleObserver<*> -> observer.delegateObserver()
                is AutoDisposingCompletableObserver -> observer.delegateObserver()
                else -> null
            }
        }
    }
}
