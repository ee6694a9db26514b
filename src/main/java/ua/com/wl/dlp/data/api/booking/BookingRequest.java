/*
 * Holds the fields of a table booking that is sent as JSON, each one mapped by @SerializedName to
 * its wire key, with equals, hashCode and toString over all ten fields. The constructor rejects a
 * null date, timeFrom or timeUntil, while the boxed child count, the two Boolean flags and the
 * comment may be null. The nested Builder only holds mutable starting values for the same fields,
 * and nothing in this class reads them.
 */
package ua.com.wl.dlp.data.api.booking;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BookingRequest {
    @SerializedName("shop")
    private final int shopId;
    @SerializedName("date")
    private final String date;
    @SerializedName("time_from")
    private final String timeFrom;
    @SerializedName("time_to")
    private final String timeUntil;
    @SerializedName("reserve_one_table")
    private final boolean isSingleTable;
    @SerializedName("guests_count")
    private final int guestsCount;
    @SerializedName("child_guests_count")
    private final Integer childGuestsCount;
    @SerializedName("pre_order_flag")
    private final Boolean isPreOrderedExists;
    @SerializedName("smoking_place_flag")
    private final Boolean isSmokingPlaceNeeds;
    @SerializedName("comment")
    private final String comment;

    /**
     * The Intrinsics checks throw before any field is assigned, so an instance never holds null in
     * date, timeFrom or timeUntil; the other arguments are stored unchecked, negative counts
     * included.
     */
    public BookingRequest(int shopId, String date, String timeFrom, String timeUntil, boolean isSingleTable, int guestsCount, Integer childGuestsCount, Boolean isPreOrderedExists, Boolean isSmokingPlaceNeeds, String comment) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeFrom, "timeFrom");
        Intrinsics.checkNotNullParameter(timeUntil, "timeUntil");
        this.shopId = shopId;
        this.date = date;
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
        this.isSingleTable = isSingleTable;
        this.guestsCount = guestsCount;
        this.childGuestsCount = childGuestsCount;
        this.isPreOrderedExists = isPreOrderedExists;
        this.isSmokingPlaceNeeds = isSmokingPlaceNeeds;
        this.comment = comment;
    }

    /**
     * Strings start empty, guestsCount starts at 1 and isSingleTable at true, and the four fields
     * without an initializer start as null.
     */
    public static final class Builder {
        public String comment;
        public Integer childGuestsCount;
        public Boolean isPreOrderedExists;
        public Boolean isSmokingPlaceNeeds;
        public int shopId = -1;
        public String date = "";
        public String timeFrom = "";
        public String timeUntil = "";
        public boolean isSingleTable = true;
        public int guestsCount = 1;
    }

    public boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise every field must match, and
        // Intrinsics.areEqual counts two nulls as equal.
        if (this != obj) {
            return (obj instanceof BookingRequest) && this.shopId == ((BookingRequest) obj).shopId && Intrinsics.areEqual(this.date, ((BookingRequest) obj).date) && Intrinsics.areEqual(this.timeFrom, ((BookingRequest) obj).timeFrom) && Intrinsics.areEqual(this.timeUntil, ((BookingRequest) obj).timeUntil) && this.isSingleTable == ((BookingRequest) obj).isSingleTable && this.guestsCount == ((BookingRequest) obj).guestsCount && Intrinsics.areEqual(this.childGuestsCount, ((BookingRequest) obj).childGuestsCount) && Intrinsics.areEqual(this.isPreOrderedExists, ((BookingRequest) obj).isPreOrderedExists) && Intrinsics.areEqual(this.isSmokingPlaceNeeds, ((BookingRequest) obj).isSmokingPlaceNeeds) && Intrinsics.areEqual(this.comment, ((BookingRequest) obj).comment);
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order, so objects that equals
        // treats as equal get equal hashes; int overflow simply wraps.
        int shopIdPart = this.shopId * 31;
        String date = this.date;
        int dateHash = date != null ? date.hashCode() : 0;
        String timeFrom = this.timeFrom;
        int timeFromHash = timeFrom != null ? timeFrom.hashCode() : 0;
        String timeUntil = this.timeUntil;
        int timeUntilHash = timeUntil != null ? timeUntil.hashCode() : 0;
        int singleTableHash = this.isSingleTable ? 1 : 0;
        int guestsCountPart = ((((((((((shopIdPart + dateHash) * 31) + timeFromHash) * 31) + timeUntilHash) * 31) + singleTableHash) * 31) + this.guestsCount) * 31);
        // Starts at 0, so a null comment adds nothing to the final sum.
        int commentHash = 0;
        Integer childGuestsCount = this.childGuestsCount;
        int childGuestsCountPart = (guestsCountPart + (childGuestsCount != null ? childGuestsCount.hashCode() : 0)) * 31;
        Boolean isPreOrderedExists = this.isPreOrderedExists;
        int preOrderPart = (childGuestsCountPart + (isPreOrderedExists != null ? isPreOrderedExists.hashCode() : 0)) * 31;
        Boolean isSmokingPlaceNeeds = this.isSmokingPlaceNeeds;
        int smokingPlacePart = (preOrderPart + (isSmokingPlaceNeeds != null ? isSmokingPlaceNeeds.hashCode() : 0)) * 31;
        String comment = this.comment;
        if (comment != null) {
            commentHash = comment.hashCode();
        }
        // The comment hash is added last with no further multiplication; two requests that differ
        // only by a null comment versus "a" differ by "a".hashCode(), which is 97.
        return smokingPlacePart + commentHash;
    }

    public String toString() {
        // Lists every field in declaration order and prints null for nullable fields that were
        // left unset.
        StringBuilder sb = new StringBuilder("BookingRequest(shopId=");
        sb.append(this.shopId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", timeFrom=");
        sb.append(this.timeFrom);
        sb.append(", timeUntil=");
        sb.append(this.timeUntil);
        sb.append(", isSingleTable=");
        sb.append(this.isSingleTable);
        sb.append(", guestsCount=");
        sb.append(this.guestsCount);
        sb.append(", childGuestsCount=");
        sb.append(this.childGuestsCount);
        sb.append(", isPreOrderedExists=");
        sb.append(this.isPreOrderedExists);
        sb.append(", isSmokingPlaceNeeds=");
        sb.append(this.isSmokingPlaceNeeds);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(")");
        return sb.toString();
    }
}
