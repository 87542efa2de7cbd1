/*
 * Builds the custom view that Calldorado shows after a call. getRootView inflates a layout and
 * pushes the app's colours into Calldorado's CustomColors. It then wires two rows so that each
 * logs an event through Adsconstant.AllEvents and starts MainActivity in a new task. The
 * constructor's context is kept in appContext and is used for inflation, colour lookup and the
 * activity launch. Any other Exception thrown while building makes getRootView return null instead
 * of a view; one from CustomColors.set is only logged.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.pelririx.logging.sdk.ALog
import com.calldorado.Calldorado
import com.calldorado.CustomColors
import com.calldorado.ui.views.custom.CalldoradoCustomView
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.Adsconstant
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainActivity

@SuppressLint("ViewConstructor")
class AftercallCustomView(context: Context) : CalldoradoCustomView(
    context
) {

    /**
     * Non-null with no initializer, so init must assign it before getRootView can run.
     */
    var appContext: Context

    init {
        Log.d("TESTER101", "AftercallCustomView:------------ ")
        appContext = context
    }

    override fun getRootView(): View? {
        try{
            val view =
                View.inflate(appContext, R.layout.activity_calldorado_native_action, null)
                        as RelativeLayout


            Log.d("TESTER101", "getRootView:11111111 ")


            // Both colours parse the same string, so they are equal: backgroundColor fills
            // TabIconButtonTextColor and FeatureBgColor, and borderColor fills ToolbarColor.
            val backgroundColor = Color.parseColor("#FFFFFF")
            val borderColor = Color.parseColor("#FFFFFF")


            // The navigation, accent and feature-button elements all use R.color.cal_color_app.
            val hashMap = HashMap<Calldorado.ColorElement, Int>()
            hashMap[Calldorado.ColorElement.NavigationColor] =
                appContext.getColor(R.color.cal_color_app)
            hashMap[Calldorado.ColorElement.AccentColor] = appContext.getColor(R.color.cal_color_app)
            hashMap[Calldorado.ColorElement.FeatureButtonColor] =
                appContext.getColor(R.color.cal_color_app)
            hashMap[Calldorado.ColorElement.TabIconButtonTextColor] = backgroundColor
            hashMap[Calldorado.ColorElement.ToolbarColor] = borderColor
            hashMap[Calldorado.ColorElement.FeatureBgColor] = backgroundColor
            // Apply the custom colours to the Calldorado screens
            try {
                // A RuntimeException here is logged, with its message only when non-null, and the
                // view is still built and returned.
                CustomColors.set(appContext, hashMap)
            } catch (e: RuntimeException) {
                val message = e.message
                if (message != null) {
                    ALog.e(Calldorado.TAG, message)
                }
                e.printStackTrace()
            }
            // If either row id is absent from the layout, the setOnClickListener call throws and
            // the outer catch returns null.
            val sendmessage1 = view.findViewById<LinearLayout>(R.id.sendmessage)


            view.findViewById<LinearLayout>(R.id.view_massage).setOnClickListener {

                // event log
                Adsconstant.AllEvents(appContext,"ViewMessage_Calldorado","ViewMessage_Calldorado","ViewMessage_Calldorado")
                val i = Intent(appContext, MainActivity::class.java)
                // The context may not be an Activity, because SetupFragmentReceiver passes a
                // receiver context; starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                appContext.startActivity(i)
            }


            // Same launch as the view_massage row; only the logged event name differs.
            sendmessage1.setOnClickListener({

                // event log
                Adsconstant.AllEvents(appContext,"SendMessage_Calldorado","SendMessage_Calldorado","SendMessage_Calldorado")
                val i = Intent(appContext, MainActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                appContext.startActivity(i)
            })


            return view
        } catch (e: Exception) {
            return null
        }
    }
}
