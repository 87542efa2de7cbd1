package com.calldorado.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.calldorado.CalldoradoApplication
import com.pelririx.logging.sdk.ALog
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.CallEvent
import unnamed.ForegroundState
import unnamed.dispatchEvent

/**
 * The phone's call states (ACTION_PHONE_STATE_CHANGED) kept in PhoneStateData: a call starts on
 * ringing (incoming) or off-hook from idle (outgoing), an incoming call is completed once
 * answered, an outgoing one when it lasted longer than the completed-call time; back at idle the
 * call ends. Start and end go to the in-call service (WicForegroundService); the start a second
 * later, as ForegroundState's coroutine does, with the in-call window shown first where allowed.
 */
class PhoneStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        val application = CalldoradoApplication.getInstance(context)
        val data = application.getPhoneStateData()
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        val previous = data.mPhoneState
        ALog.d(TAG, "onReceive: state=$state, previous=$previous")
        when (state) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                if (previous == TelephonyManager.CALL_STATE_IDLE) callStarted(context, true)
                data.setPhoneState(TelephonyManager.CALL_STATE_RINGING)
            }
            TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                if (previous == TelephonyManager.CALL_STATE_IDLE) callStarted(context, false)
                else if (previous == TelephonyManager.CALL_STATE_RINGING) data.setCurrentCallStatus(true)
                data.setPhoneState(TelephonyManager.CALL_STATE_OFFHOOK)
            }
            TelephonyManager.EXTRA_STATE_IDLE -> if (previous != TelephonyManager.CALL_STATE_IDLE) callEnded(context)
        }
        // The number may come with a later broadcast of the same state; it reaches the service then.
        if (!number.isNullOrEmpty() && number != data.getPhoneNumber()) data.setPhoneNumber(number)
    }

    private fun callStarted(context: Context, incoming: Boolean) {
        val application = CalldoradoApplication.getInstance(context)
        val data = application.getPhoneStateData()
        data.setIncomingCall(incoming)
        data.setCurrentCallStatus(false)
        data.setTimeWhenCallWasInitiated(System.currentTimeMillis())
        data.setPhoneNumber("")
        // The last call's result is dropped: the service searches only while none is stored.
        application.configs.communicationConfig.setSearch(null, TAG)
        pendingStart = MainScope().launch { ForegroundState().WicStartCoroutine(context.applicationContext) }
        if (application.configs.clientConfig.sdkInitialized) application.getWicController().show()
    }

    private fun callEnded(context: Context) {
        val application = CalldoradoApplication.getInstance(context)
        val data = application.getPhoneStateData()
        val length = System.currentTimeMillis() - data.mTimeWhenCallWasInitiated
        data.setCurrentCallLength(length)
        if (!data.mIsIncoming) {
            data.setCurrentCallStatus(length > application.configs.communicationConfig.completedCallTimeConstantMs)
        }
        data.timeAtHangup = System.currentTimeMillis()
        data.saveValue(data.timeAtHangup, "timeAtHangup")
        data.setPhoneState(TelephonyManager.CALL_STATE_IDLE)
        // A call shorter than the start's delay never started in the service.
        pendingStart?.cancel()
        context.applicationContext.dispatchEvent(CallEvent.ON_CALL_END)
    }

    companion object {
        private const val TAG = "PhoneStateReceiver"
        private var pendingStart: Job? = null
    }
}
