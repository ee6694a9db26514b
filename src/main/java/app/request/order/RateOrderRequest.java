/*
 * Carries an integer rating value and a comment as a Gson body, immutable after construction and
 * compared by both fields.
 */
package app.request.order;

import com.google.gson.annotations.SerializedName;

import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class RateOrderRequest {

    @SerializedName("comment")
    private final String comment;

    @SerializedName("value")
    private final int value;

    public RateOrderRequest(int value, String comment) {
        // A null comment throws. The value has no range check, so any int is accepted.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.value = value;
        this.comment = comment;
    }

    public static final class Builder {
        public String comment = "";
        public int value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RateOrderRequest) && this.value == ((RateOrderRequest) obj).value && Intrinsics.areEqual(this.comment, ((RateOrderRequest) obj).comment);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Value times 31 plus the comment's hash; for example, value 4 with a comment hashing to
        // 10 gives 134.
        int result = this.value * 31;
        String comment = this.comment;
        return result + (comment != null ? comment.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.start("RateOrderRequest(value=");
        sb.append(this.value);
        sb.append(", comment=");
        return StringBuilders.appendAndClose(sb, this.comment, ")");
    }
}
