/*
 * Wraps the single card status value returned by the server, with equality and hash taken from
 * that one field.
 */
package app.api.response.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.responses.embedded.auth.CardsStatusEnum;

public final class CardsStatusResponse {

    /**
     * Gson reads the status from either "card_status" or "cards_status" and writes it back as
     * "card_status"; if a body has both keys, the one processed last wins.
     */
    @SerializedName(alternate = {"cards_status"}, value = "card_status")

    private CardsStatusEnum cardsStatus;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CardsStatusResponse) && Intrinsics.areEqual(this.cardsStatus, ((CardsStatusResponse) obj).cardsStatus);
        }
        return true;
    }

    @Override
    public int hashCode() {
        CardsStatusEnum cardsStatusEnum = this.cardsStatus;
        if (cardsStatusEnum != null) {
            return cardsStatusEnum.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CardsStatusResponse(cardsStatus=");
        builder.append(this.cardsStatus);
        builder.append(")");
        return builder.toString();
    }
}
