/*
 * Adds a full-width 64dp spacer only while the observed LiveData holds true.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData

@Composable
fun CartSpace(data: LiveData<Boolean>?) {
    // observeAsState starts with a null value until the LiveData emits, so null data, a null value
    // or false all render nothing.
    if (data?.observeAsState()?.value == true) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
        )
    }
}
