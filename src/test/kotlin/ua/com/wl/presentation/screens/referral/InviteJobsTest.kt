/*
 * Opens the invite screen from the More tab and checks both ways of sharing the consumer's
 * referral code. Tapping the title copies the code to the clipboard and shows a tip. The QR button
 * opens an image dialog with a drawable set.
 */
package ua.com.wl.presentation.screens.referral

import android.content.ClipboardManager
import android.widget.ImageView
import app.ui.binding.InviteFragmentBaseBinding
import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.hasText
import ua.com.wl.presentation.screens.image_view.ImageViewDialog
import ua.com.wl.presentation.screens.referral.invite.InviteFragment

/** Invite friends, from the More tab: the consumer's own code to share. */
@RunWith(RobolectricTestRunner::class)
class InviteJobsTest : SignedInJobs() {

    @Test
    fun inviteCopiesTheConsumersCode() = withMain(newConsumer("+380507770088")) { controller ->
        val code = profile().get("referral_code").asString
        openFromMore(controller, R.string.REFERAL_TITLE)
        val invite = waitFor { current(controller) as? InviteFragment }
        // Waits until the title's text equals the code before tapping it.
        val title = waitFor { (invite.binding as InviteFragmentBaseBinding).titleText.takeIf { it.text.toString() == code } }
        title.performClick()
        val expected = controller.get().getString(R.string.invite_tip_code_was_copied)
        waitFor { invite.view?.takeIf { it.hasText(expected) } }
        val clipboard = controller.get().getSystemService(ClipboardManager::class.java)!!
        // The clipboard's first item must be exactly the code.
        assertEquals(code, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun inviteShowsTheCodeAsQr() = withMain(newConsumer("+380507770099")) { controller ->
        openFromMore(controller, R.string.REFERAL_TITLE)
        val invite = waitFor { current(controller) as? InviteFragment }
        (invite.binding as InviteFragmentBaseBinding).qrButton.performClick()
        // The dialog is a child of the nav host's fragment manager, and its root view is the
        // ImageView that shows the QR code.
        val image = waitFor { host(controller).childFragmentManager.fragments.filterIsInstance<ImageViewDialog>().firstOrNull()?.view as? ImageView }
        assertNotNull(image.drawable)
    }
}
