/*
 * Keeps the feedback form in step with FeedbackFragmentVM. The view model's name, email and
 * message LiveData are observed, and each change sets a bit in dirtyFlags and schedules
 * executeBindings. That method copies and clears the bits, then reads only the values the set bits
 * call for and pushes them into the inputs. It rewires the rating and close handlers when the view
 * model or fragment is replaced. The send button is enabled only when the email value matches a
 * phone pattern, the name value matches an address pattern and the message is not empty. A new bit
 * must be added to every mask in executeBindings that should react to it.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ua.wl.lviv_croissants.R;

import app.coroutines.CommonExtKt;
import app.diff.StringValidatorsKt;
import lib.core.binding.BindingAdapters;
import ua.com.wl.presentation.screens.feedback.CroissantsFeedbackFragmentExtKt;
import ua.com.wl.presentation.screens.feedback.FeedbackFragment;
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;

public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding  {

    /**
     * Maps ids of views reached by lookup to array slots 10 to 14; slots 0 to 9 are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.personalCodeNavigationContainer, 10);
        sViewsWithIds.put(R.id.phoneNumberContainer, 11);
        sViewsWithIds.put(R.id.feedbackEmailCardView, 12);
        sViewsWithIds.put(R.id.feedbackPhoneCardView, 13);
        sViewsWithIds.put(R.id.feedbackMessageCardView, 14);
    }
    // views
    public final LinearLayoutCompat rootLayout;
    public final MaterialCardView feedbackMessageWrapperCardView;
    /**
     * Bits: 0x1 message, 0x2 name, 0x4 email, 0x8 view model, 0x10 fragment, 0x20 full rebind. It
     * is read and written under the instance lock because LiveData callbacks and setVariable can
     * change it between binds. The constructor replaces the initial -1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects 15 views into an array indexed as in sViewsWithIds
     * and the tagged slots; the private constructor spreads them over the fields.
     */
    public FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // 4 is the number of observed local fields: message, name and email LiveData (ids 0 to 2)
        // and the view model (id 3), the same ids onFieldChange switches on.
        super(bindingComponent, root, 4
                , (AppCompatEditText) bindings[3]
                , (MaterialCardView) bindings[12]
                , (MaterialCardView) bindings[14]
                , (MaterialCardView) bindings[13]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (AppCompatEditText) bindings[8]
                , (ImageView) bindings[1]
                , (LinearLayoutCompat) bindings[10]
                , (AppCompatEditText) bindings[4]
                , (LinearLayout) bindings[11]
                , (MaterialButton) bindings[9]
                );
        // Once each view is held in a field, its lookup tag is reset to null.
        this.emailInput.setTag(null);
        this.firstRatingImage.setTag(null);
        this.secondRatingImage.setTag(null);
        this.thirdRatingImage.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.feedbackMessageWrapperCardView = (MaterialCardView) bindings[2];
        this.feedbackMessageWrapperCardView.setTag(null);
        this.messageInput.setTag(null);
        this.closeImage.setTag(null);
        this.emailAddressInput.setTag(null);
        this.sendButton.setTag(null);
        // Tagging the root with this binding lets code holding only the root view find the binding
        // under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first full pass so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 is part of each of the masks 0x2f,
                // 0x29, 0x2a, 0x28, 0x30 and 0x2c, so this one bit makes every branch run.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the 0x20 left by invalidateAll before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed object to its handler by local field id. A true result
        // tells the base class a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedbackMessage((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedbackName((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFeedbackEmail((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModel((FeedbackFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackMessage(LiveData<String> ViewModelFeedbackMessage, int fieldId) {
        // Only a whole-object notification (BR._all) marks the message dirty; any other field id
        // returns false and triggers nothing.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackName(LiveData<String> ViewModelFeedbackName, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackEmail(LiveData<String> ViewModelFeedbackEmail, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the view model sets 0x8, the same bit setVariable sets, so
     * every branch that depends on the view model reruns.
     */
    private boolean onChangeViewModel(FeedbackFragmentVM ViewModel, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 2 is the fragment. Only the close handler uses it (mask 0x30), so replacing it leaves
        // the inputs and the send button untouched.
        if (2 == variableId) {
            this.mFragment = (FeedbackFragment) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (8 == variableId) {
            // Id 8 is the view model. updateRegistration moves observation of field 3 to the new
            // object before the field is assigned, so notifications from the old object no longer
            // cause rebinds.
            FeedbackFragmentVM ViewModel = (FeedbackFragmentVM) variable;
            updateRegistration(3, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            // Returning false lets the caller tell that this binding has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets the field again and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // fragment
        FeedbackFragment fragment = mFragment;
        // viewModel
        FeedbackFragmentVM viewModel = mViewModel;
        // viewModel.feedbackMessage
        LiveData<String> viewModelFeedbackMessage = null;
        String viewModelFeedbackMessageDisplayValue = null;
        // viewModel.feedbackName
        LiveData<String> viewModelFeedbackName = null;
        String viewModelFeedbackNameDisplayValue = null;
        String viewModelFeedbackEmailDisplayValue = null;
        // Every check defaults to false, so a chain that stops early leaves isValid false and the
        // send button disabled.
        boolean matchesPhone = false;
        boolean matchesEmail = false;
        boolean isValidEmailAddress = false;
        boolean hasMessage = false;
        boolean isValid = false;

        // 0x2f covers every bit except the fragment, so any change to the view model or its three
        // values reruns the validity chain; a fragment-only change skips to the close handler.
        if ((dirtyFlags & 0x2fL) != 0) {
            // The message is read here for its own change, a new view model or a full rebind; the
            // 0x80 branch may still read it for validation.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelFeedbackMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(0, viewModelFeedbackMessage);
                if (viewModelFeedbackMessage != null) {
                    viewModelFeedbackMessageDisplayValue = viewModelFeedbackMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    viewModelFeedbackName = viewModel.getName();
                }
                updateLiveDataRegistration(1, viewModelFeedbackName);
                if (viewModelFeedbackName != null) {
                    viewModelFeedbackNameDisplayValue = viewModelFeedbackName.getValue();
                }
            }

            // viewModel.feedbackEmail
            LiveData<String> viewModelFeedbackEmail = null;
            // The email LiveData is read and re-registered whenever the chain runs, because the
            // phone check always needs its current value.
            if (viewModel != null) {
                viewModelFeedbackEmail = viewModel.getEmail();
            }
            updateLiveDataRegistration(2, viewModelFeedbackEmail);
            if (viewModelFeedbackEmail != null) {
                viewModelFeedbackEmailDisplayValue = viewModelFeedbackEmail.getValue();
            }

            // The email value is tested against a +38 phone layout. For example,
            // "+38(123)456-78-90" sets 0x200, while "1234567" sets 0x100. These branch bits exist
            // only in the local copy, never in the field.
            matchesPhone = StringValidatorsKt.matchesPattern(viewModelFeedbackEmailDisplayValue,
                    "\\+38\\(\\d{3}\\)\\d{3}-\\d{2}-\\d{2}");
            // 0x200: the phone matched, so the email is checked next
            if(matchesPhone) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // The name is fetched again because the 0x2a branch may have been skipped and left it
        // null; on a full rebind it is simply read twice.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelFeedbackName = viewModel.getName();
            }
            updateLiveDataRegistration(1, viewModelFeedbackName);
            if (viewModelFeedbackName != null) {
                viewModelFeedbackNameDisplayValue = viewModelFeedbackName.getValue();
            }
            // The name value needs at least one character on each side of an @: "a@b" matches,
            // "@b" and "ab" do not.
            matchesEmail = StringValidatorsKt.matchesPattern(viewModelFeedbackNameDisplayValue, "^(.+)@(.+)$");
        }

        // When the phone check fails, matchesEmail keeps its false default, so 0x40 is chosen and
        // the message is never tested.
        if ((dirtyFlags & 0x2fL) != 0) {
            isValidEmailAddress = matchesPhone && matchesEmail;
            // 0x80: phone and email are valid, so the message is checked next
            if(isValidEmailAddress) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // The message is re-read for the same reason as the name: the 0x29 branch may not have
        // run.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelFeedbackMessage = viewModel.getMessage();
            }
            updateLiveDataRegistration(0, viewModelFeedbackMessage);
            if (viewModelFeedbackMessage != null) {
                viewModelFeedbackMessageDisplayValue = viewModelFeedbackMessage.getValue();
            }
            // TextUtils.isEmpty treats null and "" alike, so a LiveData with no value counts as no
            // message.
            hasMessage = !TextUtils.isEmpty(viewModelFeedbackMessageDisplayValue);
        }
        // Because isValid is only assigned after both earlier checks pass, the button needs the
        // phone match, the address match and a non-empty message.
        if ((dirtyFlags & 0x2fL) != 0 && isValidEmailAddress) {
            isValid = hasMessage;
        }

        // The name value is shown in emailInput, and the email value in emailAddressInput below.
        // Each input is rewritten only when its own LiveData, the view model or a full rebind is
        // flagged.
        if ((dirtyFlags & 0x2aL) != 0) {
                BindingAdapters.setTextValue(this.emailInput, viewModelFeedbackNameDisplayValue);
        }
        // 0x28 means a new view model or a full rebind. The three images get ratings 1, 2 and 3
        // and are rewired only when the view model object changes, not when its values do.
        if ((dirtyFlags & 0x28L) != 0) {
                CommonExtKt.setHandleRatingViewModel(this.firstRatingImage, viewModel, 1);
                CommonExtKt.setHandleRatingViewModel(this.secondRatingImage, viewModel, 2);
                CommonExtKt.setHandleRatingViewModel(this.thirdRatingImage, viewModel, 3);
                // attach the message wrapper action to the view model
                CroissantsFeedbackFragmentExtKt.setFeedbackMessageWrapperViewModel(viewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                BindingAdapters.setTextValue(this.messageInput, viewModelFeedbackMessageDisplayValue);
        }
        // The close handler depends only on the fragment (0x10) or a full rebind; a null fragment
        // is passed through as is.
        if ((dirtyFlags & 0x30L) != 0) {
                CommonExtKt.setCloseProfileScreen(this.closeImage, fragment);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                BindingAdapters.setTextValue(this.emailAddressInput, viewModelFeedbackEmailDisplayValue);
        }
        // Re-evaluated after every pass that ran the validity chain, so the button follows edits
        // to any of the three values.
        if ((dirtyFlags & 0x2fL) != 0) {
                this.sendButton.setEnabled(isValid);
        }
    }
}
