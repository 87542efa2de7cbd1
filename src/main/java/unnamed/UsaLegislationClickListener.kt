/*
 * Handles clicks for two kinds of fragment, chosen by classId. With 0, the fragment is cast to
 * UsaLegislationBottomSheet and its accept button is driven; any other value casts it to
 * NewsItemFragment and opens its article. A fragment that does not match its classId throws
 * ClassCastException.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.pelririx.android.stats.CalldoradoStats
import com.calldorado.ui.settings.StateLegislationActivity
import com.calldorado.util.IntentUtil
import com.calldorado.util.LegislationUtil
import java.util.Locale

class UsaLegislationClickListener(private val fragment: Fragment, private val classId : Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when(classId){
            0 ->{
                (fragment as UsaLegislationBottomSheet).run {
                    if (acceptClicked) {
                        dismiss()
                    } else {
                        // The event name is built from the state's value, lowercased with spaces
                        // turned into underscores, so "Two Words" becomes "two_words".
                        CalldoradoStats.dispatchCDOEvent(
                            requireContext(),
                            "yourstateprivacyrights_settings_selected_${selectedState.value.lowercase(Locale.ROOT).replace(" ", "_")}"
                        )
                    }
                    acceptClicked = true
                    if (selectedState == LegislationUtil.UsaStates.NON_LEGISLATION_STATE) {
                        showPrivacyNotice()
                    } else {
                        startActivity(Intent(requireContext(), StateLegislationActivity::class.java).apply {
                            // StateLegislationActivity gets the state's value string under the key
                            // "selectedState".
                            putExtra("selectedState", selectedState.value)
                        })
                        dismiss()
                    }
                }
            }
            else ->{
                (fragment as NewsItemFragment).run {
                    // The article URL is passed to IntentUtil.webPageIntent together with the
                    // fragment's context.
                    IntentUtil.webPageIntent(context, newsItem.articleUrl)
                }

            }
        }
    }

}
