/*
 * Wraps the single "balance_change" transaction of a JSON response, with equality, hashing and the
 * debug string all based on that one field.
 */
package app.account.balance;

import app.util.StringBuilders;
import app.transactions.dto.TransactionDto;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceChangeResponse {

    @SerializedName("balance_change")
    private TransactionDto balanceChange;

    public final TransactionDto getBalanceChange() {
        return this.balanceChange;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references return true at once; otherwise Intrinsics.areEqual treats two null
        // transactions as equal, so two empty responses compare equal.
        if (this != other) {
            return (other instanceof BalanceChangeResponse) && Intrinsics.areEqual(this.balanceChange, ((BalanceChangeResponse) other).balanceChange);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null transaction hashes to 0, in line with equals treating two nulls as equal.
        TransactionDto transactionDto = this.balanceChange;
        if (transactionDto != null) {
            return transactionDto.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return StringBuilders.start("BalanceChangeResponse(change=").append(this.balanceChange).append(")").toString();
    }
}
