package com.calldorado.ui.settings

import androidx.appcompat.app.AppCompatActivity

class SettingsActivity : AppCompatActivity()
