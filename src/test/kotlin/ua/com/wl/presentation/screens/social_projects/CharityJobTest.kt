package ua.com.wl.presentation.screens.social_projects

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.ua.wl.lviv_croissants.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragment

/** A donation below the project's minimum (10 on the stand-in) is refused with its own text. */
@RunWith(RobolectricTestRunner::class)
class CharityJobTest : SignedInJobs() {

    @Test
    fun aTooSmallDonationShowsItsOwnText() = withMain { controller ->
        host(controller).navController.navigate(R.id.socialProjects)
        waitFor { compose.onAllNodes(hasText("Warm meals for the night shelter")).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        compose.onNodeWithText("Warm meals for the night shelter").performClick()
        val detail = waitFor { current(controller) as? SocialProjectDetailFragment }
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        compose.onNode(hasSetTextAction()).performTextInput("5")
        compose.onNodeWithText(detail.getString(R.string.social_project_action_donate)).performClick()
        waitFor { compose.onAllNodes(hasText(detail.getString(R.string.dlp_error_social_project_min_value))).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
    }
}
