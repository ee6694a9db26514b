package app.account.balance;

import app.transactions.dto.TransactionDto;
import app.util.TextHelpers;
import d.e.d.q.SerializedName;
import m.s.b.Intrinsics;

/**
 * Response wrapper holding one transaction; equality and hash depend only on that transaction, and
 * a null transaction hashes to 0.
 */
public final class BalanceChangeResponse {

    @SerializedName("balance_change")
    private TransactionDto balanceChange;

    public final TransactionDto getBalanceChange() {
        return this.balanceChange;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof BalanceChangeResponse) && Intrinsics.a(this.balanceChange, ((BalanceChangeResponse) other).balanceChange);
        }
        return true;
    }

    @Override
    public int hashCode() {
        TransactionDto transactionDto = this.balanceChange;
        if (transactionDto != null) {
            return transactionDto.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // The label printed is "change=", not the field name.
        return TextHelpers.builder("BalanceChangeResponse(change=").append(this.balanceChange).append(")").toString();
    }
}
