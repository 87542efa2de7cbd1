// Stand-in for Uber's RxDogTag (com.uber.rxdogtag is not served); not the real library.
package com.uber.rxdogtag

/**
 * RxDogTag only adds the subscribe site to the stack traces of unhandled RxJava errors. The
 * stand-in keeps the builder and its install call but adds no tags: RxJava's own error routing
 * stays as it is.
 */
object RxDogTag {
    @Volatile
    private var installed: Builder? = null

    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        internal var autoDisposeObservers = false

        fun install() {
            installed = this
        }
    }
}
