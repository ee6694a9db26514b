/*
 * Holds a name and the string under thumb_icon, each left null when its key is absent. Equality,
 * hashing and toString are written over exactly these two fields.
 */
package app.shop.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ShopServiceDto {
    @SerializedName("name")
    private String name;

    @SerializedName("thumb_icon")
    private String thumbIcon;

    public final String getName() {
        return this.name;
    }

    public final String getThumbIcon() {
        return this.thumbIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShopServiceDto) {
                ShopServiceDto that = (ShopServiceDto)other;
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.thumbIcon, that.thumbIcon)) {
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
        String value = this.name;
        // The name's hash times 31, plus the icon's hash, with nulls counting as 0. An instance
        // whose fields are both null therefore hashes to 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.thumbIcon;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The icon prints under the label thumbIconUrl, which differs from the field name.
        return new StringBuilder("ShopServiceDto(name=").append(this.name).append(", thumbIconUrl=").append(this.thumbIcon).append(")").toString();
    }
}
