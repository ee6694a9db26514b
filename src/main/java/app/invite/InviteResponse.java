/*
 * Holds a consumer's point balance and invite code as read by Gson from the consumer_balance and
 * invite_code keys. Equality needs both values to match, and the hash mixes the two.
 */
package app.invite;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InviteResponse {

    @SerializedName("consumer_balance")
    private long balance;

    @SerializedName("invite_code")
    private String inviteCode;

    public final long getBalance() {
        return this.balance;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof InviteResponse) {
                InviteResponse inviteResponse = (InviteResponse) object;
                if (this.balance == inviteResponse.balance && Intrinsics.areEqual(this.inviteCode, inviteResponse.inviteCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int balanceHash = Long.hashCode(this.balance);
        int inviteCodeHash = 0;
        if (this.inviteCode != null) {
            inviteCodeHash = this.inviteCode.hashCode();
        }
        // For example, balance 5 and a null code give Long.hashCode(5) × 31 + 0 = 155; a balance
        // beyond int range is folded by Long.hashCode first.
        return balanceHash * 31 + inviteCodeHash;
    }

    @Override
    public String toString() {
        return "InviteResponse(balance=" + this.balance + ", inviteCode=" + this.inviteCode + ")";
    }
}
