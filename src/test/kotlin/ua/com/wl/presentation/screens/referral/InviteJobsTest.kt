package ua.com.wl.presentation.screens.referral

import android.content.ClipboardManager
import android.view.View
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.other.OtherFragment
import ua.com.wl.presentation.screens.referral.invite.InviteFragment

/** Invite friends, from the More tab: the consumer's own code to share, a friend's code to enter. */
@RunWith(RobolectricTestRunner::class)
class InviteJobsTest : SignedInJobs() {

    private fun hasNode(text: String) =
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().takeIf { it.isNotEmpty() }

    private fun openInvite(controller: ActivityController<MainActivity>) {
        controller.get().findViewById<View>(R.id.nav_item_3)!!.performClick()
        waitFor { current(controller) as? OtherFragment }
        val title = controller.get().getString(R.string.REFERAL_TITLE)
        waitFor { hasNode(title) }
        compose.onAllNodes(hasText(title, substring = true)).onFirst().performScrollTo().performClick()
        waitFor { current(controller) as? InviteFragment }
    }

    @Test
    fun inviteCopiesTheConsumersCode() = withMain(newConsumer("+380507770088")) { controller ->
        val code = profile().get("referral_code").asString
        openInvite(controller)
        waitFor { hasNode(code) }
        // the code's box lies below the fold of the list: a click there without scrolling lands nowhere
        compose.onNodeWithText(code).performScrollTo().performClick()
        val expected = controller.get().getString(R.string.CODE_COPIED)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == expected } }
        val clipboard = controller.get().getSystemService(ClipboardManager::class.java)!!
        assertEquals(code, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun inviteTakesAFriendsEightCharacterCodeOnce() {
        val friend = newConsumer("+380507770099").get("token").asString
        val code = get("api/mobile/v2/consumer/profile/", friend).get("referral_code").asString
        withMain(newConsumer("+380507770111")) { controller ->
            openInvite(controller)
            // the entry box shows while the consumer has entered no friend's code
            val entry = controller.get().getString(R.string.REFERER_TITLE_TEXT)
            waitFor { runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(entry)) }.getOrNull() }
            val confirm = hasText(controller.get().getString(R.string.CONFIRM)) and isEnabled()
            compose.onNode(hasSetTextAction()).performScrollTo().performTextInput(code.dropLast(1))
            // seven characters: the button stays off
            repeat(5) { waitFor<Boolean> { true } }
            assertTrue(compose.onAllNodes(confirm).fetchSemanticsNodes().isEmpty())
            compose.onNode(hasSetTextAction()).performTextInput(code.takeLast(1))
            waitFor { compose.onAllNodes(confirm).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
            compose.onNode(confirm).performScrollTo().performClick()
            waitFor { profile().get("invite_code").asString.takeIf { it == code } }
            waitFor { compose.onAllNodes(hasText(entry)).fetchSemanticsNodes().isEmpty().takeIf { it } }
        }
    }
}
