/*
 * Data binding for the QR code dialog: draws the profile's referral code as a QR barcode in
 * qrCodeImage and gives the root layout a rounded, stroked card background. Changes to the profile
 * LiveData set dirty bit 1, replacing the view model sets bit 2, and invalidateAll sets bit 4.
 * executeBindings takes and clears these flags under a lock, then redraws only what the bits call
 * for. The background is built only on passes that carry bit 4.
 */
package ua.com.wl.dlp.databinding

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.properties.Configurator
import app.profile2.Profile
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM
import ua.com.wl.presentation.views.binding.AttrsImageView

class DialogShowQrCodeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : DialogShowQrCodeBinding(bindingComponent, root, bindings[1] as AppCompatImageView?) {


    /**
     * mapBindings collects the layout's 2 views into the array read by the private constructor:
     * index 0 is the root ConstraintLayout and index 1 the QR image.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 2, null, null)
    )

    /**
     * -1 marks every bit pending, but the init block's invalidateAll replaces it with 4 before any
     * pass runs.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout

    init {
        this.qrCodeImage.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        setRootTag(root)
        // Schedules the first full pass, which both draws the QR code and builds the background.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var androidxLifecycleLiveDataProfileGetReferralCode: String? = null
        var viewModel = mViewModel

        var liveDataProfile: LiveData<out Profile?>? = null
        var profile: Profile? = null
        // 7 = 4|2|1, so the profile is re-read when it changed, when the view model was replaced,
        // or when everything was invalidated.
        if ((dirtyFlags and 7L) != 0L) {


            if (viewModel != null) {
                liveDataProfile = viewModel.profile
            }
            // Observes the current profile LiveData under local id 0, the id that onFieldChange
            // routes to onChangeViewModelProfile.
            updateLiveDataRegistration(0, liveDataProfile)
            if (liveDataProfile != null) {
                profile = liveDataProfile.value
            }

            // This is null when there is no view model, no profile LiveData or no value yet, and
            // the null is still passed to setImgBarcode below.
            androidxLifecycleLiveDataProfileGetReferralCode = profile?.referralCode


        }
        if ((dirtyFlags and 7L) != 0L) {
            val view = qrCodeImage
            val color =
                getColorFromResource(qrCodeImage, R.color.color_barcode_bit)
            val colorEmpty =
                getColorFromResource(qrCodeImage, R.color.color_barcode_empty_bit)
            val qr = Configurator.BarcodeFormat.QR
            AttrsImageView.setImgBarcode(
                view,
                qr,
                color,
                colorEmpty,
                androidxLifecycleLiveDataProfileGetReferralCode
            )
        }
        // Bit 4 comes only from invalidateAll, so the background drawable is rebuilt on full
        // rebinds, not on profile or view model changes.
        if ((dirtyFlags and 4L) != 0L) {
            val view = mboundView0
            val mview0RadiusDrawable =
                view.resources.getDimension(R.dimen.corner_size)
            val colorStateListValueOfCcontextMview0ColorBackgroundCardPrimary: ColorStateList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        mboundView0.context,
                        R.color.color_background_card_primary
                    )
                )
            val shapeappearancemodelBuilder: ShapeAppearanceModel.Builder =
                ShapeAppearanceModel.Builder()
            // Every corner uses the corner_size dimension, read as pixels by getDimension.
            shapeappearancemodelBuilder.setAllCornerSizes(mview0RadiusDrawable)
            val shapeappearancemodelBuilderShapeAppearanceModel: ShapeAppearanceModel =
                shapeappearancemodelBuilder.build()
            val materialshapedrawable =
                MaterialShapeDrawable(shapeappearancemodelBuilderShapeAppearanceModel)
            materialshapedrawable.setFillColor(colorStateListValueOfCcontextMview0ColorBackgroundCardPrimary)
            // The stroke is 10 pixels wide and is tinted with color_illustration_gray just below.
            materialshapedrawable.setStrokeWidth(10.0f)
            materialshapedrawable.setShadowCompatibilityMode(2)
            val colorMview0Stroke =
                ContextCompat.getColor(view.context, R.color.color_illustration_gray)
            materialshapedrawable.setStrokeTint(colorMview0Stroke)
            view.setBackground(materialshapedrawable)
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
            // Replaces all pending bits with 4, which lies inside mask 7, so a full pass redraws
            // both the QR code and the background.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Local id 0 is the profile LiveData and 1 the view model, matching the registrations made in
     * executeBindings and setViewModel.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelProfile(`object` as LiveData<*>?, fieldId)

            1 -> onChangeViewModel(`object` as InviteFragmentVM?, fieldId)

            else -> false
        }
    }

    // A field id of 0 means that all properties of the source changed.
    private fun onChangeViewModelProfile(viewModel: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModel(
        viewModel: InviteFragmentVM?,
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

    /**
     * Only variable id 11 is accepted; any other id returns false and changes nothing.
     */
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        // 11 is the binding id of the view model variable
        if (11 == variableId) {
            setViewModel(variable as InviteFragmentVM?)
        } else {
            return false
        }
        return true
    }

    /**
     * Registers the view model under local id 1, sets bit 2 so the next pass re-reads its profile
     * LiveData, and schedules a rebind.
     */
    override fun setViewModel(viewModel: InviteFragmentVM?) {
        updateRegistration(1, viewModel)
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }
}
