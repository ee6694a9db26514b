/*
 * Holds an integer id and a name decoded from the id and name keys. Equality and hashing use both,
 * so two entries with the same id but different names are unequal.
 */
package app.shop.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ShopChainDto {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShopChainDto) {
                ShopChainDto that = (ShopChainDto)other;
                if (this.id == that.id && Intrinsics.areEqual(this.name, that.name)) {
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
        // id times 31, plus the name's hash or 0 when name is null. For example, id 2 with a null
        // name gives 62.
        int result = this.id * 31;
        String value = this.name;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ShopChainDto(id=").append(this.id).append(", name=").append(this.name).append(")").toString();
    }
}
