/*
 * Shows a "number of persons" row for pre-ordering: an icon with a label, then a minus button, the
 * current count and a plus button. The count is not held here; it is read from the shop's
 * pre-order params on each recomposition. The minus and plus buttons report the new count through
 * numberOfPersonsChange. Tapping the count opens a bottom-sheet NumberPicker, and its String
 * result goes to openNumberOfPersonsSelector. The shown value changes only after the caller passes
 * an updated shop.
 */
package ua.com.wl.presentation.screens.cart.ordering.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.databinding.OrderingPersonCountBottomSheetDialogBinding
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.utils.onClick
import ua.com.wl.presentation.screens.cart.ordering.BottomSheetClickListener
import ua.com.wl.presentation.screens.cart.ordering.DeliveryTypePickerListener

@Composable
fun NumberOfPersonsBlock(
    shop: Shop?,
    numberOfPersonsChange: (persons: Int) -> Unit,
    openNumberOfPersonsSelector: (persons: String) -> Unit
) {

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Falls back to 1 when the shop, its preOrderParams or personsCount is null, so the stepper
    // always has a number to show.
    val numberOfPersons = shop?.preOrderParams?.personsCount?.toInt() ?: 1

    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Divider(
            modifier = Modifier.padding(bottom = 16.dp),
            thickness = 1.4.dp,
            color = colorResource(id = ua.com.wl.dlp.R.color.color_separator_small)
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The weight makes this label row take all the width the fixed-size stepper to its
            // right does not use.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_persons),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(24.dp),
                    tint = colorResource(id = ua.com.wl.dlp.R.color.color_text_primary)
                )
                Text(
                    text = stringResource(id = ua.com.wl.dlp.R.string.PERSONS_COUNT),
                    style = primaryRegularStyle(FontWeight.Normal)
                )
            }

            Row(
                modifier = Modifier
                    .size(118.dp, 32.dp)
                    .background(
                        color = colorResource(id = ua.com.wl.dlp.R.color.color_thirty),
                        shape = RoundedCornerShape(30)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Decreases the count, not going below 1
                val minusAction = remember(numberOfPersons, numberOfPersonsChange) {
                    {
                        if (numberOfPersons > 1) numberOfPersonsChange(numberOfPersons - 1)
                    }
                }
                Icon(
                    painter = painterResource(id = R.drawable.ic_minus),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 7.dp)
                        .clickable(onClick = minusAction),
                    tint = colorResource(id = ua.com.wl.dlp.R.color.color_text_primary)
                )

                Text(
                    text = numberOfPersons.toString(),
                    modifier = Modifier
                        .weight(1f)
                        .onClick({
                            // The picker dialog is opened from a coroutine in the composition's
                            // scope. The function it calls does not suspend.
                            scope.launch {
                                showNumberOfPersonsPicker(context, shop) { persons ->
                                    openNumberOfPersonsSelector(persons)
                                }
                            }
                        }),
                    textAlign = TextAlign.Center,
                    style = primaryRegularStyle()
                )

                // Increases the count, not going above 99
                val plusAction = remember(numberOfPersons, numberOfPersonsChange) {
                    {
                        if (numberOfPersons < 99) numberOfPersonsChange(numberOfPersons + 1)
                    }
                }
                Icon(
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 7.dp)
                        .clickable(onClick = plusAction),
                    tint = colorResource(id = ua.com.wl.dlp.R.color.color_text_primary)
                )
            }

        }
    }
}

/**
 * Builds and shows a bottom-sheet dialog whose picker lists the counts 1 to 99. Pressing its
 * continue button hands the picker and dialog to BottomSheetClickListener together with
 * onPersonsSelected.
 */
private fun showNumberOfPersonsPicker(
    context: Context,
    shop: Shop?,
    onPersonsSelected: (persons: String) -> Unit
) {
    // With a null shop no dialog is built, so a tap on the count does nothing.
    if (shop != null) {
        val bottomSheetDialog = BottomSheetDialog(context)
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated with no parent and is attached later as the dialog's content
        // view.
        val binding: OrderingPersonCountBottomSheetDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.ordering_person_count_bottom_sheet_dialog,
            null,
            false
        )

        val picker = binding.pickerNumberOfPersons
        val currentValue = shop.preOrderParams?.personsCount
        val pickerTimeMax = 99
        val pickerTimeMin = 1
        val dataSet: MutableList<String> = mutableListOf()

        // Fills the list with "1" to "99". Picker index i then shows i + 1: index 0 shows "1" and
        // index 98 shows "99".
        for (num in pickerTimeMin..pickerTimeMax) {
            dataSet.add(num.toString())
        }

        val array = dataSet.toTypedArray()
        picker.apply {
            // Without wrapping, scrolling stops at "1" and "99" instead of cycling around.
            wrapSelectorWheel = false
            // The picker works on indices 0 to lastIndex, and displayedValues supplies the labels,
            // so the selected index is not itself the count.
            minValue = 0
            maxValue = array.lastIndex
            displayedValues = array
            // Blocking descendant focus keeps the picker's inner text field from taking focus and
            // opening the keyboard, so values can only be scrolled.
            descendantFocusability =
                NumberPicker.FOCUS_BLOCK_DESCENDANTS
            // The preselection is the position of personsCount in the label array. When
            // personsCount is null, the picker stays at index 0, which shows "1".
            if (currentValue != null) value = array.indexOf(currentValue)
        }
        picker.setOnValueChangedListener(
            DeliveryTypePickerListener(
                context,
                1
            )
        )

        val clickListener =
            BottomSheetClickListener(
                onPersonsSelected,
                picker,
                bottomSheetDialog
            )

        binding.continueButton.setOnClickListener(clickListener)

        // The content view is set before show() so the sheet opens with the picker layout.
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.show()
    }
}
