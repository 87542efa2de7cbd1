package com.calldorado.permissions
import android.content.Context
object CalldoradoPermissionHandler { @JvmStatic fun initCalldorado(context: Context) {} }
