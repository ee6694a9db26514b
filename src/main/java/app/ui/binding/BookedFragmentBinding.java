/*
 * Base binding for the booked screen. It holds the cancel and confirm buttons plus a
 * BookedFragmentVM variable; subclasses supply the views through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BookedFragmentBinding extends ViewDataBinding {



    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;
    // variables
    public ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM viewModel;

    /**
     * The two buttons are stored in the order given, and the root and local field count go on to
     * ViewDataBinding.
     */
    public BookedFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.button.MaterialButton cancelButton
        , @NonNull com.google.android.material.button.MaterialButton confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

}
