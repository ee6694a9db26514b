/*
 * Keeps a personal info form in sync with a view model's birth date, full name and family name
 * LiveData, and wires click handling from the fragment. setVariable stores the fragment or view
 * model and onFieldChange turns observed changes into bits; both request a rebind. executeBindings
 * reads the bits once, re-registers and reads whichever LiveData the bits call for, derives the
 * save button tint from both names, and writes only the views whose inputs changed. Without a view
 * model every name and date read falls back to null, so the bound texts are set to null.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.ua.wl.lviv_croissants.R;

import app.auth.personalinfo.BirthDateClickListener;
import app.auth.signup.FamilyNameWatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.concurrent.TimeUnit;
import ua.com.wl.core.extensions.widgets.ViewExtKt;

import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment;
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_up.SetCroissantsHandleBtnContinueKt;

/**
 * Binds the personal info form: birth date and full name text, the save button tint and click
 * handling, and a family name text watcher.
 */
public class PersonalInfoFragmentBinding2 extends PersonalInfoFragmentBinding {

    /**
     * Id-only views (two images and the gender dropdown) take slots 5 to 7, after the bound views
     * in slots 0 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Bits: 0x1 birth date, 0x2 full name, 0x4 family name, 0x8 view model, 0x10 fragment, 0x20
     * full rebind; 0x40 to 0x200 are only set on the local copy during a pass to record which
     * branch ran.
     */
    public long mDirtyFlags = -1L;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.imageView2, 5);
        PersonalInfoFragmentBinding2.sViewsWithIds.put(R.id.logo_image_view, 6);
        PersonalInfoFragmentBinding2.sViewsWithIds.put(R.id.gender_spinner, 7);
    }

    public PersonalInfoFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total; the 4 passed to the parent matches observer slots 0 to 3 used by
        // updateLiveDataRegistration and updateRegistration below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, PersonalInfoFragmentBinding2.sViewsWithIds));
    }

    private PersonalInfoFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] array) {
        super(bindingComponent, root, 4, (AppCompatEditText) array[3], (MaterialButton) array[4], (AppCompatEditText) array[2],
                (AutoCompleteTextView) array[7], (ImageView) array[5], (ImageView) array[6], (AppCompatEditText) array[1]);
        this.birthDateInput.setTag(null);
        this.saveButton.setTag(null);
        this.familyNameInput.setTag(null);
        this.mRootLayout = (ConstraintLayout) array[0];
        this.mRootLayout.setTag(null);
        this.nameInput.setTag(null);
        // Tagging the root with this object lets the binding be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets 0x20, which lies in every mask below except 0x80, so the first pass
        // runs each branch that does not depend on the full name.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by another thread during the pass
            // for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PersonalInfoFragment fragment = this.fragment;
        PersonalInfoFragmentVM viewModel = this.viewModel;
        String birthDate;
        String fullName;
        boolean hasFullName;
        // 0x2F covers every bit that can change birth date or full name: the birth date and full
        // name LiveData, the view model and the full rebind.
        if ((0x2FL & mDirtyFlags) != 0L) {
            // Mask 0x29 is birth date (0x1), view model (0x8) and full rebind (0x20).
            if ((mDirtyFlags & 0x29L) != 0L) {
                final LiveData birthDateLiveData = (viewModel != null) ? viewModel.getBirthDate() : null;
                // Registering slot 0 makes a later change of this LiveData reach onFieldChange
                // with id 0, which sets bit 0x1.
                this.updateLiveDataRegistration(0, birthDateLiveData);
                birthDate = (birthDateLiveData != null) ? (String) birthDateLiveData.getValue() : null;
            } else {
                birthDate = null;
            }
            // Bits 0x02 (full name), 0x04 (family name), 0x08 (view model) and 0x20 (full rebind)
            // all feed the button tint.
            final long fullNameDirty = mDirtyFlags & 0x2EL;
            if (fullNameDirty != 0L) {
                final LiveData fullNameLiveData = (viewModel != null) ? viewModel.getFullName() : null;
                // Slot 1 maps to bit 0x2 in onFieldChange, so full name edits re-enter this
                // branch.
                this.updateLiveDataRegistration(1, fullNameLiveData);
                fullName = (fullNameLiveData != null) ? (String) fullNameLiveData.getValue() : null;
                // isEmpty is true for both null and a zero-length string, so a missing view model
                // also counts as no full name.
                hasFullName = !TextUtils.isEmpty(fullName);
                if (fullNameDirty != 0L) {
                    if (hasFullName) {
                        // 0x80 opens the family name read below; the 0x40 branch is not checked
                        // again in this pass.
                        mDirtyFlags |= 0x80L;
                    } else {
                        mDirtyFlags |= 0x40L;
                    }
                }
            } else {
                fullName = null;
                hasFullName = false;
            }
        } else {
            birthDate = null;
            fullName = null;
            hasFullName = false;
        }
        // The family name is only observed while the full name is filled in
        boolean namesFilled;
        // If the full name is empty, this check fails and the family name registration is left
        // unchanged, so later family name edits are only noticed once a full name exists.
        if ((mDirtyFlags & 0x80L) != 0L) {
            final LiveData familyNameLiveData = (viewModel != null) ? viewModel.getFamilyName() : null;
            // Slot 2 maps to bit 0x4, which is inside the tint mask 0x2E.
            this.updateLiveDataRegistration(2, familyNameLiveData);
            // At this point the flag only says the family name is non-empty; the tint step
            // combines it with the full name.
            namesFilled = !TextUtils.isEmpty((familyNameLiveData != null) ? (String) familyNameLiveData.getValue() : null);
        } else {
            namesFilled = false;
        }
        final long tintDirty = 0x2EL & mDirtyFlags;
        int color;
        if (tintDirty != 0L) {
            // The button is active only when both names are non-empty, e.g. full name "Ann"
            // with an empty family name gives sea_inactive.
            if (!hasFullName) {
                namesFilled = false;
            }
            if (tintDirty != 0L) {
                // 0x200 and 0x100 record which colour branch ran; neither is read again in this
                // pass.
                mDirtyFlags |= namesFilled ? 512L : 256L;
            }
            color = ViewDataBinding.getColorFromResource(this.saveButton, namesFilled ? R.color.sea : R.color.sea_inactive);
        } else {
            // The zero colour is never applied, because the tint write below uses the same 0x2E
            // mask.
            color = 0;
        }
        // Mask 0x30 is the fragment bit or the full rebind; the instanceof test is false for null,
        // so no listeners are attached until a fragment is set.
        if ((0x30L & mDirtyFlags) != 0L) {
            View birthDateView = this.birthDateInput;
            boolean hasFragment = fragment instanceof PersonalInfoFragment;
            if (hasFragment) {
                birthDateView.setOnClickListener(new BirthDateClickListener(fragment));
            }
            MaterialButton button = this.saveButton;
            if (hasFragment) {
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so the fragment must be set after its view exists; the click helper gets
                // 1000 ms, computed through TimeUnit, and a scope tied to that view lifecycle, and
                // each click calls setCroissantsHandleBtnContinue with the button and fragment.
                ViewExtKt.clicks(button, TimeUnit.SECONDS.toMillis(1), 0L, false,
                        LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                        (view, continuation) -> SetCroissantsHandleBtnContinueKt.setCroissantsHandleBtnContinue(button, fragment, continuation));
            }
        }
        if ((mDirtyFlags & 0x29L) != 0L) {
            // Uses the same 0x29 mask as the read above, so birthDate here always holds the value
            // just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDateInput, birthDate);
        }
        // setBackgroundTintList on View exists from API 21, so on older devices the button keeps
        // its default background.
        if ((mDirtyFlags & 0x2EL) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.saveButton.setBackgroundTintList(ColorStateList.valueOf(color));
        }
        // Mask 0x28 is the view model or full rebind; the watcher receives the current view model,
        // which can be null on the first pass.
        if ((mDirtyFlags & 0x28L) != 0L) {
            TextView familyNameView = this.familyNameInput;
            familyNameView.addTextChangedListener(new FamilyNameWatcher(viewModel));
        }
        // Mask 0x2A is full name, view model or full rebind, matching the cases where fullName was
        // read.
        if ((0x2AL & mDirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, fullName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 maps to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8; only whole-object changes (BR._all)
        // set a bit, any other field id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits; 0x20 alone still selects every branch that
            // reads the fragment, view model and names.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object viewModel) {
        // Variable 2 is the fragment and 8 the view model; other ids return false, and an object
        // of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            this.fragment = (PersonalInfoFragment) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else {
            if (8 != variableId) {
                return false;
            }
            PersonalInfoFragmentVM vm = (PersonalInfoFragmentVM) viewModel;
            // Observing the view model in slot 3 lets its whole-object notifications set bit 0x8
            // through onFieldChange.
            this.updateRegistration(3, vm);
            this.viewModel = vm;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        }
        return true;
    }
}
