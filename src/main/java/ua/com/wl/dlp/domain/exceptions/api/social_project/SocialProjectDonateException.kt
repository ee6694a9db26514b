/*
 * Turns a failed social-project donation into a user-facing string by matching the exception
 * message against known server error codes. Any message that is not matched uses the ApiException
 * default.
 */
package ua.com.wl.dlp.domain.exceptions.api.social_project

import android.content.Context
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.domain.exceptions.api.ApiException

class SocialProjectDonateException(
    message: String?,
    cause: Throwable?
) : ApiException(message, cause) {

    override fun getLocalizedMessage(context: Context): String {
        // Matches on the exact message text, so the server's error code has to arrive as this
        // exception's message. A null or unknown message, such as "AMOUNT_TOO_HIGH", reaches the
        // else branch.
        return when(message) {
            "AMOUNT_INVALID" -> context.getString(R.string.dlp_error_social_project_not_enough_money)
            "AMOUNT_MIN_VALUE" -> context.getString(R.string.dlp_error_social_project_min_value)
            "MESSAGE_PERMISSION_DENIED" -> context.getString(R.string.dlp_error_social_project_do_not_have_permission)
            else -> super.getLocalizedMessage(context)
        }
    }

}
