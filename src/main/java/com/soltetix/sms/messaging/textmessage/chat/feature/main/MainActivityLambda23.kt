/*
 * Handles clicks from the navigation drawer and one archive-related action, choosing the behaviour
 * by the caseId fixed at construction. Each drawer branch first closes the drawer if it is open.
 * It then opens the privacy screen, the language screen, a share chooser or a rating prompt. Any
 * other id pushes Unit into the activity's undoArchiveIntent subject. In the rating dialog, the
 * star, rate and no-thanks buttons are wired to listeners that all receive the same one-element
 * array, which gives them one mutable counter to share.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.GravityCompat
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.setBackgroundTint
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.setTint
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.Adsconstant
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.PrefernceClass
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.languageActivity

// Click handlers for the drawer entries and the undo-archive action; caseId selects which one
class MainActivityLambda23(private val activity: MainActivity, private val caseId: Int) : View.OnClickListener {

    /**
     * The clicked view is not read; the branch depends only on caseId.
     */
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                // The drawer is closed before the new screen starts, so it is already shut when
                // the user returns.
                if (activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                activity.startActivity(Intent(activity, PrivacyActivity::class.java))
            }
            1 -> {
                if (activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                activity.startActivity(Intent(activity, languageActivity::class.java))
            }
            2 -> {
                if (activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                // Any exception thrown while building or starting the share chooser is caught and
                // dropped, so the click then has no visible effect.
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                    val shareText = activity.resources.getString(R.string.happy_sht)
                    // The shared text is the happy_sht string followed by a store link built from
                    // this app's packageName. trimIndent strips blank edge lines and common
                    // indentation from the combined string.
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        (shareText + " https://play.google.com/store/apps/details?id=" + activity.packageName).trimIndent()
                    )
                    activity.startActivity(Intent.createChooser(intent, "choose one"))
                } catch (e: Exception) {
                }
            }
            3 -> {
                if (activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                // When the isRating preference is true, only a toast is shown and no dialog is
                // built.
                if (PrefernceClass.getBooleanvalue(activity, "isRating")) {
                    Toast.makeText(activity, activity.resources.getString(R.string.ai_rating), Toast.LENGTH_SHORT).show()
                } else {
                    Adsconstant.outercount = 1
                    val dialog = Dialog(activity)
                    dialog.setContentView(R.layout.rating_layout)
                    val window = dialog.window
                    if (window != null) {
                        // The transparent background lets the layout's own shape show.
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        window.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                    // The views are looked up after show(). findViewById resolves them from the
                    // content set by setContentView.
                    dialog.show()
                    val starViews = arrayOf<ImageView?>(
                        dialog.findViewById(R.id.star1),
                        dialog.findViewById(R.id.star2),
                        dialog.findViewById(R.id.star3),
                        dialog.findViewById(R.id.star4),
                        dialog.findViewById(R.id.star5)
                    )
                    val noThanksView: TextView? = dialog.findViewById(R.id.nothankes)
                    val rateUsView: TextView? = dialog.findViewById(R.id.rateus)
                    val cancelView = dialog.findViewById<TextView>(R.id.cancelbtn)
                    val labelView: TextView? = dialog.findViewById(R.id.nothanks)
                    val imageView: ImageView? = dialog.findViewById(R.id.layoutclick1)
                    val imageView2: ImageView? = dialog.findViewById(R.id.layoutclick)
                    // Each !! throws NullPointerException if rating_layout lacks that id. The star
                    // views, in contrast, are null-checked.
                    rateUsView!!.setBackgroundTint(activity.colors.theme(null).theme)
                    noThanksView!!.setBackgroundTint(activity.colors.theme(null).theme)
                    imageView!!.setTint(activity.colors.theme(null).theme)
                    imageView2!!.setTint(activity.colors.theme(null).theme)
                    labelView!!.setTextColor(activity.colors.theme(null).theme)
                    // The counter starts at 0. It is passed as an array rather than an Int, so a
                    // change made through one listener is visible to the others holding the same
                    // array.
                    val selectedStarCount = intArrayOf(0)
                    // Each star listener gets its own index i, from 0 to 4, along with the shared
                    // array and all five star views. A star view that is missing gets no listener.
                    for (i in 0 until 5) {
                        val star = starViews[i]
                        if (star != null) {
                            star.setOnClickListener(
                                `MainActivity$$ExternalSyntheticLambda28`(selectedStarCount, i, activity, starViews, noThanksView, rateUsView)
                            )
                        }
                    }
                    // The rate and no-thanks listeners are built from the same class and differ
                    // only in the last argument: 0 for rate and 1 for no-thanks.
                    rateUsView.setOnClickListener(`MainActivity$$ExternalSyntheticLambda29`(selectedStarCount, activity, dialog, 0))
                    noThanksView.setOnClickListener(`MainActivity$$ExternalSyntheticLambda29`(selectedStarCount, activity, dialog, 1))
                    cancelView.setOnClickListener(`MainActivity$$ExternalSyntheticLambda49`(dialog, 10))
                }
            }
            else -> {
                // Every caseId other than 0 through 3 lands here and emits Unit on
                // undoArchiveIntent.
                activity.undoArchiveIntent.onNext(Unit)
            }
        }
    }
}
