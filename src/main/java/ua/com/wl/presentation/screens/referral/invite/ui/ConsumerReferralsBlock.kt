/*
 * Shows a paged list of referred consumers inside a lazy list. consumerReferralsBlock adds one
 * item per slot the paging data reports and passes that slot's response to ItemReferral; the
 * response is null while a placeholder slot is not yet loaded. ItemReferral derives a picture, an
 * initials string and a display name from the response, each remembered per response. It then
 * draws either the picture or a brand-coloured circle with the initials, followed by the name
 * filling the rest of the row.
 */
package ua.com.wl.presentation.screens.referral.invite.ui

import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.dlp.data.api.responses.consumer.referral.ConsumerReferralsResponse
import ua.com.wl.presentation.compose.text_style.largeSecondaryStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.utils.border

/**
 * Draws one referral row. A null response gives a row with an empty initials circle and an empty
 * name, because every derived value falls back to empty text.
 */
@Composable
fun ItemReferral(modifier: Modifier, response: ConsumerReferralsResponse?) {
    // The avatar is picked again whenever response changes; any gender other than exactly "MALE",
    // including null, gets the female picture.
    val imgId = remember(response) { mutableIntStateOf(if (response?.gender == "MALE") R.drawable.ic_avatar_male else R.drawable.ic_avatar_female) }
    // Takes the first character of the first name, then of the last name, skipping blank ones.
    // "Olena Koval" gives "OK", and a lone last name "Koval" gives "K".
    val surnameNameText = remember(response) {
        val inputBuilder = StringBuilder()
        response?.firstName?.takeIf { it.isNotBlank() }?.let { inputBuilder.append(it.first().toString()) }
        response?.lastName?.takeIf { it.isNotBlank() }?.let { inputBuilder.append(it.first().toString()) }
        mutableStateOf(inputBuilder.toString())
    }
    // Unlike the initials this survives recreation, and like them it is recomputed when response
    // changes. "Olena" with no last name yields "Olena " with a trailing space.
    val consumerName = rememberSaveable(response) {
        val inputBuilder = StringBuilder()
        if (!response?.firstName.isNullOrBlank())
            inputBuilder.append(response?.firstName + " ")
        if (!response?.lastName.isNullOrBlank())
            inputBuilder.append(response?.lastName)
        mutableStateOf(inputBuilder.toString())
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(2.dp, colorResource(id = R.color.color_thirty))
            .background(color = colorResource(id = R.color.color_background_card_primary)), // Колір фона
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Only a non-blank gender shows the picture, so any non-blank value other than "MALE"
            // shows the female one. A null or blank gender falls through to the initials circle.
            if (response?.gender?.isNotBlank() == true) {
                Image(
                    modifier = Modifier.size(size = 42.dp),
                    painter = painterResource(id = imgId.intValue),
                    contentDescription = null
                )
            } else {
                // The circle is 42 dp, the same size as the picture, so names line up whether a
                // row shows a picture or initials. With both names blank the circle is empty.
                Box(
                    modifier = Modifier
                        .size(size = 42.dp)
                        .background(
                            color = colorResource(id = R.color.color_branded),
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = surnameNameText.value,
                        style = largeSecondaryStyle().copy(color = colorResource(R.color.color_secondary_white)),
                        textAlign = TextAlign.Center
                    )
                }
            }
            // The weight makes the name take all the width left after the 42 dp avatar and the 16
            // dp gap.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f, fill = true),
                text = consumerName.value,
                style = primaryRegularStyle(),
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * The consumer's invited friends, one row each, as items of the enclosing list.
 */
fun LazyListScope.consumerReferralsBlock(referrals: LazyPagingItems<ConsumerReferralsResponse>) {
    // itemCount also counts slots that are not yet loaded. referrals[index] returns null for such
    // a slot and marks the index as accessed, which is what lets Paging load further pages as the
    // list scrolls.
    items(referrals.itemCount) { index ->
        ItemReferral(Modifier.padding(horizontal = 16.dp, vertical = 4.dp), referrals[index])
    }
}
