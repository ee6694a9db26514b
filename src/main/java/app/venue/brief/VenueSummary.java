/*
 * Standalone id-and-name venue reference read by Gson; it does not extend VenueInfo, so it
 * inherits no other fields.
 */
package app.venue.brief;

import com.google.gson.annotations.SerializedName;

public class VenueSummary {
    @SerializedName("id")
    private int summaryId;

    @SerializedName("name")
    private String name;

    public final int getSummaryId() {
        return this.summaryId;
    }

    public final String getName() {
        return this.name;
    }
}
