/*
 * Shows a bottom sheet with a wheel picker over the given delivery types, starting at current, and
 * passes the choice to chooseDeliveryType through the continue button.
 */
package ua.com.wl.presentation.screens.cart.ordering.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.extensions.DeliveryTypeWrapper
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.databinding.OrderingDeliveryTypeBottomSheetDialogBinding
import ua.com.wl.presentation.screens.cart.ordering.ConfirmPaymentClickListener
import ua.com.wl.presentation.screens.cart.ordering.DeliveryTypePickerListener

fun showDeliveryTypePicker(
    context: Context,
    deliveryTypes: List<DeliveryTypeWrapper>,
    current: Int,
    chooseDeliveryType: (PreOrderDeliveryType) -> Unit
) {
    BottomSheetDialog(context).apply {
        val binding = DataBindingUtil.inflate<OrderingDeliveryTypeBottomSheetDialogBinding>(
            LayoutInflater.from(context),
            R.layout.ordering_delivery_type_bottom_sheet_dialog, null, false)
        // With wrapping off, scrolling stops at the first and last type instead of cycling.
        binding.picker.wrapSelectorWheel = false
        binding.picker.minValue = 0
        // Picker values are list indices, so three types give the range 0..2 and value n labels
        // deliveryTypes[n].
        binding.picker.maxValue = deliveryTypes.lastIndex
        binding.picker.displayedValues = deliveryTypes.map { it.label }.toTypedArray()
        // Blocking descendant focus keeps the picker's text field from taking focus, so labels
        // cannot be edited.
        binding.picker.descendantFocusability =
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // Set after the range so current is checked against 0..lastIndex.
        binding.picker.value = current
        binding.picker.setOnValueChangedListener(
            DeliveryTypePickerListener(context, 2)
        )
        // The listener gets the picker itself, not its current value, plus this dialog.
        binding.continueButton.setOnClickListener(
            ConfirmPaymentClickListener(
                deliveryTypes = deliveryTypes,
                picker = binding.picker,
                dialog = this,
                action = chooseDeliveryType
            )
        )
        setContentView(binding.root)
        show()
    }
}
