/*
 * Declares four text views and an offer value for an item layout. The constructor stores the views
 * in order, first through fourth, and leaves viewModel, typed as an offer, as a plain public field
 * with no change tracking here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.dlp.data.db.entities.offer.Offer;

public abstract class MaterialTextsBinding extends ViewDataBinding {
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;

    public Offer viewModel;

    public MaterialTextsBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
