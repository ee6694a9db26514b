/*
 * Turns one PromotionResponse into a promotion list item: its name, percent, type label, type
 * colours, divider background and a remaining-duration line. setVariable stores the promotion and
 * sets a dirty bit, invalidateAll sets another, and each then asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and, when either is set, rewrites
 * every bound view from the current promotion. AttrsPromotion supplies the type-dependent text,
 * colours and backgrounds, while splitDaysAndHours and the format helpers build the duration text.
 */
package ua.com.wl.dlp.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionCriteriaDto
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.presentation.views.binding.AttrsPromotion
import ua.com.wl.utils.formatDays
import ua.com.wl.utils.formatHours
import ua.com.wl.utils.splitDaysAndHours

open class ItemPromotionBindingImpl(
    bindingComponent: DataBindingComponent?, root: View, card: MaterialCardView?, days: MaterialTextView?,
    dividerView: View?, promotionName: MaterialTextView?, promotionType: MaterialTextView?,
    linearLayout: LinearLayoutCompat?, percent: MaterialTextView?, thumbImageView: AppCompatImageView?
) : ItemPromotionBinding(
    bindingComponent,
    root,
    card,
    days,
    dividerView,
    promotionName,
    promotionType,
    linearLayout,
    percent,
    thumbImageView
) {

    /**
     * Pending-change bits: 1 means a new promotion was set and 2 means invalidateAll. Because it
     * starts at 0, nothing is bound until one of those calls happens. Bits 4 and 8 only appear in
     * the local copy inside executeBindings.
     */
    @JvmField
    var dirtyFlags: Long = 0

    public final override fun executeBindings() {
        var dirtyFlags: Long
        val percent: String?
        val promotionName: String?
        var daysVisibility = 0

        // The flags are copied and reset under the lock, so a setVariable that lands while views
        // are being written adds its bit afresh and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this@ItemPromotionBindingImpl.dirtyFlags
            this@ItemPromotionBindingImpl.dirtyFlags = 0
        }
        val promotion: PromotionResponse? = this@ItemPromotionBindingImpl.mPromotion
        val promotionMask = dirtyFlags and 3L
        if (promotionMask != 0L) {
            val criteria: PromotionCriteriaDto?
            if (promotion != null) {
                percent = promotion.percent
                promotionName = promotion.name
                criteria = promotion.criteria
            } else {
                percent = null
                promotionName = null
                criteria = null
            }
            val hasDatesRange = criteria?.datesRange != null
            if (promotionMask != 0L) {
                // marks which branch of the days visibility was taken
                dirtyFlags = dirtyFlags or (if (hasDatesRange) 8L else 4L)
            }
            // With no dates range the days line is hidden but keeps its space (INVISIBLE, not
            // GONE). Otherwise it keeps the default 0, which is VISIBLE.
            if (!hasDatesRange) {
                daysVisibility = View.INVISIBLE
            }
        } else {
            percent = null
            promotionName = null
        }
        if (dirtyFlags and 3L != 0L) {
            val days = this@ItemPromotionBindingImpl.textView
            days.visibility = daysVisibility
            if (promotion != null) {
                val (dayCount, hourCount) = splitDaysAndHours(promotion.criteria.dateTimeRange?.upper)
                // Example: 3 whole days give the formatDays text, and 0 days with 5 hours give the
                // formatHours text. Zero days and zero hours, or a negative day count, give null,
                // so the line below shows an empty string.
                val duration = if (dayCount > 0) {
                    formatDays(days.context, dayCount)
                } else if (dayCount == 0 && hourCount > 0) {
                    formatHours(days.context, hourCount)
                } else {
                    null
                }
                days.text = if (duration != null) days.context.getString(R.string.COUNT_DAYS_OF_PROMOTION, duration) else ""
            }
            dividerView.background = AttrsPromotion.proportionViewBackground(dividerView, promotion)
            // The name goes through the data-binding text adapter, which leaves the view alone
            // when the text is unchanged.
            TextViewBindingAdapter.setText(this@ItemPromotionBindingImpl.textView2, promotionName)
            this@ItemPromotionBindingImpl.textView3.text = AttrsPromotion.promotionTypeName(this@ItemPromotionBindingImpl.textView3, promotion)
            AttrsPromotion.setPromotionColor(this@ItemPromotionBindingImpl.textView3, promotion)
            // The row background is tinted with the type colour at alpha 51 of 255, about 20%
            // opacity. A null promotion passes a null type to getColorByPromotionType.
            linearLayout.background.setTint(ColorUtils.setAlphaComponent(
                ContextCompat.getColor(linearLayout.context, AttrsPromotion.getColorByPromotionType(promotion?.type)),
                51))
            // When the promotion is null, percent is null here and the text is cleared.
            this@ItemPromotionBindingImpl.textView4.text = percent?.let { AttrsPromotion.formatPercent(it) }
            AttrsPromotion.setPromotionColor(this@ItemPromotionBindingImpl.textView4, promotion)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Bit 2 falls inside the mask 3 checked in executeBindings, so the next pass rewrites every
     * view even if the promotion has not changed.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Only variable id 4, the promotion, is accepted. Any other id returns false and leaves state
     * untouched, and a value of another type fails the cast with an exception.
     */
    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        return if (4 != variableId) {
            false
        } else {
            mPromotion = value as PromotionResponse?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(4)
            requestRebind()
            true
        }
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    public final override fun onFieldChange(localFieldId: Int, value: Any?, index: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            // Only thumb_image_view is registered in this table, under index 7.
            viewsWithIds.put(R.id.thumb_image_view, 7)
        }
    }
}
