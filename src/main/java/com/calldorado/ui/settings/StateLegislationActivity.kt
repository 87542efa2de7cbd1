/*
 * Shows a settings screen that explains one US state's privacy law and offers a toggle for the
 * stored do-not-sell flag. onCreate resolves the state from the launch intent's "selectedState"
 * extra and sends a screen-shown stats event named after it. It then fills a header, a title and a
 * body; the title and body are read from preferences keyed by the state's value plus a suffix,
 * with built-in English text as the fallback. Colours from the application's colour customization
 * tint the button and the toggle. Button clicks and toggle changes go to listener objects built
 * with this activity.
 */
package com.calldorado.ui.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.pelririx.android.stats.CalldoradoStats
import com.calldorado.CalldoradoApplication
import com.calldorado.android.databinding.CdoSettingsUsaLegislationActivityLayoutBinding
import com.calldorado.configs.ClientConfig
import com.calldorado.configs.PermissionsConfig
import com.calldorado.util.DeviceUtil
import com.calldorado.util.LegislationUtil
import com.calldorado.util.LinkifyModel
import com.calldorado.util.StringUtil
import com.calldorado.util.ViewUtil
import java.util.Locale
import unnamed.LocalizedStrings2

/**
 * All setup happens in onCreate, which must run before any lateinit field below is read, or the
 * read throws UninitializedPropertyAccessException.
 */
@StabilityInferred(parameters = 0)
class StateLegislationActivity : AppCompatActivity() {
    /**
     * Inflated from layoutInflater in onCreate, and every view reference in this class goes
     * through it.
     */
    lateinit var binding: CdoSettingsUsaLegislationActivityLayoutBinding
    /**
     * Resolved once in onCreate; the stats event, the title key and the body key all derive from
     * its value, and NON_LEGISLATION_STATE stands for a name that matched no state.
     */
    lateinit var selectedState: LegislationUtil.UsaStates

    /**
     * Taken from the application singleton's configs in onCreate; supplies the privacy-policy URL,
     * the preferences and the title and body key suffixes.
     */
    lateinit var clientConfig: ClientConfig
    /**
     * Looked up through getInstance in onCreate and also used later in that method for colour
     * customization.
     */
    lateinit var calldoradoApplication: CalldoradoApplication

    /**
     * Read only for doNotSellEnabled, which sets the toggle's starting state.
     */
    lateinit var permissionsConfig: PermissionsConfig

    @JvmField
    var analyticsListener: Any? = null

    /**
     * Steps run in a fixed order: the content view first, then the state, because the stats event
     * and both preference keys depend on selectedState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so that binding.root is the view hierarchy
        // the activity shows.
        binding = CdoSettingsUsaLegislationActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val selectedStateName: String
        // A missing extra falls back to "None of the above", which then goes through the same name
        // match as any other string.
        selectedStateName = getIntent().getStringExtra("selectedState") ?: "None of the above"
        // The default is set before the loop, so a name that matches no enum value leaves the
        // screen in the non-legislation state.
        selectedState = LegislationUtil.UsaStates.NON_LEGISLATION_STATE
        // Linear scan over all enum constants with a case-insensitive compare, and the first match
        // wins; for example an extra "texas" would select a constant whose value is "Texas".
        for (state in LegislationUtil.UsaStates.values()) {
            if (state.value.equals(selectedStateName, ignoreCase = true)) {
                selectedState = state
                break;
            }
        }

        // The singleton is fetched first because the three config fields and the listener below
        // are all read from it.
        calldoradoApplication = CalldoradoApplication.getInstance(this)
        clientConfig = calldoradoApplication.configs.clientConfig
        permissionsConfig = calldoradoApplication.configs.permissionsConfig
        analyticsListener = calldoradoApplication.analyticsListener
        // The event name is the state's value lowercased with Locale.ROOT and with spaces turned
        // into underscores, so a value "New Hampshire" would give
        // "usa_legislation_screen_shown_new_hampshire"; Locale.ROOT keeps the lowercasing the same
        // on every device locale.
        CalldoradoStats.dispatchCDOEvent(this, "usa_legislation_screen_shown_" + selectedState.value.lowercase(
            Locale.ROOT).replace(" ", "_"))

        // The configured privacy-policy URL wins, and the hard-coded URL is used only when the
        // config returns null.
        val url = clientConfig.privacyPolicyUrl ?: "https://legal.sdkvendor.example/us_resident/"
        // Carries the chosen URL into the body's link pattern built below.
        val linkifyModel = LinkifyModel(url, null)

        // The safe call yields null when there is no colour customization, and in that case the
        // button keeps the background from the layout.
        val c: Int? = calldoradoApplication.colorCustomization?.getColor(this)
        if (c != null) {
            val buttonColor: Int = c
            binding.button.setBackgroundColor(buttonColor)
        }
        // The listener is built with this activity and the code 2; what it does on click is
        // defined in ButtonClickListener.
        binding.button.setOnClickListener(ButtonClickListener(this, 2))
        // The header shows the host app's name as returned by DeviceUtil, not a fixed title.
        binding.headerTv.text = DeviceUtil.getAppName(this)
        // The key is the state's value followed by titleSuffix, and a stored string under that key
        // replaces the built-in title. The when-expression supplies only the default, so states
        // without a branch, NON_LEGISLATION_STATE included, get an empty title unless a preference
        // exists.
        binding.bodyTitle.text = clientConfig.prefs.getString(selectedState.value + clientConfig.titleSuffix,
            when (selectedState) {
                // Each branch calls LocalizedStrings2.getBundle(this) and then yields its literal;
                // only the literal becomes the default title.
                LegislationUtil.UsaStates.COLORADO -> {
                    LocalizedStrings2.getBundle(this)
                    "Colorado Privacy Act (CPA)"
                }

                LegislationUtil.UsaStates.VIRGINIA -> {
                    LocalizedStrings2.getBundle(this)
                    "Virginia Consumer Data Protection Act (VCDPA)"
                }

                LegislationUtil.UsaStates.CONNECTICUT -> {
                    LocalizedStrings2.getBundle(this)
                    "The Connecticut Data Privacy Act (CTDPA)"
                }

                LegislationUtil.UsaStates.UTAH -> {
                    LocalizedStrings2.getBundle(this)
                    "Utah Consumer Privacy Act (UCPA)"
                }

                LegislationUtil.UsaStates.TEXAS -> {
                    LocalizedStrings2.getBundle(this)
                    "Texas Data Privacy and Security Act (TDPSA)"
                }

                LegislationUtil.UsaStates.CALIFORNIA -> {
                    LocalizedStrings2.getBundle(this)
                    "California Consumer Privacy Act (CCPA)"
                }

                LegislationUtil.UsaStates.OREGON -> {
                    LocalizedStrings2.getBundle(this)
                    "Oregon Consumer Privacy Act (OCPA)"
                }

                LegislationUtil.UsaStates.MONTANA -> {
                    LocalizedStrings2.getBundle(this)
                    "Montana Consumer Data Privacy Act (MCDPA)"
                }

                LegislationUtil.UsaStates.DELAWARE -> {
                    LocalizedStrings2.getBundle(this)
                    "Delaware Personal Data Privacy Act (DPDPA)"
                }
                LegislationUtil.UsaStates.IOWA -> {
                    LocalizedStrings2.getBundle(this)
                    "Iowa Consumer Data Protection Act (ICDPA)"
                }

                LegislationUtil.UsaStates.NEW_HAMPSHIRE -> {
                    LocalizedStrings2.getBundle(this)
                    "New Hampshire Privacy Act (SB 225)"
                }

                LegislationUtil.UsaStates.NEW_JERSEY -> {
                    LocalizedStrings2.getBundle(this)
                    "New Jersey Data Privacy Law (SB 332)"
                }

                LegislationUtil.UsaStates.MARYLAND -> {
                    LocalizedStrings2.getBundle(this)
                    "Maryland Online Data Privacy Act (MODPA)"
                }

                LegislationUtil.UsaStates.NEBRASKA -> {
                    LocalizedStrings2.getBundle(this)
                    "Nebraska Data Privacy Act (NDPA)"
                }

                LegislationUtil.UsaStates.TENNESSEE -> {
                    LocalizedStrings2.getBundle(this)
                    "Tennessee Information Protection Act (TIPA)"
                }

                LegislationUtil.UsaStates.MINNESOTA -> {
                    LocalizedStrings2.getBundle(this)
                    "Minnesota Consumer Data Privacy Act (MCDPA)"
                }

                else -> ""
            }
        )

        // The body comes from the same kind of preference lookup with bodySuffix, and the result
        // goes to StringUtil.highLightTextAndAddUrlPattern together with linkifyModel, which
        // carries the privacy-policy URL.
        binding.bodyContent.text =
            StringUtil.highLightTextAndAddUrlPattern(this, clientConfig.prefs.getString(
                    selectedState.value + clientConfig.bodySuffix,
                    when (selectedState) {
                        // Every default body wraps the words privacy policy in ### markers, which
                        // is the text handed to the highlight-and-link step together with the URL.
                        LegislationUtil.UsaStates.COLORADO -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Colorado, the CPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the CPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.VIRGINIA -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Virginia, the VCDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the VCDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.CONNECTICUT -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Connecticut, the CTDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the CTDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.UTAH -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Utah, the UCPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the UCPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        // Texas is the only default body here with an extra notice paragraph
                        // between the privacy-policy sentence and the closing do-not-sell
                        // sentence.
                        LegislationUtil.UsaStates.TEXAS -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Texas, the TDPSA may permit you to opt-out of the sale of your personal data to third parties (as defined by the TDPSA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nNotice: We may sell your sensitive personal data. Texas consider precise geolocation information to be sensitive personal data. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.CALIFORNIA -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a California resident, California Civil Code Section 1798.120, of the CCPA, may permit you to \u2018opt out\u2019 of your \u2018personal information\u2019 to \u2018third parties\u2019 (as those terms are defined by CCPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.OREGON -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Oregon, the OCPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the OCPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.MONTANA -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Montana, the MCDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the MCDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.DELAWARE -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Delaware, the DPDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the DPDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.IOWA -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Iowa, the ICDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.NEW_HAMPSHIRE -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of New Hampshire, the SB 225 may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.NEW_JERSEY -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of New Jersey, the SB 332 may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.MARYLAND -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Maryland, the MODPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.NEBRASKA -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Nebraska, the NDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.TENNESSEE -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Tennessee, the TIPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        LegislationUtil.UsaStates.MINNESOTA -> {
                            LocalizedStrings2.getBundle(this)
                            "If you are a resident in the state of Minnesota, the MCDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
                        }

                        else -> ""
                    }
                ), linkifyModel)
        // Without LinkMovementMethod, clickable spans in a TextView do not react to taps, so the
        // policy link would show but not open.
        binding.bodyContent.movementMethod = LinkMovementMethod.getInstance()

        // ColorStateList picks the first row whose states match, so row 0 (not checked) and row 1
        // (checked) line up by index with the colour arrays below.
        val states = arrayOf(intArrayOf(-android.R.attr.state_checked), // unchecked
            intArrayOf(android.R.attr.state_checked) // checked
        )
        // Unchecked thumb is the primary colour passed through adjustAlpha with 0.8f, and checked
        // thumb is the same customization colour the button uses.
        val thumbColors = intArrayOf(ViewUtil.adjustAlpha(0.8f,
            calldoradoApplication.colorCustomization.primaryColor),
            calldoradoApplication.colorCustomization.getColor(this))
        // Track colours follow the same unchecked and checked order, using factors 0.6f on the
        // primary colour and 0.5f on the button colour.
        val trackColors = intArrayOf(ViewUtil.adjustAlpha(0.6f,
            calldoradoApplication.colorCustomization.primaryColor),
            ViewUtil.adjustAlpha(0.5f, calldoradoApplication.colorCustomization.getColor(this)))

        // Both drawables are tinted before the checked state is set, so the first frame already
        // shows the custom colours.
        binding.checkboxToggle.thumbDrawable.setTintList(ColorStateList(states, thumbColors))
        binding.checkboxToggle.trackDrawable.setTintList(ColorStateList(states, trackColors))
        // the toggle shows the inverse of the stored flag
        binding.checkboxToggle.setChecked(permissionsConfig.doNotSellEnabled == false)
        // The listener is attached after setChecked, so setting the starting state does not call
        // CheckedChangeListener; attaching it first would fire it once for the initial value.
        binding.checkboxToggle.setOnCheckedChangeListener(CheckedChangeListener(this, 6))
    }
}
