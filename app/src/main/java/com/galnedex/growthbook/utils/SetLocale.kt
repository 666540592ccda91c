/*
 * Applies the language code saved under "lang" in the "SET_LOCALE" preferences to an activity's
 * resources, so later resource lookups and layout use that locale.
 */
package com.galnedex.growthbook.utils

import android.app.Activity
import android.content.Context.MODE_PRIVATE
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import java.util.Locale

fun setLocale(activity: Activity) {
    val sharedPreferences = activity.getSharedPreferences("SET_LOCALE", MODE_PRIVATE)
    // Falls back to English when no language was saved.
    val language = sharedPreferences.getString("lang", "en")
    // Only a language is set, with no country, so "fr" gives plain French.
    val locale = Locale(language ?: "en")
    // Changes the process-wide default locale, which affects all later formatting.
    Locale.setDefault(locale)
    val resources: Resources = activity.resources
    val configuration: Configuration = resources.configuration
    configuration.setLocale(locale)
    // Layout direction follows the locale, so a right-to-left language mirrors layouts.
    configuration.setLayoutDirection(locale)

    if (SDK_INT >= N) {
        activity.createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    } else
        resources.updateConfiguration(configuration, resources.displayMetrics)
}
