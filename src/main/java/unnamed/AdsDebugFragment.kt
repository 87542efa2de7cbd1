/*
 * Shows an ads debug screen inside a Compose view. onAttach must run first because it creates the
 * two settings repositories and the application handle that the screen uses. createFallbackView
 * builds two view models through factories. Each factory gets a repository plus this fragment's
 * three callbacks, and DebugScreen receives both view models. The callbacks open an AppLovin
 * debugger through the application's adsManager, or share log text through a chooser.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calldorado.CalldoradoApplication
import com.soltetix.sms.messaging.textmessage.chat.R

class AdsDebugFragment : BaseFragment() {
    private lateinit var inAppAdsDebugRepositoryImpl : BannerRepository
    private lateinit var calldoradoApplication : CalldoradoApplication
    private lateinit var cdoAdsDebugRepository : AdDebugSettings

    /**
     * These lateinit fields are read later when the compose content is built, so using them before
     * attach would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cdoAdsDebugRepository =  AdDebugSettings(context)
        inAppAdsDebugRepositoryImpl = BannerRepository(context)
        calldoradoApplication = CalldoradoApplication.getInstance(context)
    }

    override fun onDestroy() {
        // The stored view models hold callbacks bound to this instance, so they are not kept
        // for the instance that replaces it after a configuration change.
        if (activity?.isChangingConfigurations == true) viewModelStore.clear()
        super.onDestroy()
    }

    override fun getLayoutResId(): Int = R.layout.calldorado_debug_ads_activity
    override fun getTitle(): String = "AdsSdk"
    override fun setupViews(layout: View) {}

    override fun createFallbackView(view: View): View {

        view.findViewById<ComposeView>(R.id.compose_content)
            .apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, so it does
                // not outlive the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    MaterialTheme {
                        // viewModel returns a stored instance when there is one, and the factory
                        // with this fragment's callbacks runs only when none is stored.
                        val callinfoViewModel: CallInfoViewModel = viewModel(factory = DebugViewModelFactory(cdoAdsDebugRepository, ::onOpenApplovinDebugActivity, ::onOpenApplovinCreativeDebugActivity, ::onShareLogs))
                        // This is built the same way as the view model above, but from the banner
                        // repository.
                        val cdoDebugViewModel : DebugViewModel = viewModel(factory = BannerDebugViewModelFactory(inAppAdsDebugRepositoryImpl, ::onOpenApplovinDebugActivity, ::onOpenApplovinCreativeDebugActivity, ::onShareLogs))
                        DebugScreens.DebugScreen(
                            callinfoViewModel = callinfoViewModel,
                            debugViewModel = cdoDebugViewModel
                        )


                    }
                }
            }
        return view
    }

    private fun onOpenApplovinCreativeDebugActivity() {
        // A null adsManager means the debugger cannot open. The user gets a toast and nothing else
        // runs.
        if (calldoradoApplication.adsManager == null) {
            Toast.makeText(
                context, "Please make a call first in order to start the ads sdk", Toast.LENGTH_LONG
            ).show()
            return
        }
        calldoradoApplication.adsManager.showApplovinCreativeDebugger()
    }

    private fun onOpenApplovinDebugActivity() {
        // Same null check as the creative debugger. adsManager is read again below instead of being
        // kept in a local.
        if (calldoradoApplication.adsManager == null) {
            Toast.makeText(
                context, "Please make a call first in order to start the ads sdk", Toast.LENGTH_LONG
            ).show()
            return
        }
        calldoradoApplication.adsManager.showApplovinMediationDebugger()
    }

    /**
     * Wraps a plain-text send intent in a chooser titled "Share via", so the user picks the target
     * app for the log message.
     */
    private fun onShareLogs(message: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        startActivity(shareIntent)
    }
}
