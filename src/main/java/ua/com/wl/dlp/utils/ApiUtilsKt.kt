/*
 * Maps failures from network calls to ApiErrorType values, builds the lenient Gson instance,
 * extracts the page number from a URL query and turns errors into user-facing text. For any error
 * that is not a CoreException, a crash report is sent to the Crashlytics log.
 */
package ua.com.wl.dlp.utils

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.ua.wl.lviv_croissants.R
import java.io.IOException
import javax.net.ssl.SSLException
import retrofit2.HttpException
import ua.com.wl.dlp.domain.exceptions.CoreException
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType
import ua.com.wl.dlp.domain.exceptions.api.ApiException

/**
 * Only an ApiException is classified, and then by its cause rather than by itself. Any other
 * throwable, or null, gives null.
 */
fun Throwable?.getApiErrorType(): ApiErrorType? =
    if (this is ApiException) cause.toErrorType() else null

/**
 * Both functions would compile to getApiErrorType(Throwable) on the JVM, so this overload needs a
 * different JVM name.
 */
@JvmName("getApiErrorTypeOf")
fun getApiErrorType(error: Throwable?): ApiErrorType? = error.getApiErrorType()

fun Throwable?.toErrorType(): ApiErrorType? =
    when (this) {
        // SSLException is an IOException, so it has to be matched first
        is SSLException -> ApiErrorType.SSL_CERTIFICATE
        is IOException -> ApiErrorType.NETWORK_CONNECTION
        is JsonParseException -> ApiErrorType.RESPONSE_PARSING
        is HttpException -> {
            // Only 404, 500, 502 and 503 are mapped. Every other HTTP status yields null.
            when (code()) {
                404 -> ApiErrorType.PAGE_NOT_FOUND
                500 -> ApiErrorType.INTERNAL_SERVER_ERROR
                502, 503 -> ApiErrorType.SERVER_UNREACHABLE
                else -> null
            }
        }
        else -> null
    }

/**
 * Lenient mode lets Gson accept JSON that is not strictly valid, for example unquoted names.
 */
fun createGson(): Gson =
    GsonBuilder()
        .setLenient()
        .create()

fun getPageParam(url: String): String? {
    return if (url.contains("?")) {
        url.substring(url.indexOf("?") + 1)
            .split("&")
            .forEach {
                with(it.split("=")) {
                    if (this[0] == "page") {
                        // Because forEach is inline, this return leaves getPageParam with the
                        // first matching value.
                        return this[1]
                    }
                }
            }
        null
    } else {
        null
    }
}

/**
 * A CoreException supplies its own localized text. Any other error is logged to Crashlytics, and
 * its report is appended after the generic runtime message.
 */
fun buildErrorMessage(context: Context, throwable: Throwable?): String {
    return when (throwable) {
        is CoreException -> throwable.getLocalizedMessage(context)
        else -> {
            val crashReport = throwable?.buildCrashReport(context)
            FirebaseCrashlytics.getInstance().log(crashReport ?: "")
            context.getString(R.string.dlp_error_runtime) + "\n$crashReport"
        }
    }
}
