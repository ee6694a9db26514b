/*
 * Abstract base for a transaction card item binding. It holds a PromotionResponse item variable
 * and references to the card, the title, amount, date and status texts, a divider and an icon.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.promotion3.PromotionResponse;

public abstract class TransactionCardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final MaterialTextView titleText;
    /**
     * Public variable slot for the bound item, null until assigned.
     */
    public PromotionResponse item;
    public final View divider;
    public final MaterialTextView amountText;
    public final MaterialTextView dateText;
    public final MaterialTextView statusText;
    public final AppCompatImageView iconImage;

    /**
     * Receives eight views in mapping order and keeps all of them except the LinearLayoutCompat.
     */
    public TransactionCardBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView materialCardView, MaterialTextView materialTextView, View view2, MaterialTextView materialTextView2, MaterialTextView materialTextView3, LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView4, AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = materialCardView;
        this.titleText = materialTextView;
        this.divider = view2;
        this.amountText = materialTextView2;
        this.dateText = materialTextView3;
        this.statusText = materialTextView4;
        this.iconImage = appCompatImageView;
    }

}
