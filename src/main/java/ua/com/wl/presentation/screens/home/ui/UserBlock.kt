/*
 * Builds the home screen's header row: a left card with either a greeting or the user's rank
 * progress, and a right tile with the balance. UserBlock passes the profile, rank and preferences
 * down, and RankOrGreetingBlock picks which left card to show. RankBlock gets its progress value
 * from Rank.countPercentage, which averages every rank criterion found in nextRankCriteria.
 * GreetingAnim wraps a Lottie view and keeps in saveable state whether the intro has played, so a
 * re-created view does not autoplay again. BalanceBlock shows either bonuses or money, depending
 * on a preference, and shrinks its font until the amount fits.
 */
package ua.com.wl.presentation.screens.home.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.parseIntSafe
import ua.com.wl.data.preferences.AppPreferences
import app.profile2.Profile
import app.rank2.Rank
import ua.com.wl.dlp.data.db.entities.consumer.rank.RankSelectionCriteriaContainer
import ua.com.wl.dlp.data.db.entities.consumer.rank.calculatePercentage
import ua.com.wl.dlp.data.db.entities.consumer.rank.minValue
import ua.com.wl.presentation.compose.custom_view.CircularProgressBar
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.secondarySmallStyle
import ua.com.wl.presentation.compose.utils.noRippleClickable
import ua.com.wl.presentation.compose.utils.toSp
import ua.com.wl.utils.applyTint
import ua.com.wl.utils.formatNumber

/**
 * The row's height is set to its children's minimum intrinsic height. The fillMaxSize inside
 * RankBlock therefore fills that bounded height instead of growing without limit.
 */
@Composable
fun UserBlock(
    isLogWithoutRegistration: Boolean?,
    showBumbl: Boolean,
    profile: Profile?,
    appPreferences: AppPreferences,
    rank: Rank?,
    actionRank: () -> Unit,
    actionBalance: () -> Unit,
) = Row(
    modifier = Modifier
        .height(IntrinsicSize.Min)
        .padding(top = 16.dp)
) {
    // With weight(1f), the card takes whatever width is left after the balance tile, which has a
    // fixed width of 107dp plus its padding.
    RankOrGreetingBlock(
        modifier = Modifier.weight(1f),
        isLogWithoutRegistration = isLogWithoutRegistration,
        showBumbl = showBumbl,
        profile = profile,
        rank = rank,
        actionRank = actionRank,
    )
    BalanceBlock(profile = profile, preferences = appPreferences, action = actionBalance)
}

/**
 * Wraps the greeting or rank content in a rounded, raised card, with a larger start padding than
 * end padding so it sits next to the balance tile.
 */
@Composable
private fun RankOrGreetingBlock(
    modifier: Modifier = Modifier,
    isLogWithoutRegistration: Boolean?,
    showBumbl: Boolean,
    profile: Profile?,
    rank: Rank?,
    actionRank: () -> Unit,
) = Card(
    modifier = modifier.padding(
        start = dimensionResource(id = R.dimen.unit_dp_16),
        end = dimensionResource(id = R.dimen.unit_dp_4),
    ),
    shape = RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp)),
    colors = CardDefaults.cardColors(
        containerColor = colorResource(id = R.color.color_background_card_primary),
    ),
    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
) {
    Box(
        modifier = Modifier
    ) {
        // A null isLogWithoutRegistration counts as a registered user here, so only an explicit
        // true forces the greeting. The greeting is also shown whenever there is no rank, so
        // RankBlock is only reached with a non-null rank.
        if (rank == null || isLogWithoutRegistration == true) {
            GreetingBlock(
                isLogWithoutRegistration = isLogWithoutRegistration,
                profile = profile,
                showBumbl = showBumbl,
            )
        } else {
            RankBlock(
                rank = rank,
                isLogWithoutRegistration = isLogWithoutRegistration,
                actionRank = actionRank,
            )
        }
    }
}

/**
 * Shows rank progress, and the whole row is clickable without a ripple. When there is no next-rank
 * criterion, the rank counts as the top one: a fixed top-rank image and the last-rank title
 * replace the progress circle.
 */
@Composable
private fun RankBlock(
    rank: Rank?,
    isLogWithoutRegistration: Boolean?,
    actionRank: () -> Unit,
) {
    // This is also true when rank itself is null, because the safe call yields null.
    val isLastRank = rank?.nextRankCriteria == null
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable(onClick = actionRank),
    ) {
        if (isLastRank) {
            Image(
                painter = painterResource(R.drawable.ic_top_rank),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .size(55.dp)
            )
        } else {
            CircularProgressBar(
                modifier = Modifier
                    .padding(10.dp)
                    .size(55.dp),
                percentage = when {
                    // In the else branch, rank is smart-cast to non-null. The percentage is only
                    // computed for a registered user who has a rank.
                    isLogWithoutRegistration == true || rank == null -> 0f
                    else -> rank.countPercentage()
                },
                animate = true,
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(
                    id = if (isLastRank) R.string.MAIN_SCREEN_LAST_RANK_TITLE
                    else R.string.YOUR_RANK
                ),
                style = greySmallStyle(),
                modifier = Modifier.padding(bottom = 8.dp)
            )

            // In demo mode the demo-user label replaces the rank name; otherwise the rank's name
            // is converted to text.
            val rankText = when (isLogWithoutRegistration) {
                true -> stringResource(R.string.DEMO_USER)
                else -> rank?.name.toString()
            }
            Text(
                text = rankText,
                style = primaryMediumStyle(fontWeight = FontWeight.Bold),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Shows a greeting and the user's name, with an optional animated mascot at the bottom-end of the
 * card.
 */
@Composable
private fun GreetingBlock(
    profile: Profile?,
    isLogWithoutRegistration: Boolean?,
    showBumbl: Boolean,
) {
    // If the profile or its first name is null, the name falls back to an empty string, so the
    // greeting line then stands alone.
    val userName = when (isLogWithoutRegistration) {
        true -> stringResource(R.string.DEMO_USER)
        else -> profile?.firstName ?: ""
    }
    // The result has three lines: the greeting, the name in bold branded colour, and an empty line
    // after the trailing newline, which adds height to the text.
    val text = buildAnnotatedString {
        append(stringResource(id = R.string.GREETING))
        append('\n')
        withStyle(
            style = SpanStyle(
                color = colorResource(R.color.color_branded),
                fontWeight = FontWeight.Bold,
            )
        ) {
            append(text = userName)
            append('\n')
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // weight(1f) lets the text take the row's width left over by the mascot box, and the text
        // ellipsizes if it runs long.
        Text(
            text = text,
            style = primaryMediumStyle(),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .weight(1f),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
        )
        // The mascot box is 72dp tall and aligned to the bottom of the row. The ellipse image and
        // the animation both sit at its bottom-end, so the animation is drawn over the ellipse.
        if (showBumbl) {
            Box(
                modifier = Modifier
                    .height(72.dp)
                    .align(Alignment.Bottom),
            ) {
                Image(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    painter = painterResource(id = R.drawable.ic_ellipse),
                    contentDescription = null,
                )
                GreetingAnim(
                    modifier = Modifier.align(Alignment.BottomEnd)
                )
            }
        }
    }
}

/**
 * Plays the Lottie greeting once per saved state and replays it on tap. isPlaying and saveProgress
 * survive recreation through rememberSaveable, so a rebuilt view starts at the saved frame and
 * skips autoplay once the first run has finished.
 */
@SuppressLint("WrongConstant")
@Composable
private fun GreetingAnim(modifier: Modifier = Modifier) {
    val isPlaying = rememberSaveable { mutableStateOf(true) }
    val saveProgress = rememberSaveable { mutableFloatStateOf(0f) }

    // Each KeyPath names a layer, then a shape, then a stroke or fill inside the animation. The
    // three arrays pass these paths to applyTint in black, white and the branded colour.
    val keysBlackColor = arrayOf(
        KeyPath("Eye 2", "Ellipse 2", "Stroke 1"),
        KeyPath("Eye 2", "Ellipse 2", "Fill 1"),
        KeyPath("Eye", "Ellipse 2", "Stroke 1"),
        KeyPath("Eye", "Ellipse 2", "Fill 1"),
    )

    val keysWhiteColor = arrayOf(
        KeyPath("Eye 2", "Ellipse 1", "Stroke 1"),
        KeyPath("Eye 2", "Ellipse 1", "Fill 1"),
        KeyPath("Eye", "Ellipse 1", "Stroke 1"),
        KeyPath("Eye", "Ellipse 1", "Fill 1"),
    )

    val keysBrandedColor = arrayOf(
        KeyPath("Blob Arm", "Rectangle 1", "Stroke 1"),
        KeyPath("Blob Arm", "Rectangle 1", "Fill 1"),
        KeyPath("Blob Body", "Rectangle 1", "Stroke 1"),
        KeyPath("Blob Body", "Rectangle 1", "Fill 1"),
    )

    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                setAnimation(R.raw.greeting)
                // Playback stops at 73% of the timeline. The update listener below tests for this
                // same value, so the two numbers must stay equal.
                setMaxProgress(.73f)
                // On the first composition this is 0. After recreation it is the frame saved when
                // the first run ended, so the view reopens on that frame.
                progress = saveProgress.floatValue
                keysBlackColor.forEach {
                    applyTint(
                        color = Color.BLACK,
                        keyPath = it,
                    )
                }
                keysWhiteColor.forEach {
                    applyTint(
                        color = Color.WHITE,
                        keyPath = it,
                    )
                }
                keysBrandedColor.forEach {
                    applyTint(
                        color = ContextCompat.getColor(context, R.color.color_branded),
                        keyPath = it
                    )
                }
                // Once the animation reaches its end, remember that it has played and where it stopped
                val listener = ValueAnimator.AnimatorUpdateListener {
                    // This is an exact float comparison with the cap set above. It relies on
                    // progress stopping exactly at the max progress. Once isPlaying turns false,
                    // later replays started by a tap no longer change the saved progress.
                    if (isPlaying.value && progress == .73f) {
                        isPlaying.value = false
                        saveProgress.floatValue = progress
                    }
                }
                addAnimatorUpdateListener(listener)
                // A tap rewinds to the start and plays up to the same 73% cap.
                setOnClickListener {
                    progress = 0f
                    playAnimation()
                }
                // Autoplay happens only while the first run has not yet finished.
                if (isPlaying.value) {
                    playAnimation()
                }
            }
        },
        modifier = modifier
            .width(127.dp)
            .offset(25.dp, 10.dp),
    )
}

/**
 * Shows the balance in bonuses or in currency, following preferences.showBalanceInBonuses. The
 * whole tile is clickable without a ripple.
 */
@Composable
private fun BalanceBlock(
    modifier: Modifier = Modifier,
    profile: Profile?,
    preferences: AppPreferences,
    action: () -> Unit
) {
    // Without a profile, the money balance defaults to the text 0.00. It is then formatted with
    // two fraction digits.
    val moneyBalance = profile?.moneyBalance ?: "0.00"
    val moneyBalanceFormatted = moneyBalance.formatNumber(fractions = 2)

    // The bonus balance is a Long that defaults to 0. It is turned into a string before
    // formatNumber.
    val bonusesBalance = profile?.bonusesBalance ?: 0L

    val bonusesBalanceFormatted = bonusesBalance.toString().formatNumber()

    val balanceText = if (preferences.showBalanceInBonuses) {
        bonusesBalanceFormatted
    } else {
        stringResource(id = R.string.currency, moneyBalanceFormatted)
    }

    val maxFontSize = dimensionResource(id = R.dimen.text_size_medium).toSp()
    val minFontSize = dimensionResource(id = R.dimen.text_size_small).toSp()
    // Only the formatted bonus balance is a key here. In currency mode, a change to the money
    // balance alone keeps whatever smaller size was reached earlier.
    val textSize = remember(bonusesBalanceFormatted) {// restart font auto-sizing when the bonuses balance changes
        mutableStateOf(maxFontSize)
    }

    // The width is fixed at 107dp, so a long balance can only fit by shrinking its font.
    Column(
        modifier = modifier
            .padding(start = 4.dp, end = 16.dp)
            .width(107.dp)
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.color_branded),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp))
            )
            .noRippleClickable(onClick = action),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.BALANCE),
            style = secondarySmallStyle(),
        )

        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For example, with a maximum of 18sp and a minimum of 14sp, a text that overflows is
            // laid out at 18, then 17, 16 and so on. It stops at the first size that fits, or at
            // 14, where the ellipsis takes over. Each step changes state, which triggers another
            // layout pass.
            Text(
                text = balanceText,
                style = secondarySmallStyle(fontWeight = FontWeight.Bold),
                fontSize = textSize.value,
                // shrink the font by 1sp per layout pass until the text fits or the minimum is reached
                onTextLayout = {
                    if (it.hasVisualOverflow && textSize.value > minFontSize) {
                        textSize.value = (textSize.value.value - 1f).sp
                    }
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The coins icon appears only in bonus mode, where it marks the number as bonuses
            // rather than money.
            if (preferences.showBalanceInBonuses) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_coins),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(start = 4.dp),
                    tint = colorResource(id = R.color.color_text_secondary)
                )
            }
        }
    }
}

/**
 * Turns the progress toward the next rank into a value for the progress circle. One container is
 * built for each of nine criterion kinds: value texts, points, level, count, amount, score, flag,
 * order and total. Each container takes its current value from minValue and its percentage from
 * calculatePercentage, both fed the same current/required pair. A flag maps to 1 for true and 0
 * for false.
 */
private fun Rank.countPercentage(): Float {

    val pairs = listOf(
        RankSelectionCriteriaContainer(
            currentValue = minValue(
                nextRankCriteria?.currentValueText?.parseIntSafe(),
                nextRankCriteria?.requiredValueText?.parseIntSafe()
            ),
            requiredValue = nextRankCriteria?.requiredValueText?.parseIntSafe(),
            percentage = calculatePercentage(
                nextRankCriteria?.currentValueText?.parseIntSafe(),
                nextRankCriteria?.requiredValueText?.parseIntSafe()
            )
        ),
        RankSelectionCriteriaContainer(
            currentValue = minValue(
                nextRankCriteria?.currentPoints?.toInt(),
                nextRankCriteria?.requiredPoints?.toInt()
            ),
            requiredValue = nextRankCriteria?.requiredPoints?.toInt(),
            percentage = calculatePercentage(
                nextRankCriteria?.currentPoints?.toInt(),
                nextRankCriteria?.requiredPoints?.toInt()
            )
        ),
        RankSelectionCriteriaContainer(
            currentValue = minValue(
                nextRankCriteria?.currentLevel?.toInt(),
                nextRankCriteria?.requiredLevel?.toInt()
            ),
            requiredValue = nextRankCriteria?.requiredLevel?.toInt(),
            percentage = calculatePercentage(
                nextRankCriteria?.currentLevel?.toInt(),
                nextRankCriteria?.requiredLevel?.toInt()
            )
        ),
        RankSelectionCriteriaContainer(
            currentValue = minValue(
                nextRankCriteria?.currentCount?.toInt(),
                nextRankCriteria?.requiredCount?.toInt()
            ),
            requiredValue = nextRankCriteria?.requiredCount?.toInt(),
            percentage = calculatePercentage(
                nextRankCriteria?.currentCount?.toInt(),
                nextRankCriteria?.requiredCount?.toInt()
            )
        ),
        RankSelectionCriteriaContainer(
            currentValue = minValue(
                nextRankCriteria?.currentAmount?.toInt(),
                nextRankCriteria?.requiredAmount?.toInt()
            ),
            requiredValue = nextRankCriteria?.requiredAmount?.toInt(),
            percentage = calculatePercentage(
                nextRankCriteria?.currentAmount?.toInt(),
                nextRankCriteria?.requiredAmount?.toInt()
            )
        ),
        RankSelectionCriteriaContainer(
            currentValue = minValue(
                nextRankCriteria?.currentScore?.toInt(),
                nextRankCriteria?.requiredScore?.toInt()
            ),
            requiredValue = nextRankCriteria?.requiredScore?.toInt(),
            percentage = calculatePercentage(
                nextRankCriteria?.currentScore?.toInt(),
                nextRankCriteria?.requiredScore?.toInt()
            )
        ),
        RankSelectionCriteriaContainer(
            currentValue = minValue(
                nextRankCriteria?.currentFlag?.let { if (it) 1 else 0 },
                nextRankCriteria?.requiredFlag?.let { if (it) 1 else 0 }
            ),
            requiredValue = nextRankCriteria?.requiredFlag?.let { if (it) 1 else 0 },
            percentage = calculatePercentage(
                nextRankCriteria?.currentFlag?.let { if (it) 1 else 0 },
                nextRankCriteria?.requiredFlag?.let { if (it) 1 else 0 }
            )
        ),
        RankSelectionCriteriaContainer(
            currentValue = minValue(
                nextRankCriteria?.currentOrder,
                nextRankCriteria?.requiredOrder
            ),
            requiredValue = nextRankCriteria?.requiredOrder,
            percentage = calculatePercentage(
                nextRankCriteria?.currentOrder,
                nextRankCriteria?.requiredOrder
            )
        ),
        RankSelectionCriteriaContainer(
            currentValue = minValue(
                nextRankCriteria?.currentTotal?.toInt(),
                nextRankCriteria?.requiredTotal?.toInt()
            ),
            requiredValue = nextRankCriteria?.requiredTotal?.toInt(),
            percentage = calculatePercentage(
                nextRankCriteria?.currentTotal?.toInt(),
                nextRankCriteria?.requiredTotal?.toInt()
            )
        )
    )

    // Only criteria with a required value that is neither null nor zero are kept. If
    // nextRankCriteria is null, every required value is null and nothing remains.
    val filteredPairs = pairs.filter {
        !(it.requiredValue == null || it.requiredValue == 0)
    }

    // The !! cannot fail here, because the filter above dropped every null requiredValue.
    val filteredPairsTotal = filteredPairs
        .sumOf { it.requiredValue!! }

    val filteredPairsCurrentTotal = filteredPairs
        .sumOf { it.currentValue!! }

    // A null percentage is dropped from the sum, but the divisor below still counts its criterion,
    // so it lowers the average as if it were 0.
    val filteredPairPercentages = filteredPairs
        .mapNotNull { it.percentage }

    val indicatorTotalPercentage = filteredPairPercentages
        .sum()

    val filteredPairsSize = filteredPairs.size

    // The value is 100 when the summed current values equal the summed required values and the
    // rank is flagged as current or previous. It is 0 when nothing has been earned toward a
    // non-zero target. Otherwise it is the plain average of the kept percentages, truncated to a
    // whole number. For example, percentages of 50 and 67 give 117 / 2 = 58.5, and the function
    // returns 58f.
    return when {
        (filteredPairsCurrentTotal == filteredPairsTotal) &&
                (isCurrent == true
                        || isPrevious == true) -> 100f

        (filteredPairsCurrentTotal == 0) && (filteredPairsTotal != 0) -> 0f
        else -> (indicatorTotalPercentage / filteredPairsSize).toInt().toFloat()
    }
}
