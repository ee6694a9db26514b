/*
 * Fills a promotion card from an OrderPromotion: name, percent text, date range, and a type label
 * whose divider colour and text colour depend on the promotion type. setVariable stores the item
 * and sets dirty bit 1, and invalidateAll sets bit 2. Either bit makes executeBindings format the
 * texts and choose the colours.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.ui.ext.AppExtKt;
import app.data.promotion.DateRange;
import app.data.promotion.PromotionCriteria;
import app.order.model.promotion.OrderPromotion;
import app.ui.binding3.PromotionBindings;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

public class PromotionCardBinding extends ItemDetailBinding {

    /**
     * View with ID(s):
     * - percent_layout: R.id.percent_layout
     */
    public static final SparseIntArray SPARSE_ARRAY = new SparseIntArray();

    static {
        // Only the percent layout is found by id, into slot 6; the card, texts and divider are in
        // slots 0 to 5.
        PromotionCardBinding.SPARSE_ARRAY.put(R.id.percent_layout, 6);
    }

    public long mDirtyFlags = -1L;

    public PromotionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, PromotionCardBinding.SPARSE_ARRAY));
    }

    private PromotionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0, (MaterialCardView) bindings[0], (MaterialTextView) bindings[2], (View) bindings[5],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[4],
                (LinearLayoutCompat) bindings[6], (MaterialTextView) bindings[3]);
        cardView.setTag(null);
        subtitleText.setTag(null);
        divider.setTag(null);
        titleText.setTag(null);
        statusText.setTag(null);
        priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderPromotion promotion = item;
        int datesVisibility = 0;
        // Mask 3 covers the item bit 1 and the full-refresh bit 2.
        long itemDirtyFlags = dirtyFlags & 3L;
        String title;
        String percentText;
        String datesText;
        if (itemDirtyFlags != 0L) {
            String percent;
            PromotionCriteria criteria;
            if (promotion != null) {
                percent = promotion.getPercent();
                title = promotion.getName();
                criteria = promotion.getCriteria();
            } else {
                percent = null;
                title = null;
                criteria = null;
            }
            // Resources.getString formats with String.format, so a null percent is written as the
            // text "null" inside the percent format.
            percentText = priceText.getResources().getString(R.string.format_string_percents, percent);
            DateRange range;
            if (criteria != null) {
                range = criteria.getDateRange();
            } else {
                range = null;
            }
            boolean hasRange = range != null;
            if (itemDirtyFlags != 0L) {
                // Bits 4 and 8 only record on the local copy whether a date range was present.
                dirtyFlags |= (hasRange) ? 8L : 4L;
            }
            String endDate;
            String startDate;
            if (range != null) {
                endDate = range.getUpper();
                startDate = range.getLower();
            } else {
                startDate = null;
                endDate = null;
            }
            // Without a range, the dates text is INVISIBLE rather than GONE, so it keeps its space
            // in the layout.
            datesVisibility = (hasRange) ? View.VISIBLE : View.INVISIBLE;
            // When the range is missing, both dates are null and are formatted as "null", but the
            // text is hidden then.
            datesText = subtitleText.getResources().getString(R.string.format_string_dates_range, startDate, endDate);
        } else {
            percentText = null;
            datesText = null;
            title = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, datesText);
            subtitleText.setVisibility(datesVisibility);
            View view = divider;
            PromotionType type;
            if (promotion != null) {
                type = promotion.getType();
            } else {
                type = null;
            }
            Drawable drawable;
            if (type != null) {
                // background colour by promotion type ordinal
                switch (type.ordinal()) {
                    case 0:
                        drawable = AppExtKt.getColorDrawable(view.getContext(), R.color.colorPromotionDiscount);
                        break;
                    case 1:
                        drawable = AppExtKt.getColorDrawable(view.getContext(), R.color.colorPromotionCashBack);
                        break;
                    case 2:
                        drawable = AppExtKt.getColorDrawable(view.getContext(), R.color.colorPromotionDiscount);
                        break;
                    case 3:
                        drawable = AppExtKt.getColorDrawable(view.getContext(), R.color.colorPromotionCashBack);
                        break;
                    case 4:
                        drawable = AppExtKt.getColorDrawable(view.getContext(), R.color.colorPromotionDiscount);
                        break;
                    case 5:
                        drawable = AppExtKt.getColorDrawable(view.getContext(), R.color.colorPromotionCashBack);
                        break;
                    default:
                        drawable = null;
                        break;
                }
            } else {
                drawable = null;
            }
            view.setBackground(drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            TextView textView = statusText;
            PromotionType textType;
            if (promotion != null) {
                textType = promotion.getType();
            } else {
                textType = null;
            }
            String typeText;
            if (textType != null) {
                // The label follows the same even/odd pattern: for example, ordinal 3 gives the
                // cash-back text, and ordinal 4 the discount text.
                switch (textType.ordinal()) {
                    case 0:
                        typeText = textView.getContext().getString(R.string.promotion_text_overall_type_discount);
                        break;
                    case 1:
                        typeText = textView.getContext().getString(R.string.promotion_text_overall_type_cash_back);
                        break;
                    case 2:
                        typeText = textView.getContext().getString(R.string.promotion_text_overall_type_discount);
                        break;
                    case 3:
                        typeText = textView.getContext().getString(R.string.promotion_text_overall_type_cash_back);
                        break;
                    case 4:
                        typeText = textView.getContext().getString(R.string.promotion_text_overall_type_discount);
                        break;
                    case 5:
                        typeText = textView.getContext().getString(R.string.promotion_text_overall_type_cash_back);
                        break;
                    default:
                        typeText = null;
                        break;
                }
            } else {
                typeText = null;
            }
            textView.setText(typeText);
            // Text colours are applied after the texts are set and are based on the whole
            // promotion, not only its type.
            PromotionBindings.applyPromotionItemTextColor(statusText, promotion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, percentText);
            PromotionBindings.applyPromotionItemTextColor(priceText, promotion);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 falls inside mask 3, so the next pass redraws the whole card.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.item = (OrderPromotion) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
