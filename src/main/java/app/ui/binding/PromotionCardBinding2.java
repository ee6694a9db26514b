/*
 * Binds a promotion card layout to one PromotionResponse item. It shows the item's name, percent,
 * date range and a type label, and tints the card through PromotionBindings. setVariable stores
 * the item under bit 0x1, invalidateAll sets bit 0x2, and executeBindings does all its work when
 * either bit is set, so any change refreshes every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ua.wl.lviv_croissants.R;

import app.promotion.PromotionCriteriaDto;
import app.dto.geo.DatesRange;
import app.promotion3.PromotionResponse;
import app.ui.binding3.PromotionBindings;
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;

public class PromotionCardBinding2 extends TransactionCardBinding {

    /**
     * Gives the slots in the mapBindings array for the thumbnail and percent layout, which are
     * reached by id rather than by binding tag.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.thumb_image_view, 6);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.percent_layout, 7);
    }

    public long mDirtyFlags = -1L;

    public PromotionCardBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots, indexes 0 to 7, cover the card root and every view passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    private PromotionCardBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slots are passed in the order the superclass expects, not in index order, so the
        // card's text fields map to slots 2, 1, 4 and 3.
        super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[0],
                (com.google.android.material.textview.MaterialTextView) bindings[2], (android.view.View) bindings[5],
                (com.google.android.material.textview.MaterialTextView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[4],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[7],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6]);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, this);
        invalidateAll();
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, as the item; any other id returns false.
        if (4 == variableId) {
            this.item = (PromotionResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromotionCriteriaDto itemCriteria = null;
        PromotionResponse item = this.item;
        DatesRange itemCriteriaDatesRange = null;
        java.lang.String itemPercent = null;
        java.lang.String itemName = null;
        java.lang.String percentText = null;
        java.lang.String datesRangeText = null;
        boolean itemCriteriaDatesRangeJavaLangObjectNull = false;
        java.lang.String itemCriteriaDatesRangeUpper = null;
        java.lang.String itemCriteriaDatesRangeLower = null;
        int titleTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the percent, name and criteria null, so the texts below are
                // formatted or set from nulls.
                if (item != null) {
                    // read item.percent
                    itemPercent = item.getPercent();
                    // read item.name
                    itemName = item.getName();
                    // read item.criteria
                    itemCriteria = item.getCriteria();
                }

                // read @string/format_string_percents
                percentText = statusText.getResources().getString(R.string.format_string_percents, itemPercent);

                if (itemCriteria != null) {
                    // read item.criteria.datesRange
                    itemCriteriaDatesRange = itemCriteria.getDatesRange();
                }

                // True when a date range exists. It decides both the title visibility and the
                // extra bits 0x8 or 0x4 added to the local flags copy.
                itemCriteriaDatesRangeJavaLangObjectNull = (itemCriteriaDatesRange) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCriteriaDatesRangeJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (itemCriteriaDatesRange != null) {
                    // read item.criteria.datesRange.upper
                    itemCriteriaDatesRangeUpper = itemCriteriaDatesRange.getUpper();
                    // read item.criteria.datesRange.lower
                    itemCriteriaDatesRangeLower = itemCriteriaDatesRange.getLower();
                }

                // The title takes INVISIBLE rather than GONE when there is no range, so it still
                // holds its space in the layout.
                titleTextVisibility = itemCriteriaDatesRangeJavaLangObjectNull ? View.VISIBLE : View.INVISIBLE;

                // read @string/format_string_dates_range
                datesRangeText = titleText.getResources().getString(R.string.format_string_dates_range, itemCriteriaDatesRangeLower, itemCriteriaDatesRangeUpper);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, datesRangeText);
            this.titleText.setVisibility(titleTextVisibility);
            // The background of the divider view follows the item through PromotionBindings, even
            // when the item is null.
            PromotionBindings.applyPromotionBackground(this.divider, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemName);
            TextView dateText = this.dateText;
            PromotionTypeEnum itemType = null;
            if (item != null) {
                // read item.type
                itemType = item.getType();
            }
            java.lang.String itemTypeText = null;
            if (itemType != null) {
                // Ordinals 0, 2 and 4 give the discount label and 1, 3 and 5 the cash-back label;
                // for example ordinal 3 gives cash back. A null type or any other ordinal leaves
                // the text null.
                switch (itemType.ordinal()) {
                    case 0:
                    case 2:
                    case 4:
                        itemTypeText = dateText.getContext().getString(R.string.promotion_text_overall_type_discount);
                        break;
                    case 1:
                    case 3:
                    case 5:
                        itemTypeText = dateText.getContext().getString(R.string.promotion_text_overall_type_cash_back);
                        break;
                }
            }
            dateText.setText(itemTypeText);
            // The text color is applied after the text, and the same helper colors both the type
            // label and the percent text from the item.
            PromotionBindings.applyPromotionCardTextColor(this.dateText, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, percentText);
            PromotionBindings.applyPromotionCardTextColor(this.statusText, item);
        }
    }

}
