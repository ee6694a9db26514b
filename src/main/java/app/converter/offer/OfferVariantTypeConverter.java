/*
 * Converts OfferVariantType to its constant name and back, with null mapping to null both ways.
 */
package app.converter.offer;

import app.converter.EnumConverter;

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;

public final class OfferVariantTypeConverter extends EnumConverter<OfferVariantType> {
    public OfferVariantType fromString(String string) {
        OfferVariantType variantType;
        if (string != null) {
            // The text must match a constant name exactly, case included; any other text makes
            // valueOf throw IllegalArgumentException.
            variantType = OfferVariantType.valueOf(string);
        } else {
            variantType = null;
        }

        return variantType;
    }

    /**
     * Stores the constant name; null stays null.
     */
    public String fromOfferVariantType(OfferVariantType variantType) {
        return variantType != null ? variantType.name() : null;
    }
}
