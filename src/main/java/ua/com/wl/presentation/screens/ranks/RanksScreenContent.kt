/*
 * Composes the ranks screen from three state-driven parts: the rank list once ranks has loaded, a
 * warning sheet while showRanksInfo is true, and a criteria info sheet. A criteria click goes
 * through RanksScreenRankCriteriaClick, which stores the criteria in rankCriteria and raises
 * showRanksCriteriaInfo. Dismissing that sheet clears only the flag, so the last criteria stays
 * stored. The warning flag is cleared in viewModel.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.ua.wl.lviv_croissants.R

import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.api.responses.consumer.rank.RankResponse
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.Navigable
import ua.com.wl.presentation.compose.modal_bottom_sheet.InfoModalBottomSheet
import ua.com.wl.presentation.screens.ranks.rank_criteria_info.rankCriteriaInfoModalBottomSheet

/**
 * content of the ranks screen: the ranks, the next rank warning and the rank criteria info
 */
class RanksScreenContent(
    private val rankId: Long,
    private val rankCriteria: MutableState<Int?>,
    private val showRanksCriteriaInfo: MutableState<Boolean>,
    private val configurator: Configurator,
    private val navController: NavController,
    private val navigable: Navigable,
    private val ranks: State<List<RankResponse>?>,
    private val showRanksInfo: State<Boolean>,
    private val viewModel: RanksFragmentVM,
    private val businessInfo: State<BusinessInfoPrefs?>
) {

    @Composable
    operator fun invoke() {
        // ----------------------           display ranks page ------------------------------
        ranks.value?.also {
            // Nothing is drawn for the list while ranks.value is null.
            RanksContent(
                ranks = it,
                rankId = rankId,
                onClickRankCriteria = remember(rankCriteria, showRanksCriteriaInfo) {
                    // Remembered on both states so the same click handler is reused across
                    // recompositions.
                    ua.com.wl.presentation.screens.ranks.RanksScreenRankCriteriaClick(
                        rankCriteria,
                        showRanksCriteriaInfo
                    )
                }
            )
        }

        // ----------------------           display warning info about getting the next rank ------------------------------
        if (showRanksInfo.value) {
            // Dismiss clears viewModel.showRanksInfo rather than local state, so hiding this sheet
            // depends on showRanksInfo tracking that view model value.
            InfoModalBottomSheet(
                title = stringResource(id = R.string.WARNING),
                info = stringResource(id = R.string.GET_NEXT_RANK_INFO),
                onDismiss = RanksScreenDismissWarning(viewModel)
            )
        }

        // Both checks are needed. A criteria click with a null value still raises the flag but
        // shows nothing, and the null check lets the !! below read the value.
        if (showRanksCriteriaInfo.value && rankCriteria.value != null) {
            // -------------------- display the info of the clicked rank criteria -----------------------
            rankCriteriaInfoModalBottomSheet(
                rankCriteria = rankCriteria.value!!,
                barcodeFormat = configurator.barcodeFormat(businessInfo.value?.barcodeType()),
                navController = navController,
                navigable = navigable,
                onDismiss = remember(showRanksCriteriaInfo) {
                    // Remembered on showRanksCriteriaInfo so the same dismiss callback is reused
                    // across recompositions.
                    ua.com.wl.presentation.screens.ranks.RanksScreenDismissCriteriaInfo(
                        showRanksCriteriaInfo
                    )
                }
            )
        }
    }
}
