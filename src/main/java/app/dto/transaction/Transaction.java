/*
 * Extends the base transaction record with its operation and accounting types, a free-text comment
 * and an amount held as a whole long. Of these four, only the operation type has a getter here.
 */
package app.dto.transaction;

import app.transactions.dto.BaseTransactionDto;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

public final class Transaction extends BaseTransactionDto {
    @com.google.gson.annotations.SerializedName("operation_type")
    private OperationTypeEnum operationType;

    @com.google.gson.annotations.SerializedName("accounting_type")
    private AccountingTypeEnum accountingType;

    @com.google.gson.annotations.SerializedName("comment")
    private String comment;

    @com.google.gson.annotations.SerializedName("amount")
    private long amount;

    public final OperationTypeEnum getOperationType() {
        return this.operationType;
    }
}
