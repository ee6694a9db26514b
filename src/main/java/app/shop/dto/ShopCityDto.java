/*
 * Holds an id, a name and a timezone string as Gson decodes them. Getters exist only for id and
 * name, yet equality, hashing and toString also include the timezone. Two instances differing only
 * in timezone are therefore unequal.
 */
package app.shop.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ShopCityDto {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("timezone")
    private String timezone;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShopCityDto) {
                ShopCityDto that = (ShopCityDto)other;
                if (this.id == that.id && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.timezone, that.timezone)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The usual factor-31 fold, split into named steps. For example, id 5 with name and
        // timezone both null gives (155 + 0) × 31 + 0 = 4805.
        int result = this.id;
        String value = this.name;
        int idHash = result * 31;
        int nameHash = value != null ? value.hashCode() : 0;
        value = this.timezone;
        return (idHash + nameHash) * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ShopCityDto(id=").append(this.id).append(", name=").append(this.name).append(", timezone=").append(this.timezone).append(")").toString();
    }
}
