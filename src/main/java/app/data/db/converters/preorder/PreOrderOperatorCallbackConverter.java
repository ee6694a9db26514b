/*
 * Turns a stored name back into a PreOrderOperatorCallback and passes null through unchanged.
 */
package app.data.db.converters.preorder;

import app.converter.EnumConverter;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;

public final class PreOrderOperatorCallbackConverter extends EnumConverter<PreOrderOperatorCallback> {

    public PreOrderOperatorCallback parseOperatorCallback(String name) {
        // A name with no matching constant makes valueOf throw IllegalArgumentException.
        if (name != null)
            return PreOrderOperatorCallback.valueOf(name);
        else
            return null;
    }

}
