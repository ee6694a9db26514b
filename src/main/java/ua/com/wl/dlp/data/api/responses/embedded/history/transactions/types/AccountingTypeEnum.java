/*
 * Maps the two accounting-direction strings of a transaction record to constants; getValue()
 * returns the string matching each constant's @SerializedName.
 */
package ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types;

import com.google.gson.annotations.SerializedName;

public enum AccountingTypeEnum {

    @SerializedName("INCOME") INCOME("INCOME"),
    @SerializedName("EXPENSE") EXPENSE("EXPENSE");

    private final String value;

    AccountingTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
