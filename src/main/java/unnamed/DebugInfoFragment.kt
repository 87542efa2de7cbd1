/*
 * Builds a scrollable diagnostics screen entirely in code, reading ad, call, aftercall, opt-in,
 * permission, version and timing data from the app configs, shared preferences and the
 * PackageManager, and formatting each fact as a bold label plus a plain value. createFallbackView
 * must run first: it assigns ctx and configs, which buildSearchRow and every row builder read.
 * Timing rows come from timestamps stored under "INVESTIGATION_KEY_*" names in the
 * "investigation_prefs" preferences, formatted through InvestigationUtils. The screen ends with
 * two phone number rows that remember their last input in "debugPref" and start a manual search on
 * click.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.pelririx.logging.sdk.ALog
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.Configs
import com.calldorado.search.manual_search.CDOPhoneNumber
import com.calldorado.util.CustomizationUtil
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A fragment that supplies no layout resource and instead returns one hand-built ScrollView from
 * createFallbackView, with all values read once at build time.
 */
class DebugInfoFragment : BaseFragment() {

    /**
     * lateinit, so reading it before createFallbackView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var totalAdsView : TextView

    lateinit var lastAdView : TextView
    /**
     * Both configs and ctx are set at the top of createFallbackView; buildSearchRow uses ctx, so
     * it only works after that assignment.
     */
    lateinit var configs: Configs
    lateinit var ctx : Context

    /**
     * -1 is returned instead of a layout resource id; the view tree is built in code by
     * createFallbackView.
     */
    override fun getLayoutResId(): Int = -1
    override fun getTitle(): String = "Overview"

    /**
     * Nothing is bound here, since every view is created and filled in createFallbackView.
     */
    override fun setupViews(view: View) {}

    /**
     * Ignores the passed view and builds a fresh vertical LinearLayout inside a ScrollView,
     * appending rows in display order with dividers between groups, then returns the ScrollView.
     */
    override fun createFallbackView(view: View?): View {
        // These two assignments come first because every later step reads ctx or configs.
        ctx = requireContext()
        configs = CalldoradoApplication.getInstance(ctx).configs
        val scrollView = InvestigationUtils.createScrollView(ctx)
        val mainLayout = LinearLayout(ctx)
        mainLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        mainLayout.orientation = LinearLayout.VERTICAL


        lastAdView = TextView(ctx)
        // A stored time of 0 means no ad load was recorded and shows "N/A"; any other value is
        // treated as epoch milliseconds, formatted to minute precision.
        val lastAdTimeString = if (configs.adConfig().lastAdLoadedTime == 0L) {
            "N/A"
        } else {
            SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(configs.adConfig().lastAdLoadedTime))
        }
        lastAdView.setTextColor(Color.BLACK)
        // lastAdView is filled here but added to the layout later, under the last call row, so
        // creation order differs from display order.
        lastAdView.setText(buildBoldLabel("Last ad loaded at: ", lastAdTimeString), TextView.BufferType.SPANNABLE)

        totalAdsView = TextView(ctx)
        // The counter defaults to 0 when the key has never been written.
        val totalAdsLoaded = (configs.adConfig().globalPrefs.getInt("totalAdsLoaded", 0)).toString()
        totalAdsView.setTextColor(Color.BLACK)
        totalAdsView.setText(buildBoldLabel("Total ads loaded: ", totalAdsLoaded), TextView.BufferType.SPANNABLE)

        // The same preferences file is read again further down for the server search timestamp
        // and, through InvestigationUtils, for the call timings.
        val prefs = ctx.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE)
        val ncsEndTimestamp = prefs.getLong("INVESTIGATION_KEY_NETWORK_COMM_END", 0L)

        // The end timestamp picks one of three cases: 0 means no response was stored, -1 means an
        // error was stored together with a message (defaulting to "Error"), and any other value
        // yields the start-to-end diff text.
        var networkCommString = when {
            ncsEndTimestamp == 0L -> "Network response was never received"
            ncsEndTimestamp == -1L -> {
                //Get error
                val err = ctx.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE)
                        .getString("INVESTIGATION_KEY_NETWORK_COMM_END_ERROR_MESSAGE", "Error")
                err
            }
            else -> {
                val commTimeDiff = InvestigationUtils.formatInvestigationDiff(ctx, "INVESTIGATION_KEY_NETWORK_COMM_START", "INVESTIGATION_KEY_NETWORK_COMM_END")
                commTimeDiff
            }
        }
        // The last network error reason is appended in all three cases, even after a successful
        // response.
        networkCommString += "\n Reason for last network error: " + configs.clientConfig().lastNetworkError

        //Add time of the last config request
        configs.clientConfig().lastSuccessfulConfigRequestTimeStamp.let {
            // Only a positive timestamp is shown; 0 or a negative value leaves the config request
            // line out. The pattern has no year, only month.day and seconds.
            if (it > 0L) {
                var date = Date(it)
                val sdf = SimpleDateFormat("MM.dd HH:mm:ss", Locale.getDefault()).format(date)
                networkCommString += "\n Last config request: $sdf"
            }
        }

        val timeWaitingForConfig = TextView(ctx)
        timeWaitingForConfig.setTextColor(Color.BLACK)
        val networkResponseTimeString = SpannableString("Time spent waiting for config response: $networkCommString")
        // The bold length is taken from the same literal used in the text above, so the span
        // covers exactly the label.
        val networkResponseTimeStringLabel = "Time spent waiting for config response: ".length
        networkResponseTimeString.setSpan(StyleSpan(Typeface.BOLD), 0, networkResponseTimeStringLabel, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        timeWaitingForConfig.setText(networkResponseTimeString, TextView.BufferType.SPANNABLE)
        mainLayout.addView(timeWaitingForConfig)


        mainLayout.addView(createDivider())

        //Time of the last call
        val cachedPhonenumberTextView = TextView(ctx)
        cachedPhonenumberTextView.setTextColor(Color.BLACK)
        // 0 means no call time was stored, which shows "N/A".
        val lastCallTime = if (configs.callConfig().lastCallTime != 0L) {
            SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(configs.callConfig().lastCallTime))
        } else {
            "N/A"
        }
        val lastCall = SpannableString("Last call: $lastCallTime")
        // 11 is the length of "Last call: ", so only the label is bold.
        lastCall.setSpan(StyleSpan(Typeface.BOLD), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        cachedPhonenumberTextView.setText(lastCall, TextView.BufferType.SPANNABLE)
        mainLayout.addView(cachedPhonenumberTextView)
        // The ad row created earlier is placed here, right under the last call row.
        mainLayout.addView(lastAdView)

        mainLayout.addView(createDivider())

        val totalAftercalls = TextView(ctx)
        // Defaults to 0 when no aftercall has been counted.
        val totalAftercallsCount = (configs.aftercallConfig().prefs.getInt("totalAftercallCounter", 0)).toString()
        totalAftercalls.setTextColor(Color.BLACK)
        totalAftercalls.setText(buildBoldLabel("Total Aftercalls: ", totalAftercallsCount), TextView.BufferType.SPANNABLE)

        mainLayout.addView(totalAftercalls)
        mainLayout.addView(totalAdsView)


        // A percent formatter multiplies by 100 and here keeps up to two fraction digits, so 1 of
        // 3 shows as "33.33%" and 1 of 4 as "25%".
        val percentFormat = NumberFormat.getPercentInstance()
        percentFormat.let {
            it.minimumFractionDigits = 0
            it.maximumFractionDigits = 2
        }

        // The same counter is read again as an Int because the ratio below needs the number, not
        // its string form.
        val totalAftercalls2 = configs.aftercallConfig().prefs.getInt("totalAftercallCounter", 0)
        val totalAcWithAdLoaded = configs.aftercallConfig().prefs.getInt("aftercallsLoadedWithAd", 0)
        ALog.d("nTv", "totalAcWithAdLoaded: totalAftercalls = $totalAftercalls2, aftercallsWithAd=$totalAcWithAdLoaded")
        // The division is done in Double so fractions survive. For example, 3 aftercalls with an
        // ad out of 8 gives 0.375, which shows as "3 (37.5%)". A zero total shows as "0%".
        val acWithAdSpannableString = SpannableString("$totalAcWithAdLoaded (" + percentFormat.format(if (totalAftercalls2 == 0) 0.0 else totalAcWithAdLoaded.toDouble()/totalAftercalls2) + ")")

        val acWithAdTextView = TextView(ctx)
        acWithAdTextView.setTextColor(Color.BLACK)
        acWithAdTextView.setText(buildBoldLabel("Total aftercalls with Ad loaded: ", acWithAdSpannableString.toString()), TextView.BufferType.SPANNABLE)

        mainLayout.addView(acWithAdTextView)

        mainLayout.addView(createDivider())

        val optInAccepted = TextView(ctx)
        optInAccepted.setTextColor(Color.BLACK)
        // When EEA handling is required the answer comes from hasAcceptedOptin(); otherwise it
        // comes from the optInAccepted value.
        val acceptedOptIn = if(CalldoradoApplication.getInstance(ctx).isEeaRequired()){configs.clientConfig().hasAcceptedOptin()}else{ configs.clientConfig().optInAccepted }
        val textToSet = if (acceptedOptIn) "True" else "False"
        val text = SpannableString("OPT-IN Accepted: $textToSet")
        // 17 is the length of "OPT-IN Accepted: ".
        text.setSpan(StyleSpan(Typeface.BOLD), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        optInAccepted.setText(text, TextView.BufferType.SPANNABLE)
        mainLayout.addView(optInAccepted)

        // Display all granted dangerous permissions
        val acceptedTextView = TextView(ctx)
        acceptedTextView.setTextColor(Color.BLACK)
        // Stays empty when the package lookup fails or no granted dangerous permission is found.
        var permissionsAccepted = ""
                try {
                    // GET_PERMISSIONS fills requestedPermissions and the parallel
                    // requestedPermissionsFlags array, which are indexed together below.
                    val packageInfo = ctx.packageManager.getPackageInfo(
                        ctx.packageName
                        , PackageManager.GET_PERMISSIONS
                    )
                    // requestedPermissions can be null when the app requests no permissions; the
                    // exception that follows is caught here and the list stays empty.
                    try {
                        for (i in packageInfo.requestedPermissions.indices) {
                            // A permission counts as granted when the REQUESTED_PERMISSION_GRANTED
                            // bit is set in its entry of the flags array.
                            if (packageInfo.requestedPermissionsFlags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                                val permission = ctx.packageManager.getPermissionInfo(packageInfo.requestedPermissions[i],
                                    PackageManager.GET_META_DATA)
                                // Only the base protection level is compared, so extra flag
                                // bits are ignored.
                                if ((permission.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
                                    // Each matching permission is appended with a ", " separator.
                                    permissionsAccepted += packageInfo.requestedPermissions[i] + ", "
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                }
        val acceptedText = SpannableString("Accepted permissions: $permissionsAccepted")
        // 22 is the length of "Accepted permissions: ".
        acceptedText.setSpan(StyleSpan(Typeface.BOLD), 0, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        acceptedTextView.setText(acceptedText, TextView.BufferType.SPANNABLE)

        mainLayout.addView(acceptedTextView)

        mainLayout.addView(createDivider())

        val referralTextView = TextView(ctx)
        referralTextView.setTextColor(Color.BLACK)

        referralTextView.setText("Refferal: " + configs.communicationConfig.googlePlayReferral)
        val referral = SpannableString("Refferal: " + configs.communicationConfig.googlePlayReferral)
        // 10 is the length of the label text, including the colon and space.
        referral.setSpan(StyleSpan(Typeface.BOLD), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        referralTextView.setText(referral, TextView.BufferType.SPANNABLE)
        mainLayout.addView(referralTextView)

        mainLayout.addView(createDivider())

        // Grab CDO version
        CalldoradoApplication.getInstance(ctx)
        // The version shown is the literal below, not a value read at run time.
        val cdoVersion = "9.0.7.4202"
        ALog.d("nTv", "value = $cdoVersion")
        val cdoVersionTextview = TextView(ctx)
        cdoVersionTextview.setTextColor(Color.BLACK)
        cdoVersionTextview.setText(buildBoldLabel("CDO version: ", cdoVersion), TextView.BufferType.SPANNABLE)
        mainLayout.addView(cdoVersionTextview)


        // Grab opt-in version
        val optInId = ctx.resources.getIdentifier("OPTIN_VERSION_ID", "string", ctx.packageName)
        val optInHasLibrary = optInId != 0
        val optInVersionTextView = TextView(ctx)
        optInVersionTextView.setTextColor(Color.BLACK)
        if (optInHasLibrary) {
            val cdoOptinVersion = ctx.resources.getString(
                optInId
            )
            ALog.d("nTv", "value = $cdoOptinVersion")
            optInVersionTextView.setText(buildBoldLabel("Opt-in version: ", cdoOptinVersion.toString()), TextView.BufferType.SPANNABLE)
        } else {
            optInVersionTextView.setText("No CDO optin")
        }
        mainLayout.addView(optInVersionTextView)

        // Grab Ads version
        val adsVersionTextView = TextView(ctx)
        adsVersionTextView.setTextColor(Color.BLACK)
        // The version shown is a fixed literal.
        adsVersionTextView.setText(buildBoldLabel("Ads SDK version: ", "1.3.0.136-SNAPSHOT"), TextView.BufferType.SPANNABLE)
        mainLayout.addView(adsVersionTextView)

        // Grab Stats version (null if not present in this build)
        val statsAi = try {
            // GET_META_DATA fills the metaData bundle; it is null when the manifest has no
            // meta-data, and then the row is skipped.
            ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) { null }
        // The row is added only when the version meta-data key is present, so the screen can lack
        // it entirely.
        statsAi?.metaData?.getString("com.pelririx.android.stats.VERSION")?.let {
            val statsVersionTextView = TextView(ctx)
            statsVersionTextView.setTextColor(Color.BLACK)
            statsVersionTextView.setText(buildBoldLabel("Stats SDK version: ", it), TextView.BufferType.SPANNABLE)
            mainLayout.addView(statsVersionTextView)
        }

        // Grab Billing version (null if not present in this build)
        val billingAi = try {
            // Same lookup as for the stats version; the billing row appears only when its
            // meta-data key exists.
            ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) { null }
        billingAi?.metaData?.getString("com.pelririx.android.billing.VERSION")?.let {
            val billingVersionTextView = TextView(ctx)
            billingVersionTextView.setTextColor(Color.BLACK)
            billingVersionTextView.setText(buildBoldLabel("Billing SDK version: ", it), TextView.BufferType.SPANNABLE)
            mainLayout.addView(billingVersionTextView)
        }

        // OS version
        val osVersion = Build.VERSION.RELEASE
        val osVersionTextView = TextView(ctx)
        osVersionTextView.setTextColor(Color.BLACK)
        // Build.VERSION.RELEASE is the user-visible release string, not the API level.
        osVersionTextView.setText(buildBoldLabel("Android OS: ", "" + osVersion.toString()), TextView.BufferType.SPANNABLE)
        mainLayout.addView(osVersionTextView)

        // Grab app version
        var appVersion: String? = ""
        try {
            val pInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            appVersion = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) { e.printStackTrace() }

        val appVersionTextView = TextView(ctx)
        appVersionTextView.setTextColor(Color.BLACK)
        appVersionTextView.setText(buildBoldLabel("App Version: ", appVersion.toString()), TextView.BufferType.SPANNABLE)
        mainLayout.addView(appVersionTextView)

        // Grab package name
        val packageName = ctx.packageName
        val pkgnameTextView = TextView(ctx)
        pkgnameTextView.setTextColor(Color.BLACK)
        pkgnameTextView.setText(buildBoldLabel("Package name: ", packageName), TextView.BufferType.SPANNABLE)
        mainLayout.addView(pkgnameTextView)

        //Get target sdk version
        var tvTargetSdk = TextView(ctx)
        // Any lookup failure gives null, which shows a target SDK of 0.
        val info : ApplicationInfo? = try {
            ctx.packageManager.getApplicationInfo(  ctx.packageName , 0)
        } catch (e : Exception){
            e.printStackTrace()
            null
        }
        val targetSdkVersion : Int = info?.targetSdkVersion ?: 0
        val targetSdkVersionSpannable = SpannableString("Target SDK Version: $targetSdkVersion")
        // 20 is the length of "Target SDK Version: ".
        targetSdkVersionSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvTargetSdk.setTextColor(Color.BLACK)
        tvTargetSdk.setText(targetSdkVersionSpannable, TextView.BufferType.SPANNABLE)
        mainLayout.addView(tvTargetSdk)

        //Get min sdk version
        var tvMinSdk = TextView(ctx)
        // Read straight from the context's ApplicationInfo, with no PackageManager call.
        var minSdk =  ctx.applicationInfo.minSdkVersion
        val minSdkVersionSpannable = SpannableString("Min SDK Version: $minSdk")
        // 17 is the length of "Min SDK Version: ".
        minSdkVersionSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvMinSdk.setTextColor(Color.BLACK)
        tvMinSdk.setText(minSdkVersionSpannable, TextView.BufferType.SPANNABLE)
        mainLayout.addView(tvMinSdk)

        // Grab the manufacturer info
        val manufacturer = Build.MANUFACTURER
        val manufacturerTextView = TextView(ctx)
        manufacturerTextView.setTextColor(Color.BLACK)
        manufacturerTextView.setText(buildBoldLabel("Device manufacturer: ", manufacturer), TextView.BufferType.SPANNABLE)
        mainLayout.addView(manufacturerTextView)

        mainLayout.addView(createDivider())

        val mTvUmlautVers = TextView(ctx)
        // The literal version text is shown only when ThirdPartyManager.instance is non-null;
        // otherwise the row reports it as not initialized.
        val umlautVersion = if(ThirdPartyManager.instance != null) "20260218094118" else "ThirdPartyManager not initialized"
        mTvUmlautVers.setTextColor(Color.BLACK)
        mTvUmlautVers.setText(buildBoldLabel("Umlaut Version: ", umlautVersion), TextView.BufferType.SPANNABLE)
        mainLayout.addView(mTvUmlautVers)

        mainLayout.addView(createDivider())

        // Each timing line pairs the stored value for a step with a diff from an earlier step. The
        // overlay steps chain: started is measured from call start, created from started.
        val ccStarted = SpannableString(InvestigationUtils.getInvestigationValue(ctx, "INVESTIGATION_KEY_LATEST_CALL_START"))

        val wicStarted = SpannableString(
            InvestigationUtils.getInvestigationValue(ctx, "INVESTIGATION_KEY_WIC_STARTED")+
                    InvestigationUtils.formatInvestigationDiff(ctx, "INVESTIGATION_KEY_LATEST_CALL_START","INVESTIGATION_KEY_WIC_STARTED"))
        val wicCreated = SpannableString(
            InvestigationUtils.getInvestigationValue(ctx, "INVESTIGATION_KEY_WIC_CREATED")+
                    InvestigationUtils.formatInvestigationDiff(ctx, "INVESTIGATION_KEY_WIC_STARTED","INVESTIGATION_KEY_WIC_CREATED"))
        val wicDestroyed = SpannableString(InvestigationUtils.getInvestigationValue(ctx, "INVESTIGATION_KEY_WIC_DESTROYED"))

        // A stored 0 means no search yet, -1 means the last search was local, and any other value
        // gives the diff from call start.
        val serverSearchDone = SpannableString(when (prefs.getLong("INVESTIGATION_KEY_SERVER_RESULT", 0L)) {
            0L -> "No search made yet"
            -1L -> "Last search was a local contact search"
            else -> {
                val timeToSearch = InvestigationUtils.formatInvestigationDiff(ctx, "INVESTIGATION_KEY_LATEST_CALL_START", "INVESTIGATION_KEY_SERVER_RESULT")
                // A diff equal to the exact text "diff = - " is taken to mean the search never
                // finished.
                if(timeToSearch.equals("diff = - ")) "Last search didn't finish" else timeToSearch
            }
        })

        val ccEnded = SpannableString(InvestigationUtils.getInvestigationValue(ctx, "INVESTIGATION_KEY_LATEST_CALL_END"))

        // All aftercall steps are measured from the call end, not from the step before, so the
        // diffs show cumulative delay.
        val padStarted = SpannableString(
            InvestigationUtils.getInvestigationValue(ctx, "INVESTIGATION_KEY_AFTERCALL_STARTED") +
                    InvestigationUtils.formatInvestigationDiff(ctx, "INVESTIGATION_KEY_LATEST_CALL_END","INVESTIGATION_KEY_AFTERCALL_STARTED"))
        val padCreated = SpannableString(
            InvestigationUtils.getInvestigationValue(ctx, "INVESTIGATION_KEY_AFTERCALL_CREATED") +
                    InvestigationUtils.formatInvestigationDiff(ctx, "INVESTIGATION_KEY_LATEST_CALL_END","INVESTIGATION_KEY_AFTERCALL_CREATED"))
        val padRendered = SpannableString(
            InvestigationUtils.getInvestigationValue(ctx, "INVESTIGATION_KEY_AFTERCALL_RENDERED") +
                    InvestigationUtils.formatInvestigationDiff(ctx, "INVESTIGATION_KEY_LATEST_CALL_END","INVESTIGATION_KEY_AFTERCALL_RENDERED"))
        // The log call runs first; let ignores its result and picks the ad line only from
        // adLoaded, showing "Ad not loaded" when it is false.
        val padAdLoaded = SpannableString( ALog.d("nTv", "lastTimestamps: ${configs.adConfig().adLoaded}").let{
            if (configs.adConfig().adLoaded) {
                InvestigationUtils.getInvestigationValue(ctx, "INVESTIGATION_KEY_AFTERCALL_AD_RENDERED") +
                        InvestigationUtils.formatInvestigationDiff(ctx, "INVESTIGATION_KEY_LATEST_CALL_END","INVESTIGATION_KEY_AFTERCALL_AD_RENDERED")
            } else {
                "Ad not loaded"
            } })





        // All timings go into one text view, and no span is set, so nothing in this block is bold.
        val spannableText = SpannableString(
            "Call started: $ccStarted" +
                    "\nWic started: $wicStarted" +
                    "\nWic created: $wicCreated" +
                    "\nWic destroyed: $wicDestroyed" +
                    "\n\nServer search result time: $serverSearchDone" +
                    "\n\nCall ended: $ccEnded"+
                    "\nAftercall started: $padStarted" +
                    "\nAftercall created: $padCreated" +
                    "\nAftercall rendered: $padRendered" +
                    "\nAftercall first ad rendered: $padAdLoaded" +
                    "\n")
        val timingsTextView = TextView(ctx)
        timingsTextView.setTextColor(Color.BLACK)
        timingsTextView.setText(spannableText, TextView.BufferType.SPANNABLE)
        mainLayout.addView(timingsTextView)

        mainLayout.addView(createDivider())

        // Two independent search rows; numbers 1 and 2 keep separate cached inputs and button
        // labels.
        val cachedPhonenumberInputViews = LinearLayout(ctx)
        cachedPhonenumberInputViews.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        cachedPhonenumberInputViews.orientation = LinearLayout.VERTICAL

        cachedPhonenumberInputViews.addView(buildSearchRow(1))
        cachedPhonenumberInputViews.addView(buildSearchRow(2))
        mainLayout.addView(cachedPhonenumberInputViews)

        scrollView.addView(mainLayout)
        // The ScrollView, not mainLayout, is the root returned to the caller.
        return scrollView
    }

    /**
     * Builds one horizontal row with a phone input and a button. num picks the preference key and
     * label; num 2 uses key "searchNumber2" and shows "SEARCH2". Needs ctx to be assigned already.
     */
    fun buildSearchRow(num : Int): LinearLayout {
        val cachedPhoneNumberInputViewsLayout = LinearLayout(ctx)
        cachedPhoneNumberInputViewsLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        cachedPhoneNumberInputViewsLayout.orientation = LinearLayout.HORIZONTAL
        val oldPhoneNumEditText = AppCompatEditText(ctx, null)
        // Width 0 with weight 1 makes the input take all the width left over by the button, whose
        // weight is 0.
        val params = LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,1f)
        params.setMargins(0,CustomizationUtil.convertDpToPixel(10, ctx), 0, CustomizationUtil.convertDpToPixel(10, ctx))
        params.gravity = Gravity.CENTER_VERTICAL
        oldPhoneNumEditText.layoutParams = params
        oldPhoneNumEditText.setPadding(CustomizationUtil.convertDpToPixel(10, ctx), 0, 0, 0)
        oldPhoneNumEditText.inputType = InputType.TYPE_CLASS_PHONE;
        // The first state set (not focused) gets the grey tint, the second (focused) gets the
        // accent color; the first matching set wins.
        oldPhoneNumEditText.supportBackgroundTintList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_focused), intArrayOf(android.R.attr.state_focused)),
            intArrayOf(Color.parseColor("#ADAAAA"),
                CalldoradoApplication.getInstance(ctx).getColorCustomization().accentColor()))
        oldPhoneNumEditText.setBackgroundColor(Color.parseColor("#E4E4E4"))
        val sPref = ctx.getSharedPreferences("debugPref", Context.MODE_PRIVATE)
        // The last searched number for this row is restored; a null or empty value shows the hint
        // instead.
        val cachedString = sPref.getString("searchNumber" + num, null)
        if(cachedString != null && cachedString.isNotEmpty())  oldPhoneNumEditText.setText(cachedString) else oldPhoneNumEditText.hint = "Enter number to search"
        cachedPhoneNumberInputViewsLayout.addView(oldPhoneNumEditText)

        val searchOldPhoneNumButton = Button(ctx)
        val params2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,0f)
        params2.setMargins(CustomizationUtil.convertDpToPixel(20, ctx), 0, CustomizationUtil.convertDpToPixel(10, ctx), 0)
        searchOldPhoneNumButton.layoutParams = params2
        searchOldPhoneNumButton.text = "SEARCH" + num
        searchOldPhoneNumButton.setOnClickListener {
            // Empty input does nothing; otherwise the number is saved before searching, so it
            // reappears in this row next time.
            if (oldPhoneNumEditText.text != null && "" != oldPhoneNumEditText.text.toString()) {
                sPref.edit().putString("searchNumber" + num,oldPhoneNumEditText.text.toString()).apply()
                val hostActivity = activity!!
                val phoneNumber = CDOPhoneNumber(oldPhoneNumEditText.text.toString())
                // A RuntimeException from starting the search is logged and printed, not rethrown,
                // so the click cannot crash the screen through it.
                try {
                    com.calldorado.ManualSearch.start(hostActivity, phoneNumber, null, false)
                } catch (e: RuntimeException) {
                    e.message?.let { ALog.e(Calldorado.TAG, it) }
                    e.printStackTrace()
                }
            }
        }
        cachedPhoneNumberInputViewsLayout.addView(searchOldPhoneNumButton)
        return cachedPhoneNumberInputViewsLayout
    }

    companion object {
        @JvmStatic
        fun buildBoldLabel(boldText: String, normalText: String): SpannableString {
            val span = SpannableString(boldText + normalText)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return span
        }
    }
}
