/*
 * Binds the profile screen from OtherFragmentVM, which exposes three LiveData values: business
 * info, the rank and the profile. setVariable registers the view model in observed slot 3, and
 * executeBindings registers the three LiveData values in slots 0, 1 and 2. onFieldChange turns a
 * change in slot n into dirty bit 1<<n, so the next pass rebinds only the views fed by that
 * source. Bit 0x8 for a new view model and bit 0x10 from invalidateAll are part of every group
 * mask, so they rebind all three groups. Business info toggles the balance layout, the rank drives
 * the progress wheel and switches between a progress layout and the content layout, and the
 * profile fills names, initials, the bonus balance and the invite-based visibility.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import app.progress.ProgressWheelBindings;
import app.profile2.Profile;
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs;
import app.rank2.Rank;

import ua.com.wl.presentation.screens.other.OtherFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public class OtherFragmentBinding2 extends OtherFragmentBinding {
    /**
     * Maps view ids to slots 13 to 27 of the 28-slot array built in the constructor; mapBindings
     * assigns the lower slots.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public final MaterialTextView initialsText;
    public final LinearLayoutCompat progressLayout;
    public final MaterialTextView nameText;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView pointsText;

    public OtherFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, viewIdMap));
    }

    private OtherFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 passed to the superclass is the number of observed local fields, which are slots 0
        // to 3 in onFieldChange.
        super(bindingComponent, view, 4, (MaterialCardView) bindings[16], (LinearLayoutCompat) bindings[10],
                (MaterialCardView) bindings[14], (LinearLayoutCompat) bindings[19], (LinearLayoutCompat) bindings[21],
                (LinearLayoutCompat) bindings[22], (MaterialCardView) bindings[23], (AppCompatImageView) bindings[24],
                (MaterialCardView) bindings[11], (AppCompatImageView) bindings[25], (MaterialTextView) bindings[2],
                (LinearLayoutCompat) bindings[17], (LinearLayoutCompat) bindings[18], (MaterialTextView) bindings[3],
                (LinearLayoutCompat) bindings[13], (MaterialTextView) bindings[8], (MaterialTextView) bindings[15],
                (ProgressWheel) bindings[7], (MaterialCardView) bindings[12], (AppCompatImageView) bindings[26],
                (NestedScrollView) bindings[0], (LinearLayoutCompat) bindings[20], (LinearLayoutCompat) bindings[27]);

        balanceLayout.setTag(null);

        consumerCard.setTag(null);

        initialsText = (MaterialTextView) bindings[1];
        initialsText.setTag(null);

        progressLayout = (LinearLayoutCompat) bindings[4];
        progressLayout.setTag(null);

        nameText = (MaterialTextView) bindings[5];
        nameText.setTag(null);

        contentLayout = (ConstraintLayout) bindings[6];
        contentLayout.setTag(null);

        pointsText = (MaterialTextView) bindings[9];
        pointsText.setTag(null);

        emailText.setTag(null);
        addressText.setTag(null);
        rankText.setTag(null);
        progressWheel.setTag(null);
        detailsLayout.setTag(null);
        supportLayout.setTag(null);

        view.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 marks a full rebind and belongs to each group mask 0x19, 0x1a and 0x1c, so all
        // three sections are recomputed.
        synchronized (this) { dirtyFlags = 0x10L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bound = true;
        // Id 8 is the only variable. Registering it in slot 3 lets a change notification from the
        // view model set bit 0x8 through onChangeViewModel.
        if (8 == variableId) {
            OtherFragmentVM viewModel = (OtherFragmentVM) variable;
            updateRegistration(3, viewModel);
            this.mViewModel = viewModel;

            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);

            super.requestRebind();
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String rankName = null;
        String fullName = null;
        String name = null;
        String bonusPointsText = null;
        String address = null;
        int balanceLayoutVisibility = 0;
        int detailsLayoutVisibility = 0;
        String pointsProgressText = null;
        int consumerCardVisibility = 0;
        int progressLayoutVisibility = 0;
        int contentLayoutVisibility = 0;
        float progress = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OtherFragmentVM viewModel = this.mViewModel;
        // 0x1f matches any dirty bit. The three inner tests then pick the sections to recompute,
        // each joining its LiveData bit with 0x8 and 0x10.
        if ((0x1fL & dirtyFlags) != 0) {
            if ((0x19L & dirtyFlags) != 0) {
                // Registering slot 0 on every pass keeps the observer on the current view model's
                // LiveData; with a null view model, slot 0 is registered to null.
                LiveData<BusinessInfoPrefs> businessInfo = viewModel != null ? viewModel.getBusinessInfo() : null;
                updateLiveDataRegistration(0, businessInfo);

                BusinessInfoPrefs businessInfoPrefs = businessInfo != null ? businessInfo.getValue() : null;
                // No value yet, or a null view model, counts as no table reservation, which hides
                // the balance layout.
                boolean hasTableReservation = businessInfoPrefs != null ? businessInfoPrefs.getHasTableReservation() : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= hasTableReservation ? 0x100L : 0x80L;
                }

                balanceLayoutVisibility = hasTableReservation ? View.VISIBLE : View.GONE;
            }
            if ((0x1aL & dirtyFlags) != 0) {
                LiveData<Rank> qrCode = viewModel != null ? viewModel.getRank() : null;
                updateLiveDataRegistration(1, qrCode);

                Rank rank = qrCode != null ? qrCode.getValue() : null;
                // These two flags are opposites. While the rank is null, the progress layout shows
                // and the content layout is hidden, and once a rank arrives the two swap.
                boolean emptyQrCode = rank == null;
                boolean qrCodeVisible = rank != null;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= emptyQrCode ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= qrCodeVisible ? 0x4000L : 0x2000L;
                }

                // With no rank, rankName stays null and progress stays 0, so the wheel is set back
                // to 0.
                if (rank != null) {
                    rankName = rank.name;
                    progress = rank.calculateProgress();
                }

                progressLayoutVisibility = emptyQrCode ? View.VISIBLE : View.GONE;
                contentLayoutVisibility = qrCodeVisible ? View.VISIBLE : View.GONE;
                // The float progress is passed to a number format resource. The text is built even
                // when the rank is null, from the 0 default.
                pointsProgressText = this.progressWheel.getResources().getString(com.ua.wl.lviv_croissants.R.string.format_double_non_decimals, progress);
            }
            if ((0x1cL & dirtyFlags) != 0) {
                LiveData<Profile> consumer = viewModel != null ? viewModel.getProfile() : null;
                updateLiveDataRegistration(2, consumer);

                Profile consumerValue = consumer != null ? consumer.getValue() : null;
                Long bonusPoints = null;
                String details = null;
                if (consumerValue != null) {
                    fullName = consumerValue.getFullName();
                    address = consumerValue.address;
                    bonusPoints = consumerValue.bonusesBalance;
                    name = consumerValue.firstName;
                    details = consumerValue.inviteCode;
                }

                // A missing profile or a null balance is shown as "0".
                long bonusPointsValue = bonusPoints == null ? 0L : bonusPoints;

                // set view visible depending on consumer's data value is empty or null
                boolean emptyConsumer = TextUtils.isEmpty(details);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= emptyConsumer ? 0x1000L : 0x800L;
                }

                bonusPointsText = Long.toString(bonusPointsValue);

                // The consumer card and the details layout are opposites, switched by the invite
                // code: for an empty or null code the card shows and the details are hidden.
                consumerCardVisibility = emptyConsumer ? View.VISIBLE : View.GONE;

                // set view visible depending on consumer's data value in not empty
                boolean consumerVisible = !emptyConsumer;
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= consumerVisible ? 0x40L : 0x20L;
                }
                detailsLayoutVisibility = consumerVisible ? View.VISIBLE : View.GONE;
            }
        }

        // Each view group is written only when its own mask matched above, so a change in one
        // LiveData leaves the other sections alone.
        if ((0x19L & dirtyFlags) != 0) {
            this.balanceLayout.setVisibility(balanceLayoutVisibility);
        }
        if ((0x1cL & dirtyFlags) != 0) {
            this.consumerCard.setVisibility(consumerCardVisibility);
            TextView initialsText = this.initialsText;
            // When the full name is null or empty, the initials text is not set at all and keeps
            // what it showed before.
            boolean emptyName = (fullName == null || fullName.length() == 0);
            if (!emptyName) {
                // Splitting on single spaces gives empty parts for repeated, leading or trailing
                // spaces, and the loop skips them. For example "Ab  Cd" splits into "Ab", "", "Cd"
                // and gives "AC".
                List<String> nameParts = StringsKt.split(fullName, new char[]{' '}, false, 0);
                List<String> nameChars = new ArrayList<>();
                for (String namePart : nameParts) {
                    // Each non-empty part adds its first character, and the characters are joined
                    // with no separator.
                    Character namePartStart = namePart.length() == 0 ? null : namePart.charAt(0);
                    String initial = namePartStart != null ? String.valueOf(namePartStart.charValue()) : null;
                    // add the initial only if the name part has one
                    if (initial != null) {
                        nameChars.add(initial);
                    }
                }
                Iterator<String> iterator = nameChars.iterator();
                // A name made only of spaces leaves no initials and shows empty text.
                String initials = iterator.hasNext() ? iterator.next() : "";
                while (iterator.hasNext()) {
                    initials = initials + iterator.next();
                }
                initialsText.setText(initials);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, bonusPointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, fullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, address);

            this.detailsLayout.setVisibility(detailsLayoutVisibility);
        }
        if ((0x1aL & dirtyFlags) != 0) {
            this.progressLayout.setVisibility(progressLayoutVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankName);
            // The numeric progress and its formatted text both go to the wheel; the text is set
            // through a binding adapter.
            this.progressWheel.setProgressValue(progress);
            ProgressWheelBindings.setProgressText(this.progressWheel, pointsProgressText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls: 0 is business info, 1 the rank, 2 the profile
        // and 3 the view model.
        switch (localFieldId) {
            case 0:
                return onChangeBusinessInfo((LiveData<BusinessInfoPrefs>) object, fieldId);
            case 1:
                return onChangeQrCode((LiveData<Rank>) object, fieldId);
            case 2:
                return onChangeConsumer((LiveData<Profile>) object, fieldId);
            case 3:
                return onChangeViewModel((OtherFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBusinessInfo(LiveData<BusinessInfoPrefs> businessInfoLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the section dirty; returning true tells the
        // base class that a rebind is needed.
        if (fieldId != com.ua.wl.lviv_croissants.BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 0x1 reruns only the business info section (mask 0x19).
                dirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    private boolean onChangeQrCode(LiveData<Rank> qrCodeLiveData, int fieldId) {
        if (fieldId != com.ua.wl.lviv_croissants.BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 0x2 reruns only the rank section (mask 0x1a).
                dirtyFlags |= 0x2L;
            }
            return true;
        }
    }

    private boolean onChangeConsumer(LiveData<Profile> consumerLiveData, int fieldId) {
        if (fieldId != com.ua.wl.lviv_croissants.BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 0x4 reruns only the profile section (mask 0x1c).
                dirtyFlags |= 0x4L;
            }
            return true;
        }
    }

    private boolean onChangeViewModel(OtherFragmentVM viewModel, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized (this) {
                // Bit 0x8 is in all three masks, so a change to the view model refreshes every
                // section.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.profile_layout, 13);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.consumer_layout, 14);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.rank_title_text_view, 15);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.balance_layout, 16);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.news_feed_layout, 17);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.notifications_layout, 18);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.establishments_layout, 19);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.settings_layout, 20);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.faq_layout, 21);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.feedback_layout, 22);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.invite_card_view, 23);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.invite_image_view, 24);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.invited_image_view, 25);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.referral_activated_image_view, 26);
        viewIdMap.put(com.ua.wl.lviv_croissants.R.id.sign_out_layout, 27);
    }
}
