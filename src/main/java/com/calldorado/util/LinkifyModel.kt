package com.calldorado.util

import android.view.View

/** The target of a link put into a text: a web address, or a click handler instead. */
class LinkifyModel(@JvmField val url: String?, @JvmField val onClick: View.OnClickListener?)
