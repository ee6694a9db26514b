/*
 * Builds an app-version line by appending appVersion, with no separator, directly after the
 * localized dlp_feedback_app_version string.
 */
package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import com.ua.wl.lviv_croissants.R

internal class LeaveFeedbackAppVersion(
        private val context: Context,
        private val appVersion: String
) : () -> String {

    override fun invoke(): String =
            context.getString(R.string.dlp_feedback_app_version) + appVersion
}
