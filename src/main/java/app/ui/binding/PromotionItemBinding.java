/*
 * Fills a promotion card from an OfferPromotion: its date range, name, percent, a type label and a
 * divider colored by promotion type. The single binding variable (id 4) stores the model and sets
 * a dirty bit. executeBindings then reads every field from that model and rewrites all the views
 * together, because each dirty bit leads to the same full refresh. PromotionType ordinals pick the
 * divider color and label, and PromotionBindings applies the type text color.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.ui.ext.AppExtKt;
import app.ui.binding3.PromotionBindings;
import app.data.promotion.DateRange;
import app.offer.promotion.OfferPromotion;
import app.data.promotion.PromotionCriteria;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

public class PromotionItemBinding extends OfferCardBinding  {

    /**
     * Views without binding tags are found by id: the percent layout goes to binding slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; starting at -1 sets every bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.percent_layout, 6);
    }

    public PromotionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the parent constructor takes them, so they are not
        // sequential: slot 0 card, 2 title, 5 divider, 1 price, 4 discount, 6 percent layout, 3
        // name.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (MaterialTextView) bindings[2]
            , (View) bindings[5]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (LinearLayoutCompat) bindings[6]
            , (MaterialTextView) bindings[3]
            );
        // Only views mapped by binding tag have their tags cleared; the percent layout, found by
        // id, is left as it is.
        this.cardView.setTag(null);
        this.titleTextView.setTag(null);
        this.dividerView.setTag(null);
        this.priceTextView.setTag(null);
        this.discountTextView.setTag(null);
        this.nameTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so the next pass rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet;
        if (4 == variableId) {
            // Id 4 is the only variable this layout accepts; any other id returns false.
            viewModel = (OfferPromotion) object;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // Flags are copied and cleared under the lock, so a model set during binding is
            // handled in the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        OfferPromotion viewModel = this.viewModel;
        int dateRangeVisibility = 0;
        // 0x1 and 0x2 are handled alike, so any change refreshes every view.
        long changedFlags = dirtyFlags & 0x3L;
        String viewModelName;
        String percentText;
        String dateRangeText;
        if (changedFlags != 0L) {
            String viewModelPercent;
            PromotionCriteria viewModelCriteria;
            // A null model leaves percent, name and criteria null, and the views then get
            // null-based text.
            if (viewModel != null) {
                viewModelPercent = viewModel.percent;
                viewModelName = viewModel.name;
                viewModelCriteria = viewModel.criteria;
            } else {
                viewModelPercent = null;
                viewModelName = null;
                viewModelCriteria = null;
            }
            // The percent string is formatted into format_string_percents even when it is null.
            percentText = this.nameTextView.getResources().getString(R.string.format_string_percents, viewModelPercent);
            DateRange dateRange;
            if (viewModelCriteria != null) {
                dateRange = viewModelCriteria.getDateRange();
            } else {
                dateRange = null;
            }
            boolean hasDateRange = dateRange != null;
            if (changedFlags != 0L) {
                dirtyFlags |= hasDateRange ? 0x8L : 0x4L;
            }
            String upper;
            String lower;
            if (dateRange != null) {
                upper = dateRange.getUpper();
                lower = dateRange.getLower();
            } else {
                lower = null;
                upper = null;
            }
            // INVISIBLE keeps the title's layout space, so the card's layout does not shift
            // between promotions with and without dates.
            dateRangeVisibility = hasDateRange ? View.VISIBLE : View.INVISIBLE;
            // The range text is formatted even with null bounds; in that case the title is hidden
            // by the visibility set just above.
            dateRangeText = this.titleTextView.getResources().getString(R.string.format_string_dates_range, lower, upper);
        } else {
            percentText = null;
            dateRangeText = null;
            viewModelName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dateRangeText);
            this.titleTextView.setVisibility(dateRangeVisibility);

            View divider = this.dividerView;
            PromotionType viewModelType;
            if (viewModel != null) {
                viewModelType = viewModel.type;
            } else {
                viewModelType = null;
            }
            Drawable background;
            if (viewModelType != null) {
                // Depends on PromotionType's declaration order: ordinals 0, 2 and 4 use the
                // discount color, 1, 3 and 5 the cash-back color, and any other or null type
                // clears the divider background.
                switch (viewModelType.ordinal()) {
                    case 0:
                    case 2:
                    case 4:
                        background = AppExtKt.getColorDrawable(divider.getContext(), R.color.colorPromotionDiscount);
                        break;
                    case 1:
                    case 3:
                    case 5:
                        background = AppExtKt.getColorDrawable(divider.getContext(), R.color.colorPromotionCashBack);
                        break;
                    default:
                        background = null;
                        break;
                }
            } else {
                background = null;
            }
            divider.setBackground(background);

            // The price text view shows the promotion's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, viewModelName);

            TextView typeView = this.discountTextView;
            PromotionType typeForText;
            if (viewModel != null) {
                typeForText = viewModel.type;
            } else {
                typeForText = null;
            }
            String typeText;
            if (typeForText != null) {
                // Uses the same ordinal grouping as the divider, so a change to PromotionType's
                // order must be made in both switches.
                switch (typeForText.ordinal()) {
                    case 0:
                    case 2:
                    case 4:
                        typeText = typeView.getContext().getString(R.string.promotion_text_overall_type_discount);
                        break;
                    case 1:
                    case 3:
                    case 5:
                        typeText = typeView.getContext().getString(R.string.promotion_text_overall_type_cash_back);
                        break;
                    default:
                        typeText = null;
                        break;
                }
            } else {
                typeText = null;
            }
            typeView.setText(typeText);
            // Text color for the type label and for the percent text is set through
            // PromotionBindings from the whole model, which may be null.
            PromotionBindings.applyPromotionTypeTextColor(this.discountTextView, viewModel);
            // The name text view shows the formatted percent computed earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, percentText);
            PromotionBindings.applyPromotionTypeTextColor(this.nameTextView, viewModel);
        }
    }


}
