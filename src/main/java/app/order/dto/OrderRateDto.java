/*
 * Holds one rating record that Gson reads from JSON, filling the three private fields by their
 * serialized names because the class has no setters or constructor. Only the value and the comment
 * have getters. The viewed flag is reachable only through equals, hashCode and toString, which all
 * use the same three fields, so equal objects hash alike.
 */
package app.order.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * DTO of user's comment
 */

public final class OrderRateDto {
    /**
     * Rate of user comment
     */
    @SerializedName("value")
    private int value;
    /**
     * Text content of user comment
     */
    @SerializedName("comment")
    private String comment;
    /**
     * Basic parameter is used to indicate whether the user's comment was viewed or not
     */
    @SerializedName("is_viewed")
    private boolean isViewed;

    public final int getValue() {
        return value;
    }

    public final String getComment() {
        return comment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OrderRateDto) {
                OrderRateDto that = (OrderRateDto) other;
                // Intrinsics.areEqual treats two null comments as equal and otherwise defers to
                // String.equals.
                if (this.value == that.value
                        && Intrinsics.areEqual(this.comment, that.comment)
                        && this.isViewed == that.isViewed) return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int valueHash = this.value;
        int commentHash = this.comment != null ? this.comment.hashCode() : 0;
        byte prime = 31;
        // Example: value 4, a null comment and isViewed true give (4*31+0)*31+1 = 3845; the flag
        // adds 1 or 0 last.
        int result = (valueHash * prime + commentHash) * prime;
        boolean viewed = this.isViewed;
        return result + (viewed ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderRateDto(value=");
        builder.append(this.value);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", isViewed=");
        builder.append(this.isViewed);
        builder.append(")");
        return builder.toString();
    }
}
