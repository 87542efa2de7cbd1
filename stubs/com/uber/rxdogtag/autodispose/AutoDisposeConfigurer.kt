// Stand-in for Uber's rxdogtag-autodispose AutoDisposeConfigurer (com.uber.rxdogtag is not served); not the real library.
package com.uber.rxdogtag.autodispose

import com.uber.rxdogtag.RxDogTag

/** Marks on the builder that AutoDispose's observers are to be seen through. */
object AutoDisposeConfigurer {
    @JvmStatic
    fun configure(builder: RxDogTag.Builder) {
        builder.autoDisposeObservers = true
    }
}
