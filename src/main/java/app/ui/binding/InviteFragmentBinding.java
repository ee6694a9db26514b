/*
 * Fills a referral view from two LiveData objects on the view model. It underlines the profile's
 * referral code in the title text and builds a share link from the business info's one-link base
 * and that code. Local fields 0, 1 and 2 watch the business-info LiveData, the profile LiveData
 * and the view model, and each change sets its own bit in dirtyFlags. executeBindings takes and
 * clears the bits under the lock. Bit 0x8 comes from invalidateAll, which the constructor calls,
 * so a first pass runs even with no view model.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.ua.wl.lviv_croissants.R;

import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs;
import app.profile2.Profile;
import app.ui.binding3.ActionClickListener;
import app.ui.binding3.TextSpanBindings;
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;

public class InviteFragmentBinding extends app.ui.binding.InviteFragmentBaseBinding  {

    /**
     * Only the QR button carries an id; it gets slot 3 of the 4-slot array, while slots 0 to 2
     * hold the root layout, title text and share button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qr_button, 3);
    }

    public InviteFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private InviteFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 business info, 1 profile, 2 view model. Views go to the superclass in
        // its parameter order, so slot 3 (QR button) is passed second.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.shareButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x8, so the first pass fills the title and share button even before setVariable
        // is called.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 on its own passes both the 0xf and the 0xe gates in executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id used at registration; an unknown id is reported as
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBusinessInfoPrefs((androidx.lifecycle.LiveData<ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs>) object, fieldId);
            case 1 :
                return onChangeVmProfile((androidx.lifecycle.LiveData<app.profile2.Profile>) object, fieldId);
            case 2 :
                return onChangeViewModel((ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) count. Each handler ORs in its own bit: 0x1 for business
     * info, 0x2 for profile, 0x4 for the view model.
     */
    private boolean onChangeVmBusinessInfoPrefs(androidx.lifecycle.LiveData<ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs> VmBusinessInfoPrefs, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfile(androidx.lifecycle.LiveData<app.profile2.Profile> VmProfile, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM ViewModel, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            InviteFragmentVM ViewModel = (InviteFragmentVM) variable;
            updateRegistration(2, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                dirtyFlags |= 0x4L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass trigger another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InviteFragmentVM viewModel = this.viewModel;
        // Stays null unless a profile value is present, and it is shared by the link block and the
        // title block below.
        String vmProfileReferralCode = null;
        String shareLink;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<BusinessInfoPrefs> vmBusinessInfoPrefs;
            LiveData<Profile> vmProfile;
            if (viewModel != null) {
                // Business info comes from a getter and the profile from a field. Both are
                // registered on every pass, so later changes to the current LiveData objects
                // return through onFieldChange.
                vmBusinessInfoPrefs = viewModel.getBusinessInfo();
                vmProfile = viewModel.profile;
            } else {
                vmProfile = null;
                vmBusinessInfoPrefs = null;
            }
            updateLiveDataRegistration(0, vmBusinessInfoPrefs);
            updateLiveDataRegistration(1, vmProfile);

            BusinessInfoPrefs valueOfVmBusinessInfoPrefs;
            if (vmBusinessInfoPrefs != null) {
                valueOfVmBusinessInfoPrefs = vmBusinessInfoPrefs.getValue();
            } else {
                valueOfVmBusinessInfoPrefs = null;
            }
            Profile valueOfVmProfile;
            if (vmProfile != null) {
                valueOfVmProfile = vmProfile.getValue();
            } else {
                valueOfVmProfile = null;
            }
            // Missing business info or a missing profile leaves oneLinkBase or the referral code
            // null. Both are still passed, possibly null, as the two format arguments of
            // R.string.const_one_link.
            String oneLinkBase = valueOfVmBusinessInfoPrefs != null ? valueOfVmBusinessInfoPrefs.getOneLinkBase() : null;
            if (valueOfVmProfile != null) {
                vmProfileReferralCode = valueOfVmProfile.referralCode;
            }
            shareLink = this.shareButton.getResources().getString(R.string.const_one_link, oneLinkBase, vmProfileReferralCode);
        } else {
            shareLink = null;
        }

        // 0xe is every bit except 0x1. A change to business info alone leaves the title untouched,
        // because the referral code comes only from the profile.
        if ((dirtyFlags & 0xeL) != 0) {
            TextSpanBindings.setUnderlineText(this.titleText, vmProfileReferralCode);
        }
        // Any dirty bit, including a business-info change, installs a new ActionClickListener that
        // carries the share label and the link just built.
        if ((dirtyFlags & 0xfL) != 0) {
            MaterialButton button = this.shareButton;
            String shareButtonGetResourcesGetString = button.getResources().getString(R.string.action_share);
            button.setOnClickListener(new ActionClickListener(button, shareButtonGetResourcesGetString, shareLink));
        }
    }
    //dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmBusinessInfoPrefs
        flag 1 (0x2L): vmProfile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
