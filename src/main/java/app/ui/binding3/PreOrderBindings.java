/*
 * Binds a pre-order's status to a label and an icon by switching on the PreOrderStatusEnum
 * ordinal, so both mappings follow the enum's declaration order. Here ordinal 1 maps to the
 * rejected resources and 2 to confirmed, the reverse of the booking status mapping. A missing
 * pre-order or status clears the label but leaves the icon untouched.
 */
package app.ui.binding3;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ua.wl.lviv_croissants.R;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;

import app.orders.preorder.PreOrder;

public final class PreOrderBindings {

    /** Bind pre-order status string. */
    public static final void bindStatusText(AppCompatTextView view, PreOrder preOrder) {
        PreOrderStatusEnum status = preOrder != null ? preOrder.getStatus() : null;
        String text = null;
        if (status != null) {
            // Six ordinals, 0 to 5, are mapped; any other constant leaves text null, the same as a
            // null status.
            switch (status.ordinal()) {
                case 0:
                    text = view.getContext().getString(R.string.pre_order_text_status_opened);
                    break;
                case 1:
                    text = view.getContext().getString(R.string.pre_order_text_status_rejected);
                    break;
                case 2:
                    text = view.getContext().getString(R.string.pre_order_text_status_confirmed);
                    break;
                case 3:
                    text = view.getContext().getString(R.string.pre_order_text_status_processed);
                    break;
                case 4:
                    text = view.getContext().getString(R.string.pre_order_text_status_in_delivery);
                    break;
                case 5:
                    text = view.getContext().getString(R.string.pre_order_text_status_closed);
                    break;
                default:
                    break;
            }
        }
        // A null text empties the view, wiping any earlier label.
        view.setText(text);
    }

    /** Bind pre-order status icon. */
    public static final void bindStatusIcon(AppCompatImageView view, PreOrder preOrder) {
        PreOrderStatusEnum status = preOrder != null ? preOrder.getStatus() : null;
        if (status != null) {
            int iconId;
            // Uses the same ordinal order as bindStatusText; an unmapped ordinal returns without
            // setting an image, so the current icon stays.
            switch (status.ordinal()) {
                case 0:
                    iconId = R.drawable.ic_pre_order_status_opened;
                    break;
                case 1:
                    iconId = R.drawable.ic_pre_order_status_rejected;
                    break;
                case 2:
                    iconId = R.drawable.ic_pre_order_status_confirmed;
                    break;
                case 3:
                    iconId = R.drawable.ic_pre_order_status_processed;
                    break;
                case 4:
                    iconId = R.drawable.ic_pre_order_status_in_delivery;
                    break;
                case 5:
                    iconId = R.drawable.ic_pre_order_status_closed;
                    break;
                default:
                    return;
            }
            view.setImageResource(iconId);
        }
    }
}
