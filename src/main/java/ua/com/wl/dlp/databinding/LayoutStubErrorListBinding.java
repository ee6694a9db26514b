/*
 * Base for the error-list stub binding. It keeps the icon and message views passed to the
 * constructor, plus a PagingUiState and a nullable Integer visibility as bound variables.
 * Subclasses implement setPagingState and setVisibility. The zero local field count means no
 * observable fields are tracked.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.PagingUiState;

public abstract class LayoutStubErrorListBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final MaterialTextView messageView;
    public PagingUiState pagingState;
    public Integer visibility;
    public LayoutStubErrorListBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView, MaterialTextView messageView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.messageView = messageView;
    }
    public abstract void setPagingState(PagingUiState pagingState);
    public abstract void setVisibility(Integer visibility);
}
