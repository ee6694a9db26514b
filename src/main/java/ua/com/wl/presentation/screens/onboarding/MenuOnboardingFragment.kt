/*
 * Builds the menu onboarding page and recolours its Lottie animation in two passes. onCreateView
 * inflates the layout, resolves the branded and dark colours from resources, then looks up the
 * animation view. If the view is found, every basket path is passed to applyTint with the branded
 * colour, and every background path with the dark colour after that. If the view is missing, both
 * passes are skipped and the page is still returned untinted, so this page tolerates a layout
 * without the animation.
 */
package ua.com.wl.presentation.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.ua.wl.lviv_croissants.R
import ua.com.wl.utils.applyTint

class MenuOnboardingFragment : Fragment() {

    /**
     * Paths given the branded colour. Four entries (Groups 6 to 9 of the basket) end at a group
     * name instead of a Fill or Stroke, so they address the group element itself rather than a
     * single fill inside it. The last two entries come from the "Hand" layer, so the phone's Group
     * 3 stroke and fill share the basket colour.
     */
    private val basketPaths = arrayOf(
        KeyPath("Basket", "basket", "Group 1", "Fill 1"),
        KeyPath("Basket", "basket", "Group 2", "Fill 1"),
        KeyPath("Basket", "basket", "Group 3", "Fill 1"),
        KeyPath("Basket", "basket", "Group 4", "Fill 1"),
        KeyPath("Basket", "basket", "Group 5", "Fill 1"),
        KeyPath("Basket", "basket", "Group 6"),
        KeyPath("Basket", "basket", "Group 7"),
        KeyPath("Basket", "basket", "Group 8"),
        KeyPath("Basket", "basket", "Group 9"),
        KeyPath("Hand", "phone", "Group 3", "Stroke 1"),
        KeyPath("Hand", "phone", "Group 3", "Fill 1")
    )

    /**
     * Paths given the dark colour, tinted after basketPaths. They cover the basket's "fr" stroke,
     * parts of the hand, finger and phone (phone Groups 1 and 2, leaving Group 3 to basketPaths),
     * and the numbered fill groups of the "l2" and "l1" sublayers of "BG". Adding a group to the
     * animation file needs a matching entry here for it to take this colour.
     */
    private val backgroundPaths = arrayOf(
        KeyPath("Basket", "fr", "Group 1", "Stroke 1"),
        KeyPath("Hand", "finger", "Group 1", "Group 1", "Group 1", "Group 1", "Fill 1"),
        KeyPath("Hand", "finger", "Group 1", "Group 2", "Fill 1"),
        KeyPath("Hand", "buttom", "Group 1", "Group 1", " Fill 1"),
        KeyPath("Hand", "phone", "Group 1", "Fill 1"),
        KeyPath("Hand", "phone", "Group 2", "Fill 1"),
        KeyPath("Hand", "hand", "Group 1", "Stroke 1"),
        KeyPath("BG", "l2", "Group 1", "Fill 1"),
        KeyPath("BG", "l2", "Group 2", "Fill 1"),
        KeyPath("BG", "l2", "Group 3", "Fill 1"),
        KeyPath("BG", "l2", "Group 4", "Fill 1"),
        KeyPath("BG", "l2", "Group 5", "Fill 1"),
        KeyPath("BG", "l2", "Group 6", "Fill 1"),
        KeyPath("BG", "l2", "Group 7", "Fill 1"),
        KeyPath("BG", "l2", "Group 8", "Fill 1"),
        KeyPath("BG", "l2", "Group 9", "Fill 1"),
        KeyPath("BG", "l2", "Group 10", "Fill 1"),
        KeyPath("BG", "l2", "Group 11", "Fill 1"),
        KeyPath("BG", "l2", "Group 12", "Fill 1"),
        KeyPath("BG", "l2", "Group 13", "Fill 1"),
        KeyPath("BG", "l2", "Group 14", "Fill 1"),
        KeyPath("BG", "l2", "Group 15", "Fill 1"),
        KeyPath("BG", "l2", "Group 16", "Fill 1"),
        KeyPath("BG", "l2", "Group 17", "Fill 1"),
        KeyPath("BG", "l2", "Group 18", "Fill 1"),
        KeyPath("BG", "l2", "Group 19", "Fill 1"),
        KeyPath("BG", "l2", "Group 20", "Fill 1"),
        KeyPath("BG", "l2", "Group 21", "Fill 1"),
        KeyPath("BG", "l2", "Group 22", "Fill 1"),
        KeyPath("BG", "l2", "Group 23", "Fill 1"),
        KeyPath("BG", "l2", "Group 24", "Fill 1"),
        KeyPath("BG", "l2", "Group 25", "Fill 1"),
        KeyPath("BG", "l2", "Group 26", "Fill 1"),
        KeyPath("BG", "l2", "Group 27", "Fill 1"),
        KeyPath("BG", "l2", "Group 28", "Fill 1"),
        KeyPath("BG", "l2", "Group 29", "Fill 1"),
        KeyPath("BG", "l2", "Group 30", "Fill 1"),
        KeyPath("BG", "l1", "Group 1", "Fill 1"),
        KeyPath("BG", "l1", "Group 2", "Fill 1"),
        KeyPath("BG", "l1", "Group 3", "Fill 1"),
        KeyPath("BG", "l1", "Group 4", "Fill 1"),
        KeyPath("BG", "l1", "Group 5", "Fill 1"),
        KeyPath("BG", "l1", "Group 6", "Fill 1"),
        KeyPath("BG", "l1", "Group 7", "Fill 1"),
        KeyPath("BG", "l1", "Group 8", "Fill 1"),
        KeyPath("BG", "l1", "Group 9", "Fill 1"),
        KeyPath("BG", "l1", "Group 10", "Fill 1"),
        KeyPath("BG", "l1", "Group 11", "Fill 1"),
        KeyPath("BG", "l1", "Group 12", "Fill 1"),
        KeyPath("BG", "l1", "Group 13", "Fill 1"),
        KeyPath("BG", "l1", "Group 14", "Fill 1"),
        KeyPath("BG", "l1", "Group 15", "Fill 1"),
        KeyPath("BG", "l1", "Group 16", "Fill 1"),
        KeyPath("BG", "l1", "Group 17", "Fill 1"),
        KeyPath("BG", "l1", "Group 18", "Fill 1"),
        KeyPath("BG", "l1", "Group 19", "Fill 1"),
        KeyPath("BG", "l1", "Group 20", "Fill 1"),
        KeyPath("BG", "l1", "Group 22", "Fill 1"),
        KeyPath("BG", "l1", "Group 23", "Fill 1"),
        KeyPath("BG", "l1", "Group 24", "Fill 1"),
        KeyPath("BG", "l1", "Group 25", "Fill 1"),
        KeyPath("BG", "l1", "Group 26", "Fill 1"),
        KeyPath("BG", "l1", "Group 27", "Fill 1"),
        KeyPath("BG", "l1", "Group 28", "Fill 1"),
        KeyPath("BG", "l1", "Group 29", "Fill 1"),
        KeyPath("BG", "l1", "Group 30", "Fill 1"),
        KeyPath("BG", "l1", "Group 31", "Fill 1"),
        KeyPath("BG", "l1", "Group 32", "Fill 1"),
        KeyPath("BG", "l1", "Group 33", "Fill 1"),
        KeyPath("BG", "l1", "Group 34", "Fill 1"),
        KeyPath("BG", "l1", "Group 35", "Fill 1"),
        KeyPath("BG", "l1", "Group 36", "Fill 1"),
        KeyPath("BG", "l1", "Group 37", "Fill 1"),
        KeyPath("BG", "l1", "Group 38", "Fill 1"),
        KeyPath("BG", "l1", "Group 39", "Fill 1"),
        KeyPath("BG", "l1", "Group 40", "Fill 1"),
        KeyPath("BG", "l1", "Group 41", "Fill 1"),
        KeyPath("BG", "l1", "Group 42", "Fill 1"),
        KeyPath("BG", "l1", "Group 43", "Fill 1"),
        KeyPath("BG", "l1", "Group 44", "Fill 1"),
        KeyPath("BG", "l1", "Group 45", "Fill 1"),
        KeyPath("BG", "l1", "Group 46", "Fill 1"),
        KeyPath("BG", "l1", "Group 47", "Fill 1"),
        KeyPath("BG", "l1", "Group 48", "Fill 1"),
        KeyPath("BG", "l1", "Group 49", "Fill 1"),
        KeyPath("BG", "l1", "Group 50", "Fill 1"),
        KeyPath("BG", "l1", "Group 51", "Fill 1"),
        KeyPath("BG", "l1", "Group 52", "Fill 1"),
        KeyPath("BG", "l1", "Group 53", "Fill 1"),
        KeyPath("BG", "l1", "Group 54", "Fill 1"),
        KeyPath("BG", "l1", "Group 55", "Fill 1"),
        KeyPath("BG", "l1", "Group 56", "Fill 1"),
        KeyPath("BG", "l1", "Group 57", "Fill 1"),
        KeyPath("BG", "l1", "Group 58", "Fill 1"),
        KeyPath("BG", "l1", "Group 59", "Fill 1"),
        KeyPath("BG", "l1", "Group 60", "Fill 1"),
        KeyPath("BG", "l1", "Group 61", "Fill 1"),
        KeyPath("BG", "l1", "Group 62", "Fill 1")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val createdView = inflater.inflate(R.layout.fragment_menu_onboarding, container, false)

        // Both colours are resolved once per view creation; requireContext is valid here because
        // onCreateView runs while attached.
        val basketColor = ContextCompat.getColor(requireContext(), R.color.color_branded)
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.color_anim_dark)

        // No !! here: the lookup may yield null and is handled by the ?.let below instead of
        // throwing.
        val menuAnimationView = createdView.findViewById<LottieAnimationView>(R.id.menuAnimationView)
        // Inside let, the outer `it` is shadowed by each forEach lambda's `it`, so the captured
        // val menuAnimationView is used by name to reach the view.
        menuAnimationView?.let {
            basketPaths.forEach {
                menuAnimationView.applyTint(basketColor, it)
            }

            // Running this pass second means that if a path also appeared in basketPaths, the dark
            // colour would be the one applied last.
            backgroundPaths.forEach {
                menuAnimationView.applyTint(backgroundColor, it)
            }
        }

        // The inflated view is returned whether or not tinting ran.
        return createdView
    }
}
