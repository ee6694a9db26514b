/*
 * Shows the referral-system onboarding page. It inflates the layout, finds the Lottie animation
 * view in it and recolours parts of that animation before returning the view. Two fixed lists of
 * Lottie KeyPaths each pick out nested content by layer, group and fill or stroke name.
 * onCreateView resolves one color resource per list and passes every path, with its list's color,
 * to applyTint. The recolouring runs each time the view is created, so every new view hierarchy
 * gets the same treatment.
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

/**
 * The fragment holds no state beyond the two path arrays. All inflation and tinting happens inside
 * onCreateView.
 */
class ReferralSystemOnboardingFragment : Fragment() {

    /**
     * These paths are tinted with R.color.color_branded. Each KeyPath lists names from a top-level
     * layer down to one fill, and they must match the names inside the animation file exactly. If
     * the file renames or regroups a layer, the matching path selects nothing.
     */
    private val brandedPaths = arrayOf(
        KeyPath("Layer 12", "Group 3", "Fill 1"),
        KeyPath("Layer 11", "Group 2", "Group 1", "Fill 1"),
        KeyPath("Layer 10", "Group 3", "Fill 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 7", "Fill 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 2", "Group 4", "Fill 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 3", "Group 3", "Fill 1"),
        KeyPath("Layer 1", "Group 2", "Fill 1"),
        KeyPath("Layer 1", "Group 16", "Fill 1"),
        KeyPath("Layer 1", "Group 18", "Fill 1"),
        KeyPath("Layer 14", "Group 1", "Fill 1"),
        KeyPath("Layer 14", "Group 3", "Fill 1"),
        KeyPath("Layer 18", "Group 1", "Fill 1"),
        KeyPath("Layer 17", "Group 1", "Fill 1"),
        KeyPath("Layer 16", "Group 1", "Fill 1")
    )

    /**
     * These paths are tinted with R.color.color_anim_dark and mix strokes and fills, many of them
     * deep inside Layer 4's nested groups. Depth matters: a KeyPath with one "Group 1" too many or
     * too few points at different content, or at none.
     */
    private val darkPaths = arrayOf(
        KeyPath("Layer 15", "Group 1", "Stroke 1"),
        KeyPath("Layer 9", "Group 2", "Group 1", "Fill 1"),
        KeyPath("Layer 5", "Group 1", "Fill 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 1", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 2", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 8", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 2", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 3", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 4", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 4", "Fill 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 5", "Group 1", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 5", "Group 1", "Fill 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 5", "Group 2", "Fill 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 6", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 6", "Fill 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 7", "Fill 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 8", "Fill 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 9", "Fill 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 2", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 2", "Group 1", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 3", "Group 1", "Stroke 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 4", "Fill 1"),
        KeyPath("Layer 4", "Group 1", "Group 1", "Group 9", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 10", "Group 1", "Group 1", "Group 1", "Group 1", "Group 5", "Fill 1"),
        KeyPath("Layer 4", "Group 2", "Stroke 1"),
        KeyPath("Layer 1", "Group 1", "Stroke 1"),
        KeyPath("Layer 1", "Group 3", "Group 1", "Stroke 1"),
        KeyPath("Layer 1", "Group 4", "Stroke 1"),
        KeyPath("Layer 1", "Group 5", "Stroke 1"),
        KeyPath("Layer 1", "Group 6", "Stroke 1"),
        KeyPath("Layer 1", "Group 7", "Stroke 1"),
        KeyPath("Layer 1", "Group 7", "Fill 1"),
        KeyPath("Layer 1", "Group 8", "Stroke 1"),
        KeyPath("Layer 1", "Group 8", "Fill 1"),
        KeyPath("Layer 1", "Group 20", "Group 9", "Fill 1"),
        KeyPath("Layer 1", "Group 20", "Group 10", "Fill 1"),
        KeyPath("Layer 1", "Group 11", "Stroke 1"),
        KeyPath("Layer 1", "Group 11", "Fill 1"),
        KeyPath("Layer 1", "Group 12", "Fill 1"),
        KeyPath("Layer 1", "Group 13", "Stroke 1"),
        KeyPath("Layer 1", "Group 14", "Stroke 1"),
        KeyPath("Layer 1", "Group 15", "Stroke 1"),
        KeyPath("Layer 1", "Group 17", "Stroke 1"),
        KeyPath("Layer 1", "Group 19", "Fill 1"),
        KeyPath("Layer 2", "Group 1", "Stroke 1"),
        KeyPath("Layer 2", "Group 2", "Stroke 1"),
        KeyPath("Layer 2", "Group 3", "Stroke 1"),
        KeyPath("Layer 2", "Group 4", "Stroke 1"),
        KeyPath("Layer 2", "Group 5", "Stroke 1"),
        KeyPath("Layer 2", "Group 6", "Stroke 1"),
        KeyPath("Layer 3", "Group 1", "Stroke 1"),
        KeyPath("Layer 13", "Group 1", "Stroke 1"),
        KeyPath("Layer 14", "Group 2", "Fill 1")
    )

    /**
     * The view tree is rebuilt and the animation recoloured on every call. A view recreated after
     * the fragment returns from the back stack is therefore tinted again instead of keeping colors
     * from the earlier view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // manager adds the returned root itself. Attaching here as well would make that later add
        // fail, because the view would already have a parent.
        val root = inflater.inflate(
            R.layout.fragment_referral_system_onboarding,
            container,
            false
        )
        // Colors are resolved to ARGB ints against the current context, so the resource qualifiers
        // in effect now decide the values. requireContext does not throw here because the fragment
        // is attached by the time onCreateView runs.
        val brandedColor = ContextCompat.getColor(requireContext(), R.color.color_branded)
        val darkColor = ContextCompat.getColor(requireContext(), R.color.color_anim_dark)
        // The !! turns a layout without referralAnimationView into a NullPointerException at view
        // creation, rather than a failure later during tinting.
        val view = root.findViewById<LottieAnimationView>(R.id.referralAnimationView)!!
        // Branded paths go to applyTint first, then dark paths, with one call per KeyPath and the
        // single color chosen for its list.
        for (path in brandedPaths) view.applyTint(brandedColor, path)
        for (path in darkPaths) view.applyTint(darkColor, path)
        return root
    }
}
