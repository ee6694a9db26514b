/*
 * Tints a Lottie success animation with app colors once after each full invalidation.
 * invalidateAll sets the only dirty bit and requests a rebind. executeBindings then copies and
 * clears the flags under the object lock. If the bit was set, it walks two fixed lists of layer
 * key paths, giving one list the branded color and the other the dark animation color. There are
 * no bound variables or observed fields, so nothing but invalidateAll schedules work.
 */
package ua.com.wl.dlp.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.ua.wl.lviv_croissants.R
import ua.com.wl.utils.applyTint

class DialogViewCustomFeedbackSentBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    sentAnimationView: LottieAnimationView
) : DialogViewCustomFeedbackSentBinding(bindingComponent, root, sentAnimationView) {

    /**
     * Pending work exists only between invalidateAll and the next executeBindings, since no other
     * method sets dirtyFlags.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }
    /**
     * Every variable id is accepted and true is returned, but nothing is stored, so setting a
     * variable never schedules a rebind.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Bit 0x1 means the tint pass must run; it starts at 0, so nothing is tinted until
     * invalidateAll is called.
     */
    @JvmField var dirtyFlags: Long = 0L

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing gives the same result here because 0x1 is the only bit
            // this class uses.
            dirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Copying and zeroing inside one lock means an invalidateAll that lands while tinting runs
        // sets the bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            val view = sentAnimationView
            // Resolved once against the view and reused for all 18 branded paths.
            val brandedColor = getColorFromResource(view, R.color.color_branded)
            // Each key path addresses one fill by layer and group names inside the animation;
            // these 18 receive the branded color.
            val brandedPaths = arrayOf(
                KeyPath("Layer 14", "Group 1", "Fill 1"),
                KeyPath("Layer 13", "Group 1", "Fill 1"),
                KeyPath("Layer 12", "Group 1", "Fill 1"),
                KeyPath("Layer 11", "Group 1", "Fill 1"),
                KeyPath("Layer 8", "Group 12", "Fill 1"),
                KeyPath("Layer 9", "Group 5", "Group 2", "Group 1", "Fill 1"),
                KeyPath("Layer 9", "Group 5", "Group 5", "Fill 1"),
                KeyPath("Layer 9", "Group 5", "Group 6", "Fill 1"),
                KeyPath("Layer 9", "Group 21", "Fill 1"),
                KeyPath("Layer 6", "Group 1", "Fill 1"),
                KeyPath("Layer 6", "Group 3", "Fill 1"),
                KeyPath("Layer 6", "Group 1", "Fill 1"),
                KeyPath("Layer 6", "Group 3", "Fill 1"),
                KeyPath("Layer 4", "Group 1", "Fill 1"),
                KeyPath("Layer 4", "Group 3", "Fill 1"),
                KeyPath("Layer 2", "Group 1", "Fill 1"),
                KeyPath("Layer 2", "Group 3", "Fill 1"),
                KeyPath("Layer 9", "Group 19", "Fill 1")
            )

            // These 32 fills and strokes receive the dark animation color instead.
            val darkPaths = arrayOf(
                KeyPath("Layer 10", "Group 2", "Fill 1"),
                KeyPath("Layer 8", "Group 11", "Stroke 1"),
                KeyPath("Layer 8", "Group 13", "Group 1", "Stroke 1"),
                KeyPath("Layer 8", "Group 13", "Group 2", "Stroke 1"),
                KeyPath("Layer 8", "Group 13", "Group 3", "Stroke 1"),
                KeyPath("Layer 8", "Group 13", "Group 4", "Stroke 1"),
                KeyPath("Layer 8", "Group 13", "Group 5", "Stroke 1"),
                KeyPath("Layer 9", "Group 5", "Group 1", "Fill 1"),
                KeyPath("Layer 9", "Group 5", "Group 3", "Stroke 1"),
                KeyPath("Layer 9", "Group 5", "Group 4", "Stroke 1"),
                KeyPath("Layer 9", "Group 5", "Group 4", "Fill 1"),
                KeyPath("Layer 9", "Group 5", "Group 5", "Stroke 1"),
                KeyPath("Layer 9", "Group 5", "Group 6", "Stroke 1"),
                KeyPath("Layer 9", "Group 6", "Stroke 1"),
                KeyPath("Layer 9", "Group 7", "Group 1", "Fill 1"),
                KeyPath("Layer 9", "Group 7", "Group 2", "Fill 1"),
                KeyPath("Layer 9", "Group 8", "Stroke 1"),
                KeyPath("Layer 9", "Group 9", "Stroke 1"),
                KeyPath("Layer 9", "Group 10", "Stroke 1"),
                KeyPath("Layer 9", "Group 11", "Stroke 1"),
                KeyPath("Layer 9", "Group 12", "Stroke 1"),
                KeyPath("Layer 9", "Group 13", "Fill 1"),
                KeyPath("Layer 9", "Group 14", "Stroke 1"),
                KeyPath("Layer 9", "Group 15", "Fill 1"),
                KeyPath("Layer 9", "Group 16", "Stroke 1"),
                KeyPath("Layer 7", "Group 1", "Stroke 1"),
                KeyPath("Layer 6", "Group 2", "Fill 1"),
                KeyPath("Layer 5", "Group 1", "Stroke 1"),
                KeyPath("Layer 4", "Group 2", "Fill 1"),
                KeyPath("Layer 3", "Group 1", "Stroke 1"),
                KeyPath("Layer 1", "Group 1", "Stroke 1"),
                KeyPath("Layer 2", "Group 2", "Fill 1")
            )

            // Branded tints are applied first, then the dark ones, one key path per applyTint
            // call.
            for (path in brandedPaths) {
                view.applyTint(brandedColor, path)
            }
            for (path in darkPaths) {
                // The dark color is resolved through ContextCompat against the view's own context,
                // so it follows that context's theme and configuration.
                view.applyTint(ContextCompat.getColor(view.context, R.color.color_anim_dark), path)
            }
        }
    }

    companion object {

        /**
         * Pairs two view ids with indices 2 and 3; executeBindings does not touch either of these
         * views.
         */
        @JvmField val viewsWithIds = SparseIntArray().apply {
            put(R.id.title_text_view, 2)
            put(R.id.backgroundStub, 3)
        }
    }
}
