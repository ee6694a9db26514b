package ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types;

import d.e.d.q.b;

/**
 * Serialized names equal the constant names, and getValue returns the same string.
 */
public enum AccountingTypeEnum {

    @b("INCOME") INCOME("INCOME"),
    @b("EXPENSE") EXPENSE("EXPENSE");

    private final String value;

    AccountingTypeEnum(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
