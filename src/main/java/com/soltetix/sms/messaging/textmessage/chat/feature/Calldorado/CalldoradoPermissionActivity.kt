package com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calldorado.CalldoradoApplication
import com.calldorado.permissions.PermissionCheckActivity
import com.calldorado.util.LegislationUtil
import com.calldorado.util.PermissionsUtil
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.databinding.ActivityCalldoradoPermissionBinding
import unnamed.UsaLegislationBottomSheet

/**
 * The app's caller-id opt-in: Next accepts the SDK's privacy policy and EULA and goes on to the
 * SDK's permission check; the privacy policy opens in the browser, the US state privacy rights in
 * the state picker.
 */
class CalldoradoPermissionActivity : AppCompatActivity() {
    lateinit var binding: ActivityCalldoradoPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalldoradoPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvprivacypolicy.setText(R.string.cdo_permission_privacy)
        binding.tvprivacypolicy.setOnClickListener {
            val url = CalldoradoApplication.getInstance(this).configs.clientConfig.privacyPolicyUrl
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        binding.tvUsappolicy.setText(R.string.cdo_settings_state_privacy)
        binding.tvUsappolicy.setOnClickListener {
            UsaLegislationBottomSheet(LegislationUtil.getUsaLegislationUser(this))
                .show(supportFragmentManager, "UsaLegislationBottomSheet")
        }
        binding.tvNext.setOnClickListener {
            PermissionsUtil.acceptCalldorado(this, false)
            startActivity(Intent(this, PermissionCheckActivity::class.java))
            finish()
        }
    }
}
