package com.calldorado.ui.aftercall

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calldorado.CalldoradoApplication

/** The aftercall screen: the caller's name as the number's search found it, else the number. */
class CallerIdActivity : AppCompatActivity() {
    lateinit var callerView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = CalldoradoApplication.getInstance(this)
        val number = intent.getStringExtra("searchNumber").orEmpty()
            .ifEmpty { application.getPhoneStateData().getPhoneNumber() }
            .ifEmpty { application.getPhoneStore().getCurrent() }
        val name = application.configs.communicationConfig.getSearch2()?.getName(this).orEmpty()
        callerView = TextView(this).apply { gravity = Gravity.CENTER; textSize = 24f; text = name.ifEmpty { number } }
        setContentView(android.widget.LinearLayout(this).apply { orientation = android.widget.LinearLayout.VERTICAL; addView(callerView) })
        AftercallNewsWeather.showWeather(this, callerView.parent as android.view.ViewGroup)
        AftercallNewsWeather.showNews(this, callerView.parent as android.view.ViewGroup)
    }
}
