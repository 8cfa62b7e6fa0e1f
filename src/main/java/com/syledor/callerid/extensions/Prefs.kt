package com.syledor.callerid.extensions

import android.content.Context
import com.syledor.callerid.helpers.SharedPreferencesHelper

/** The module's settings as a property (context.prefsHelper), same helper as getPrefsHelper(). */
val Context.prefsHelper: SharedPreferencesHelper
    get() = getPrefsHelper()
