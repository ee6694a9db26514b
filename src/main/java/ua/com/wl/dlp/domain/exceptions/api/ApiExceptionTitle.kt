/*
 * Maps an API error name to a localized title string. It matches the exact, case-sensitive name
 * and falls back to a generic API error title.
 */
package ua.com.wl.dlp.domain.exceptions.api

import android.content.Context
import com.ua.wl.lviv_croissants.R

/**
 * Several names share one title. WRONG_PASSWORD and CONSUMER_INVALID_CREDENTIAL both give
 * REGISTRATION_REQUEST_ERROR, and IDENTIFICATION_DELIVERY_FAILURE and
 * IDENTIFICATION_SERVICE_UNAVAILABLE both give SMS_DELIVERY_FAILURE_ERROR. A null name, or one not
 * listed, such as a lower-case variant, yields API_ERROR.
 */
fun getErrorTitle(context: Context, name: String?): String =
        when (name) {
            "WRONG_PASSWORD" -> context.getString(R.string.REGISTRATION_REQUEST_ERROR)
            "CONSUMER_INVALID_CREDENTIAL" -> context.getString(R.string.REGISTRATION_REQUEST_ERROR)
            "IDENTIFICATION_FAILED" -> context.getString(R.string.IDENTIFICATION_ERROR_TITLE)
            "WRONG_CALL_ID" -> context.getString(R.string.IDENTIFICATION_ERROR_TITLE)
            "IDENTIFICATION_DELIVERY_FAILURE" -> context.getString(R.string.SMS_DELIVERY_FAILURE_ERROR)
            "MOBILE_PHONE_INVALID" -> context.getString(R.string.MOBILE_PHONE_INVALID)
            "IDENTIFICATION_CODE_ATTEMPTS_EXCEEDED" -> context.getString(R.string.CODE_RETRIEVE_LIMIT_EXCEEDED_TITLE)
            "SMS_SERVICE_UNAVAILABLE" -> context.getString(R.string.SMS_DELIVERY_FAILURE)
            "CODE_RETRIEVE_LIMIT_EXCEEDED" -> context.getString(R.string.CODE_RETRIEVE_LIMIT_EXCEEDED_TITLE)
            "MOBILE_PHONE_REGISTERED" -> context.getString(R.string.MOBILE_PHONE_REGISTERED)
            "IDENTIFICATION_SERVICE_UNAVAILABLE" -> context.getString(R.string.SMS_DELIVERY_FAILURE_ERROR)
            "NOT_ALLOWED_COUNTRY" -> context.getString(R.string.COUNTRY_OF_IP_NOT_ALLOWED_TITLE)
            "IP_HAS_BLOCKED" -> context.getString(R.string.IP_HAS_BLOCKED)
            "SMS_DELIVERY_FAILURE" -> context.getString(R.string.SMS_DELIVERY_FAILURE)
            else -> context.getString(R.string.API_ERROR)
        }
