package com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado

import androidx.appcompat.app.AppCompatActivity

class CalldoradoPermissionActivity : AppCompatActivity()
