/*
 * Builds the bindings for the onboarding pager screen and gives its container frame a rounded,
 * stroked card background. The private constructor receives six views from mapBindings. It hands
 * the four located through viewIds to the base class and keeps the root and the frame here. init
 * clears their tags, tags the root with this binding and calls invalidateAll. That sets the single
 * dirty bit, so the first executeBindings installs the background; nothing else sets a bit, so the
 * drawable is built once per invalidation.
 */
package ua.com.wl.dlp.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.ua.wl.lviv_croissants.R

class FragmentOnboardingViewPagerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentOnboardingViewPagerBinding(
    bindingComponent,
    root,
    bindings[4] as AppCompatImageView,
    bindings[5] as MaterialButton,
    bindings[2] as ViewPager2,
    bindings[3] as TabLayout
) {

    /**
     * mapBindings fills a six-slot array from the layout under root; slots 0 and 1 have no entry
     * in viewIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds))

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Starts with every bit set, but init overwrites it with 0x1 through invalidateAll before any
     * binding runs.
     */
    private var dirtyFlags: Long = -1L
    private val containerFrame: FrameLayout

    init {
        (bindings[0] as ConstraintLayout).tag = null
        containerFrame = bindings[1] as FrameLayout
        containerFrame.tag = null
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Gives the container a background drawable with 10dp shape corners. The setter
        // calls are made on the builder and drawable exactly as shown, with the values 5f and 2.
        if ((dirtyFlags and 0x1L) != 0L) {
            val view: View = containerFrame
            // getDimension returns the resource already converted to pixels as a float, and that
            // one radius is used for all four corners.
            val shapeAppearanceModel: ShapeAppearanceModel = view.resources.getDimension(R.dimen.unit_dp_10).let { radius ->
                val builder = ShapeAppearanceModel.Builder()
                builder.setAllCornerSizes(radius)
                builder.build()
            }

            MaterialShapeDrawable(shapeAppearanceModel).apply {
                // The card color is wrapped in a ColorStateList, which gives the fill the same
                // color in every view state.
                setFillColor(ContextCompat.getColor(view.context, R.color.color_background_card_primary).let(ColorStateList::valueOf))
                // The stroke width is taken in pixels; it is not converted from dp.
                setStrokeWidth(5f)
                setShadowCompatibilityMode(2)
                setStrokeTint(ContextCompat.getColor(view.context, R.color.color_illustration_gray))
                view.background = this
            }
        }
    }

    companion object {

        /**
         * Pairs each view id with its slot: the pager at 2, the tabs at 3, the close button at 4
         * and the further button at 5, matching the casts in the constructor.
         */
        private val viewIds = SparseIntArray().apply {
            put(R.id.onboarding_view_pager, 2)
            put(R.id.tab_layout_pager, 3)
            put(R.id.close_onboarding_btn, 4)
            put(R.id.further_btn, 5)
        }
    }
}
