/*
 * Data binding for the personal-info dialog: copies the view model's name, birth date and gender
 * LiveData into three edit texts, and enables the save button only when the trimmed name is not
 * empty. onFieldChange and setVariable set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears the flags in one step and refreshes only the views whose
 * bits are set. Bit 1 is gender, 2 birth date, 4 name, 8 the view model itself and 16 the full
 * setup from invalidateAll.
 */
package ua.com.wl.dlp.databinding

import android.text.InputFilter
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.presentation.screens.personal_info.PersonalInfoDialogVM
import ua.com.wl.presentation.views.binding.TextInputFilter

class DialogPersonalInfoBindingImpl(
    bindingComponent: DataBindingComponent?, root: View,
    nameEditText: AppCompatEditText,
    saveButton: MaterialButton,
    birthDateEditText: AppCompatEditText,
    genderEditText: AppCompatEditText,
    nameTitle: MaterialTextView
) : DialogPersonalInfoBinding(
    bindingComponent,
    root,
    nameEditText,
    saveButton,
    birthDateEditText,
    genderEditText,
    nameTitle
) {
    /**
     * Pending-change bits; read and written only inside synchronized(this), so a bit set while a
     * pass runs survives for the next pass.
     */
    @JvmField var mDirtyFlags: Long = 0L

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and resetting the flags in one locked step keeps changes that arrive during view
        // updates pending instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var objectGenderGet: Gender? = null
        var objectNameGet: String? = null
        var objectBirthDateGet: String? = null
        var liveDataTrue = false
        var liveDataName: LiveData<out String?>? = null
        var liveDataBirthDate: LiveData<out String?>? = null
        var liveDataGender: LiveData<out Gender?>? = null
        // Each mask joins a field's own bit with 8 (view model) and 16 (invalidateAll): 25 for
        // gender, 26 for birth date, 28 for name, and 31 for any of them.
        if ((dirtyFlags and 31L) != 0L) {


            if ((dirtyFlags and 25L) != 0L) {
                if (viewModel != null) {
                    liveDataGender = viewModel.gender
                }
                // Observes the current gender LiveData under local id 0, the id that onFieldChange
                // routes back to the gender handler.
                updateLiveDataRegistration(0, liveDataGender)
                if (liveDataGender != null) {
                    objectGenderGet = liveDataGender.value
                }
            }
            if ((dirtyFlags and 26L) != 0L) {
                if (viewModel != null) {
                    liveDataBirthDate = viewModel.birthDate
                }
                // Local id 1 ties the birth date LiveData to onChangeViewModelBirthDate.
                updateLiveDataRegistration(1, liveDataBirthDate)
                if (liveDataBirthDate != null) {
                    objectBirthDateGet = liveDataBirthDate.value
                }
            }
            if ((dirtyFlags and 28L) != 0L) {


                if (viewModel != null) {
                    liveDataName = viewModel.name
                }
                // Local id 2 ties the name LiveData to onChangeViewModelName.
                updateLiveDataRegistration(2, liveDataName)
                if (liveDataName != null) {
                    objectNameGet = liveDataName.value
                }

                // Save is enabled only for a non-blank name: "  Ann " trims to "Ann" and gives
                // true, while "   " or null gives false, because TextUtils.isEmpty also treats
                // null as empty.
                val objectNameGetJavaLangString = objectNameGet
                var javaLangStringTrim: String? = null
                if (objectNameGetJavaLangString != null) {
                    javaLangStringTrim = objectNameGetJavaLangString.trim()
                }
                val textUtilsIsEmptyJavaLangStringTrim =
                    TextUtils.isEmpty(javaLangStringTrim)
                liveDataTrue = !textUtilsIsEmptyJavaLangStringTrim
                if ((dirtyFlags and 28L) != 0L) {
                    dirtyFlags = if (liveDataTrue) {
                        dirtyFlags or 64
                    } else {
                        dirtyFlags or 32
                    }
                }
            }
        }

        if ((dirtyFlags and 26L) != 0L) {
            // The birth date text is set on birthDateEditText, and below the name goes to
            // nameEditText and gender to genderEditText.
            TextViewBindingAdapter.setText(birthDateEditText, objectBirthDateGet)
        }
        if ((dirtyFlags and 28L) != 0L) {


            // liveDataTrue stays false unless the name branch ran, and that branch uses the same
            // mask 28 as this block.
            saveButton.isEnabled = liveDataTrue
            TextViewBindingAdapter.setText(nameEditText, objectNameGet)
        }
        if ((dirtyFlags and 25L) != 0L) {
            if ((dirtyFlags and 25L) != 0L) {
                val context = genderEditText.context
                // A null gender leaves the existing genderEditText text unchanged.
                if (objectGenderGet != null) {
                    // The when has no else, so it must cover every Gender constant; adding a
                    // constant means adding a branch here.
                    val s = when (objectGenderGet) {
                        Gender.MALE -> context.getString(R.string.MALE)
                        Gender.FEMALE -> context.getString(R.string.FEMALE)
                    }
                    genderEditText.setText(s)
                }
            }
        }
        // Bit 16 is set only by invalidateAll, so the name input filter is installed on full
        // rebinds only, not on each data change.
        if ((dirtyFlags and 16L) != 0L) {
            nameEditText.filters = arrayOf<InputFilter>(TextInputFilter())
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits with 16; because masks 25, 26 and 28 all include 16, the
            // next pass refreshes every view.
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Routes each local registration id (0 gender, 1 birth date, 2 name, 3 view model) to the
     * handler that sets its dirty bit; any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean =
        when (localFieldId) {
            0 -> onChangeViewModelGender(`object` as LiveData<*>?, fieldId)

            1 -> onChangeViewModelBirthDate(`object` as LiveData<*>?, fieldId)

            2 -> onChangeViewModelName(`object` as LiveData<*>?, fieldId)

            3 -> onChangeViewModel(`object` as PersonalInfoDialogVM?, fieldId)

            else -> false
        }


    // A field id of 0 means that all properties of the source changed.
    private fun onChangeViewModelGender(
        viewModel: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelBirthDate(
        viewModel: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelName(
        viewModel: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModel(
        viewModel: PersonalInfoDialogVM?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Accepts only the view model variable. It registers that variable under local id 3, stores
     * it, and sets bit 8 so the next pass re-reads all three LiveData before rebinding. Any other
     * id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var rB = true
        // 11 is the binding id of the view model variable
        if (11 == variableId) {
            val viewModel = variable as PersonalInfoDialogVM?
            updateRegistration(3, viewModel)

            this.mViewModel = viewModel
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(11)
            requestRebind()
        } else {
            rB = false
        }
        return rB
    }

    companion object {

        /**
         * Records the views with ids that the binding tracks by index; here only name_title, at
         * index 5.
         */
        @JvmField val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.name_title, 5)
        }
    }

}
