/*
 * Adds one result object, read from the results key, to the inherited status; both getters return
 * it.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public final class SingleResponse<T> extends StatusResponse {

    @SerializedName("results")
    private T result;

    public final T getResult() {
        return this.result;
    }

    public final T getData() {
        return this.result;
    }
}
