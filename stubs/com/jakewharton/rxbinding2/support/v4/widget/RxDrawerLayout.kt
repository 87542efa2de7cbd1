// Stand-in for rxbinding-support-v4's RxDrawerLayout and its Kotlin extension drawerOpen (that
// artifact needs the old support library, which is not served); written over androidx DrawerLayout.
package com.jakewharton.rxbinding2.support.v4.widget

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import io.reactivex.Observable

object RxDrawerLayout {
    /**
     * Whether the drawer at [gravity] is open: the current state on subscribe, then every change.
     * The listener is removed on dispose.
     */
    @JvmStatic
    @JvmOverloads
    fun drawerOpen(view: DrawerLayout, gravity: Int = Gravity.START): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val listener = object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerOpened(drawerView: View) {
                    emitter.onNext(view.isDrawerOpen(gravity))
                }

                override fun onDrawerClosed(drawerView: View) {
                    emitter.onNext(view.isDrawerOpen(gravity))
                }
            }
            emitter.setCancellable { view.removeDrawerListener(listener) }
            view.addDrawerListener(listener)
            emitter.onNext(view.isDrawerOpen(gravity))
        }.distinctUntilChanged()
}

fun DrawerLayout.drawerOpen(gravity: Int): Observable<Boolean> = RxDrawerLayout.drawerOpen(this, gravity)
