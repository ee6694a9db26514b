/*
 * Drives the sign-in screen from its view model and fragment. The typed input fills the edit field
 * and enables the sign-in button. A link text shows one of two resend-code messages with the phone
 * number, the second also formatted with the value from getErrorText, chosen by the resend-enabled
 * flag. Five observed slots feed mDirtyFlags: 0 input text, 1 the getErrorText LiveData, 2 phone
 * number, 3 resend flag, 4 the view model. The LiveData change handlers and setVariable set bits,
 * and executeBindings turns the bits into view updates, re-registering each LiveData as it reads
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ua.wl.lviv_croissants.R;

import app.auth.signin.SignInStateObserver;
import app.ui.binding3.TextSpanBindings;
import app.diff.StringValidatorsKt;
import ua.com.wl.presentation.screens.auth.BaseSignFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_in.CroissantsSignInFragmentExtKt;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;
import androidx.databinding.DataBindingComponent;

public class SignInBinding extends SignInFragmentBinding{

    /**
     * Slots 4 and 5 (logo image and password card) are found by id rather than by binding tag;
     * slots 0 to 3 are the root, input field, sign-in button and link text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image_view, 4);
        sViewsWithIds.put(R.id.passwordCardView, 5);
    }
    // views
    public final ConstraintLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public SignInBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // 5 is the number of observed slots, matching the cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (ImageView) bindings[4], (MaterialCardView) bindings[5], (TextView) bindings[3], (MaterialButton) bindings[2], (AppCompatEditText) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkText.setTag(null);
        this.signInButton.setTag(null);
        this.inputField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings(){
        long dirtyFlags;
        synchronized(this){
            // Snapshotting and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final SignInFragment signInFragment = this.fragment;
        final SignInFragmentVM viewModel = this.viewModel;
        String textToSignIn;
        boolean signInButtonEnabled;
        boolean canResend;
        // Bits: 0x1 input, 0x2 getErrorText value, 0x4 phone, 0x8 resend flag, 0x10 view model,
        // 0x20 fragment, 0x40 full invalidate. 0x5f is every bit that touches the view model, so
        // only a fragment-only change skips this block.
        if(((0x5fL & dirtyFlags) != 0)){
            // 0x51 is input, view model or invalidate; a change to the phone or resend flag alone
            // leaves the input field and button untouched.
            if(((dirtyFlags & 0x51L) != 0)){
                LiveData viewModelInputText;
                if(viewModel != null){
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                else{
                    viewModelInputText = null;
                }
                // Registering slot 0 on each read points the listener at the current view model's
                // LiveData; with a null view model the slot is cleared.
                updateLiveDataRegistration(0, viewModelInputText);
                if(viewModelInputText != null){
                    // read viewModel.inputText.getValue()
                    textToSignIn = (String) viewModelInputText.getValue();
                }
                else{
                    textToSignIn = null;
                }
                // The button's enabled state is whatever isLongEnough returns for the current
                // input, which may be null here.
                signInButtonEnabled = StringValidatorsKt.isLongEnough(textToSignIn);
            }
            else{
                textToSignIn = null;
                signInButtonEnabled = false;
            }
            // 0x5e is any change that can alter the link: the getErrorText value, phone, resend
            // flag, view model or invalidate.
            if(((dirtyFlags & 0x5eL) != 0)){
                LiveData viewModelCanResendSms;
                if(viewModel != null){
                    // read viewModel.canResendSms
                    viewModelCanResendSms = viewModel.getResendEnabled();
                }
                else{
                    viewModelCanResendSms = null;
                }
                updateLiveDataRegistration(3, viewModelCanResendSms);
                // safeUnbox turns a missing LiveData or a null value into false, so resending
                // counts as disabled until a value arrives.
                canResend = ViewDataBinding.safeUnbox(viewModelCanResendSms != null ? (Boolean) viewModelCanResendSms.getValue() : null);
                if(((dirtyFlags & 0x5eL) != 0)){
                    // 0x100 selects the plain resend text, 0x80 the text with the countdown
                    if(canResend){
                        // These two local bits are never stored back into mDirtyFlags; they only
                        // steer the later blocks. For example, a phone change (0x4) with resending
                        // allowed adds 0x100, so only the plain message is built and the
                        // getErrorText LiveData is not read.
                        dirtyFlags |= 0x100L;
                    }
                    else{
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            else{
                canResend = false;
            }
        }
        else{
            textToSignIn = null;
            signInButtonEnabled = false;
            canResend = false;
        }
        String countDownTillNextResend;
        // Read only when resending is off, since only the interval message uses this value.
        if(((dirtyFlags & 0x80L) != 0)){
            LiveData viewModelCountDownTillNextResend;
            if(viewModel != null){
                // read viewModel.countDownTillNextResend
                viewModelCountDownTillNextResend = viewModel.getErrorText();
            }
            else{
                viewModelCountDownTillNextResend = null;
            }
            updateLiveDataRegistration(1, viewModelCountDownTillNextResend);
            if(viewModelCountDownTillNextResend != null){
                // read viewModel.countDownTillNextResend.getValue()
                countDownTillNextResend = (String) viewModelCountDownTillNextResend.getValue();
            }
            else{
                countDownTillNextResend = null;
            }
        }
        else{
            countDownTillNextResend = null;
        }
        String viewModelTextResendSms;
        String textResendSms;
        // 0x180 is set whenever the resend branch ran, so the phone number is read for either
        // message; the ternaries then build only the selected one.
        if(((dirtyFlags & 0x180L) != 0)){
            LiveData viewModelPhoneNumber;
            if(viewModel != null){
                // read viewModel.phoneNumber
                viewModelPhoneNumber = viewModel.getPhoneNumber();
            }
            else{
                viewModelPhoneNumber = null;
            }
            updateLiveDataRegistration(2, viewModelPhoneNumber);
            String phoneNumber;
            if(viewModelPhoneNumber != null){
                // read viewModel.phoneNumber.getValue()
                phoneNumber = (String) viewModelPhoneNumber.getValue();
            }
            else{
                phoneNumber = null;
            }
            viewModelTextResendSms = ((dirtyFlags & 0x80L) != 0) ? this.linkText.getResources().getString(R.string.sign_in_tip_resend_sms_code_interval, phoneNumber, countDownTillNextResend) : null;
            textResendSms = ((dirtyFlags & 0x100L) != 0) ? this.linkText.getResources().getString(R.string.sign_in_tip_resend_sms_code, phoneNumber) : null;
        }
        else{
            viewModelTextResendSms = null;
            textResendSms = null;
        }
        // With resending allowed the plain message replaces the interval one; otherwise the
        // interval message built above stays. When no link-related bit is set the text is cleared,
        // but it is applied only under the same 0x5e mask below.
        if(((dirtyFlags & 0x5eL) != 0)){
            if(canResend){
                viewModelTextResendSms = textResendSms;
            }
        }
        else{
            viewModelTextResendSms = null;
        }
        // Runs when the fragment is set or on a full invalidate; the instanceof test is false for
        // a null fragment, so nothing is wired until one is set.
        if(((dirtyFlags & 0x60L) != 0)){
            // setHandleAuthWayWithMessageDialog and setHandleSuccessUiStateWithDialog, inlined
            final boolean hasFragment = signInFragment instanceof SignInFragment;
            if(hasFragment){
                CroissantsSignInFragmentExtKt.setHandleAuthWayWithMessageDialog(signInFragment);
            }
            if(hasFragment){
                BaseSignFragmentVM fragmentViewModel = (SignInFragmentVM) signInFragment.viewModel;
                if(fragmentViewModel != null){
                    // The observer is tied to the fragment's view lifecycle, so LiveData stops
                    // delivering to it once that view is destroyed.
                    fragmentViewModel.getState().observe(signInFragment.getViewLifecycleOwner(), new SignInStateObserver<>(signInFragment));
                }
            }
        }
        // 0x58 is resend flag, view model or invalidate; the link is clickable only while
        // resending is allowed.
        if(((dirtyFlags & 0x58L) != 0)){
            this.linkText.setEnabled(canResend);
        }
        if(((dirtyFlags & 0x5eL) != 0)){
            TextSpanBindings.setUnderlineText(this.linkText, viewModelTextResendSms);
        }
        if(((dirtyFlags & 0x51L) != 0)){
            this.signInButton.setEnabled(signInButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, textToSignIn);
        }
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // Each case forwards to a handler that sets that slot's bit; an unknown slot returns false
        // and marks nothing dirty.
        switch(localFieldId){
            case 0 :
                return onChangeViewModelInputText((LiveData<String>)object, fieldId);
            case 1 :
                return onChangeViewModelCountDownTillNextResend((LiveData<String>)object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((LiveData<String>)object, fieldId);
            case 3 :
                return onChangeViewModelCanResendSms((LiveData<Boolean>)object, fieldId);
            case 4 :
                return onChangeViewModel((SignInFragmentVM)object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
        // 2 is the fragment variable, 8 the view model
        if(2 == variableId){
            // The fragment is not an observed slot, so only its bit 0x20 is set; that bit drives
            // the dialog and state-observer wiring.
            this.fragment = (SignInFragment)variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if(8 == variableId){
            SignInFragmentVM viewModel = (SignInFragmentVM)variable;
            // Registering slot 4 lets notifications from the view model itself reach
            // onChangeViewModel; the bit 0x10 then makes every view-model-derived value reread.
            updateRegistration(4, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else{
            variableSet = false;
        }
            return variableSet;
    }
    // fieldId 0 means any property changed
    private boolean onChangeViewModelInputText(LiveData<String> viewModelInputText, int fieldId){
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCountDownTillNextResend(LiveData<String> viewModelCountDownTillNextResend, int fieldId){
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(LiveData<String> viewModelPhoneNumber, int fieldId){
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCanResendSms(LiveData<Boolean> viewModelCanResendSms, int fieldId){
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(SignInFragmentVM viewModel, int fieldId){
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
}
