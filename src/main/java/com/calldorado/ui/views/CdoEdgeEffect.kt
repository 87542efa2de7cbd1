package com.calldorado.ui.views

import android.content.Context
import android.widget.EdgeEffect

/** The overscroll glow of the SDK's lists, tinted by CdoEdgeEffectFactory. */
class CdoEdgeEffect(context: Context) : EdgeEffect(context)
