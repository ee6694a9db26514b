/*
 * Base shape of a booking record from the server: id, status, date, time range, guest counts,
 * three flags and a comment, filled by Gson and exposed through read-only getters. It is non-final
 * so the booking variants in this package add their own shop fields on top; it defines no equals
 * or hashCode, so instances compare by identity.
 */
package app.api.response.booking;

import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.booking.BookingStatusEnum;

public class BookingResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private BookingStatusEnum status;

    /**
     * Date and both times stay as the raw JSON strings; no parsing or format check happens here.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("time_to")
    private String timeTo;

    @SerializedName("time_from")
    private String timeFrom;

    /**
     * Primitive counts and flags default to 0 and false when their keys are missing from the body.
     */
    @SerializedName("guests_count")
    private int guestsCount;

    @SerializedName("child_guests_count")
    private int childGuestsCount;

    @SerializedName("pre_order_flag")
    private boolean preOrderFlag;

    @SerializedName("smoking_place_flag")
    private boolean smokingPlaceFlag;

    @SerializedName("reserve_one_table")
    private boolean reserveOneTable;

    @SerializedName("comment")
    private String comment;

    public final int childGuestsCount() {
        return this.childGuestsCount;
    }


    public final String getComment() {
        return this.comment;
    }

    public final String getDate() {
        return this.date;
    }

    public final int guestsCount() {
        return this.guestsCount;
    }

    public final int id() {
        return this.id;
    }


    public final BookingStatusEnum getStatus() {
        return this.status;
    }

    public final String getTimeFrom() {
        return this.timeFrom;
    }

    public final String getTimeTo() {
        return this.timeTo;
    }

    public final boolean isPreOrderFlag() {
        return this.preOrderFlag;
    }


    public final boolean isReserveOneTable() {
        return this.reserveOneTable;
    }

    public final boolean isSmokingPlaceFlag() {
        return this.smokingPlaceFlag;
    }
}
