/*
 * Draws a five-icon rating bar from an inflated binding, styling each icon from XML attributes and
 * recoloring it whenever the rating changes. Construction reads attributes, sizes and spaces the
 * five icons, optionally wires click handlers, then paints the first state through setRating.
 * setRating is the single path that stores the rating, chooses active or inactive per icon from
 * indicatorType, and hands each choice to updateImageView for drawable and tint. Listeners hear of
 * changes only when setRating runs with notification on.
 */
package ua.com.wl.presentation.views.custom

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.res.ResourceIds
import app.ui.binding.FiveIconsBinding
import com.ua.wl.lviv_croissants.R
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Extends LinearLayoutCompat with no default style; the five icons come from the binding inflated
 * into this layout.
 */
class RatingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) :
        LinearLayoutCompat(context, attrs, 0) {

    // Rating
    private val innerView: FiveIconsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_rating, this, true)
    /**
     * Called from setRating with the numeric rating value; setOnRatingChangeListener replaces any
     * listener set here.
     */
    var onRatingChangeListener: OnRatingChangeListener? = null
    var rating: Rating = Rating.NO_RATING
    /**
     * Changing this, the colors or the drawables takes effect only on the next setRating call.
     */
    var indicatorType: IndicatorType = IndicatorType.SINGLE
    /**
     * Consulted only during init to decide whether click listeners are attached, so setting it
     * later changes nothing.
     */
    var readOnly = false

    // Colors
    var nativeColorRule: NativeColorRule = NativeColorRule.NEVER
    /**
     * Color.TRANSPARENT is 0, and updateImageView treats 0 as leaving the drawable's own color, so
     * these defaults tint nothing.
     */
    var activeColor = Color.TRANSPARENT
    var inactiveColor = Color.TRANSPARENT

    // Drawables
    var activeDrawable: Drawable? = null
    /**
     * When null, updateImageView sets no image on the icon for that state.
     */
    var inactiveDrawable: Drawable? = null

    // Margins
    private var iconSize = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Applied as both width and height, so icons stay square unless left as WRAP_CONTENT.
     */
    private var iconSpacing = 0
    /**
     * When false, the outer edges of the first and last icons get no spacing margin.
     */
    private var iconSpacingEdge = false
    private var iconPadding = Rect(0, 0, 0, 0)

    /**
     * Setting this redraws without notifying the listener and throws for values outside 0 to 5.
     */
    var intRating: Int
        get() = rating.value
        set(value) = setRating(Rating.fromValue(value), withNotify = false)

    init {
        attrs?.let {
            // Attributes are read by index into ResourceIds.thirdAttrs, so each index below must
            // match that array's order.
            val typedArray = context.obtainStyledAttributes(it, ResourceIds.thirdAttrs)

            rating = Rating.fromValue(typedArray.getInt(12, rating.value))
            readOnly = typedArray.getBoolean(10, readOnly)
            // Only 0 or 1 is accepted; any other value stops construction with an exception.
            indicatorType = when(typedArray.getInt(11, indicatorType.value)) {
                0 -> IndicatorType.FILL
                1 -> IndicatorType.SINGLE
                else -> throw IllegalArgumentException(
                        "Value must be in range from 0 to 1 inclusive")
            }

            iconSize = typedArray.getDimensionPixelSize(7, iconSize)
            iconSpacing = typedArray.getDimensionPixelSize(8, iconSpacing)
            iconSpacingEdge = typedArray.getBoolean(9, iconSpacingEdge)
            iconPadding = Rect(typedArray.getDimensionPixelSize(5, iconPadding.left),
                    typedArray.getDimensionPixelSize(6, iconPadding.top),
                    typedArray.getDimensionPixelSize(4, iconPadding.right),
                    typedArray.getDimensionPixelSize(3, iconPadding.bottom))

            activeColor = typedArray.getColor(0, activeColor)
            inactiveColor = typedArray.getColor(1, inactiveColor)
            nativeColorRule = when (typedArray.getInt(2, nativeColorRule.value)) {
                0 -> NativeColorRule.NEVER
                1 -> NativeColorRule.WHEN_ACTIVE
                2 -> NativeColorRule.WHEN_INACTIVE
                else -> throw IllegalArgumentException(
                        "Value must be in range from 0 to 2 inclusive")
            }

            activeDrawable = typedArray.getDrawable(13)
            inactiveDrawable = typedArray.getDrawable(14)

            typedArray.recycle()
        }

        // Applies margin explicitly
        fun AppCompatImageView.applyLayout(
                first: Boolean = false,
                last: Boolean = false) {
            layoutParams.width = iconSize
            layoutParams.height = iconSize
            (layoutParams as? LinearLayoutCompat.LayoutParams)?.apply {
                // Equivalent to !first || iconSpacingEdge. With iconSpacing 8px and no edge
                // spacing, the first icon gets only an 8px end margin, and neighbouring icons sit
                // 16px apart, since each contributes its own margin.
                if (!first || first && iconSpacingEdge)
                    marginStart = iconSpacing
                if (!last || last && iconSpacingEdge)
                    marginEnd = iconSpacing
            }
            setPadding(iconPadding.left, iconPadding.top,
                    iconPadding.right, iconPadding.bottom)
            requestLayout()
        }

        innerView.negativeImageView.applyLayout(first = true)
        innerView.negativeLightImageView.applyLayout()
        innerView.neutralImageView.applyLayout()
        innerView.positiveLightImageView.applyLayout()
        innerView.positiveImageView.applyLayout(last = true)

        // Indices 0 to 4 follow the icon order from negative to positive, one below each Rating
        // value.
        if (!readOnly) {
            innerView.negativeImageView.setOnClickListener(RatingClickListener(0, this))
            innerView.negativeLightImageView.setOnClickListener(RatingClickListener(1, this))
            innerView.neutralImageView.setOnClickListener(RatingClickListener(2, this))
            innerView.positiveLightImageView.setOnClickListener(RatingClickListener(3, this))
            innerView.positiveImageView.setOnClickListener(RatingClickListener(4, this))
        }

        // Paints the initial state from the attribute rating without firing the listener, which
        // cannot be set yet anyway.
        setRating(rating, withNotify = false)
    }

    /**
     * Applies the predicate to the two ratings; setRating wraps it to fix the current rating.
     */
    private fun matches(
            currentRating: Rating,
            ratingToCheck: Rating,
            predicate: (Rating, Rating) -> Boolean
    ) = predicate(currentRating, ratingToCheck)

    private fun updateImageView(isActive: Boolean, view: AppCompatImageView) {
        // The same drawable instance is set on every icon sharing a state.
        val drawable = if (isActive) activeDrawable else inactiveDrawable
        // A zero color keeps the drawable's native color
        val color = when(nativeColorRule) {
            NativeColorRule.NEVER -> if (isActive) activeColor else inactiveColor
            NativeColorRule.ALWAYS -> 0
            NativeColorRule.WHEN_ACTIVE -> if (isActive) 0 else inactiveColor
            NativeColorRule.WHEN_INACTIVE -> if (isActive) activeColor else 0
        }

        drawable?.apply {
            // A zero color skips all filtering, so the drawable shows as it was last painted.
            if (color != 0) {
                clearColorFilter()

                // BlendModeColorFilter exists only from API 29; older releases fall back to the
                // PorterDuff overload with the same SRC_IN mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
                } else {
                    setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }

                invalidateSelf()
                DrawableCompat.wrap(this).mutate().setTint(color)
            }
        }

        view.setImageDrawable(drawable)
    }

    /**
     * Stores the rating first, then evaluates each icon against it in turn, notifying last.
     */
    fun setRating(rating: Rating, withNotify: Boolean = true) {
        this.rating = rating
        fun matches(other: Rating, predicate: (Rating, Rating) -> Boolean) =
                matches(rating, other, predicate)
        // With FILL and RATING_NEUTRAL (3), icons 1 to 3 are active and 4 to 5 inactive; with
        // SINGLE only icon 3 is active. NO_RATING (0) leaves every icon inactive under both types.
        val predicate = { current: Rating, other: Rating ->
            when (indicatorType) {
                IndicatorType.FILL -> current.value >= other.value
                IndicatorType.SINGLE -> current.value == other.value
            }
        }
        matches(Rating.RATING_NEGATIVE, predicate).run {
            updateImageView(this, innerView.negativeImageView) }
        matches(Rating.RATING_NEGATIVE_LIGHT, predicate).run {
            updateImageView(this, innerView.negativeLightImageView) }
        matches(Rating.RATING_NEUTRAL, predicate).run {
            updateImageView(this, innerView.neutralImageView) }
        matches(Rating.RATING_POSITIVE_LIGHT, predicate).run {
            updateImageView(this, innerView.positiveLightImageView) }
        matches(Rating.RATING_POSITIVE, predicate).run {
            updateImageView(this, innerView.positiveImageView) }
        // Reports the stored rating, which equals the argument just passed in.
        if (withNotify) onRatingChangeListener?.onRatingChanged(this.rating.value)
    }

    /**
     * Lets callers pass a Kotlin lambda instead of implementing OnRatingChangeListener.
     */
    fun setOnRatingChangeListener(callback: (rating: Int) -> Unit) {
        onRatingChangeListener = CallbackRatingListener(callback)
    }

    private class CallbackRatingListener(
            private val callback: (rating: Int) -> Unit) : OnRatingChangeListener {
        override fun onRatingChanged(value: Int) {
            callback.invoke(value)
        }
    }

    /**
     * Values 1 to 5 line up with the five icons; 0 means no icon is chosen.
     */
    enum class Rating(val value: Int) {
        NO_RATING(0),
        RATING_NEGATIVE(1),
        RATING_NEGATIVE_LIGHT(2),
        RATING_NEUTRAL(3),
        RATING_POSITIVE_LIGHT(4),
        RATING_POSITIVE(5);

        companion object {
            /**
             * Accepts 0 to 5 and throws for anything else.
             */
            fun fromValue(value: Int): Rating {
                return when(value) {
                    0 -> NO_RATING
                    1 -> RATING_NEGATIVE
                    2 -> RATING_NEGATIVE_LIGHT
                    3 -> RATING_NEUTRAL
                    4 -> RATING_POSITIVE_LIGHT
                    5 -> RATING_POSITIVE
                    else -> throw IllegalArgumentException(
                            "Value must be in range from 1 to 5 inclusive")
                }
            }
        }
    }

    /**
     * Selects which state keeps the drawable's own color: the chosen state's tint becomes 0 in
     * updateImageView.
     */
    enum class NativeColorRule(val value: Int) {
        NEVER(0),
        ALWAYS(1),
        WHEN_ACTIVE(2),
        WHEN_INACTIVE(3);

        companion object
    }

    enum class IndicatorType(val value: Int) {
        FILL(0),
        SINGLE(1);

        companion object
    }

    /**
     * Receives the integer rating value from 0 to 5.
     */
    interface OnRatingChangeListener {
        fun onRatingChanged(value: Int)
    }
}
