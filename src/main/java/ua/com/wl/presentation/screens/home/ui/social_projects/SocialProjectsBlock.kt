/*
 * Draws a tappable card that leads to the social projects list through showAll. Nothing is drawn
 * unless visible is exactly true and count is not NoProjects. Inside the card, a weighted column
 * holds the title and, only for ActiveProjects, a marker icon with the formatted active count. A
 * fixed 70dp illustration sits to the right of that column. FinishedProjects and a null count both
 * show the title and illustration with no count row.
 */
package ua.com.wl.presentation.screens.home.ui.social_projects

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.primarySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryStyle
import ua.com.wl.presentation.compose.utils.noRippleClickable

/**
 * count decides whether the active-count row appears, and visible decides whether the whole card
 * is drawn. showAll is called through noRippleClickable when any part of the card is tapped.
 */
@Composable
fun SocialProjectsBlock(
    count: SocialProjectCount?,
    visible: Boolean?,
    showAll: () -> Unit,
) {

    // Comparing with true treats null the same as false, so visible = null draws nothing.
    if (visible != true) return
    // NoProjects is a data object, so this equality check matches it. A null count is not equal to
    // it, so the card is still shown.
    if (count == SocialProjectCount.NoProjects) return

    // Outer padding covers start, top and end only, so this card adds no bottom gap below itself.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            )
            .noRippleClickable { showAll.invoke() },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(colorResource(R.color.color_background_card_primary)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                bottom = 16.dp,
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            Text(
                                text = stringResource(R.string.SOCIAL_PROJECTS_VC_TITLE),
                                style = primaryStyle(FontWeight.Normal),
                            )
                            if (count is SocialProjectCount.ActiveProjects) {
                                // Reached only for ActiveProjects, where count is smart-cast, so
                                // count.count is the Int passed as the format argument of
                                // ACTIVE_FUNDRAISING; with count = 5, the string is formatted with
                                // 5.
                                Row(
                                    modifier = Modifier.padding(top = 8.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                    content = {
                                        Icon(
                                            painter = painterResource(R.drawable.ic_point),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .padding(
                                                    end = 4.dp
                                                )
                                                .size(6.dp),
                                            tint = colorResource(R.color.color_branded),
                                        )
                                        Text(
                                            text = stringResource(
                                                id = R.string.ACTIVE_FUNDRAISING,
                                                count.count,
                                            ),
                                            style = primarySmallStyle(),
                                        )
                                    }
                                )
                            }
                        }
                    )

                    Image(
                        painter = painterResource(R.drawable.ic_social_projects_illustration),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                start = 8.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp,
                            )
                            .size(70.dp)
                    )
                }
            )
        }
    )
}
