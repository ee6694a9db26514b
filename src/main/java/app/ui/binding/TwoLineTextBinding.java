/*
 * Abstract base for a two-line text binding: a String title variable plus references to the title
 * and subtitle text views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoLineTextBinding extends ViewDataBinding {
    public String title;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public TwoLineTextBinding(Object bindingComponent, View view, int localFieldCount, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

}
