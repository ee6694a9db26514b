/*
 * Turns a stored name back into a PreOrderDeliveryType and passes null through as null.
 */
package app.data.db.converters.preorder;

import app.converter.EnumConverter;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;

public final class PreOrderDeliveryTypeConverter extends EnumConverter<PreOrderDeliveryType> {

    public PreOrderDeliveryType parseDeliveryType(String name) {
        // valueOf throws IllegalArgumentException when the name matches no constant.
        if(name != null)
            return PreOrderDeliveryType.valueOf(name);
        else
            return null;
    }
}
