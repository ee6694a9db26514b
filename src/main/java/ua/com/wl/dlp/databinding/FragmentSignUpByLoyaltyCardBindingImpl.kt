/*
 * Keeps the views of the loyalty-card sign-up screen in step with a SignUpByLoyaltyCardFragmentVM.
 * It records which view-model observables changed as bits in dirtyFlags and re-applies only the
 * view state those bits affect. Observable changes arrive through onFieldChange and a new view
 * model arrives through setVariable; both set bits under a lock and then request a rebind.
 * executeBindings clears the mask, re-reads and re-registers each flagged LiveData, and shows or
 * hides layouts by the runtime type of the current UI state. The constructors, properties and init
 * block all share the view array built by mapBindings, so its indices must match the layout.
 */
package ua.com.wl.dlp.databinding

import android.view.View

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardUiState.ScanBarcodeLayout

import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragmentVM
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardUiState
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardVisibilityUiState

/**
 * Hands nine views from the mapped array, each picked by a fixed index, to the base binding; a
 * view of another type at any of those indices fails with a ClassCastException during
 * construction.
 */
open class FragmentSignUpByLoyaltyCardBindingImpl private constructor(component: DataBindingComponent?, view: View,
    os: Array<Any?>) : FragmentSignUpByLoyaltyCardBinding(component, view,
        os[5] as androidx.appcompat.widget.LinearLayoutCompat,
        os[4] as com.google.android.material.textview.MaterialTextView,
        os[7] as androidx.appcompat.widget.AppCompatImageView,
        os[15] as com.google.android.material.button.MaterialButton,
        os[17] as com.google.android.material.textview.MaterialTextView,
        os[11] as com.google.android.material.textview.MaterialTextView,
        os[16] as com.google.android.material.button.MaterialButton,
        os[14] as com.google.android.material.textview.MaterialTextView,
        os[10] as com.google.android.material.button.MaterialButton
        ) {

    /**
     * Builds the view array by walking the root view into 19 slots, using viewIdIndices to place
     * views that carry only an id, and passes the result to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 19, null, viewIdIndices))

    // Bits 0..3 mark changed observables, bit 4 forces a full rebind.
    var dirtyFlags: Long = -1

    /**
     * Slot 1 of the view array; visible only while the visibility state is
     * ShowSignUpByLoyaltyCard.
     */
    val signUpLayout: com.google.android.material.card.MaterialCardView = os[1] as com.google.android.material.card.MaterialCardView
    /**
     * Slot 2; visible only while the scan-barcode state is ScanBarcodeLayout.
     */
    val scanBarcodeLayout: androidx.appcompat.widget.LinearLayoutCompat = os[2] as androidx.appcompat.widget.LinearLayoutCompat
    /**
     * Slot 3; visible only while the scan-barcode state is BarcodeLayout.
     */
    val barcodeLayout: androidx.constraintlayout.widget.ConstraintLayout = os[3] as androidx.constraintlayout.widget.ConstraintLayout
    /**
     * Slot 6; visible only while the visibility state is ShowSignUpByLoyaltyCardServerError.
     */
    val serverErrorLayout: androidx.constraintlayout.widget.ConstraintLayout = os[6] as androidx.constraintlayout.widget.ConstraintLayout

    /**
     * Clears the tags used to find bound views so they are not matched again, and marks the root;
     * invalidateAll then leaves only the full-rebind bit set, so the first executeBindings applies
     * every binding.
     */
    init {
        this.linearLayout.setTag(null)
        this.textView.setTag(null)
        this.imageView.setTag(null)
        (os[0] as android.widget.FrameLayout).setTag(null)
        this.signUpLayout.setTag(null)
        this.scanBarcodeLayout.setTag(null)
        this.barcodeLayout.setTag(null)
        this.serverErrorLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Reads the mask under the same lock the writers use; any set bit, including the full-rebind
     * bit, counts as pending.
     */
    public final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the mask with bit 4 rather than adding to it; because every guard in
     * executeBindings includes 0x10, the next pass refreshes everything.
     */
    public final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * The local field id is the slot given to updateRegistration or updateLiveDataRegistration: 0
     * for the visibility LiveData, 1 for the barcode, 2 for the view model and 3 for the
     * scan-barcode LiveData. An unknown slot returns false, so no rebind follows.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelVisibilityLiveData(`object` as LiveData<SignUpByLoyaltyCardVisibilityUiState>?, fieldId)
            }
            1 -> {
                return onChangeViewModelBarcode(`object` as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeViewModel(`object` as SignUpByLoyaltyCardFragmentVM?, fieldId)
            }
            3 -> {
                return onChangeViewModelScanBarcodeLayoutLiveData(`object` as LiveData<SignUpByLoyaltyCardUiState>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelVisibilityLiveData(viewModelVisibilityLiveData: androidx.lifecycle.LiveData<ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardVisibilityUiState>?, fieldId: Int): Boolean {
        // Only a change id of 0 marks bit 0; any other field id returns false and leaves the mask
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelBarcode(viewModelBarcode: androidx.lifecycle.MutableLiveData<kotlin.String>?, fieldId: Int): Boolean {
        // Same rule as the visibility handler, marking bit 1 for the barcode LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModel(viewModel: ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragmentVM?, fieldId: Int): Boolean {
        // Same rule, marking bit 2 so that every binding group is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelScanBarcodeLayoutLiveData(viewModelScanBarcodeLayoutLiveData: androidx.lifecycle.LiveData<ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardUiState>?, fieldId: Int): Boolean {
        // Same rule, marking bit 3 for the scan-barcode state LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Accepts only variable id 11 and registers the view model in slot 2, so changes to the view
     * model itself reach onFieldChange. It then sets bit 2, which every group in executeBindings
     * checks, and requests a rebind; any other id returns false and changes nothing.
     */
    public final override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (11 == variableId) {
            val viewModel = variable as SignUpByLoyaltyCardFragmentVM?
            updateRegistration(2, viewModel)
            this.mViewModel = viewModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            notifyPropertyChanged(11)
            requestRebind()
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    public final override fun executeBindings(): Unit {
        var dirtyFlags: Long
        // Copies and zeroes the mask inside the lock, so a change that lands while bindings run
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var viewModelVisibilityLiveDataValue: ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardVisibilityUiState? = null
        var viewModelBarcodeValue: kotlin.String? = null
        var viewModelScanBarcodeLayoutLiveDataValue: ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardUiState? = null
        var viewModelVisibilityLiveData: androidx.lifecycle.LiveData<ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardVisibilityUiState>? = null
        // When the view model is null, every local stays null. The null slots then drop their old
        // observers, and the null state values hide every layout whose visibility comes from a
        // type test.
        var viewModel: ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragmentVM? = mViewModel
        var viewModelScanBarcodeLayoutLiveData: androidx.lifecycle.LiveData<ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardUiState>? = null
        var viewModelBarcode: androidx.lifecycle.MutableLiveData<kotlin.String>? = null

        // 0x1f covers all five bits; the nested checks decide which LiveData to re-read.
        if ((dirtyFlags and 0x1fL) != 0L) {
            // 0x15 is bits 0, 2 and 4: the visibility LiveData, a new view model or a full rebind.
            if ((dirtyFlags and 0x15L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.visibilityLiveData
                        viewModelVisibilityLiveData = viewModel.visibilityLiveData
                    }
                // Registers even when the LiveData is null, so swapping view models moves the
                // observer off the old LiveData.
                updateLiveDataRegistration(0, viewModelVisibilityLiveData)


                    if (viewModelVisibilityLiveData != null) {
                        // read viewModel.visibilityLiveData.getValue()
                        viewModelVisibilityLiveDataValue = viewModelVisibilityLiveData.value
                    }
            }
            // 0x16 is bits 1, 2 and 4. A barcode change alone gives mask 0x2: 0x2 and 0x16 is 0x2,
            // so the text is reset, while 0x2 and 0x15 and 0x2 and 0x1c are both 0, so no layout
            // visibility changes.
            if ((dirtyFlags and 0x16L) != 0L) {



                    if (viewModel != null) {
                        // read viewModel.barcode
                        viewModelBarcode = viewModel.barcode
                    }
                updateLiveDataRegistration(1, viewModelBarcode)


                    if (viewModelBarcode != null) {
                        // read viewModel.barcode.getValue()
                        viewModelBarcodeValue = viewModelBarcode.value
                    }
            }
            // 0x1c is bits 2, 3 and 4, for the scan-barcode state.
            if ((dirtyFlags and 0x1cL) != 0L) {



                    if (viewModel != null) {
                        // read viewModel.scanBarcodeLayoutLiveData
                        viewModelScanBarcodeLayoutLiveData = viewModel.scanBarcodeLayoutLiveData
                    }
                updateLiveDataRegistration(3, viewModelScanBarcodeLayoutLiveData)


                    if (viewModelScanBarcodeLayoutLiveData != null) {
                        // read viewModel.scanBarcodeLayoutLiveData.getValue()
                        viewModelScanBarcodeLayoutLiveDataValue = viewModelScanBarcodeLayoutLiveData.value
                    }
            }
        }
        // At most one of these three views is visible; a null state, or a state of any other type,
        // hides all three.
        if ((dirtyFlags and 0x1cL) != 0L) {

            this.linearLayout.visibility = if (viewModelScanBarcodeLayoutLiveDataValue is ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardUiState.BarcodeNotFoundLayout) View.VISIBLE else View.GONE
            this.scanBarcodeLayout.visibility = if (viewModelScanBarcodeLayoutLiveDataValue is ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardUiState.ScanBarcodeLayout) View.VISIBLE else View.GONE
            this.barcodeLayout.visibility = if (viewModelScanBarcodeLayoutLiveDataValue is ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardUiState.BarcodeLayout) View.VISIBLE else View.GONE
        }
        // Runs on the same bits as the barcode read, so the value read above is the one shown.
        if ((dirtyFlags and 0x16L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelBarcodeValue)
        }
        // 0x14 is bits 2 and 4 only, because the listener depends on the view model and not on any
        // LiveData value.
        if ((dirtyFlags and 0x14L) != 0L) {

            // The listener captures the view model from this pass and writes ScanBarcodeLayout
            // into its scanBarcodeLayoutState; it does nothing if either is null.
            this.imageView.setOnClickListener { viewModel?.scanBarcodeLayoutState?.value = ScanBarcodeLayout }
        }
        // Both layouts are hidden while the visibility state is null or of any other type.
        if ((dirtyFlags and 0x15L) != 0L) {

            this.signUpLayout.visibility = if (viewModelVisibilityLiveDataValue is ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardVisibilityUiState.ShowSignUpByLoyaltyCard) View.VISIBLE else View.GONE
            this.serverErrorLayout.visibility = if (viewModelVisibilityLiveDataValue is ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardVisibilityUiState.ShowSignUpByLoyaltyCardServerError) View.VISIBLE else View.GONE
        }
    }
    companion object {
        // Maps view ids without a binding expression to their index in the bindings array.
        val viewIdIndices : android.util.SparseIntArray
        /**
         * Slots 8 to 18 hold views that have only an id, while slots 0 to 7 hold the tagged views
         * cleared in init; all of them must fit the 19 slots passed to mapBindings.
         */
        init {
            viewIdIndices = android.util.SparseIntArray()
            viewIdIndices.put(com.ua.wl.lviv_croissants.R.id.loyalty_card_image, 8)
            viewIdIndices.put(com.ua.wl.lviv_croissants.R.id.sign_up_by_loyalty_card_title, 9)
            viewIdIndices.put(com.ua.wl.lviv_croissants.R.id.scan_card_button, 10)
            viewIdIndices.put(com.ua.wl.lviv_croissants.R.id.create_new_card_and_continue_button, 11)
            viewIdIndices.put(com.ua.wl.lviv_croissants.R.id.image, 12)
            viewIdIndices.put(com.ua.wl.lviv_croissants.R.id.your_card_number_title, 13)
            viewIdIndices.put(com.ua.wl.lviv_croissants.R.id.scan_barcode_again_button, 14)
            viewIdIndices.put(com.ua.wl.lviv_croissants.R.id.continue_button, 15)
            viewIdIndices.put(com.ua.wl.lviv_croissants.R.id.scan_again_button, 16)
            viewIdIndices.put(com.ua.wl.lviv_croissants.R.id.create_new_card, 17)
            viewIdIndices.put(com.ua.wl.lviv_croissants.R.id.image_server_error, 18)
        }
    }
}
