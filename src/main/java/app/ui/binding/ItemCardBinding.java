/*
 * Abstract base for a FAQ item card layout. It holds the bound FaqItem and keeps the card, title
 * and subtitle views from the constructor for a subclass's bindings to fill.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.faq.presentation.FaqItem;

public abstract class ItemCardBinding extends ViewDataBinding {
    public FaqItem item;
    public ItemCardBinding(Object bindingComponent, View root_, int localFieldCount,
                           MaterialCardView cardView, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(bindingComponent, root_, localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final MaterialCardView cardView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
}
