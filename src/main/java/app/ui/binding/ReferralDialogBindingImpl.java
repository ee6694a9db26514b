/*
 * Keeps the referral code field and the view model's invite code LiveData in step in both
 * directions. executeBindings copies the LiveData value into the field and enables the apply
 * button only for a non-empty code. The inverse listener, installed on full invalidation, writes
 * edited text back into the LiveData. Two local fields are observed, slot 0 for the view model and
 * slot 1 for its invite code. Their change callbacks set dirty bits that decide what the next pass
 * redoes.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.ua.wl.lviv_croissants.R;

import ua.com.wl.presentation.screens.referral.ReferralDialogVM;

public class ReferralDialogBindingImpl extends ReferralDialogBinding  {

    /**
     * Only the scan button is found by id, in slot 3. The code field and the apply button have
     * expressions and sit in slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public androidx.databinding.InverseBindingListener textWatcherListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: the edited text goes back into viewModel.inviteCode.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEditText);
            ReferralDialogVM viewModelRef = viewModel;
            // Edits made while no view model or no invite code LiveData is bound are not written
            // anywhere.
            if (viewModelRef != null && viewModelRef.getInviteCode() != null) {
                viewModelRef.getInviteCode().setValue(text);
            }
        }
    };

    /**
     * Bits: 1 means the view model was set or changed, 2 the invite code value changed, and 4 a
     * full invalidation; mask 7 in executeBindings takes any of them.
     */
    public long dirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_button, 3);
    }

    public ReferralDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are mapped once and shared between the super call and the fields
    private ReferralDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (AppCompatEditText)bindings[1],
                (MaterialButton)bindings[2],
                (MaterialButton)bindings[3]);

        // Set to -1 so every bit counts as pending until invalidateAll narrows it to 4.
        this.dirtyFlags = -1L;
        this.codeEditText.setTag(null);
        this.applyButton.setTag(null);
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = onChangeViewModel((ReferralDialogVM)object, fieldId);
                break;
            case 1:
                changed = onChangeViewModelInviteCode((androidx.lifecycle.MutableLiveData)object, fieldId);
                break;
            default:
                changed = false;
        }
        return changed;
    }

    private boolean onChangeViewModel(ReferralDialogVM changedViewModel, int fieldId) {
        // BR._all signals a change of the whole object, so such a notification marks bit 1 and
        // returns true to request a rebind.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelInviteCode(androidx.lifecycle.MutableLiveData inviteCode, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        if (8 == variableId) {
            ReferralDialogVM newViewModel = (ReferralDialogVM)variable;
            // Moves slot 0's observation to the new view model before the field is updated.
            this.updateRegistration(0, newViewModel);
            this.viewModel = newViewModel;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(8);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean hasCode;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ReferralDialogVM viewModelRef = this.viewModel;
        String code = null;
        long inviteCodeDirty = flags & 7L;
        if(inviteCodeDirty != 0L) {
            LiveData inviteCode = null;
            if (viewModelRef != null) {
                inviteCode = viewModelRef.getInviteCode();
            }

            // Called on every pass that touches the code, so slot 1 follows whichever LiveData the
            // current view model returns; null stops the observation.
            this.updateLiveDataRegistration(1, inviteCode);
            if(inviteCode != null) {
                code = (String)inviteCode.getValue();
            }
            // TextUtils.isEmpty treats null and an empty string alike, so the button is disabled
            // for either and enabled for a code such as X1.
            boolean isEmpty = TextUtils.isEmpty(code);
            hasCode = !isEmpty;
        } else {
            hasCode = false;
        }

        if(inviteCodeDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, code);
            this.applyButton.setEnabled(hasCode);
        }

        // Only a full invalidation installs the watcher, so it is attached after construction and
        // not on each value change.
        if((flags & 4L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, this.textWatcherListener);
        }
    }
}
