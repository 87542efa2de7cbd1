package com.calldorado.ui.aftercall

import androidx.appcompat.app.AppCompatActivity

class CallerIdActivity : AppCompatActivity()
