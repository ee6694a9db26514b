/*
 * Builds the map onboarding page, tints its Lottie animation in three colours, and moves the
 * parent pager forward once a location permission result arrives. onCreateView inflates the
 * layout, resolves the branded and dark colours from resources and takes plain white as a
 * constant. It then runs three passes over fixed KeyPath arrays, calling applyTint for each path.
 * onActivityResult reaches into the parent fragment's view for the ViewPager2. This fragment must
 * therefore be hosted as a child of the fragment that owns that pager.
 */
package ua.com.wl.presentation.screens.onboarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.ua.wl.lviv_croissants.R
import ua.com.wl.utils.applyTint

class MapOnboardingFragment : Fragment() {

    /**
     * Paths tinted with the branded colour in the first pass; they mix strokes and fills from
     * several layers.
     */
    private val layerPaths = arrayOf(
        KeyPath("Layer 11", "Group 1", "Stroke 1"),
        KeyPath("Layer 8", "Group 1", "Fill 1"),
        KeyPath("Layer 7", "Group 1", "Group 2", "Fill 1"),
        KeyPath("Layer 5", "Group 18", "Fill 1"),
        KeyPath("Layer 5", "Group 22", "Fill 1"),
        KeyPath("Layer 5", "Group 26", "Fill 1"),
        KeyPath("Layer 4", "Group 2", "Fill 1"),
        KeyPath("Layer 3", "Group 2", "Fill 1")
    )

    /**
     * Paths tinted with the dark colour in the second pass. Despite the name, it also holds some
     * "Fill 1" entries from layers 7, 6 and 5, so those fills turn dark as well.
     */
    private val strokePaths = arrayOf(
        KeyPath("Layer 13", "Group 1", "Stroke 1"),
        KeyPath("Layer 13", "Group 2", "Stroke 1"),
        KeyPath("Layer 13", "Group 3", "Stroke 1"),
        KeyPath("Layer 13", "Group 4", "Stroke 1"),
        KeyPath("Layer 13", "Group 5", "Stroke 1"),
        KeyPath("Layer 12", "Group 1", "Stroke 1"),
        KeyPath("Layer 12", "Group 2", "Stroke 1"),
        KeyPath("Layer 12", "Group 3", "Stroke 1"),
        KeyPath("Layer 12", "Group 4", "Stroke 1"),
        KeyPath("Layer 12", "Group 5", "Stroke 1"),
        KeyPath("Layer 10", "Group 1", "Stroke 1"),
        KeyPath("Layer 7", "Group 1", "Group 1", "Stroke 1"),
        KeyPath("Layer 7", "Group 2", "Group 1", "Stroke 1"),
        KeyPath("Layer 7", "Group 2", "Group 2", "Stroke 1"),
        KeyPath("Layer 7", "Group 2", "Group 2", "Fill 1"),
        KeyPath("Layer 7", "Group 2", "Group 3", "Stroke 1"),
        KeyPath("Layer 7", "Group 2", "Group 3", "Fill 1"),
        KeyPath("Layer 7", "Group 2", "Group 4", "Stroke 1"),
        KeyPath("Layer 7", "Group 2", "Group 5", "Fill 1"),
        KeyPath("Layer 7", "Group 2", "Group 6", "Fill 1"),
        KeyPath("Layer 6", "Group 1", "Fill 1"),
        KeyPath("Layer 6", "Group 2", "Fill 1"),
        KeyPath("Layer 5", "Group 1", "Stroke 1"),
        KeyPath("Layer 5", "Group 2", "Stroke 1"),
        KeyPath("Layer 5", "Group 3", "Stroke 1"),
        KeyPath("Layer 5", "Group 4", "Stroke 1"),
        KeyPath("Layer 5", "Group 4", "Stroke 1"),
        KeyPath("Layer 5", "Group 5", "Stroke 1"),
        KeyPath("Layer 5", "Group 6", "Stroke 1"),
        KeyPath("Layer 5", "Group 7", "Stroke 1"),
        KeyPath("Layer 5", "Group 8", "Stroke 1"),
        KeyPath("Layer 5", "Group 9", "Fill 1"),
        KeyPath("Layer 5", "Group 10", "Fill 1"),
        KeyPath("Layer 5", "Group 11", "Stroke 1"),
        KeyPath("Layer 5", "Group 12", "Stroke 1"),
        KeyPath("Layer 5", "Group 13", "Stroke 1"),
        KeyPath("Layer 5", "Group 14", "Stroke 1"),
        KeyPath("Layer 5", "Group 15", "Stroke 1"),
        KeyPath("Layer 5", "Group 16", "Stroke 1"),
        KeyPath("Layer 5", "Group 17", "Stroke 1"),
        KeyPath("Layer 5", "Group 19", "Stroke 1"),
        KeyPath("Layer 5", "Group 20", "Stroke 1"),
        KeyPath("Layer 5", "Group 21", "Stroke 1"),
        KeyPath("Layer 5", "Group 21", "Fill 1"),
        KeyPath("Layer 5", "Group 22", "Stroke 1"),
        KeyPath("Layer 5", "Group 23", "Stroke 1"),
        KeyPath("Layer 5", "Group 24", " Stroke 1"),
        KeyPath("Layer 5", "Group 25", "Stroke 1"),
        KeyPath("Layer 5", "Group 25", "Fill 1"),
        KeyPath("Layer 5", "Group 26", "Stroke 1"),
        KeyPath("Layer 5", "Group 27", "Stroke 1"),
        KeyPath("Layer 5", "Group 28", "Stroke 1"),
        KeyPath("Layer 5", "Group 29", "Stroke 1"),
        KeyPath("Layer 5", "Group 30", "Stroke 1"),
        KeyPath("Layer 5", "Group 31", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Stroke 1"),
        KeyPath("Layer 4", "Group 3", "Group 3", "Stroke 1"),
        KeyPath("Layer 4", "Group 3", "Group 4", "Stroke 1"),
        KeyPath("Layer 4", "Group 3", "Group 5", "Stroke 1"),
        KeyPath("Layer 4", "Group 3", "Group 6", "Stroke 1"),
        KeyPath("Layer 4", "Group 3", "Group 7", "Stroke 1"),
        KeyPath("Layer 1", "Group 1", "Stroke 1")
    )

    /**
     * Paths tinted white in the last pass.
     */
    private val fillPaths = arrayOf(
        KeyPath("Layer 9", "Group 1", "Fill 1"),
        KeyPath("Layer 2", "Group 1", "Fill 1")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val createdView = inflater.inflate(R.layout.fragment_map_onboarding, container, false)

        val redColor = ContextCompat.getColor(requireContext(), R.color.color_branded)
        val blackColor = ContextCompat.getColor(requireContext(), R.color.color_anim_dark)
        // A fixed constant rather than a resource, so unlike the other two colours it does not
        // change with resource qualifiers.
        val whiteColor = Color.WHITE

        // The !! turns a missing view id into a NullPointerException during view creation.
        val mapAnimationView =
            createdView.findViewById<LottieAnimationView>(R.id.mapAnimationView)!!

        // The passes run in a fixed order: branded, then dark, then white.
        layerPaths.forEach {
            mapAnimationView.applyTint(redColor, it)
        }

        strokePaths.forEach {
            mapAnimationView.applyTint(blackColor, it)
        }

        fillPaths.forEach {
            mapAnimationView.applyTint(whiteColor, it)
        }

        return createdView
    }

    /**
     * The pager hands its location permission answer to the page on screen; once answered,
     * onboarding moves on past this page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the location request code is handled here; resultCode and data are ignored, so the
        // pager advances whether permission was granted or denied.
        if (requestCode == RequestCode.LOCATION) {
            // requireParentFragment throws if this fragment has no parent fragment, and
            // requireView throws if the parent has no view. The !! fails if the parent layout
            // lacks the pager id. The increment reads the current index and sets it one higher,
            // and ViewPager2 clamps that to the adapter's range on the last page.
            requireParentFragment().requireView().findViewById<ViewPager2>(R.id.onboarding_view_pager)!!.currentItem++
        } else {
            // Any other request code goes to the default Fragment handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
