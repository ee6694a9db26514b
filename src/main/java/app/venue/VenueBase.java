/*
 * Adds to VenueInfo the location and shop-settings fields that the detailed venue payloads share;
 * P fixes the configuration type, which VenueDetails sets to ShopBaseDto and VenueProfile sets to
 * ShopDetailsDto.
 */
package app.venue;

import com.google.gson.annotations.SerializedName;

import app.dto.geo.LocationDto;
import app.shop.dto.ShopChainDto;
import app.shop.dto.ShopCityDto;
import app.shop.dto.settings.ShopBaseDto;

public class VenueBase<P extends ShopBaseDto> extends VenueInfo {
    /**
     * Gson resolves P from the concrete subclass being read, so this field is filled as that
     * subclass's settings type.
     */
    @SerializedName("configuration")
    private P configuration;

    @SerializedName("city")
    private ShopCityDto city;

    @SerializedName("chain")
    private ShopChainDto chain;

    @SerializedName("distance")
    private String distance;

    @SerializedName("position")
    private LocationDto position;

    public final ShopChainDto getChain() {
        return this.chain;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final P getConfiguration() {
        return this.configuration;
    }

    public final ShopCityDto getCity() {
        return this.city;
    }

    public final LocationDto getPosition() {
        return this.position;
    }
}
