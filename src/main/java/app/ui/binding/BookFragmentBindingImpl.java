/*
 * Binds the booking screen's views to a BookFragmentVM and to the Shop that the view model's
 * shopLiveData holds. The constructor resolves 27 view slots from the root, passes most of them to
 * the BookFragmentBinding base class, keeps the rest as fields and schedules a full rebind.
 * setVariable stores the view model and observes it as local field 1. executeBindings then
 * observes viewModel.shopLiveData as local field 0 and copies the shop's name, address, logo URL
 * and booking parameters into the views. All of these paths share mDirtyFlags: bit 0x1 marks shop
 * changes, 0x2 view model changes and 0x4 a full invalidation, and each write happens under the
 * object lock.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.data.db.model.embedded.shop.BookingParams;
import app.data.db.model.shop.Shop;
import app.ui.binding3.ImageBindings;
import app.ui.binding3.TextBindings;
import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;
import ua.com.wl.presentation.views.binding.AttrsBookSetActionButtonEnabled1;

public class BookFragmentBindingImpl extends BookFragmentBinding  {

    /**
     * Maps the layout ids of views that have no binding expression to their slot in the bindings
     * array, which covers slots 11 to 26; slots 0 to 10 are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 11);
        sViewsWithIds.put(R.id.date_icon_image_view, 12);
        sViewsWithIds.put(R.id.date_options_image_view, 13);
        sViewsWithIds.put(R.id.time_layout, 14);
        sViewsWithIds.put(R.id.time_from_layout, 15);
        sViewsWithIds.put(R.id.time_until_layout, 16);
        sViewsWithIds.put(R.id.guests_count, 17);
        sViewsWithIds.put(R.id.adults_layout, 18);
        sViewsWithIds.put(R.id.adults_count_layout, 19);
        sViewsWithIds.put(R.id.adults_dec_text_view, 20);
        sViewsWithIds.put(R.id.adults_inc_text_view, 21);
        sViewsWithIds.put(R.id.children_layout, 22);
        sViewsWithIds.put(R.id.children_count_layout, 23);
        sViewsWithIds.put(R.id.children_dec_text_view, 24);
        sViewsWithIds.put(R.id.children_inc_text_view, 25);
        sViewsWithIds.put(R.id.comment_layout, 26);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * These views are read only by this class's executeBindings, so they are held here in slots 1
     * to 4 rather than as base-class fields.
     */
    @NonNull
    public final AppCompatImageView shopHeaderImage;
    @NonNull
    public final MaterialTextView shopNameText;
    @NonNull
    public final MaterialTextView shopAddressText;
    @NonNull
    public final MaterialTextView timeText;

    /**
     * mapBindings walks the root's hierarchy into an array of 27 slots, one for each index used
     * below, and the private constructor then unpacks it.
     */
    public BookFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    /**
     * The 2 passed to the base class is the number of observed local fields: 0 is shopLiveData and
     * 1 is the view model. Each cast array element must sit at the base constructor's matching
     * parameter position, or views end up assigned to the wrong fields.
     */
    private BookFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[19]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[20]
                , (MaterialTextView) bindings[21]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[23]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[24]
                , (MaterialTextView) bindings[25]
                , (ConstraintLayout) bindings[22]
                , (AppCompatEditText) bindings[9]
                , (LinearLayoutCompat) bindings[26]
                , (MaterialButton) bindings[10]
                , (AppCompatImageView) bindings[12]
                , (ConstraintLayout) bindings[11]
                , (AppCompatImageView) bindings[13]
                , (LinearLayoutCompat) bindings[17]
                , (ConstraintLayout) bindings[15]
                , (MaterialTextView) bindings[5]
                , (LinearLayoutCompat) bindings[14]
                , (ConstraintLayout) bindings[16]
                , (MaterialTextView) bindings[6]
                );
        // Tags are cleared on every bound view, and the root is then tagged with this binding so
        // that the binding can be looked up from the view.
        this.guestsCountText.setTag(null);
        this.childGuestsCountText.setTag(null);
        this.commentInput.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.shopHeaderImage = (AppCompatImageView) bindings[1];
        this.shopHeaderImage.setTag(null);
        this.shopNameText = (MaterialTextView) bindings[2];
        this.shopNameText.setTag(null);
        this.shopAddressText = (MaterialTextView) bindings[3];
        this.shopAddressText.setTag(null);
        this.timeText = (MaterialTextView) bindings[4];
        this.timeText.setTag(null);
        this.timeFromText.setTag(null);
        this.timeUntilText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Forcing a full rebind here means the first executeBindings fills every view, even before
        // a view model is set, with nulls in that case.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set. mDirtyFlags starts with all bits set, so this is
     * true before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This replaces the flags with 0x4 instead of ORing them in. Bits 0x1 and 0x2 are dropped, but
     * 0x4 alone still passes the 0x7 mask in executeBindings, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration or updateLiveDataRegistration. An
     * unknown id returns false, which tells the caller that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopLiveData((LiveData<Shop>) object, fieldId);
            case 1 :
                return onChangeViewModel((BookFragmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the shop bit 0x1 and returns true. Any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeShopLiveData(LiveData<Shop> shopLiveData, int fieldId) {
        // 0 is BR._all
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Works like the shop handler, but sets bit 0x2, the same bit that setVariable sets.
     */
    private boolean onChangeViewModel(BookFragmentVM viewModel, int fieldId) {
        // 0 is BR._all
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Only the view model id 8 is accepted. updateRegistration moves the local field 1 observer to
     * the new object, and the dirty bit, notifyPropertyChanged and requestRebind then schedule a
     * pass. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 8 is the BR id of the viewModel variable
        if (8 == variableId) {
            BookFragmentVM viewModel = (BookFragmentVM) variable;
            updateRegistration(1, viewModel);
            mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookFragmentVM viewModel = mViewModel;
        // 0x7 covers the shop, view model and invalidate-all bits. Bits 0x8 and 0x10 are only set
        // later within this same pass.
        long dirtyBindingFlags = dirtyFlags & 0x7L;
        Shop shop;
        String shopAddress;
        String shopName;
        String shopLogoStr;
        String bookingParamsCommentToString;
        String guestsCountTextTextToIntegerValue;
        String childGuestsCountValue;
        int shopAddressTimeTextVisibility;

        // For example, after setVariable alone the flags are 0x2, and 0x2 & 0x7 is nonzero, so the
        // whole shop chain is read again.
        if (dirtyBindingFlags != 0) {
            LiveData<Shop> shopLiveData;
            if (viewModel != null) {
                shopLiveData = viewModel.shopLiveData;
            } else {
                shopLiveData = null;
            }
            // The registration is renewed on every pass with whatever LiveData the view model
            // holds now, so later value changes reach onFieldChange as local field 0.
            updateLiveDataRegistration(0, shopLiveData);
            if (shopLiveData != null) {
                // getValue can be null before a value is posted. In that case every shop-derived
                // value below stays null and the views are set empty.
                shop = shopLiveData.getValue();
            } else {
                shop = null;
            }
            BookingParams bookingParams;
            if (shop != null) {
                shopAddress = shop.address;
                shopName = shop.name;
                shopLogoStr = shop.thumbLogoUrl;
                bookingParams = shop.bookingParams;
            } else {
                shopAddress = null;
                shopName = null;
                shopLogoStr = null;
                bookingParams = null;
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a missing shop also counts as
            // an empty address.
            boolean shopAddressEmpty = TextUtils.isEmpty(shopAddress);
            String bookingParamsGuestsCount;
            String bookingParamsChildGuestsCount;
            if (bookingParams != null) {
                bookingParamsGuestsCount = bookingParams.guestsCount;
                bookingParamsCommentToString = bookingParams.comment;
                bookingParamsChildGuestsCount = bookingParams.childGuestsCount;
            } else {
                bookingParamsCommentToString = null;
                bookingParamsGuestsCount = null;
                bookingParamsChildGuestsCount = null;
            }
            boolean shopAddressShopAddressEmpty = !shopAddressEmpty;
            // Missing guest counts stay null, so the fields are left empty.
            guestsCountTextTextToIntegerValue = bookingParamsGuestsCount;
            childGuestsCountValue = bookingParamsChildGuestsCount;
            // A non-empty address records bit 0x10 and an empty one records 0x8, as the flag
            // mapping describes.
            if (dirtyBindingFlags != 0) {
                if (shopAddressShopAddressEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, an address of "" gives View.GONE for shopAddressText, while any
            // non-empty address gives View.VISIBLE.
            shopAddressTimeTextVisibility = shopAddressShopAddressEmpty ? View.VISIBLE : View.GONE;
        } else {
            // With no tracked bit set, these defaults are never applied, because the view block
            // below checks the same 0x7 mask.
            shop = null;
            shopAddress = null;
            shopName = null;
            bookingParamsCommentToString = null;
            guestsCountTextTextToIntegerValue = null;
            shopAddressTimeTextVisibility = 0;
            shopLogoStr = null;
            childGuestsCountValue = null;
        }
        // There are no per-view masks: any tracked change rewrites every bound view at once.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestsCountText, guestsCountTextTextToIntegerValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childGuestsCountText, childGuestsCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, bookingParamsCommentToString);
            Button actionButtonView = this.actionButton;
            // Whether the action button is enabled comes from AttrsBookSetActionButtonEnabled1,
            // which is built with the shop; that shop may be null here.
            actionButtonView.setEnabled(new AttrsBookSetActionButtonEnabled1(shop).invoke());
            // loadImage receives the shop's thumbLogoUrl, which is null when there is no shop.
            ImageBindings.loadImage(this.shopHeaderImage, shopLogoStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, shopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddressText, shopAddress);
            this.shopAddressText.setVisibility(shopAddressTimeTextVisibility);
            MaterialTextView timeTextView = this.timeText;
            BookingParams dateCart;
            String bookingDate;
            // The booking date is read again from shop.bookingParams instead of the earlier local
            // variable. The same null guards give null when the shop or its params are missing.
            if (shop != null && (dateCart = shop.bookingParams) != null) {
                bookingDate = dateCart.bookingDate;
            } else {
                bookingDate = null;
            }
            // The date field passes true as the second argument, while both time fields below pass
            // false.
            TextBindings.bindPlaceholderText(timeTextView, true, bookingDate);
            MaterialTextView timeFromView = this.timeFromText;
            BookingParams timeFromCart;
            String timeFrom;
            if (shop != null && (timeFromCart = shop.bookingParams) != null) {
                timeFrom = timeFromCart.timeFrom;
            } else {
                timeFrom = null;
            }
            TextBindings.bindPlaceholderText(timeFromView, false, timeFrom);
            MaterialTextView timeUntilView = this.timeUntilText;
            BookingParams timeUntilCart;
            String timeUntil;
            if (shop != null && (timeUntilCart = shop.bookingParams) != null) {
                timeUntil = timeUntilCart.timeUntil;
            } else {
                timeUntil = null;
            }
            TextBindings.bindPlaceholderText(timeUntilView, false, timeUntil);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): shop address is empty
        flag 4 (0x10L): shop address is not empty
    flag mapping end*/
}
