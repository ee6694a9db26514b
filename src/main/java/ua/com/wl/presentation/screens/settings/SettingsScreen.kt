/*
 * Builds a Compose settings screen whose back button and two setting rows only pass taps on to
 * callbacks from the caller. ItemSetting draws one row with a title, a description and an optional
 * toggle. It keeps the toggle's on/off value in its own remembered state and reports that value
 * through save. ItemDivider draws the inset line between rows. The screen itself holds no state,
 * and its rows are built with a hidden toggle and an action.
 */
package ua.com.wl.presentation.screens.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.custom_view.ToggleSwitch
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle

/**
 * The three lambdas are the screen's only outputs: the back arrow calls actionNavigation, the
 * theme row calls actionAppTheme and the sound row calls actionNotification.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    actionNotification: () -> Unit,
    actionAppTheme: () -> Unit,
    actionNavigation: () -> Unit
) {

    Scaffold(
        topBar = {
            TopAppBar(title = { Text(text = stringResource(id = R.string.SETTINGS)) },
                modifier = Modifier.shadow(elevation = 3.dp),
                navigationIcon = {
                    IconButton(onClick = actionNavigation) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(id = R.color.color_background_primary)
                )
            )
        }
    ) { values: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = values)
                .background(
                    color = colorResource(id = R.color.color_background_primary),
                    shape = RectangleShape
                )
        ) {
            // The card's 16 dp outer padding and 1 dp border frame both rows as one group.
            Card(
                modifier = Modifier.padding(all = 16.dp),
                shape = RoundedCornerShape(size = 10.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(id = R.color.color_background_card_primary)
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = colorResource(R.color.color_thirty)
                )
            ) {
                // With showSwitch false no toggle is drawn, and because an action is given, a tap
                // runs actionAppTheme instead of flipping the row's unseen state.
                ItemSetting(
                    title = stringResource(id = R.string.APP_THEME),
                    description = stringResource(id = R.string.APP_THEME_SETTINGS),
                    showSwitch = false,
                    action = actionAppTheme
                )

                ItemDivider()

                ItemSetting(
                    title = stringResource(id = R.string.NOTIFICATIONS_SOUND_TITLE),
                    description = stringResource(id = R.string.NOTIFICATIONS_SOUND_MESSAGE),
                    showSwitch = false,
                    action = actionNotification
                )
            }
        }
    }
}

@Composable
fun ItemSetting(
    title: String,
    description: String,
    showSwitch: Boolean = true,
    switchOn: Boolean = true,
    save: ((Boolean) -> Unit)? = null,
    action: (() -> Unit)? = null
) {
    // The state is seeded from switchOn only on first composition, because remember has no key, so
    // a later switchOn from the caller does not reset it.
    val state = remember { mutableStateOf(switchOn) }

    // Keyed on the current value, the effect runs when the row enters composition and again after
    // each change, so save first gets the initial value and then every new one. For example, with
    // switchOn true, one tap makes the state false and save(false) follows.
    LaunchedEffect(key1 = state.value) { save?.invoke(state.value) }

    // The padding comes after clickable, so the 16 dp padding lies inside the touch area.
    Row(
        modifier = Modifier
            .clickable(onClick = {
                // Without an action the row toggles the switch state itself
                action?.invoke() ?: run { state.value = state.value.not() }
            })
            .padding(all = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight 1f the text column takes all leftover width, which pushes the toggle to the
        // row's end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                style = primaryMediumStyle(FontWeight.SemiBold)
            )

            Text(
                text = description,
                modifier = Modifier.padding(top = 8.dp),
                style = greySmallStyle()
            )
        }

        if (showSwitch) {
            // onCheckedChange ignores the value it receives and flips the state itself, the same
            // path a row tap takes when action is null.
            ToggleSwitch(
                modifier = Modifier.padding(start = 8.dp),
                checked = state.value,
                onCheckedChange = { state.value = state.value.not() }
            )
        }
    }
}

/**
 * The 16 dp inset at each end matches the rows' padding, so the line lines up with their text.
 */
@Composable
fun ItemDivider() {
    Divider(
        modifier = Modifier.padding(start =  16.dp, end = 16.dp),
        color = colorResource(id = R.color.color_separator_small)
    )
}
