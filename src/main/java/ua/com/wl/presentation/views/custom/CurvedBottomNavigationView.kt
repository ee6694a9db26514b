/*
 * Draws a bottom navigation bar whose top edge has a round cradle cut into its middle. The size of
 * the cradle comes from styled attributes. The init block reads those dimensions and hands them to
 * the inner CurvedEdgeTreatment. It then wraps the treatment in a MaterialShapeDrawable that
 * replaces the view background and keeps the earlier fill color as tint. Item selection goes
 * through one forwarding listener registered with the superclass, which delegates to a replaceable
 * field. onLayout looks for a floating action button among the CoordinatorLayout dependents and
 * keeps it in fab.
 */
package ua.com.wl.presentation.views.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.ua.wl.lviv_croissants.R
import kotlin.math.pow
import kotlin.math.sqrt

class CurvedBottomNavigationView(
    context: Context,
    attributeSet: AttributeSet?
) : BottomNavigationView(
    context,
    attributeSet
) {

    private val cradleResId: Int
    private var hasCradle: Boolean = false

    private val fabSize: Float
    private val cradleMargin: Float
    private val cradleVerticalOffset: Float
    private val filletRadius: Float

    /**
     * Set through the overridden setOnItemSelectedListener and read only by the forwarding lambda
     * registered in init.
     */
    private var onItemSelectedListener: NavigationBarView.OnItemSelectedListener? = null
    /**
     * Filled by onLayout only while it is still null, so a value assigned before the first layout
     * skips the lookup.
     */
    var fab: FloatingActionButton? = null

    init {
        // Attribute values are read by their styleable position, each falling back to 0 when
        // absent.
        val styledAttributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.CurvedBottomNavigationView, 0, 0)
        cradleResId = styledAttributes.getResourceId(4, 0)
        if (cradleResId != 0) {
            hasCradle = true
        }
        fabSize = styledAttributes.getDimension(3, 0f)
        cradleMargin = styledAttributes.getDimension(0, 0f)
        cradleVerticalOffset = styledAttributes.getDimension(2, 0f)
        filletRadius = styledAttributes.getDimension(1, 0f)

        styledAttributes.recycle()

        val edgeTreatment = CurvedEdgeTreatment()
        edgeTreatment.cradleMargin = cradleMargin
        edgeTreatment.cradleVerticalOffset = cradleVerticalOffset
        edgeTreatment.filletRadius = filletRadius


        // Throws IllegalArgumentException for a negative offset, while zero is accepted.
        require(cradleVerticalOffset >= 0f) {
            "Cradle vertical offset must be positive"
        }


        edgeTreatment.fabSize = fabSize
        var backgroundColorStateList: ColorStateList? = null

        val builder = ShapeAppearanceModel.Builder().apply {
            setTopEdge(edgeTreatment)
        }

        val backgroundDrawable = MaterialShapeDrawable(builder.build()).apply {
            setElevation(4f)
            setPaintStyle(Paint.Style.FILL_AND_STROKE)
            setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_DEFAULT)
            initializeElevationOverlay(context)
        }

        // Keep the tint of the previous shape background, if there was one
        background
            .let {
                if (background is MaterialShapeDrawable)
                    (it as MaterialShapeDrawable)
                else
                    null
            }?.let {
                backgroundColorStateList =
                    it.fillColor
            }

        backgroundColorStateList?.let {
            DrawableCompat.setTintList(backgroundDrawable, it)
        }

        background = backgroundDrawable
        // Registered once. When no listener is stored, the lambda returns false, so the tapped
        // item is not shown as selected.
        super.setOnItemSelectedListener { onItemSelectedListener?.onNavigationItemSelected(it) == true }

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (fab == null) {
            // Takes the first dependent that is either button type, but keeps it only if it is a
            // FloatingActionButton. Otherwise fab stays null and the search runs again on the next
            // layout.
            fab = (parent as? CoordinatorLayout)?.getDependents(this)
                ?.find { it is FloatingActionButton || it is ExtendedFloatingActionButton }
                ?.takeIf { it is FloatingActionButton }
                ?.let { it as FloatingActionButton }
                ?.also { fab ->
                    if (!fab.hasOnClickListeners()) fab.setOnClickListener {
                    }
                }

        }
    }

    /**
     * Does not call super, so the superclass keeps the forwarding lambda from init and only the
     * stored target changes.
     */
    override fun setOnItemSelectedListener(listener: NavigationBarView.OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    /**
     * Its fields are set once by the view's init, and a fabSize of 0 makes the edge a plain
     * straight line.
     */
    inner class CurvedEdgeTreatment : EdgeTreatment() {

        var cradleMargin = 0f
        var cradleVerticalOffset = 0f
        var filletRadius = 0f
        var fabSize = 0f

        override fun getEdgePath(
            length: Float,
            center: Float,
            interpolation: Float,
            shapePath: ShapePath
        ) {
            if (fabSize == 0f) {
                shapePath.lineTo(length, 0f)
            } else {
                // Despite the name, this is the radius of the cradle circle: half the fab size
                // plus one margin. For example, (56 + 2·8) / 2 = 36.
                val cradleWidth: Float = (fabSize + (cradleMargin * 2)) / 2f
                val scaledCradleVerticalOffset = cradleVerticalOffset * interpolation
                val filletRadius = filletRadius * interpolation
                // Blends from the cradle radius (interpolation 0) to the configured offset (interpolation 1)
                val verticalOffsetToCenterOfCircle = (1.0f - interpolation) * cradleWidth + scaledCradleVerticalOffset

                // The difference equals interpolation·(cradleVerticalOffset − cradleWidth). With
                // radius 36, an offset of 40 at interpolation 1 gives 4, and the edge is drawn
                // straight.
                if (verticalOffsetToCenterOfCircle - cradleWidth < 1.0f) {

                    val verticalOffSetFromEdge =
                        verticalOffsetToCenterOfCircle

                    // The cradle is always centered at half the edge length, whatever center is
                    // passed in.
                    val middle = length / 2.0f + 0.0f

                    // The fillet circle is centered at (cradleLeft, filletRadius) and the cradle
                    // circle at (middle, −offset). They touch when their centers are cradleWidth +
                    // filletRadius apart, which gives this Pythagoras step. With radius 36, fillet
                    // 8 and offset 0, the result is √(44² − 8²) ≈ 43.3.
                    val filletRadiusSqr = (cradleWidth + filletRadius).pow(2)
                    val verticalOffsetWithFillet = verticalOffSetFromEdge + filletRadius
                    val horizontalOffset = sqrt(filletRadiusSqr - verticalOffsetWithFillet * verticalOffsetWithFillet)

                    // Angle of the line joining the two centers, measured from vertical. In the
                    // example, atan(43.3 / 8) ≈ 79.5°, which leaves 10.5° from horizontal.
                    val angle = Math.toDegrees(Math.atan((horizontalOffset / verticalOffsetWithFillet).toDouble())).toFloat()
                    val angleFromHorizontal = 90.0f - angle

                    val cradleLeft = middle - horizontalOffset
                    val cradleRight = middle + horizontalOffset

                    // Straight edge, left fillet, cradle arc, right fillet, straight edge
                    with(shapePath) {
                        lineTo(cradleLeft - filletRadius, 0.0f)

                        // Starts at the top of the left fillet circle and sweeps clockwise by
                        // angle to the point where it touches the cradle.
                        addArc(
                            cradleLeft - filletRadius,
                            0.0f,
                            cradleLeft + filletRadius,
                            filletRadius * 2.0f,
                            270.0f,
                            angle
                        )

                        // The oval is centered at (middle, −offset). In the example it starts at
                        // 169.5° and sweeps −159° through 90°, so the arc dips below the edge.
                        addArc(
                            middle - cradleWidth,
                            -cradleWidth - verticalOffSetFromEdge,
                            middle + cradleWidth,
                            cradleWidth - verticalOffSetFromEdge,
                            180.0f - angleFromHorizontal,
                            (angleFromHorizontal * 2.0f) - 180.0f
                        )

                        // Mirror of the left fillet: it sweeps from the tangent point back up to
                        // the top of the right fillet circle.
                        addArc(
                            cradleRight - filletRadius,
                            0.0f,
                            cradleRight + filletRadius,
                            filletRadius * 2.0f,
                            270.0f - angle,
                            angle
                        )

                        lineTo(length, 0.0f)
                    }
                } else {
                    shapePath.lineTo(length, 0.0f)
                }
            }
        }
    }
}
