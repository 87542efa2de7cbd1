package com.calldorado.ui.views.custom

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * The host app's own view on the aftercall screen: a host subclass gives its content through
 * getRootView, which the aftercall shows as a card.
 */
abstract class CalldoradoCustomView(context: Context) : FrameLayout(context) {
    abstract override fun getRootView(): View?
}
