/*
 * Immutable link between a shop, its city and an optional chain, with pending and current flags;
 * all six fields take part in equals, hashCode and toString. copy$default merges the old and
 * passed values by mask and then builds through the primary constructor. The masked constructor
 * resets only chainId, isCurrentShop and isCurrentChain to defaults and passes the other three
 * through unchanged, whatever the mask holds.
 */
package app.data.db.model.shop;

import kotlin.jvm.internal.Intrinsics;

public final class ShopChain {
    public final int shopId;
    public final int cityId;
    /**
     * Boxed and nullable; equals treats two nulls as equal and hashCode maps null to 0.
     */
    public final Integer chainId;
    public final boolean isPendingShop;
    public final boolean isCurrentShop;
    /**
     * Three states: null, true or false, hashing to 0, 1231 and 1237 respectively.
     */
    public final Boolean isCurrentChain;

    // A set bit in mask keeps the shop chain's own value; otherwise the argument is used.
    public static ShopChain copy$default(ShopChain shopChain, int shopId, int cityId, Integer chainId, boolean isPendingShop, boolean isCurrentShop, Boolean isCurrentChain, int mask) {
        shopId = (mask & 1) != 0 ? shopChain.shopId : shopId;
        cityId = (mask & 2) != 0 ? shopChain.cityId : cityId;
        chainId = (mask & 4) != 0 ? shopChain.chainId : chainId;
        isPendingShop = (mask & 8) != 0 ? shopChain.isPendingShop : isPendingShop;
        isCurrentShop = (mask & 16) != 0 ? shopChain.isCurrentShop : isCurrentShop;
        // Without bit 32 the argument is used.
        isCurrentChain = (mask & 32) != 0 ? shopChain.isCurrentChain : isCurrentChain;
        // Example: mask 16 with isCurrentShop true keeps the old isCurrentShop and takes the other
        // five values from the arguments.
        return new ShopChain(shopId, cityId, chainId, isPendingShop, isCurrentShop, isCurrentChain);
    }

    public ShopChain(int shopId, int cityId, Integer chainId, boolean isPendingShop, boolean isCurrentShop, Boolean isCurrentChain) {
        this.shopId = shopId;
        this.cityId = cityId;
        this.chainId = chainId;
        this.isPendingShop = isPendingShop;
        this.isCurrentShop = isCurrentShop;
        this.isCurrentChain = isCurrentChain;
    }

    // A set bit in mask gives the default (null or false).
    public ShopChain(int shopId, int cityId, Integer chainId, boolean isPendingShop, boolean isCurrentShop, Boolean isCurrentChain, int mask) {
        // Only chainId, isCurrentShop and isCurrentChain honour their bits.
        this(shopId, cityId, (mask & 4) != 0 ? null : chainId, isPendingShop, (mask & 16) != 0 ? false : isCurrentShop, (mask & 32) != 0 ? null : isCurrentChain);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShopChain)) {
            return false;
        }
        // The reassigned parameter keeps its Object type, so each comparison below casts again.
        object = (ShopChain)object;
        if (this.shopId != ((ShopChain) object).shopId) {
            return false;
        }
        if (this.cityId != ((ShopChain) object).cityId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chainId, ((ShopChain) object).chainId)) {
            return false;
        }
        if (this.isPendingShop != ((ShopChain) object).isPendingShop) {
            return false;
        }
        if (this.isCurrentShop != ((ShopChain) object).isCurrentShop) {
            return false;
        }
        return Intrinsics.areEqual(this.isCurrentChain, ((ShopChain) object).isCurrentChain);
    }

    public int hashCode() {
        int shopIdHash = this.shopId;
        int cityIdHash = this.cityId;
        Integer chain = this.chainId;
        int isCurrentChainHash = 0;
        int chainIdHash = chain != null ? chain.hashCode() : 0;
        // Primitive flags hash as 1 or 0, unlike the boxed isCurrentChain, which uses
        // Boolean.hashCode.
        int isPendingShopHash = this.isPendingShop ? 1 : 0;
        int isCurrentShopHash = 1;
        if (!this.isCurrentShop) {
            isCurrentShopHash = 0;
        }
        Boolean currentChain = this.isCurrentChain;
        if (currentChain != null) {
            isCurrentChainHash = currentChain.hashCode();
        }
        // Example: shopId 1, cityId 2, chainId null and every flag false or null gives
        // (1*31+2)*31^4 = 30476193.
        return ((((shopIdHash * 31 + cityIdHash) * 31 + chainIdHash) * 31 + isPendingShopHash) * 31 + isCurrentShopHash) * 31 + isCurrentChainHash;
    }

    public String toString() {
        return "ShopChain(shopId=" + this.shopId + ", cityId=" + this.cityId + ", chainId=" + this.chainId + ", isPendingShop=" + this.isPendingShop + ", isCurrentShop=" + this.isCurrentShop + ", isCurrentChain=" + this.isCurrentChain + ")";
    }
}
