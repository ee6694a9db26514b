/*
 * Turns a stored name back into a PreOrderPaymentMethod and passes null through unchanged.
 */
package app.data.db.converters.preorder;

import app.converter.EnumConverter;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

public final class PreOrderPaymentMethodConverter extends EnumConverter<PreOrderPaymentMethod> {

    public PreOrderPaymentMethod parsePaymentMethod(String name) {
        // valueOf throws IllegalArgumentException for a name that matches no constant.
        if(name != null)
            return PreOrderPaymentMethod.valueOf(name);
        else
            return null;
    }
}
