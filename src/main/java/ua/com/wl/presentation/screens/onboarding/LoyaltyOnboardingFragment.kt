/*
 * Builds the loyalty onboarding page and recolours parts of its Lottie animation while the view is
 * created. Two fixed arrays of KeyPaths pick which layers take which colour. onCreateView inflates
 * the layout, resolves both colours from resources and finds the animation view. It then passes
 * every path of the first array, and after it every path of the second, to applyTint.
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

class LoyaltyOnboardingFragment : Fragment() {

    /**
     * Paths given the branded colour in onCreateView; each one is layer name, nested group names,
     * then the fill inside.
     */
    private val figurePaths = arrayOf(
        KeyPath("R forearm", "Group 1", "Fill 1"),
        KeyPath("R forearm", "Group 2", "Fill 1"),
        KeyPath("R forearm", "Group 3", "Fill 1"),
        KeyPath("R arm", "Group 3", "Fill 1"),
        KeyPath("torso", "Group 1", "Fill 1"),
        KeyPath("L arm", "Group 1", "Fill 1"),
        KeyPath("presnt", "Group 3", "Fill 1"),
        KeyPath("1", "Group 3", "Group 1", "Group 1", "Group 1", "Fill 1"),
        KeyPath("1", "Group 1", "Fill 1"),
        KeyPath("1", "Group 2", "Fill 1"),
        KeyPath("1", "Group 4", "Group 1", "Group 1", "Group 1", "Fill 1"),
        KeyPath("1", "Group 5", "Fill 1")
    )

    /**
     * Paths given the dark animation colour; this array is tinted after figurePaths. The "presnt"
     * layer is split between the two arrays by group: Group 3 takes the branded colour and Group 2
     * takes the dark one.
     */
    private val ropePaths = arrayOf(
        KeyPath("rope", "Group 1", "Fill 1"),
        KeyPath("rope", "Group 2", "Fill 1"),
        KeyPath("rope", "Group 3", "Fill 1"),
        KeyPath("rope", "Group 4", "Fill 1"),
        KeyPath("presnt", "Group 2", "Fill 1"),
        KeyPath("rope", "Group 1", "Fill 1"),
        KeyPath("rope", "Group 2", "Fill 1"),
        KeyPath("rope", "Group 3", "Fill 1"),
        KeyPath("rope", "Group 4", "Fill 1"),
        KeyPath("presnt", "Group 2", "Fill 1")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val createdView = inflater.inflate(R.layout.fragment_loyalty_onboarding, container, false)

        // requireContext throws if the fragment is not attached, but onCreateView only runs while
        // it is attached.
        val figureColor = ContextCompat.getColor(requireContext(), R.color.color_branded)
        val ropeColor = ContextCompat.getColor(requireContext(), R.color.color_anim_dark)

        // The !! makes view creation fail with a NullPointerException if the layout lacks this id,
        // whereas the menu page skips tinting in that case.
        val loyaltyAnimationView =
            createdView.findViewById<LottieAnimationView>(R.id.loyaltyAnimationView)!!

        figurePaths.forEach {
            loyaltyAnimationView.applyTint(figureColor, it)
        }

        ropePaths.forEach {
            loyaltyAnimationView.applyTint(ropeColor, it)
        }

        return createdView
    }
}
