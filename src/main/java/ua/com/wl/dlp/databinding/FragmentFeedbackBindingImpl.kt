/*
 * Keeps a feedback form's three text inputs and its send button in step with a FeedbackFragmentVM.
 * setVariable stores the view model and registers it in slot 3. executeBindings registers the view
 * model's name, message and email LiveData in slots 0 to 2, copies their values into the contact,
 * message and subject inputs, and decides whether sending is allowed. Each LiveData change reaches
 * onFieldChange, which sets one dirty bit and returns true so a rebind follows.
 */
package ua.com.wl.dlp.databinding

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import kotlin.text.Regex
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM
import ua.com.wl.utils.Validator

class FragmentFeedbackBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    contactInput: AppCompatEditText,
    messageInput: AppCompatEditText,
    subjectInput: AppCompatEditText,
    sendButton: MaterialButton
) : FragmentFeedbackBinding(bindingComponent, root, contactInput, messageInput, subjectInput, sendButton) {

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 11 is handled; any other id returns false and leaves the bindings
        // untouched.
        if (11 == variableId) {
            // A null view model is accepted; executeBindings then registers nothing, writes null
            // text to every input and disables the button.
            val viewModel = variable as FeedbackFragmentVM?
            updateRegistration(3, viewModel)
            this.viewModel = viewModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            notifyPropertyChanged(11)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slots 0 to 2 are the input LiveData registered in executeBindings and slot 3 is the view
        // model from setVariable; an unknown slot reports no change.
        when (localFieldId) {
            0 -> return changeInputContact(`object`, fieldId)
            1 -> return changeInputMessage(`object`, fieldId)
            2 -> return changeInputSubject(`object`, fieldId)
            3 -> return changeViewModel(`object`, fieldId)
        }
        return false
    }

    private fun changeInputContact(`object`: Any?, fieldId: Int): Boolean {
        // Field id 0 stands for a change to the observed object as a whole; other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun changeInputMessage(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun changeInputSubject(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun changeViewModel(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bits: 0x1 contact, 0x2 message, 0x4 subject, 0x8 view model, 0x10 full invalidation. Bits
     * 0x20 to 0x100 are set only on the local copy in executeBindings to carry validation results.
     */
    @JvmField var dirtyFlags: Long = 0L

    override fun executeBindings() {
        var viewModelInputContact: LiveData<*>? = null
        var viewModelInputMessage: LiveData<*>? = null
        var viewModelValidator: Validator? = null
        var contactText: String? = null
        var messageText: String? = null
        var subjectText: String? = null
        var isSubjectValid = false
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        val viewModel = viewModel
        // 0x1f is any input bit; whenever one is set, the subject is re-read and revalidated, even
        // if only the message changed.
        if ((dirtyFlags and 0x1fL) != 0L) {
            // 0x19 is contact, view model or invalidation, the bits that can change the contact
            // text.
            if ((dirtyFlags and 0x19L) != 0L) {
                if (viewModel != null) {
                    viewModelInputContact = viewModel.name
                }
                // Registering a null LiveData drops whatever slot 0 observed before, so swapping
                // view models stops updates from the old one.
                updateLiveDataRegistration(0, viewModelInputContact)

                if (viewModelInputContact != null) {
                    contactText = viewModelInputContact.value as String?
                }
            }

            // 0x1a is message, view model or invalidation.
            if ((dirtyFlags and 0x1aL) != 0L) {
                if (viewModel != null) {
                    viewModelInputMessage = viewModel.message
                }
                updateLiveDataRegistration(1, viewModelInputMessage)

                if (viewModelInputMessage != null) {
                    messageText = viewModelInputMessage.value as String?
                }
            }

            var viewModelInputSubject: LiveData<*>? = null
            if (viewModel != null) {
                viewModelValidator = viewModel.validator
                viewModelInputSubject = viewModel.email
            }
            updateLiveDataRegistration(2, viewModelInputSubject)

            if (viewModelInputSubject != null) {
                subjectText = viewModelInputSubject.value as String?
            }
            if (viewModelValidator != null) {
                // Kotlin's matches requires the whole subject to fit countryRegex, not just a part
                // of it; a null or empty subject fails before the regex runs.
                isSubjectValid = !subjectText.isNullOrEmpty()
                        && Regex(viewModelValidator.countryRegex).matches(subjectText)
            }

            // 0x100 marks a valid subject and gates the contact check below; 0x80 marks an invalid
            // one and is not read again.
            dirtyFlags = if (isSubjectValid)
                dirtyFlags or 0x100L
            else
                dirtyFlags or 0x80L
        }

        // The contact is only validated once the subject is valid
        var isContactValid = false
        if ((dirtyFlags and 0x100L) != 0L) {
            if (viewModel != null) {
                viewModelInputContact = viewModel.name
            }
            updateLiveDataRegistration(0, viewModelInputContact)

            if (viewModelInputContact != null) {
                contactText = viewModelInputContact.value as String?
            }
            if (viewModelValidator != null) {
                // The contact must match emailPattern in full; a null or empty contact is invalid
                // without reaching the regex.
                isContactValid = !contactText.isNullOrEmpty()
                        && Regex(viewModelValidator.emailPattern).matches(contactText)
            }
        }

        if ((dirtyFlags and 0x1fL) != 0L) {
            // With an invalid subject the contact result stays false, whatever the contact holds.
            if (!isSubjectValid) {
                isContactValid = false
            }
            // 0x40 marks a valid contact and gates reading the message; 0x20 is not read again.
            dirtyFlags = if (isContactValid)
                dirtyFlags or 0x40L
            else
                dirtyFlags or 0x20L
        } else {
            isContactValid = false
        }

        var isMessageFilled = false
        if ((dirtyFlags and 0x40L) != 0L) {
            if (viewModel != null) {
                viewModelInputMessage = viewModel.message
            }
            updateLiveDataRegistration(1, viewModelInputMessage)

            if (viewModelInputMessage != null) {
                messageText = viewModelInputMessage.value as String?
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a missing message keeps
            // sending disabled.
            isMessageFilled = !TextUtils.isEmpty(messageText)
        }

        var sendEnabled = false
        // Example: a valid subject, a valid contact and the message "Hi" set 0x100 and 0x40, so
        // sendEnabled is true; an empty message with the rest valid leaves it false.
        if ((dirtyFlags and 0x1fL) != 0L && isContactValid) {
            sendEnabled = isMessageFilled
        }
        // Each input is written only when its own LiveData, the view model or a full invalidation
        // changed; a message change (0x2) alone rewrites only the message input but still
        // recomputes the button.
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.contactInput, contactText)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.messageInput, messageText)
        }
        // 0x1c is subject, view model or invalidation.
        if ((dirtyFlags and 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.subjectInput, subjectText)
        }
        if ((dirtyFlags and 0x1fL) != 0L) {
            this.sendButton.isEnabled = sendEnabled
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Invalidation has its own bit 0x10, which every mask above includes, so one pass
            // rewrites all three inputs and the button.
            dirtyFlags = 0x10L
        }
        requestRebind()
    }
}
