/*
 * Binds a map screen layout to a fragment and a MapFragmentVM. The selected shop fills a card with
 * its name, logo, address, phone, schedule and distance, and the fragment wires up the filter
 * button and the map callback. setVariable and the LiveData observers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under a lock and updates
 * only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 stand for selected shop, view
 * model, location and fragment, and 0x10 stands for a full invalidation.
 */
package app.ui.binding

import android.location.Location
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import app.data.db.model.shop.Shop
import app.establishments.map.MapReadyCallback
import app.ui.binding3.ImageBindings
import app.ui.binding3.ShopLocationBindings
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.screens.establishments.map.MapFragment
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM
import ua.com.wl.presentation.screens.establishments.map.setOnCroissantsFilterButtonClick

/**
 * The views at bindings indexes 8, 2, 10, 4, 1 and 3 go to the base class. The 3 is the number of
 * observable slots, matching local field ids 0 to 2 handled in onFieldChange.
 */
class FragmentMapBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : MapFragmentBinding(bindingComponent, root, 3, bindings[8] as LinearLayoutCompat, bindings[2] as FloatingActionButton, bindings[10] as FloatingActionButton, bindings[4] as AppCompatImageView, bindings[1] as FragmentContainerView, bindings[3] as MaterialCardView) {
    @JvmField
    @NonNull
    val mapContainer: FrameLayout
    @JvmField
    @NonNull
    val titleText: MaterialTextView
    @JvmField
    @NonNull
    val addressText: MaterialTextView
    @JvmField
    @NonNull
    val phoneText: MaterialTextView
    @JvmField
    @NonNull
    val distanceText: MaterialTextView
    /**
     * Starts with every bit set, but init calls invalidateAll, which replaces the value with 0x10
     * before any binding runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    // The base class holds these views under its own names.
    private val container get() = bottomLayout
    private val filterButton get() = locationFab
    private val shopImage get() = imageView
    private val mapFragmentView get() = fragmentContainer
    private val locationCard get() = cardView

    /**
     * mapBindings walks root and collects 11 views by their layout tags. It also places the
     * id-only location button at index 10 through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including a pending full invalidation, counts as a pending binding.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x10 alone selects every branch of executeBindings,
            // including the one that hides locationCard.
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 2 holds the fragment. It only marks bit 0x8, so the next pass rewires the
        // filter button and map callback but leaves the shop card alone.
        if (2 == variableId) {
            fragment = variable as Fragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            notifyPropertyChanged(2)
            requestRebind()
        } else if (8 == variableId) {
            val vm = variable as MapFragmentVM?
            updateRegistration(1, vm)
            viewModel = vm
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            notifyPropertyChanged(8)
            requestRebind()
        } else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field ids match the registrations: 0 is the selected shop LiveData, 1 is the view
        // model and 2 is the location LiveData.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelectedShop(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModel(`object` as MapFragmentVM?, fieldId)
            }
            2 -> {
                return onChangeViewModelLocation(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelSelectedShop(
        viewModelSelectedShop: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-object change counts. Returning true makes ViewDataBinding schedule a
        // rebind, while false ignores the event.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModel(viewModel: MapFragmentVM?, fieldId: Int): Boolean {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLocation(viewModelLocation: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                // A location change sets 0x4 only, so executeBindings refreshes the distance text
                // without touching the other shop views.
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var flags: Long
        // Flags are copied and cleared under the same lock the setters use. A change that arrives
        // during this pass therefore marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        val fragment = this.fragment
        val viewModel = this.viewModel
        var shop: Shop? = null
        var location: Location? = null
        var itemShopName: String? = null
        var itemShopAddress: String? = null
        var itemShopPhone: String? = null
        var itemShopThumbLogoUrl: String? = null
        var addressVisibility = 0
        var phoneVisibility = 0
        // 0x17 covers a full invalidation, the view model and either LiveData. The LiveData are
        // registered again here because a new view model brings new instances to observe.
        if (flags and 0x17L != 0L) {
            val selectedShop: LiveData<*>? = viewModel?.selectedShop
            val userLocation: LiveData<*>? = viewModel?.location
            updateLiveDataRegistration(0, selectedShop)
            updateLiveDataRegistration(2, userLocation)
            // A null view model or an empty LiveData gives a null shop or location.
            shop = selectedShop?.value as Shop?
            location = userLocation?.value as Location?
            if (flags and 0x13L != 0L) {
                // With no shop, every text stays null, so hasAddress and hasPhone are false and
                // both rows become GONE. Example: an address with a null phone gives an address
                // that is VISIBLE and a phone that is GONE.
                if (shop != null) {
                    itemShopAddress = shop.address
                    itemShopName = shop.name
                    itemShopThumbLogoUrl = shop.thumbLogoUrl
                    itemShopPhone = shop.contacts?.phone
                }
                val hasAddress = !TextUtils.isEmpty(itemShopAddress)
                val hasPhone = !TextUtils.isEmpty(itemShopPhone)
                flags = flags or if (hasAddress) 0x100L else 0x80L
                flags = flags or if (hasPhone) 0x40L else 0x20L
                addressVisibility = if (hasAddress) View.VISIBLE else View.GONE
                phoneVisibility = if (hasPhone) View.VISIBLE else View.GONE
            }
        }
        // Bit 0x4 alone skips this block, so with flags of 0x4 the card texts and logo stay as
        // they were.
        if (flags and 0x13L != 0L) {
            ShopLocationBindings.setSchedule(container, shop?.schedule)
            ImageBindings.loadImage(shopImage, itemShopThumbLogoUrl)
            TextViewBindingAdapter.setText(titleText, itemShopName)
            TextViewBindingAdapter.setText(addressText, itemShopAddress)
            addressText.visibility = addressVisibility
            TextViewBindingAdapter.setText(phoneText, itemShopPhone)
            phoneText.visibility = phoneVisibility
        }
        if (flags and 0x18L != 0L) {
            // Runs on a full invalidation or a new fragment. The map callback is registered only
            // for a MapFragment, whose child manager must hold a SupportMapFragment under
            // R.id.map_fragment, because the non-null cast throws otherwise.
            filterButton.setOnCroissantsFilterButtonClick(fragment)
            val view = mapFragmentView
            if (fragment is MapFragment) {
                val manager = fragment.childFragmentManager
                val mapFragment = manager.findFragmentById(R.id.map_fragment) as SupportMapFragment
                mapFragment.getMapAsync(MapReadyCallback(view, fragment))
            }
        }
        if (flags and 0x17L != 0L) {
            // The distance depends on both shop and location, so it also runs for location-only
            // changes (0x4).
            ShopLocationBindings.applyDistanceText(distanceText, shop, location)
        }
        if (flags and 0x10L != 0L) {
            // Only a full invalidation hides the card, as in the first pass started from init.
            // Later shop or view model changes do not touch its visibility here.
            locationCard.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // location_button has an id but no binding tag. This entry makes mapBindings store it
            // at index 10, the second FloatingActionButton passed to the base class.
            sViewsWithIds.put(R.id.location_button, 10)
        }
    }

    init {
        // Clearing the tags removes the markers mapBindings relied on. Root then carries this
        // binding under R.id.dataBinding so it can be found from the view, and invalidateAll
        // queues the first full bind last, after every field is assigned.
        this.container.setTag(null)
        filterButton.setTag(null)
        shopImage.setTag(null)
        mapFragmentView.setTag(null)
        mapContainer = bindings[0] as FrameLayout
        this.mapContainer.setTag(null)
        titleText = bindings[5] as MaterialTextView
        this.titleText.setTag(null)
        addressText = bindings[6] as MaterialTextView
        this.addressText.setTag(null)
        phoneText = bindings[7] as MaterialTextView
        this.phoneText.setTag(null)
        distanceText = bindings[9] as MaterialTextView
        this.distanceText.setTag(null)
        locationCard.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

}
