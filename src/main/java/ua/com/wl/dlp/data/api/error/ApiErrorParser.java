/*
 * Turns a failed Retrofit response into a Throwable: it reads the error body as an ApiError and
 * passes the type code to a factory supplied by the caller. The injected Gson instance is shared
 * across calls.
 */
package ua.com.wl.dlp.data.api.error;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException;
import ua.com.wl.dlp.domain.exceptions.api.ApiException;

public final class ApiErrorParser {
    public final Gson gson;

    public ApiErrorParser(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    /**
     * errorAction receives the parsed type, which may be null, together with an HttpException that
     * wraps the response, and whatever it returns is the result.
     */
    public final <T extends ApiException> Throwable parseError(Response<?> response, Function2<? super String, ? super Throwable, ? extends T> errorAction) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(errorAction, "errorAction");
        HttpException httpException = new HttpException(response);
        ApiError apiError = null;
        try {
            Gson gson = this.gson;
            ResponseBody errorBody = response.errorBody();
            // A missing body passes null, which Gson turns into a null result; failures while
            // reading or parsing are swallowed and also leave apiError null.
            apiError = gson.fromJson(errorBody != null ? errorBody.string() : null, ApiError.class);
        } catch (Exception ignored) {
        }
        // an error body that cannot be parsed gives a generic exception instead of the mapped one
        return apiError == null ? new CoreRuntimeException(ApiErrorParser.class.getName() + ": could not unmarshall response error body", null, 2, null) : errorAction.invoke(apiError.getType(), httpException);
    }
}
