/*
 * Shows a bottom sheet where a user in a US legislation group picks their state, or shows a
 * privacy-policy notice instead. onAttach finds the user's group if none was passed in, and reads
 * an optional button color and the policy address. onCreateView then shows the notice for the USA
 * group, or fills the list with the states for the other groups. The picked state lives in
 * selectedState, which the accept button's shared listener reads. That listener may also call
 * showPrivacyNotice, which needs the binding and link model already set up.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.calldorado.CalldoradoApplication
import com.soltetix.sms.messaging.textmessage.chat.R
import com.calldorado.android.databinding.CdoSettingsUsaLegislationBottomSheetLayoutBinding
import com.calldorado.util.LegislationUtil
import com.calldorado.util.LegislationUtil.USALegislationUser
import com.calldorado.util.LegislationUtil.UsaStates
import com.calldorado.util.LinkifyModel
import com.calldorado.util.StringUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UsaLegislationBottomSheet(var mUSALegislationUser: USALegislationUser?) : BottomSheetDialogFragment() {

    /** The fragment manager re-creates the sheet through this; onAttach then works the group out as the screens that open it do. */
    constructor() : this(null)

    /**
     * The listener sets this after the first press of the accept button, so a later press only
     * dismisses the sheet.
     */
    var acceptClicked = false

    lateinit var mBinding: CdoSettingsUsaLegislationBottomSheetLayoutBinding

    lateinit var linkifyModelPrivacy: LinkifyModel

    /**
     * Stays null when the app has no color customization, and the button then keeps the color from
     * its layout.
     */
    var stateBackgroundColor: Int? = null

    /**
     * Stays at NON_LEGISLATION_STATE until a row is picked, so pressing accept with nothing picked
     * leads to the privacy notice.
     */
    var selectedState = UsaStates.NON_LEGISLATION_STATE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A group passed to the constructor is kept, and it is looked up here only when the sheet
        // was re-created without one.
        mUSALegislationUser = mUSALegislationUser ?: LegislationUtil.getUsaLegislationUser(context)

        val application = CalldoradoApplication.getInstance(context)
        stateBackgroundColor = application?.getColorCustomization()?.getColor(context)
        // Falls back to a fixed address when the application, its configs or the client config is
        // null.
        val privacyPolicy = application?.configs?.clientConfig?.privacyPolicyUrl ?: "https://legal.provider.example/us_resident/"

        // This is lateinit and showPrivacyNotice reads it, so it must be set here, before any view
        // is built.
        linkifyModelPrivacy = LinkifyModel(privacyPolicy, null)
    }

    override fun getTheme() = 2132017474

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val displayMetrics = resources.displayMetrics
        mBinding = CdoSettingsUsaLegislationBottomSheetLayoutBinding.inflate(inflater)

        // The USA group gets only the notice, with the header and state list hidden.
        if (mUSALegislationUser == USALegislationUser.USA) {
            showPrivacyNotice()
        } else {
            mBinding.headerTitleNoLegislation.visibility = View.INVISIBLE
            mBinding.headerTitle.visibility = View.VISIBLE
            mBinding.cdoUsaLegislationRv.visibility = View.VISIBLE
            LocalizedStrings2.getBundle(requireContext())
            mBinding.stateAcceptBtn.text = "Confirm"

            // States offered for each user group, chosen by the group's declaration order
            val states: List<UsaStates> = when (mUSALegislationUser!!.ordinal) {
                0 -> listOf(UsaStates.NON_LEGISLATION_STATE)
                1 -> listOf(UsaStates.CALIFORNIA, UsaStates.OREGON, UsaStates.NON_LEGISLATION_STATE)
                2 -> listOf(
                    UsaStates.COLORADO, UsaStates.MONTANA, UsaStates.OREGON,
                    UsaStates.TEXAS, UsaStates.UTAH, UsaStates.NON_LEGISLATION_STATE
                )
                3 -> mutableListOf(
                    UsaStates.CONNECTICUT, UsaStates.DELAWARE, UsaStates.NEW_HAMPSHIRE, UsaStates.VIRGINIA
                ).apply {
                    // States whose laws start later are added only once isLegislationInEffect
                    // reports their time as reached.
                    if (LegislationUtil.isLegislationInEffect(LegislationUtil.newJerseyLegislationTime)) {
                        add(UsaStates.NEW_JERSEY)
                    }
                    if (LegislationUtil.isLegislationInEffect(LegislationUtil.marylandLegislationTime)) {
                        add(UsaStates.MARYLAND)
                    }
                    // Enums sort by declaration order, and NON_LEGISLATION_STATE is added after
                    // the sort so it is always last; with both extra states in effect this branch
                    // gives seven rows.
                    sort()
                    add(UsaStates.NON_LEGISLATION_STATE)
                }
                4 -> mutableListOf(UsaStates.IOWA, UsaStates.NEBRASKA, UsaStates.TEXAS).apply {
                    if (LegislationUtil.isLegislationInEffect(LegislationUtil.tennesseeLegislationTime)) {
                        add(UsaStates.TENNESSEE)
                    }
                    if (LegislationUtil.isLegislationInEffect(LegislationUtil.minnesotaLegislationTime)) {
                        add(UsaStates.MINNESOTA)
                    }
                    sort()
                    add(UsaStates.NON_LEGISLATION_STATE)
                }
                // This group is offered only OUTSIDE_USA, and any other ordinal throws.
                5 -> listOf(UsaStates.OUTSIDE_USA)
                else -> throw NoWhenBranchMatchedException()
            }

            mBinding.cdoUsaLegislationRv.adapter =
                UsaStatesAdapter(states) { position -> val state = states[position]
                    // The row picked before is unchecked where it shows; the adapter unchecks it when it is bound again
                    mBinding.cdoUsaLegislationRv.findViewHolderForAdapterPosition(states.indexOf(selectedState))?.itemView
                        ?.findViewById<CompoundButton>(R.id.radio)?.isChecked = false
                    // The accept button's listener reads this value.
                    selectedState = state

                    val layoutManager = mBinding.cdoUsaLegislationRv.layoutManager as LinearLayoutManager?

                    if (position >= layoutManager!!.findFirstCompletelyVisibleItemPosition()) {
                        (mBinding.cdoUsaLegislationRv.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<CompoundButton>(
                            R.id.radio
                        )?.isChecked = true)
                    } else {
                        mBinding.cdoUsaLegislationRv.smoothScrollToPosition(position)
                    }
                }
        }

        // classId 0 sends clicks to the bottom-sheet branch of the shared listener.
        mBinding.stateAcceptBtn.setOnClickListener(UsaLegislationClickListener(this, 0))

        if (stateBackgroundColor != null) {
            mBinding.stateAcceptBtn.setBackgroundColor(stateBackgroundColor!!)
        }

        return mBinding.root
    }

    /**
     * Swaps the open sheet to the notice in place; it is called from onCreateView and again by the
     * listener after accept on NON_LEGISLATION_STATE.
     */
    fun showPrivacyNotice() {
        mBinding.headerTitle.visibility = View.INVISIBLE
        mBinding.cdoUsaLegislationRv.visibility = View.INVISIBLE

        val requiredContext = requireContext()
        LocalizedStrings2.getBundle(context)
        mBinding.headerTitleNoLegislation.text =
            StringUtil.highLightTextAndAddUrlPattern(requiredContext, "To learn more about how we handle your personal data read our ###Privacy Policy###.", linkifyModelPrivacy)

        // Without LinkMovementMethod, taps on the policy link span would not open it.
        mBinding.headerTitleNoLegislation.movementMethod = LinkMovementMethod.getInstance()
        mBinding.headerTitleNoLegislation.visibility = View.VISIBLE

        // The listener has already set acceptClicked, so the next press on this button dismisses
        // the sheet.
        mBinding.stateAcceptBtn.text = LocalizedStrings2.getBundle(requireContext()).ok
    }
}
