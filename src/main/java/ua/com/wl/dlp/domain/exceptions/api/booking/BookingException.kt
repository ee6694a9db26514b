/*
 * Turns a failed booking API call into a user-facing string. A 400 response gives the
 * wrong-reservation-time message, and every other status falls back to the ApiException default.
 */
package ua.com.wl.dlp.domain.exceptions.api.booking

import android.content.Context
import com.ua.wl.lviv_croissants.R
import java.net.HttpURLConnection
import retrofit2.HttpException
import ua.com.wl.dlp.domain.exceptions.api.ApiException

class BookingException(
    message: String?,
    cause: Throwable?
) : ApiException(message, cause) {

    override fun getLocalizedMessage(context: Context): String {
        // Reads the status code from cause, which must be a retrofit HttpException for the cast to
        // work. For example, code 400 picks the reservation-time string.
        return when ((cause as HttpException).code()) {
            HttpURLConnection.HTTP_BAD_REQUEST -> context.getString(R.string.WRONG_RESERVATION_TIME_MESSAGE)
            else -> super.getLocalizedMessage(context)
        }
    }
}
