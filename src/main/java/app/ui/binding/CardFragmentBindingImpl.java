/*
 * Binds the loyalty card screen to its view model and fragment. The view model's loading flow,
 * consumer profile and business info are observed as LiveData. Each one's changes set a bit in
 * mDirtyFlags, and executeBindings uses masks over those bits to rewrite only the views fed by
 * that source. A profile shows either the card content or, when blocked, a bonuses layout and a
 * title built from the business phone numbers. A new fragment locks the activity orientation and
 * wires click handlers, and a new view model also attaches a barcode observer to the share icon.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;
import com.vipulasri.ticketview.TicketView;

import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.ui.ext.AppExtKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs;
import app.profile2.Profile;
import app.promotion.state.ResultState;
import app.promotion.state.card.BarcodeObserver;
import app.mainactivity.CardProfileClickListener;
import app.home.OpenTransactionsHistoryClickListener;
import app.ui.binding3.SwipeRefreshBindings;

import ua.com.wl.presentation.screens.card.CardFragment;
import ua.com.wl.presentation.screens.card.CardFragmentVM;

public class CardFragmentBindingImpl extends CardFragmentBinding {
    /**
     * Views without binding tags are found by id; each id maps to its slot, 11 to 18, in the
     * 19-entry array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 loading, 2 consumer profile, 4 business info, 8 view model, 16 fragment, 32 full
     * invalidation; 64 to 512 only record branch choices inside executeBindings.
     */
    public long mDirtyFlags;
    public final LinearLayout bonusesContainer;
    public final ImageView codeIcon;
    public final NestedScrollView scrollView;
    public final LinearLayoutCompat bonusesLayout;
    /**
     * Cached loading LiveData for mLoadingOwner, rebuilt only when a different view model is
     * bound.
     */
    private LiveData mLoadingLiveData;
    private CardFragmentVM mLoadingOwner;

    public CardFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: 0 loading, 1 profile, 2 business info, 3 view model.
        // Several mapped views go only to the base constructor, which does not keep them.
        super(bindingComponent, root, 4, (AppCompatImageView)bindings[18], (MaterialTextView)bindings[10], (ConstraintLayout)bindings[13],
                (TextView)bindings[4], (ImageView)bindings[6], (TextView)bindings[15], (TicketView)bindings[14], (ImageView)bindings[12],
                (RelativeLayout)bindings[11], (TextView)bindings[5], (SwipeRefreshLayout)bindings[2], (LinearLayoutCompat)bindings[17],
                (TextView)bindings[8], (ImageView)bindings[7], (TextView)bindings[16]);
        // All bits read as dirty until invalidateAll below narrows the set to 32.
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.bonusesContainer = (LinearLayout)bindings[0];
        this.bonusesContainer.setTag(null);
        this.codeIcon = (ImageView)bindings[1];
        this.codeIcon.setTag(null);
        this.scrollView = (NestedScrollView)bindings[3];
        this.scrollView.setTag(null);
        this.bonusesLayout = (LinearLayoutCompat)bindings[9];
        this.bonusesLayout.setTag(null);
        this.numberText.setTag(null);
        this.copyIcon.setTag(null);
        this.hintText.setTag(null);
        this.refreshLayout.setTag(null);
        this.footerText.setTag(null);
        this.shareIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        CardFragmentBindingImpl.sViewsWithIds.put(R.id.personalCodeNavigationContainer, 11);
        CardFragmentBindingImpl.sViewsWithIds.put(R.id.personalCodeCloseButton, 12);
        CardFragmentBindingImpl.sViewsWithIds.put(R.id.mainPageBonusesCodeContainer, 13);
        CardFragmentBindingImpl.sViewsWithIds.put(R.id.personalCodeBonusesTicketView, 14);
        CardFragmentBindingImpl.sViewsWithIds.put(R.id.personalCodeBonusesText, 15);
        CardFragmentBindingImpl.sViewsWithIds.put(R.id.yourPersonalCodeText, 16);
        CardFragmentBindingImpl.sViewsWithIds.put(R.id.tips_layout, 17);
        CardFragmentBindingImpl.sViewsWithIds.put(R.id.account_support_image_view, 18);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the fragment and id 8 the view model; other ids return false.
        if (2 == variableId) {
            this.fragment = (CardFragment)variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x10;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        }
        else if (8 == variableId) {
            CardFragmentVM vm = (CardFragmentVM)variable;
            // Observing on local field 3 sends the view model's own change notifications into
            // onFieldChange case 3.
            this.updateRegistration(3, vm);
            this.viewModel = vm;
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData loading = (LiveData)object;
                // Only whole-object changes dirty a field; returning true tells the framework a
                // rebind is needed.
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData consumerData = (LiveData)object;
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData businessInfo = (LiveData)object;
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                CardFragmentVM vm = (CardFragmentVM)object;
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-bind sets new bits and
        // triggers another pass.
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CardFragment Fragment = this.fragment;
        CardFragmentVM ViewModel = this.viewModel;
        boolean viewmodelLoadingRefreshing;
        Profile consumerDataValue;
        String cardNumber;
        int bonusesLayoutVisibility;
        String bonusesText;
        String phones;
        int scrollViewVisibility;
        // 0x2F is every bit except the fragment's 16. Each inner mask pairs 32 and 8 with one
        // LiveData's bit (0x29 loading, 0x2A profile, 0x2C business info), so a new view model or
        // a full invalidation refreshes all three sources.
        if ((flags & 0x2FL) != 0x0) {
            if ((flags & 0x29L) != 0x0) {
                LiveData loading;
                if (ViewModel != null) {
                    if (this.mLoadingLiveData == null || this.mLoadingOwner != ViewModel) {
                        this.mLoadingOwner = ViewModel;
                        this.mLoadingLiveData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(ViewModel.getLoading(), AppExtKt.viewModelContext(ViewModel), 0L);
                    }
                    loading = this.mLoadingLiveData;
                } else {
                    loading = null;
                }
                this.updateLiveDataRegistration(0, loading);
                // Before the flow emits, the value is null and refreshing reads as false.
                final ResultState ViewModelLoadingValue = (loading != null) ? (ResultState)loading.getValue() : null;
                viewmodelLoadingRefreshing = (ViewModelLoadingValue != null) ? ViewModelLoadingValue.isRefreshing : false;
            } else {
                viewmodelLoadingRefreshing = false;
            }
            final long consumerDataFlags = flags & 0x2AL;
            if (consumerDataFlags != 0x0) {
                final LiveData<Profile> consumerData = (ViewModel != null) ? ViewModel.getConsumerProfile() : null;
                this.updateLiveDataRegistration(1, consumerData);
                consumerDataValue = (consumerData != null) ? consumerData.getValue() : null;
                boolean ProfileBlocked;
                Long ProfileBonusesBalance;
                // A null profile counts as not blocked, with no card number and no balance.
                if (consumerDataValue != null) {
                    final Boolean blocked = consumerDataValue.blocked;
                    ProfileBlocked = (blocked != null) ? blocked : false;
                    ProfileBonusesBalance = consumerDataValue.bonusesBalance;
                    cardNumber = consumerDataValue.qrCode;
                } else {
                    cardNumber = null;
                    ProfileBonusesBalance = null;
                    ProfileBlocked = false;
                }
                if (consumerDataFlags != 0x0) {
                    flags |= (ProfileBlocked ? 128L : 64L);
                }
                final boolean ProfileUnblocked = !ProfileBlocked;
                // Blocked hides the scroll view and shows the bonuses layout; unblocked does the
                // reverse. Example: blocked is null, so it reads as false, the scroll view gets 0
                // (VISIBLE) and the bonuses layout GONE.
                scrollViewVisibility = View.GONE;
                bonusesLayoutVisibility = ProfileBlocked ? View.VISIBLE : View.GONE;
                if ((flags & 0x2AL) != 0x0) {
                    flags |= (ProfileUnblocked ? 512L : 256L);
                }
                // The balance in decimal, e.g. 150L gives "150"; a null balance stays null.
                bonusesText = (ProfileBonusesBalance != null) ? ProfileBonusesBalance.toString() : null;
                if (ProfileUnblocked) {
                    scrollViewVisibility = 0;
                }
            } else {
                // These defaults are never written, because the block that applies profile values
                // needs the same 0x2A bits.
                cardNumber = null;
                bonusesText = null;
                consumerDataValue = null;
                bonusesLayoutVisibility = 0;
                scrollViewVisibility = 0;
            }
            if ((flags & 0x2CL) != 0x0) {
                final LiveData<BusinessInfoPrefs> businessInfo = (ViewModel != null) ? ViewModel.getBusinessInfoPrefs() : null;
                this.updateLiveDataRegistration(2, businessInfo);
                final BusinessInfoPrefs businessInfoValue = (businessInfo != null) ? businessInfo.getValue() : null;
                phones = (businessInfoValue != null) ? businessInfoValue.getPhone() : null;
            } else {
                phones = null;
            }
        } else {
            // Reached only when the fragment alone changed; every view-writing block below except
            // the fragment one needs a bit from 0x2F, so these defaults go unused.
            viewmodelLoadingRefreshing = false;
            phones = null;
            cardNumber = null;
            scrollViewVisibility = 0;
            bonusesText = null;
            consumerDataValue = null;
            bonusesLayoutVisibility = 0;
        }
        // Rebuilds the blocked-account title from the business phone string on a business info
        // change, a new view model or a full invalidation.
        if ((flags & 0x2CL) != 0x0) {
            final TextView blockedText = this.titleText;
            String trimmedPhones;
            final List<String> Phones;
            if (phones != null && (trimmedPhones = StringsKt.trim(phones).toString()) != null) {
                // The whole string is trimmed before splitting on commas, but the pieces are not,
                // so "a, b" yields "a" and " b".
                Phones = StringsKt.split(trimmedPhones, new String[] { "," }, false, 0);
            } else {
                Phones = null;
            }
            final Integer NumbersSize = (Phones != null) ? Phones.size() : null;
            String TitleTextCharSequenceNull;
            // A single piece is used as is; two or more are joined one per line, so ["a", " b"]
            // becomes "a\n b"; with no phone string the text is null.
            if (NumbersSize == null || NumbersSize.intValue() != 1) {
                final IntRange numberRange = new IntRange(1, Integer.MAX_VALUE);
                if (NumbersSize != null && numberRange.contains(NumbersSize.intValue())) {
                    // One phone number per line
                    final StringBuilder strBuilder = new StringBuilder();
                    if (Phones != null) {
                        final Iterator<String> phoneIterator = Phones.iterator();
                        int index = 0;
                        while (phoneIterator.hasNext()) {
                            final String phone = phoneIterator.next();
                            strBuilder.append(phone);
                            // No newline is added after the last piece.
                            if (index != Phones.size() - 1) {
                                strBuilder.append("\n");
                            }
                            ++index;
                        }
                    }
                    TitleTextCharSequenceNull = strBuilder.toString();
                } else {
                    TitleTextCharSequenceNull = null;
                }
            } else {
                TitleTextCharSequenceNull = Phones.get(0);
            }
            final SpannableString underlinedText = new SpannableString(blockedText.getContext().getString(R.string.card_text_consumer_blocked, TitleTextCharSequenceNull));
            // The underline runs from lastIndex minus the phone text's length to the end. For a
            // 30-char result and a 10-char phone text that is indexes 19 to 29, the last eleven
            // characters; with null text only the final character is underlined.
            underlinedText.setSpan(new UnderlineSpan(), StringsKt.getLastIndex(underlinedText) - ((TitleTextCharSequenceNull != null) ? TitleTextCharSequenceNull.length() : 0), underlinedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            blockedText.setText(underlinedText);
        }
        // Runs on a new fragment or a full invalidation: it fixes the orientation and attaches the
        // fragment-based handlers to codeIcon, numberText and copyIcon.
        if ((flags & 0x30L) != 0x0) {
            final Activity activity = Fragment.getActivity();
            if (activity != null) {
                // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            app.coroutines.CommonExtKt.setCloseProfileScreen(this.codeIcon, Fragment);
            final View transactionsView = this.numberText;
            transactionsView.setOnClickListener(new OpenTransactionsHistoryClickListener(Fragment));
            final View profileView = this.copyIcon;
            profileView.setOnClickListener(new CardProfileClickListener(Fragment));
        }
        if ((flags & 0x2AL) != 0x0) {
            // Profile-derived values are written together, so visibility, balance, name and card
            // number always come from the same profile snapshot.
            this.scrollView.setVisibility(scrollViewVisibility);
            this.bonusesLayout.setVisibility(bonusesLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, bonusesText);
            final TextView profileInfoText = this.hintText;
            // With a null profile the name view keeps whatever it showed before.
            if (consumerDataValue != null) {
                profileInfoText.setText(consumerDataValue.getFullName());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, cardNumber);
        }
        if ((flags & 0x29L) != 0x0) {
            // Driven only by the loading LiveData's isRefreshing value.
            SwipeRefreshBindings.setRefreshingAsync(this.refreshLayout, viewmodelLoadingRefreshing);
        }
        // On a new view model or a full invalidation, the share icon observes the profile LiveData
        // directly through a BarcodeObserver. It uses the lifecycle owner found from the icon's
        // view tree, not this binding's owner.
        if ((flags & 0x28L) != 0x0) {
            final ImageView codeView = this.shareIcon;
            final LiveData consumerData = ViewModel.getConsumerProfile();
            final LifecycleOwner owner = ViewTreeLifecycleOwner.get(codeView);
            consumerData.observe(owner, new BarcodeObserver<>(codeView));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Has no included bindings, so only its own bits count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 alone passes every mask in executeBindings, so the next pass rebuilds all views,
            // listeners and observers.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }
}
