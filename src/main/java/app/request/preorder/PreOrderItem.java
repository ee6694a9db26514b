/*
 * Pairs an offer number with a count as one receipt line of a pre-order body, compared by both
 * values.
 */
package app.request.preorder;

import com.google.gson.annotations.SerializedName;

import app.util.StringBuilders;

public final class PreOrderItem {

    @SerializedName("count")
    private final int count;

    @SerializedName("offer")
    private final int offer;

    public PreOrderItem(int offer, int count) {
        this.offer = offer;
        this.count = count;
    }

    public static final class Builder {
        /**
         * Both values start at -1, which the constructor accepts since it checks no range.
         */
        public int count = -1;
        public int offer = -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PreOrderItem) && this.offer == ((PreOrderItem) obj).offer && this.count == ((PreOrderItem) obj).count;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Offer times 31 plus count; for example, offer 2 and count 5 give 67.
        return (this.offer * 31) + this.count;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.start("PreOrderItem(offer=");
        sb.append(this.offer);
        sb.append(", count=");
        return StringBuilders.appendIntAndClose(sb, this.count, ")");
    }
}
