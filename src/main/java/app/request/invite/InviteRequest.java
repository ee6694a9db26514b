/*
 * Wraps a single invite code as a Gson body under the invite_code key. It is built directly or
 * through Builder and compared by that code alone.
 */
package app.request.invite;

import com.google.gson.annotations.SerializedName;

import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class InviteRequest {

    @SerializedName("invite_code")
    private final String inviteCode;

    public InviteRequest(String inviteCode) {
        // A null code throws here. A Builder whose inviteCode was set to null therefore fails at
        // build rather than producing a body without the code.
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        this.inviteCode = inviteCode;
    }

    public static final class Builder {
        public String inviteCode = "";

        public Builder inviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
            return this;
        }

        public InviteRequest build() {
            return new InviteRequest(inviteCode);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InviteRequest) && Intrinsics.areEqual(this.inviteCode, ((InviteRequest) obj).inviteCode);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String inviteCode = this.inviteCode;
        return inviteCode != null ? inviteCode.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndClose(StringBuilders.start("InviteRequest(inviteCode="), this.inviteCode, ")");
    }
}
