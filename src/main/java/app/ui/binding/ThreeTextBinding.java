/*
 * Abstract binding that keeps three text views, title, subtitle and footer, in final fields and
 * exposes a mutable item field of type PreOrderReceiptDto, which is null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    /**
     * Subclasses must pass the three texts in title, subtitle, footer order. All three share one
     * type, so a swapped pair would still compile.
     */
    public ThreeTextBinding(final Object _bindingComponent, final View _root
            , final int localFieldCount, final com.google.android.material.textview.MaterialTextView titleText
            , final com.google.android.material.textview.MaterialTextView subtitleText
            , final com.google.android.material.textview.MaterialTextView footerText
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final com.google.android.material.textview.MaterialTextView footerText;
    public app.preorder.receipt.PreOrderReceiptDto item;
}
