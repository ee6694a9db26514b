/*
 * Wires a picker sheet's confirm button. Each public constructor wraps its picker or calendar in a
 * deliver lambda for the private constructor, and onClick runs that lambda and then dismisses the
 * dialog. The lambda reads the picker or calendar when the button is clicked, not when the
 * listener is built, so the listener can be attached before the user picks anything.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.View
import android.widget.NumberPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender

/**
 * The confirm button of a picker sheet: hands the value picked at click time to its callback and
 * closes the sheet.
 */
class BottomSheetClickListener private constructor(
    private val dialog: BottomSheetDialog,
    private val deliver: () -> Unit
) : View.OnClickListener {

    /**
     * A persons-count picker: the picked number is handed on as text.
     */
    constructor(onSelected: (String) -> Unit, picker: NumberPicker, dialog: BottomSheetDialog) :
        this(dialog, { onSelected(picker.value.toString()) })

    /**
     * The gender picker (type 1): row 0 is male, any other row female, in the order of getGenders.
     */
    constructor(picker: NumberPicker, onSelected: (Gender) -> Unit, dialog: BottomSheetDialog, type: Int) :
        this(dialog, { onSelected(if (picker.value == 0) Gender.MALE else Gender.FEMALE) })

    /**
     * The birth date picker (type 2): the calendar its change listener keeps up to date.
     */
    constructor(calendar: Calendar, onSelected: (Calendar) -> Unit, dialog: BottomSheetDialog, type: Int) :
        this(dialog, { onSelected(calendar) })

    override fun onClick(v: View?) {
        // Delivered before dismissing, so the callback runs while the sheet is still showing.
        deliver()
        dialog.dismiss()
    }
}
