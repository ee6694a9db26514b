/*
 * Declares an icon view and a notification item for a row binding. The constructor fixes the icon
 * and leaves item as a plain mutable field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.notification.dto.NotificationDto;

public abstract class ImageItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public NotificationDto item;

    public ImageItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
}
