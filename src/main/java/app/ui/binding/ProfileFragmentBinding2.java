/*
 * Binds the profile screen layout to a ProfileFragment and its ProfileFragmentVM. It shows the
 * fields of the view model's profile LiveData and wires click actions that need the fragment.
 * setVariable stores either object and sets a dirty bit. The view model is watched as observable
 * slot 1 and its profile LiveData as slot 0, and onFieldChange turns their change events into
 * dirty bits. executeBindings splits the work by mask: profile text is refreshed for bits 0xb and
 * fragment wiring for bits 0xc. The bits are 0x1 profile data, 0x2 view model, 0x4 fragment and
 * 0x8 invalidate all, guarded by synchronized(this).
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.Flow;

import app.profile2.Profile;
import app.domain.repository.StoreRepository;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.lifecycle.LfOwnersExtKt;
import app.coroutines.CommonExtKt;
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;
import ua.com.wl.presentation.screens.profile.CroissantsProfileFragmentExtKt;
import ua.com.wl.presentation.screens.profile.ProfileFragment;
import ua.com.wl.presentation.screens.profile.ProfileFragmentExtKt;
import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;

public class ProfileFragmentBinding2 extends ProfileFragmentBinding {

    /**
     * Gives the slots in the mapBindings array for views found by id rather than by binding tag;
     * the constructor casts slots 14 to 28 from these entries.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.personalCodeNavigationContainer, 14);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.profileScrollLayout, 15);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.first_name_layout, 16);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.profile_name_label, 17);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.family_name_layout, 18);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.profile_surname_label, 19);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.city_layout, 20);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.profile_city_label, 21);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.city_button, 22);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.profile_birth_label, 23);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.gender_layout, 24);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.profile_gender_label, 25);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.gender_button, 26);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.profile_phone_label, 27);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.profile_phone_edit_img, 28);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll then replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;

    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final com.google.android.material.card.MaterialCardView cardView;

    public ProfileFragmentBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Twenty-nine slots are needed, indexes 0 to 28, matching the highest slot read in the
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIdIndex));
    }

    private ProfileFragmentBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 passed here is the number of observed fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2, (ImageView) bindings[10], (RelativeLayout) bindings[8], (ImageView) bindings[22], (RelativeLayout) bindings[20],
                (ImageView) bindings[6], (RelativeLayout) bindings[18], (ImageView) bindings[4], (RelativeLayout) bindings[16], (ImageView) bindings[26],
                (RelativeLayout) bindings[24], (ImageView) bindings[1], (LinearLayoutCompat) bindings[14], (TextView) bindings[9], (TextView) bindings[23],
                (TextView) bindings[7], (TextView) bindings[21], (TextView) bindings[11], (TextView) bindings[25], (LinearLayout) bindings[13],
                (TextView) bindings[3], (TextView) bindings[17], (TextView) bindings[12], (ImageView) bindings[28], (TextView) bindings[27],
                (NestedScrollView) bindings[15], (TextView) bindings[5], (TextView) bindings[19]);
        // Clears the tag each view carried in the inflated layout; only views driven by binding
        // expressions get this reset.
        this.settingsIcon.setTag(null);
        this.settingsRow.setTag(null);
        this.bonusIcon.setTag(null);
        this.notificationsIcon.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        this.supportIcon.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.addressContainer.setTag(null);
        this.addressTitleText.setTag(null);
        this.addressText.setTag(null);
        this.versionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
            // 0x8 alone satisfies both masks in executeBindings (0xb and 0xc), so the next pass
            // redoes both the profile text and the fragment wiring.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 takes the fragment and sets bit 0x4, which only the 0xc block reads, so a new
        // fragment re-wires click handlers without re-reading the profile.
        if (2 == variableId) {
            this.fragment = (ProfileFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (8 == variableId) {
            ProfileFragmentVM viewModel = (ProfileFragmentVM) variable;
            // Registers the new view model as observable slot 1, so its change events reach
            // onFieldChange case 1; this happens before the field is assigned so the listener
            // moves to the new object.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                // Bit 0x2 falls inside mask 0xb, so a new view model re-reads the profile LiveData
                // and re-registers slot 0 on it.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the profile LiveData and slot 1 is the view model; a change from an unknown
        // slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileData((LiveData<Profile>) object, fieldId);
            case 1 :
                return onChangeViewModel((ProfileFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileData(LiveData<Profile> ViewModelProfileData, int fieldId) {
        // Only the BR._all field id marks the data dirty; change events for any other single field
        // return false and cause no rebind.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProfileFragmentVM ViewModel, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock keeps changes that arrive
            // during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender viewModelProfileDataGender = null;
        java.lang.String viewModelProfileDataPhone = null;
        java.lang.String viewModelProfileDataFamilyName = null;
        java.lang.String viewModelProfileDataFirstName = null;
        java.lang.String viewModelProfileDataCityName = null;
        LiveData<Profile> viewModelProfileData = null;
        app.profile2.Profile viewModelProfileDataValue = null;
        java.lang.String viewModelProfileDataBirthDate = null;
        ProfileFragment fragment = this.fragment;
        ProfileFragmentVM viewModel = this.viewModel;

        // Mask 0xb is bits 0x1, 0x2 and 0x8, so the profile is re-read when its data, the view
        // model or everything changed. With no view model the LiveData stays null, and registering
        // slot 0 with null drops any earlier observer.
        if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                // read viewModel.profileData
                viewModelProfileData = viewModel.getProfile();
            }
            updateLiveDataRegistration(0, viewModelProfileData);

            if (viewModelProfileData != null) {
                viewModelProfileDataValue = viewModelProfileData.getValue();
            }

            // With no profile value yet, every field stays null, so the name text falls back to
            // the tip and the other texts are cleared.
            if (viewModelProfileDataValue != null) {
                // read viewModel.profileData.birthDate
                viewModelProfileDataBirthDate = viewModelProfileDataValue.birthDate;
                // read viewModel.profileData.cityName
                viewModelProfileDataCityName = viewModelProfileDataValue.cityName;
                // read viewModel.profileData.gender
                viewModelProfileDataGender = viewModelProfileDataValue.gender;
                // read viewModel.profileData.familyName
                viewModelProfileDataFamilyName = viewModelProfileDataValue.familyName;
                // read viewModel.profileData.phone
                viewModelProfileDataPhone = viewModelProfileDataValue.phone;
                // read viewModel.profileData.firstName
                viewModelProfileDataFirstName = viewModelProfileDataValue.firstName;
            }
        }
        // Mask 0xc is bits 0x4 and 0x8. instanceof is false for a null fragment, so the click
        // handlers and city collection below are only attached once a fragment is set.
        if ((dirtyFlags & 0xcL) != 0) {
            CroissantsProfileFragmentExtKt.setShowCroissantsBirthdayDatePicker(this.settingsIcon, fragment);
            CroissantsProfileFragmentExtKt.setShowCroissantsBirthdayDatePicker(this.settingsRow, fragment);
            ImageView bonusIcon = this.bonusIcon;
            boolean isProfileFragment = fragment instanceof ProfileFragment;
            if (isProfileFragment) {
                // Each clickWith call gets intSecondsToMillis(1) and the fragment's view lifecycle
                // scope, so the click collection ends with the fragment's view.
                ViewExtKt.clickWith(bonusIcon, bonusIcon, AppExtKt.intSecondsToMillis(1), LfOwnersExtKt.getViewLifecycleScope(fragment),
                        CroissantsProfileFragmentExtKt.croissantsInputLastNameAction(bonusIcon, fragment));
            }
            ImageView notificationsIcon = this.notificationsIcon;
            if (isProfileFragment) {
                ViewExtKt.clickWith(notificationsIcon, notificationsIcon, AppExtKt.intSecondsToMillis(1), LfOwnersExtKt.getViewLifecycleScope(fragment),
                        CroissantsProfileFragmentExtKt.croissantsInputFirstNameAction(notificationsIcon, fragment));
            }
            // on city changes, force-load the first shop in the city and set it as current
            if (isProfileFragment) {
                // The cast reads the view model from the fragment itself, not from the binding's
                // own viewModel variable, so it works even if setVariable(8) was never called.
                ProfileFragmentVM fragmentViewModel = (ProfileFragmentVM) fragment.viewModel;
                if (fragmentViewModel != null) {
                    LifecycleCoroutineScope scope = LfOwnersExtKt.getViewLifecycleScope(fragment);
                    // Launches the city changes of the profile in the fragment's lifecycle scope, so
                    // collection follows that lifecycle.
                    CroissantsProfileFragmentExtKt.launchCityChanges(fragmentViewModel, scope);
                }
            }
            CommonExtKt.setCloseProfileScreen(this.supportIcon, fragment);
            LinearLayout addressContainer = this.addressContainer;
            if (isProfileFragment) {
                // The address row uses clicks with the same one-second argument, a 0L value and
                // false, and opens the log-out dialog through the fragment.
                ViewExtKt.clicks(addressContainer, AppExtKt.intSecondsToMillis(1), 0L, false, LfOwnersExtKt.getViewLifecycleScope(fragment),
                        ProfileFragmentExtKt.openLogOutDialogAction(fragment));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextView nameText = this.nameText;
            Resources resources = nameText.getResources();
            // The tap-to-edit string id doubles as the default for the gender label; it only
            // changes when a known gender ordinal is found below.
            int genderTextRes = com.ua.wl.lviv_croissants.R.string.profile_tip_tap_to_edit;
            String tapToEditText = resources.getString(com.ua.wl.lviv_croissants.R.string.profile_tip_tap_to_edit);
            // A null or empty birth date shows the tip text; for example "" gives the tip, and
            // "01.02.1990" is shown unchanged.
            nameText.setText(viewModelProfileDataBirthDate == null || viewModelProfileDataBirthDate.length() == 0
                    ? tapToEditText : viewModelProfileDataBirthDate);
            this.phoneText.setText(viewModelProfileDataCityName);
            TextView emailText = this.emailText;
            Context context = emailText.getContext();
            // Ordinal 0 gives the male label and ordinal 1 the female label; a null gender or any
            // other ordinal keeps the tap-to-edit string.
            if (viewModelProfileDataGender != null) {
                int ordinal = viewModelProfileDataGender.ordinal();
                if (ordinal == 0) {
                    genderTextRes = com.ua.wl.lviv_croissants.R.string.const_gender_male;
                } else if (ordinal == 1) {
                    genderTextRes = com.ua.wl.lviv_croissants.R.string.const_gender_female;
                }
            }
            emailText.setText(context.getString(genderTextRes));
            this.addressTitleText.setText(viewModelProfileDataFirstName);
            // The phone goes through TextViewBindingAdapter.setText, which skips the update when
            // the text is unchanged, unlike the plain setText calls around it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelProfileDataPhone);
            this.versionText.setText(viewModelProfileDataFamilyName);
        }
    }
}
