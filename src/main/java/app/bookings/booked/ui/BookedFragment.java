/*
 * Shows a booking confirmation as a data-bound dialog fragment, which BookFragmentObserver opens
 * with a table_reservation_id argument. createViewModel passes those arguments to the injected
 * SavedStateViewModelFactory to obtain BookedFragmentVM. onViewCreated wires two buttons to share
 * and dismiss helpers, onCreateDialog makes the sheet cancelable and fully expanded, and onDismiss
 * forwards the dismissal to the parent fragment. The viewModelFactory field must be injected
 * before createViewModel runs.
 */
package app.bookings.booked.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.button.MaterialButton;
import com.ua.wl.lviv_croissants.R;

import app.ui.binding.BookedFragmentBinding;
import app.di.lifecycle.AutoInject;
import app.di.lifecycle.factory.SavedStateViewModelFactory;
import app.ui.base.DataBindingFragment;
import app.ui.base.FragmentViewModel;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.lifecycle.LfOwnersExtKt;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentDismissListener;
import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentShareListener;
import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;

@AutoInject
public final class BookedFragment extends DataBindingFragment {

    /**
     * Filled by injection; createViewModel throws if it is still null.
     */
    @Inject
    public SavedStateViewModelFactory viewModelFactory;

    public BookedFragment() {}

    @Override
    public FragmentViewModel createViewModel(Bundle savedInstanceState, ViewDataBinding dataBinding) {
        SavedStateViewModelFactory factories = this.viewModelFactory;
        if (factories == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactories");
        }

        // requireArguments throws when the fragment has no arguments, so the sheet must be opened
        // with the bundle its opener builds.
        var factory = factories.createFactory(this.requireArguments());
        // Scoped to this fragment's ViewModelStore, so repeated lookups for the same owner return
        // the same BookedFragmentVM instead of creating a new one.
        var viewModelProvider = new ViewModelProvider((ViewModelStoreOwner)this, (ViewModelProvider.Factory)factory);
        var viewModel = viewModelProvider.get(BookedFragmentVM.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, \u2026ass.java)\n        }\n    }");
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A null binding or button means no click handler is attached.
        BookedFragmentBinding binding = (BookedFragmentBinding) this.binding;
        if (binding != null) {
            MaterialButton confirmButton = binding.confirmButton;
            if (confirmButton != null) {
                // The handler runs in the view lifecycle scope and so stops with the view; each
                // click builds a fresh BookedFragmentShareListener.
                ViewExtKt.clicks(confirmButton, AppExtKt.intSecondsToMillis(1), 0L, false, LfOwnersExtKt.getViewLifecycleScope((Fragment)this), (v, continuation) -> {
                    new BookedFragmentShareListener(this).share();
                    return kotlin.Unit.INSTANCE;
                });
            }
        }

        BookedFragmentBinding currentBinding = (BookedFragmentBinding) this.binding;
        if (currentBinding != null) {
            MaterialButton leaveReviewButton = currentBinding.cancelButton;
            if (leaveReviewButton != null) {
                // Each click on the cancel button builds a new BookedFragmentDismissListener for
                // this fragment.
                ViewExtKt.clicks(leaveReviewButton, 0L, 0L, true, LfOwnersExtKt.getViewLifecycleScope((Fragment)this), (v, continuation) -> {
                    new BookedFragmentDismissListener(this).dismiss();
                    return kotlin.Unit.INSTANCE;
                });
            }
        }

    }

    @Override
    public int getViewModelId() {
        return 8;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.onDismiss(dialog);
        // Opened through the parent's child fragment manager, the sheet's parent is the booking
        // fragment, which gets the dismissal only if it implements OnDismissListener.
        Fragment parent = this.getParentFragment();
        if (parent instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener)parent).onDismiss(dialog);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        // Both the back action and taps outside the sheet close it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The shared stateless listener expands the sheet as soon as it appears.
        dialog.setOnShowListener(BookedSheetExpandListener.INSTANCE);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booked;
    }
}
