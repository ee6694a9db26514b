/*
 * Abstract binding for a pre-order work schedule row that holds two text views; the constructor
 * stores them and registers no local fields with the base class.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemShopPreOrderWorkScheduleBinding extends ViewDataBinding {

    public final MaterialTextView scheduleTextView;
    public final MaterialTextView scheduleTextView2;

    /**
     * Both arguments are text views, so they are matched by position only.
     */
    public ItemShopPreOrderWorkScheduleBinding(DataBindingComponent bindingComponent, View root
        , MaterialTextView scheduleTextView, MaterialTextView scheduleTextView2
    ) {
        super(bindingComponent, root, 0);
        this.scheduleTextView = scheduleTextView;
        this.scheduleTextView2 = scheduleTextView2;
    }
}
