/*
 * Builds and shows Material dialogs in several shapes: a message dialog built on a data-bound
 * layout, a dialog around any layout the caller binds, a progress spinner that cannot be
 * cancelled, and a single-choice list. Each fills a MaterialAlertDialogBuilder, creates the
 * dialog, shows it and returns it, so callers get a visible dialog they can dismiss later. The
 * wrappers at the end join a title and message with a line break and pass them to the first
 * builder.
 */
package ua.com.wl.utils

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.databinding.MaterialAlertDialogBinding

fun showAlertDialog(
    context: Context,
    buttonTitle: String? = null,
    messageText: String?,
    positiveText: String?,
    negativeText: String? = null,
    negativeCallback: ((dialog: DialogInterface) -> Unit)? =  null,
    positiveCallback: ((dialog: DialogInterface) -> Unit)?,
    cancelable: Boolean = true,
): AlertDialog {
    // Inflated with no parent and not attached, because the builder sets its root as the dialog's
    // content view below.
    val binding: MaterialAlertDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.material_alert_dialog,
        null,
        false,
    )
    val builder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme).apply {
        // Text goes into the binding, not the builder's title: buttonTitle becomes the binding's
        // button text and messageText the binding's title. Null text leaves the layout default.
        buttonTitle?.also(binding::setButtonText)
        messageText?.also(binding::setTitle)
        positiveText?.also {
            // A button is added only when its text is non-null; with a null callback, a tap just
            // closes the dialog, as AlertDialog buttons do.
            setPositiveButton(it) { dialog, _ -> positiveCallback?.invoke(dialog) }
        }
        negativeText?.also {
            setNegativeButton(it) { dialog, _ -> negativeCallback?.invoke(dialog) }
        }
    }

    with(builder) {

        // Unlike showLayoutDialog, the caller decides whether back or an outside tap closes the
        // dialog.
        setCancelable(cancelable)
        setView(binding.root)
        return create().apply {
            show()
        }
    }
}

fun Context.showLayoutDialog(
    layout: Int,
    positiveText: String?,
    negativeText: String? = null,
    onBind: ((binding: ViewDataBinding) -> Unit)? = null,
    negativeCallback: ((dialog: DialogInterface) -> Unit)? = null,
    positiveCallback: ((dialog: DialogInterface) -> Unit)? = null,
): AlertDialog {
    val context = this
    // The layout must be a data-binding layout, because the binding is dereferenced with !! when
    // onBind is given.
    val binding: ViewDataBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        layout,
        null,
        false,
    )
    return MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme).apply {
        positiveText?.also { setPositiveButton(it) { dialog, _ -> positiveCallback?.invoke(dialog) } }
        negativeText?.also { setNegativeButton(it) { dialog, _ -> negativeCallback?.invoke(dialog) } }
        // Always cancelable here; there is no parameter for it.
        setCancelable(true)
        setView(binding?.root)
    }.create().also {
        // onBind runs after create but before show, so the caller fills the views before the
        // dialog appears.
        onBind?.invoke(binding!!)
        it.show()
    }
}

fun Context.showProgressDialog(): AlertDialog {
    // Uses the default theme rather than AlertDialogTheme and cannot be cancelled, so the caller
    // must dismiss it when the work ends.
    return MaterialAlertDialogBuilder(this).run {
        setView(R.layout.material_dialog_progress_layout)
        setCancelable(false)
    }.create().apply {
        // A transparent window background leaves only the spinner layout visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        show()
    }
}

fun showSingleChoiceDialog(
context: Context,
icon: Drawable? = null,
message: String?,
checkedItem: Int,
items: Array<String>,
positiveText: String?,
negativeText: String? = null,
onItemSelected: ((dialog: DialogInterface, which: Int) -> Unit)?,
onNegative: ((dialog: DialogInterface) -> Unit)? = null,
onPositive: ((dialog: DialogInterface, which: Int) -> Unit)?,
cancelable: Boolean = true,
): AlertDialog {
    return MaterialAlertDialogBuilder(
        context,
        R.style.AppThemeSingleChoiceAlertDialog,
    ).apply {
        // The trailing newline leaves a blank line between the title and the list.
        message?.also { setTitle("$it\n") }
        icon?.also(::setIcon)
        // Each tap on an item reports its index at once, and checkedItem sets the row selected on
        // opening.
        setSingleChoiceItems(items, checkedItem) { dialog, which -> onItemSelected?.invoke(dialog, which) }
        positiveText?.also {
            // Here which is the button id (DialogInterface.BUTTON_POSITIVE), not the selected row,
            // so callers must track the selection from onItemSelected.
            setPositiveButton(it) { dialog, which -> onPositive?.invoke(dialog, which) }
        }
        negativeText?.also {
            setNegativeButton(it) { dialog, _ -> onNegative?.invoke(dialog) }
        }
        setCancelable(cancelable)
    }.create().apply {
        show()
    }
}

/**
 * A titled message with one button; the title heads the message text of the dialog above.
 */
fun showAlertDialog(
    context: Context,
    title: String?,
    message: String?,
    positiveButtonText: String?,
    onAlertDismissed: () -> Unit,
): AlertDialog = showAlertDialog(
    context = context,
    messageText = listOfNotNull(title, message).joinToString("\n"),
    positiveText = positiveButtonText,
    positiveCallback = { dialog ->
        dialog.dismiss()
        onAlertDismissed()
    },
)

/**
 * A spinner the user cannot dismiss, shown while a request runs; the caller dismisses it.
 */
@JvmName("showProgressDialogFor")
fun showProgressDialog(context: Context): AlertDialog = context.showProgressDialog()

/**
 * A titled message whose positive button runs the callback; a negative button is added when its
 * text is given.
 */
fun Context.showAlertDialog(
    title: String?,
    message: String?,
    positive: String?,
    negative: String? = null,
    negativeCallback: ((dialog: DialogInterface) -> Unit)? = null,
    positiveCallback: (dialog: DialogInterface) -> Unit,
): AlertDialog = showAlertDialog(
    context = this,
    messageText = listOfNotNull(title, message).joinToString("\n"),
    positiveText = positive,
    negativeText = negative,
    negativeCallback = negativeCallback,
    positiveCallback = positiveCallback,
)
