/*
 * Describes one balance-change entry read from JSON by Gson, adding a nested detail object and an
 * accounting type to the fields it inherits from BaseTransactionDto.
 */
package app.account.balance;

import app.transactions.dto.BaseTransactionDto;
import app.transactions.dto.TransactionDetailsDto;
import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;

public final class BalanceChangeItem extends BaseTransactionDto {

    @SerializedName("detail")
    private TransactionDetailsDto detail;

    /**
     * Stays null when the JSON has no "accounting_type" key.
     */
    @SerializedName("accounting_type")
    private AccountingTypeEnum accountingType;

    public final AccountingTypeEnum getAccountingType() {
        return this.accountingType;
    }

    public final TransactionDetailsDto getDetail() {
        return this.detail;
    }
}
