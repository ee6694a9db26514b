/*
 * Adds the shop, read from the shop key, to the shared booking fields.
 */
package ua.com.wl.dlp.data.api.responses.booking

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.booking.BookedShopDto

class BookedResponse: BaseBookingResponse() {

    @SerializedName("shop")
    val relatedShop: BookedShopDto = BookedShopDto()
}
