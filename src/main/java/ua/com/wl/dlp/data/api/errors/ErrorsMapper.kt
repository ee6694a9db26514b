/*
 * Turns a failed Retrofit response into a Throwable by parsing its error body as ApiError with
 * Gson and passing the type, plus an HttpException, to the caller's block.
 */
package ua.com.wl.dlp.data.api.errors

import com.google.gson.Gson
import retrofit2.HttpException
import retrofit2.Response
import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException

/**
 * Maps error responses from the API to exceptions
 */
class ErrorsMapper(private val gson: Gson) {

    fun mapError(response: Response<*>, block: (type: String, httpException: HttpException) -> Throwable): Throwable {
        val httpException = HttpException(response)
        val apiError = try {
            // use closes the error body after reading it, and any parse exception is turned into
            // null.
            gson.fromJson(response.errorBody()?.use { it.string() }, ApiError::class.java)
        } catch (exception: Exception) {
            null
        }

        // A missing or unparsable body leaves apiError null, so the block never runs and a
        // CoreRuntimeException is returned.
        return apiError?.let { block(it.type, httpException) }
            ?: CoreRuntimeException("${ErrorsMapper::class.java.name}: could not unmarshall response error body")
    }
}
