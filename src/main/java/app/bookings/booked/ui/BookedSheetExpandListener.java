/*
 * Makes a bottom sheet dialog open fully expanded when shown, rather than at its default height. A
 * single stateless INSTANCE can serve every dialog.
 */
package app.bookings.booked.ui;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BookedSheetExpandListener implements DialogInterface.OnShowListener {

    public static final BookedSheetExpandListener INSTANCE = new BookedSheetExpandListener();

    public BookedSheetExpandListener() {
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Dialogs that are not a BottomSheetDialog are left unchanged.
        if (dialog instanceof BottomSheetDialog) {
            final var bottomSheetDialog = (BottomSheetDialog) dialog;
            final BottomSheetBehavior<FrameLayout> sheetBehavior = bottomSheetDialog.getBehavior();
            Intrinsics.checkExpressionValueIsNotNull(sheetBehavior, "dialog.behavior");
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
