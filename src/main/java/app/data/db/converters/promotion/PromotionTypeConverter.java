/*
 * Converts a PromotionType to its constant name and back, with null mapping to null in both
 * directions.
 */
package app.data.db.converters.promotion;

import app.converter.EnumConverter;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

public final class PromotionTypeConverter extends EnumConverter<PromotionType> {
    public String toDbValue(PromotionType dbValue) {
        return dbValue != null ? dbValue.name() : null;
    }
    public PromotionType fromDbValue(String name) {
        // A name that matches no constant makes valueOf throw IllegalArgumentException.
        return name != null ? PromotionType.valueOf(name) : null;
    }
}
