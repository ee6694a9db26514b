/*
 * Binds MainActivityVM to the main screen's center icon and cart text. Several inputs set bits in
 * mDirtyFlags and request a rebind: observers on the view model and on its two LiveData fields
 * call onFieldChange, and setViewModel and invalidateAll set bits directly. executeBindings then
 * takes a snapshot of the bits and clears them. It re-reads only the values the set bits touch,
 * re-registers the LiveData observers, and updates just the affected views. Each access to
 * mDirtyFlags is guarded by a lock on this object.
 */
package ua.com.wl.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.android.getDrawableCompat
import ua.com.wl.data.properties.Configurator
import app.data.db.model.shop.CartStatus
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.screens.main.MainActivityVM
import ua.com.wl.presentation.views.binding.setCart
import ua.com.wl.presentation.views.custom.CurvedBottomNavigationView
import ua.com.wl.utils.isWinterHolidays

class ActivityMainBindingImpl(
    bindingComponent: DataBindingComponent?, root: View, fabPrice: FloatingActionButton, cartLayoutNavigation: MaterialCardView, description: MaterialTextView, navigationCoordinator: CoordinatorLayout, navigationView: CurvedBottomNavigationView, toolbar: Toolbar
) : ActivityMainBinding(bindingComponent, root, fabPrice, cartLayoutNavigation, description, navigationCoordinator, navigationView, toolbar) {

    /**
     * Maps the layout's 11 view slots, using sViewsWithIds for the slots matched by id, and passes
     * the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

    // Views are mapped once: index 0 is the root, 1 and 2 are found by their binding tags, the rest by id.
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent, root,
        bindings[1] as FloatingActionButton,
        bindings[7] as MaterialCardView,
        bindings[2] as MaterialTextView,
        bindings[9] as CoordinatorLayout,
        bindings[10] as CurvedBottomNavigationView,
        bindings[4] as Toolbar
    ) {
        (bindings[0] as View).tag = null
        center.tag = null
        centerText.tag = null
        // Tags the root with this binding. invalidateAll then forces a full first pass.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    // dirty flags: 0x1 cart status, 0x2 business info, 0x4 view model, 0x8 invalidate all
    private var mDirtyFlags: Long = 0L

    /**
     * Routes a change by the slot its observable was registered under. Slots 0 and 1 are the
     * LiveData slots registered in executeBindings, and slot 2 is the view model registered in
     * setViewModel. Returning true asks for a rebind; unknown slots return false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelCartStatus(`object` as LiveData<CartStatus>?, fieldId)
            1 -> return onChangeViewModelBusinessInfo(`object` as LiveData<BusinessInfoPrefs>?, fieldId)
            2 -> return onChangeViewModel(`object` as MainActivityVM?, fieldId)
        }

        return false
    }

    /**
     * Only a whole-object change (field id 0) sets this handler's bit. Other field ids return
     * false. The two handlers below follow the same pattern.
     */
    private fun onChangeViewModelCartStatus(ViewModelCartStatus: LiveData<CartStatus>?, fieldId: Int): Boolean {
        when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }

        return false
    }

    private fun onChangeViewModelBusinessInfo(ViewModelBusinessInfo: LiveData<BusinessInfoPrefs>?, fieldId: Int): Boolean {
        when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }

        return false
    }

    private fun onChangeViewModel(ViewModel: MainActivityVM?, fieldId: Int): Boolean {
        when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }

        return false
    }

    /**
     * Stays true while any dirty bit is set, that is, until executeBindings clears them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }

        return false
    }

    override fun invalidateAll(): Unit {
        synchronized(this) {
            // This replaces the flags rather than adding to them. 0x8 lies in both masks checked
            // by executeBindings, so the next pass rebinds every view.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Only the view model variable is accepted. Any other id returns false so the caller knows
     * nothing was set.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // viewModel variable id
            11 -> {
                setViewModel(value as MainActivityVM?)
            }
            else -> variableSet = false
        }

        return variableSet
    }

    fun setViewModel(ViewModel: MainActivityVM?) {
        // Registering under slot 2 makes later property changes on the view model reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel)
        this.viewModel = ViewModel
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model refreshes both the icon and the cart
            // text.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(11)
        super.requestRebind()

    }

    public override fun executeBindings(): Unit {
        var dataBusinessInfoGetCardNumber: String? = null
        var dataCartStatusOffersCount: Int = 0
        var dataCartStatusOffersPrice: Float = 0f
        var viewModelBusinessInfo: LiveData<BusinessInfoPrefs>? = null
        var viewModelConfigurator: Configurator? = null
        var viewModelBusinessInfoGetValue: BusinessInfoPrefs? = null
        var viewModelCartStatus: LiveData<CartStatus>? = null
        var dataCartStatus: CartStatus? = null
        var drawableRes: Int = 0
        var dirtyFlags: Long = 0L
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel

        if ((dirtyFlags and 0xfL) != 0L) {
            // 0xd covers cart status, view model and invalidate all. Example: if only the cart
            // status changed, the flags are 0x1. Then 0x1 and 0xd is nonzero, but 0x1 and 0xe is
            // zero, so only the cart text is rebound.
            if ((dirtyFlags and 0xdL) != 0L) {
                // read viewModel.cartStatus
                viewModelCartStatus = viewModel?.cartStatus
                // Re-registering on every pass keeps slot 0 observing whatever LiveData the view
                // model currently returns.
                updateLiveDataRegistration(0, viewModelCartStatus)
                // read viewModel.cartStatus.value
                dataCartStatus = viewModelCartStatus?.value
                // read viewModel.cartStatus.value.offersCount
                dataCartStatusOffersCount = dataCartStatus?.offersCount ?: 0
                // read viewModel.cartStatus.value.offersPrice
                dataCartStatusOffersPrice = dataCartStatus?.offersPrice ?: 0F
            }

            // 0xe covers business info, view model and invalidate all.
            if ((dirtyFlags and 0xeL) != 0L) {
                // read viewModel.configurator
                viewModelConfigurator = viewModel?.configurator
                // read viewModel.businessInfo
                viewModelBusinessInfo = viewModel?.businessInfo
                updateLiveDataRegistration(1, viewModelBusinessInfo)
                // read viewModel.businessInfo.value
                viewModelBusinessInfoGetValue = viewModelBusinessInfo?.value
                // read viewModel.businessInfo.value.barcodeFormat
                dataBusinessInfoGetCardNumber = viewModelBusinessInfoGetValue?.barcodeFormat
            }
        }

        if ((dirtyFlags and 0xeL) != 0L) {
            val configurator = viewModelConfigurator!!
            // During winter holidays the holiday icon takes precedence. Otherwise a QR barcode
            // format picks one drawable and any other format picks the other.
            drawableRes = if (isWinterHolidays()) {
                R.drawable.ic_nav_card_new_year
            } else {
                // card icon matching the barcode format of the business
                when (configurator.getBarcodeFormat(dataBusinessInfoGetCardNumber)) {
                    Configurator.BarcodeFormat.QR -> 2131165487
                    else -> 2131165485
                }
            }
            center.setImageDrawable(center.context.getDrawableCompat(drawableRes))
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            centerText.setCart(dataCartStatusOffersPrice, dataCartStatusOffersCount)
        }
    }

    companion object {
        /**
         * Maps layout view ids to their slots in the bindings array. The private constructor reads
         * slots 4, 7, 9 and 10 from it.
         */
        @JvmStatic private val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.app_bar, 3)
                put(R.id.toolbar, 4)
                put(R.id.frameLayout3, 5)
                put(R.id.main_host_fragment, 6)
                put(R.id.cart_layout, 7)
                put(R.id.appCompatImageView, 8)
                put(R.id.navigation_coordinator, 9)
                put(R.id.navigation_view, 10)
            }
        }
    }
}
