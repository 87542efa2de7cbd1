package com.calldorado.ui.aftercall

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.telephony.SmsManager
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calldorado.CalldoradoApplication
import com.pelririx.android.stats.CalldoradoStats
import com.calldorado.util.CustomizationUtil
import unnamed.ActionDialog
import unnamed.CardCallLogHolder
import unnamed.CardListItem
import unnamed.ContactAvatarView
import unnamed.FavoriteCallChecker
import unnamed.CardRecyclerAdapter
import unnamed.CdoEdgeEffectFactory
import unnamed.LocalizedStrings2
import unnamed.PermissionHelper
import unnamed.ProgressListener
import unnamed.RatingDialogs
import unnamed.Review

/**
 * The aftercall screen: the caller's name as the number's search found it, else the number, over
 * the cards of what can be done next (call back, SMS, quick reply, save the contact, a reminder,
 * a rating, the host app's own view). The texts come from the string bundle of the set language.
 */
class CallerIdActivity : AppCompatActivity(), CardListItem.CardListItemListener, RatingDialogs.SmsListener,
    RatingDialogs.DelayListener, ProgressListener {
    lateinit var callerView: TextView
    lateinit var adapter: CardRecyclerAdapter
    lateinit var number: String
    private var quickSmsDialog: Dialog? = null
    /** The caller as the favourite card shows them, when the call log makes them one. */
    private var favorite: CardCallLogHolder? = null
    /** Whether this screen took its ad from the ads SDK's list (one ad a screen). */
    private var adTaken = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = CalldoradoApplication.getInstance(this)
        number = intent.getStringExtra("searchNumber").orEmpty()
            .ifEmpty { application.getPhoneStateData().getPhoneNumber() }
            .ifEmpty { application.getPhoneStore().getCurrent() }
        val search = application.configs.communicationConfig.getSearch2()
        val name = search?.getName(this).orEmpty()
        callerView = TextView(this).apply { gravity = Gravity.CENTER; textSize = 24f; text = name.ifEmpty { number } }
        val avatar = ContactAvatarView(this).apply { createView(search, 0) }.avatarView
        adapter = CardRecyclerAdapter(this, buildCards(name))
        val cardList = RecyclerView(this).apply { layoutManager = LinearLayoutManager(context); adapter = this@CallerIdActivity.adapter; edgeEffectFactory = CdoEdgeEffectFactory() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            val side = CustomizationUtil.convertDpToPixel(65, context)
            addView(avatar, LinearLayout.LayoutParams(side, side).apply { gravity = Gravity.CENTER_HORIZONTAL })
            addView(callerView)
            addView(cardList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        AftercallNewsWeather.showWeather(this, callerView.parent as ViewGroup)
        AftercallNewsWeather.showNews(this, callerView.parent as ViewGroup)
        // The native ad card (500): the aftercall zone's ad, added as the last card once loaded.
        val ads = aftercallAds(this)
        ads.getAdList().observe(this) { list ->
            if (adTaken || list.isEmpty()) return@observe
            adTaken = true
            aftercallAdView(this, ads, ads.getNativeAd())?.let { view ->
                adapter.cards.add(CardListItem(null, null, TYPE_NATIVE_AD).also { it.setIconView(view) })
                adapter.notifyItemInserted(adapter.cards.size - 1)
            }
        }
        ads.loadNativeAd()
    }

    private fun buildCards(name: String): ArrayList<CardListItem> {
        val strings = LocalizedStrings2.getBundle(this)
        val config = CalldoradoApplication.getInstance(this).getCardConfig()
        val cards = ArrayList<CardListItem>()
        fun card(type: Int, title: String, icon: IntArray? = null, body: String? = null) = CardListItem(title, body, type).also {
            if (icon != null) it.setIconLarge(config.resolve(icon), this) else it.applyIconForType(this)
            it.buildSmallIconLayout(this)
            it.bindListener(this, CardListItem.LayoutType.CARD)
            cards.add(it)
        }
        // The call log's sentence about this caller (CallLogReader.readCallDetailsFromLog at the call's end).
        val callInfo = CalldoradoApplication.getInstance(this).configs.featureConfig.callInfoCache
        if (callInfo.isNotEmpty()) card(TYPE_SUMMARY, strings.summary, body = callInfo)
        card(TYPE_CALL_BACK, strings.callBack.replace("###", name.ifEmpty { number }), config.callBackAction)
        card(TYPE_SEND_SMS, strings.writePersonalMessage, config.messageAction)
        card(TYPE_QUICK_SMS, strings.sms, config.quickMessageAction)
        if (name.isEmpty()) card(TYPE_SAVE_CONTACT, strings.addCallerToContacts, config.saveContactAction)
        card(TYPE_REMINDER, strings.setReminder)
        if (name.isNotEmpty()) card(TYPE_RATE, strings.rateCompany)
        var weekCalls = 0
        if (PermissionHelper.isPermissionGranted(this, Manifest.permission.READ_CALL_LOG)) {
            FavoriteCallChecker(this, number).let {
                if (it.checkFavouriteCandidate()) {
                    favorite = it.favoriteCallEntry
                    weekCalls = it.incomingCalls.size + it.outgoingCalls.size
                }
            }
        }
        // The week's calls read for this number end the sentence, as CallDetailsReader ends its own.
        favorite?.let { card(TYPE_FAVOURITE, it.name, body = strings.callsWithXxxWeek.replace("xxx", it.name) + weekCalls) }
        // The host app's view ("nativeaction"), as the SDK shows it: a card bringing its own view.
        CalldoradoApplication.getInstance(this).customView?.rootView?.let { view ->
            cards.add(CardListItem(null, null, TYPE_NATIVE_ACTION).also { it.setIconView(view) })
        }
        // Cards of other parts join here with their own view (setIconView), as the adapter binds
        // them: the native ad (500) joins once loaded (onCreate). News and weather show below the list.
        return cards
    }

    override fun onItemSelected(cardListItem: CardListItem) {
        when (cardListItem.type) {
            TYPE_CALL_BACK -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
            TYPE_SEND_SMS -> startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number")))
            TYPE_QUICK_SMS -> quickSmsDialog = RatingDialogs.showQuickSmsDialog2(this, this)
            TYPE_SAVE_CONTACT -> startActivity(Intent(ContactsContract.Intents.Insert.ACTION)
                .setType(ContactsContract.RawContacts.CONTENT_TYPE)
                .putExtra(ContactsContract.Intents.Insert.PHONE, number))
            TYPE_REMINDER -> RatingDialogs.showDelayDialog(this, this)
            TYPE_RATE -> RatingDialogs.showRatingDialog(this, this)
            TYPE_FAVOURITE -> favorite?.let { entry ->
                val strings = LocalizedStrings2.getBundle(this)
                val accent = CalldoradoApplication.getInstance(this).getColorCustomization().getAccentColor(this)
                ActionDialog(this, entry.name, cardListItem.bodyText, strings.callBack.replace("###", entry.name), strings.cancelLabel,
                    accent, accent, object : ActionDialog.ActionListener {
                        override fun onPrimaryClick(dialog: ActionDialog) {
                            dialog.dismiss()
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${entry.number}")))
                        }

                        override fun onSecondaryClick(dialog: ActionDialog) = dialog.dismiss()
                    })
            }
        }
    }

    override fun onItemDismissed(cardListItem: CardListItem) {
        adapter.cards.remove(cardListItem)
        adapter.notifyDataSetChanged()
    }

    /** A quick reply: sent at once to the caller. */
    override fun onSendMessage(message: String) {
        if (message.isEmpty()) return
        if (!PermissionHelper.isPermissionGranted(this, Manifest.permission.SEND_SMS)) {
            quickSmsDialog?.dismiss()
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number")).putExtra("sms_body", message))
            return
        }
        val smsManager = getSystemService(SmsManager::class.java) ?: SmsManager.getDefault()
        smsManager.sendTextMessage(number, null, message, null, null)
        quickSmsDialog?.dismiss()
        Toast.makeText(this, LocalizedStrings2.getBundle(this).messageSent, Toast.LENGTH_SHORT).show()
    }

    override fun onCancel() {
        quickSmsDialog?.dismiss()
    }

    /** The reminder: this screen for the same number opens again after the chosen delay. */
    override fun onDelayChosen(millis: Long) {
        val reminder = PendingIntent.getActivity(this, number.hashCode(),
            Intent(this, CallerIdActivity::class.java).putExtra("searchNumber", number),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        getSystemService(AlarmManager::class.java).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + millis, reminder)
    }

    /** The rating's submit: the stars go to the stats. */
    override fun onProgress(progress: Float) {
        CalldoradoStats.dispatchCDOEvent(this, "aftercall_rating", false, mapOf("stars" to progress.toInt(), "number" to number))
    }

    /** The rating's "write review": the review's text is asked for and sent with the stars. */
    override fun onProgressEnd(loadedSize: Float) {
        RatingDialogs.showTextInputDialog(this) { text ->
            val review = Review().apply { stars = loadedSize.toInt(); this.text = text }
            CalldoradoStats.dispatchCDOEvent(this, "aftercall_review", false, mapOf("review" to review.toString(), "number" to number))
        }
    }

    companion object {
        /** The card types, as CardListAction names them (car_callback, car_sendsms, ...). */
        const val TYPE_CALL_BACK = 600
        const val TYPE_QUICK_SMS = 610
        const val TYPE_SAVE_CONTACT = 620
        const val TYPE_SEND_SMS = 630
        const val TYPE_SUMMARY = 300
        const val TYPE_NATIVE_ACTION = 400
        const val TYPE_NATIVE_AD = 500
        const val TYPE_FAVOURITE = 670
        const val TYPE_REMINDER = 440
        const val TYPE_RATE = 450
    }
}
