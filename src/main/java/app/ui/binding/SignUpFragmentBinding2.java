/*
 * Binds the sign-up screen to a SignUpFragment and a SignUpFragmentVM. It drives the SMS code
 * input, the terms checkbox and link, the city input, a request-code button and a continue button.
 * Six view-model LiveData values and the model itself are observed in slots 0 to 6, each setting
 * one bit from 0x1 to 0x40. Setting the fragment sets 0x80, and invalidateAll sets 0x100.
 * executeBindings records branch bits from 0x200 to 0x10000 so that later values, such as the
 * phone number or city id, are read only when an earlier test needs them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ua.wl.lviv_croissants.R;

import app.auth.signup.SignUpEffectObserver;
import app.diff.StringValidatorsKt;
import app.ui.binding3.ClickBindings;
import app.ui.binding3.TextSpanBindings;
import ua.com.wl.presentation.screens.auth.BaseSignFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_up.SetCroissantsSelectCityKt;
import ua.com.wl.presentation.screens.auth.sign_up.SetHandleAuthWayWithMessageDialogKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.concurrent.TimeUnit;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public class SignUpFragmentBinding2 extends SignUpFragmentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The logo and the city card have no bound expressions and are placed by id in slots 7 and
        // 8; slots 0 to 6 hold the root and the bound views.
        sViewsWithIds.put(R.id.logo_image_view, 7);
        sViewsWithIds.put(R.id.cityButton, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public SignUpFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SignUpFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed slots, matching local field ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (AutoCompleteTextView) bindings[4]
            , (MaterialCardView) bindings[8]
            , (MaterialButton) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            );
        this.cityInput.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestCodeButton.setTag(null);
        this.termsText.setTag(null);
        this.smsCodeInput.setTag(null);
        this.termsCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every top-level mask in executeBindings includes
                // it, so a full pass rewrites all views, attaches the terms link and runs the
                // fragment wiring.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 2: fragment
            if (2 == variableId) {
                // The fragment bit 0x80 appears only in the 0x180 mask, so a new fragment re-runs
                // the click, dialog and observer wiring and nothing else.
                this.fragment = (SignUpFragment) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
            }
            // variable id 8: viewModel
            else if (8 == variableId) {
                SignUpFragmentVM viewModel = (SignUpFragmentVM) variable;
                // The view model is observed in slot 5. Its bit 0x20 appears in every mask that
                // reads a LiveData, so a new model re-reads all of them.
                updateRegistration(5, viewModel);
                this.viewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(8);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: for example, slot 3 (loading) sets 0x8 and slot 6 (city id) sets
        // 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber3((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelErrorText((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelResendEnabled((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModel((SignUpFragmentVM) object, fieldId);
            case 6 :
                return onChangeViewModelCityId((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(LiveData ViewModelPhoneNumber, int fieldId) {
        // Like the handlers below, this reacts only to BR._all; other field ids leave the flags
        // alone and return false.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber3(LiveData ViewModelPhoneNumber3, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(LiveData ViewModelErrorText, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendEnabled(LiveData ViewModelResendEnabled, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SignUpFragmentVM ViewModel, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityId(LiveData ViewModelCityId, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpFragment fragment = this.fragment;
        SignUpFragmentVM viewModel = this.viewModel;
        String viewModelPhoneNumber3Value;
        boolean phoneNumber3LongEnough;
        LiveData viewModelIsLoading;
        Boolean viewModelIsLoadingValue;
        boolean viewModelResendEnabledValue;
        boolean viewModelIsLoadingUnboxed;

        // 0x17f is every source bit except the fragment bit 0x80; when none of them is set, the
        // SMS code, loading and resend values keep their defaults.
        if ((dirtyFlags & 0x17fL) != 0) {
            // 0x16a combines the bits feeding the continue-button chain: SMS code 0x2, loading
            // 0x8, view model 0x20, city id 0x40 and full refresh 0x100.
            long phoneDirtyFlags = dirtyFlags & 0x16aL;
            if (phoneDirtyFlags != 0) {
                    LiveData viewModelPhoneNumber3;
                    if (viewModel != null) {
                        // The value read here comes from getSmsCode and is observed in slot 1.
                        viewModelPhoneNumber3 = viewModel.getSmsCode();
                    } else {
                        viewModelPhoneNumber3 = null;
                    }
                    updateLiveDataRegistration(1, viewModelPhoneNumber3);

                    if (viewModelPhoneNumber3 != null) {
                        viewModelPhoneNumber3Value = (String) viewModelPhoneNumber3.getValue();
                    } else {
                        viewModelPhoneNumber3Value = null;
                    }

                    // Bit 0x10000 records that the SMS code passed isLongEnough; only then is the
                    // city id read further down.
                    phoneNumber3LongEnough = StringValidatorsKt.isLongEnough(viewModelPhoneNumber3Value);
                if(phoneDirtyFlags != 0) {
                    if(phoneNumber3LongEnough) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                viewModelPhoneNumber3Value = null;
                phoneNumber3LongEnough = false;
            }
            // Loading is read when its own bit 0x8, the view model or a full refresh changed;
            // safeUnbox turns a null value into false.
            if ((dirtyFlags & 0x128L) != 0) {
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    } else {
                        viewModelIsLoading = null;
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingValue = (Boolean) viewModelIsLoading.getValue();
                    } else {
                        viewModelIsLoadingValue = null;
                    }

                    viewModelIsLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            } else {
                viewModelIsLoading = null;
                viewModelIsLoadingValue = null;
                viewModelIsLoadingUnboxed = false;
            }
            long resendDirtyFlags = dirtyFlags & 0x135L;
            if (resendDirtyFlags != 0) {
                    LiveData viewModelResendEnabled;
                    if (viewModel != null) {
                        viewModelResendEnabled = viewModel.getResendEnabled();
                    } else {
                        viewModelResendEnabled = null;
                    }
                    updateLiveDataRegistration(4, viewModelResendEnabled);

                    // safeUnbox turns a missing or null resend value into false. That value
                    // selects the interval text and disables the request-code button.
                    viewModelResendEnabledValue = ViewDataBinding.safeUnbox(viewModelResendEnabled != null ? (Boolean) viewModelResendEnabled.getValue() : null);
                if(resendDirtyFlags != 0) {
                    if(viewModelResendEnabledValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            } else {
                viewModelResendEnabledValue = false;
            }
        } else {
            viewModelPhoneNumber3Value = null;
            phoneNumber3LongEnough = false;
            viewModelResendEnabledValue = false;
            viewModelIsLoading = null;
            viewModelIsLoadingValue = null;
            viewModelIsLoadingUnboxed = false;
        }

        String viewModelPhoneNumberValue;
        String resendText;
        // The phone number is read when either resend branch bit is set, because both texts format
        // it; the plain resend text is built only in the 0x400 branch.
        if ((dirtyFlags & 0x600L) != 0) {
                LiveData viewModelPhoneNumber;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                } else {
                    viewModelPhoneNumber = null;
                }
                updateLiveDataRegistration(0, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberValue = (String) viewModelPhoneNumber.getValue();
                } else {
                    viewModelPhoneNumberValue = null;
                }
                resendText = (dirtyFlags & 0x400L) != 0 ? requestCodeButton.getResources().getString(R.string.sign_up_tip_resend_sms_code, viewModelPhoneNumberValue) : null;
        } else {
            resendText = null;
            viewModelPhoneNumberValue = null;
        }

        String intervalText;
        if ((dirtyFlags & 0x200L) != 0) {
                LiveData viewModelErrorText;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getErrorText();
                } else {
                    viewModelErrorText = null;
                }
                updateLiveDataRegistration(2, viewModelErrorText);

                String viewModelErrorTextValue = viewModelErrorText != null ? (String) viewModelErrorText.getValue() : null;
                // The interval message takes the phone number as its first format argument and the
                // error text as its second.
                intervalText = requestCodeButton.getResources().getString(R.string.sign_up_tip_resend_sms_code_interval, viewModelPhoneNumberValue, viewModelErrorTextValue);
        } else {
            intervalText = null;
        }

        boolean viewModelCityIdNotNull;
        if ((dirtyFlags & 0x10000L) != 0) {
                LiveData viewModelCityId;
                if (viewModel != null) {
                    viewModelCityId = viewModel.getCityId();
                } else {
                    viewModelCityId = null;
                }
                updateLiveDataRegistration(6, viewModelCityId);

                // Only null versus non-null matters here: any city id, including 0, counts as
                // chosen.
                viewModelCityIdNotNull = (viewModelCityId != null ? (Integer) viewModelCityId.getValue() : null) != null;
        } else {
            viewModelCityIdNotNull = false;
        }

        // Example: resend disabled sets 0x200, so the text becomes the interval string with phone
        // number and error text; resend enabled keeps the plain resend string.
        if ((dirtyFlags & 0x135L) != 0) {
            if (!viewModelResendEnabledValue) {
                resendText = intervalText;
            }
        } else {
            resendText = null;
        }

        long cityDirtyFlags = dirtyFlags & 0x16aL;
        if (cityDirtyFlags != 0) {
            // Example: a long-enough SMS code with a set city id gives 0x4000; a code that fails
            // isLongEnough forces false whatever the city and gives 0x2000.
            if (!phoneNumber3LongEnough) {
                viewModelCityIdNotNull = false;
            }
            if (cityDirtyFlags != 0) {
                if (viewModelCityIdNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        } else {
            viewModelCityIdNotNull = false;
        }

        // Under 0x4000 the loading value is read again, so it is current even when the 0x128 block
        // was skipped. Without a view model, it falls back to the LiveData or value from that
        // block.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);

                viewModelIsLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : viewModelIsLoadingValue);
        }

        long enabledDirtyFlags = dirtyFlags & 0x16aL;
        boolean cityCardEnabled;
        // The continue button is enabled only when the SMS code is long enough, a city id is set
        // and the unboxed loading value is true; any false leaves it disabled.
        if (enabledDirtyFlags != 0) {
            if (viewModelCityIdNotNull) {
                cityCardEnabled = viewModelIsLoadingUnboxed;
            } else {
                cityCardEnabled = false;
            }
            if (enabledDirtyFlags != 0) {
                if (cityCardEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        } else {
            cityCardEnabled = false;
        }

        if ((dirtyFlags & 0x180L) != 0) {
                AutoCompleteTextView cityInput = this.cityInput;
                // The instanceof test also rejects a null fragment, so none of the three wiring
                // steps runs until a SignUpFragment is set.
                boolean isSignUpFragment = fragment instanceof SignUpFragment;
                if (isSignUpFragment) {
                    // City input clicks pass through ViewExtKt.clicks with a 1000 ms interval, in
                    // the view lifecycle scope, and each accepted click calls the select-city
                    // extension.
                    ViewExtKt.clicks(cityInput, TimeUnit.SECONDS.toMillis(1), 0L, false,
                            LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                            (view, continuation) -> SetCroissantsSelectCityKt.setCroissantsSelectCity(cityInput, fragment, continuation));
                }
                if (isSignUpFragment) {
                    // The auth-way dialog handler runs in the fragment's own lifecycle scope
                    // rather than the view's, and starts once the fragment reaches the started
                    // state.
                    LifecycleOwnerKt.getLifecycleScope(fragment)
                            .launchWhenStarted((scope, continuation) -> SetHandleAuthWayWithMessageDialogKt.setHandleAuthWayWithMessageDialog(fragment, continuation));
                }
                if (isSignUpFragment) {
                    // The fragment's viewModel field is cast to SignUpFragmentVM; when it is
                    // non-null, its state is observed with the view lifecycle owner.
                    BaseSignFragmentVM fragmentViewModel = (SignUpFragmentVM) fragment.viewModel;
                    if (fragmentViewModel != null) {
                        fragmentViewModel.getState().observe(fragment.getViewLifecycleOwner(), new SignUpEffectObserver<>(fragment));
                    }
                }
        }
        if ((dirtyFlags & 0x16aL) != 0) {
            this.continueButton.setEnabled(cityCardEnabled);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // 0x130 covers the resend bit 0x10, the view model and a full refresh; the button is
            // enabled exactly when the resend value is true.
            this.requestCodeButton.setEnabled(viewModelResendEnabledValue);
        }
        if ((dirtyFlags & 0x135L) != 0) {
            TextSpanBindings.setUnderlineText(this.requestCodeButton, resendText);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            TextView termsText = this.termsText;
            // The terms link depends only on a string resource, so it is attached on a full
            // refresh (0x100) alone.
            ClickBindings.setActionOnClick(termsText, termsText.getResources().getString(R.string.const_terms_link));
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // The SMS code text is written when its value (0x2), the view model or a full refresh
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeInput, viewModelPhoneNumber3Value);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            CompoundButton checkBox = this.termsCheckBox;
            // Comparing first skips setChecked when the checkbox already matches the unboxed
            // loading value.
            if (checkBox.isChecked() != viewModelIsLoadingUnboxed) {
                checkBox.setChecked(viewModelIsLoadingUnboxed);
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100 before
     * the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
