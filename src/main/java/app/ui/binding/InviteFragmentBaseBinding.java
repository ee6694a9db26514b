/*
 * Abstract base that keeps four views in final fields set by the constructor: a coordinator root
 * layout, a QR button, a title text and a share button. It also has a mutable view model field.
 * InviteFragmentBinding extends it, passing views from its mapped array and filling the title and
 * share button from the view model.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InviteFragmentBaseBinding extends ViewDataBinding {

    public InviteFragmentBaseBinding(final Object _bindingComponent, final View _root
            , final int localFieldCount, final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
            , final com.google.android.material.button.MaterialButton qrButton
            , final com.google.android.material.textview.MaterialTextView titleText
            , final com.google.android.material.button.MaterialButton shareButton
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootLayout = rootLayout;
        this.qrButton = qrButton;
        this.titleText = titleText;
        this.shareButton = shareButton;
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final com.google.android.material.button.MaterialButton qrButton;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.button.MaterialButton shareButton;
    /**
     * Assigned by InviteFragmentBinding.setVariable and null until then.
     */
    public ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM viewModel;
}
