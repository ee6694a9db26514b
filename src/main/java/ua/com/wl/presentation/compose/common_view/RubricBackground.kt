/*
 * Wraps a column of caller content in a scrollable, full-width card with a filled background and a
 * thin outline, both drawn with the same rounded corners.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R

@Composable
fun RubricBackground(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {

    // Any modifier from the caller is applied first, so its size or padding limits the card.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.color_background_card_primary),
                shape = RoundedCornerShape(size = 10.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.color_thirty),
                shape = RoundedCornerShape(size = 10.dp)
            )
    ) {

        // Content runs in ColumnScope, so children stack vertically and can use column alignment.
        content()

    }

}
