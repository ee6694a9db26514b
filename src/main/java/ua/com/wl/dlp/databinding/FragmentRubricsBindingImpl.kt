/*
 * Binds a rubrics screen's header, cart card and paging stubs to a RubricsFragmentVM whose shop,
 * cartStatus, pagingState, chain and prefs LiveData fields it observes. setVariable stores the
 * view model, and each change of an observed field reaches onFieldChange, which sets that field's
 * dirty bit and so requests a rebind. executeBindings then takes those bits and updates only the
 * views whose inputs changed. The two included stub bindings are invalidated, rebound and given
 * the lifecycle owner alongside this one, so they follow the same cycle. The invalidateAll call in
 * init schedules the first full pass.
 */
package ua.com.wl.dlp.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView

import com.ua.wl.lviv_croissants.R

import ua.com.wl.dlp.data.db.entities.shop.CartStatus
import ua.com.wl.dlp.data.db.entities.shop.Chain
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.screens.PagingUiState
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM
import ua.com.wl.presentation.views.binding.setCart
import ua.com.wl.presentation.views.binding.AttrsPagingUiState.setLoadingVisibility
import ua.com.wl.presentation.views.binding.AttrsPagingUiState.setPagingVisibility

/**
 * Takes the array that mapBindings filled with 21 slots of views and included bindings; the base
 * class receives the slots it exposes by name, and the rest are kept in the fields below.
 */
public class FragmentRubricsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentRubricsBinding(bindingComponent, root, bindings[6] as FrameLayout?,
        bindings[19] as MaterialCardView?,
        bindings[1] as LinearLayoutCompat?,
        bindings[10] as MaterialTextView?,
        bindings[9] as MotionLayout?,
        bindings[0] as MotionLayout?,
        bindings[7] as ComposeView?,
        bindings[4] as LinearLayoutCompat?,
        bindings[16] as ComposeView?,
        bindings[13] as MaterialCardView?,
        bindings[17] as TabLayout?,
        bindings[18] as ViewPager2?
) {
    // Bits 0x1..0x20 mark the observed fields by their registration id, 0x40 a full rebind.
    var mDirtyFlags: Long = -1L
    /**
     * These views are reached only through this class, from slots that the base constructor does
     * not receive.
     */
    val chainNameView: MaterialTextView = bindings[2] as MaterialTextView
    val shopNameView: MaterialTextView = bindings[3] as MaterialTextView
    val shopAddressView: MaterialTextView = bindings[5] as MaterialTextView
    /**
     * The included layout bindings come from slots 11 and 12, placed there through sIncludes; the
     * rest of the class dereferences them with !!, so both layouts must be present in the inflated
     * view.
     */
    val errorListStub: LayoutStubErrorListBinding? = bindings[11] as LayoutStubErrorListBinding?
    val emptyPageStub: LayoutStubEmptyPageBinding? = bindings[12] as LayoutStubEmptyPageBinding?
    val rootLayout: ConstraintLayout = bindings[8] as ConstraintLayout

    /**
     * Clears the tags that mapBindings used to locate the bound views, links the included bindings
     * to this one, ties this binding to the root view and queues the first full rebind.
     */
    init {
        frameLayout.setTag(null)
        linearLayout.setTag(null)
        textView.setTag(null)
        chainNameView.setTag(null)
        shopNameView.setTag(null)
        shopAddressView.setTag(null)
        setContainedBinding(errorListStub)
        setContainedBinding(emptyPageStub)
        rootLayout.setTag(null)
        cardView.setTag(null)
        motionLayout.setTag(null)
        composeView.setTag(null)
        linearLayoutAlt.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings walks the root hierarchy and fills 21 slots, using sIncludes for the included
     * layouts and sViewsWithIds for the views found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds)
    )

    /**
     * The bits are copied and cleared before any work, so a change that arrives during the pass
     * sets mDirtyFlags again and triggers another pass rather than being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var shopAddress: String? = null
        var shopName: String? = null
        var shopAddressVisibility = 0
        var offersCount = 0
        var offersPrice = 0.0f
        var cartVisibility = 0
        var pagingState: PagingUiState? = null
        var pagingStateEmpty = false
        var errorVisibility = 0
        var chain: Chain? = null
        var hasChain = false
        var chainName: String? = null
        // 0x7f covers all six input bits; every later block is guarded by a subset of it, so the
        // defaults above are never written to views.
        if ((dirtyFlags and 0x7fL) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                val viewModelShop = viewModel?.shop
                // Re-registering under id 0 on each pass makes a LiveData from a replaced view
                // model the one that is observed; a null shop leaves the address and name null.
                updateLiveDataRegistration(0, viewModelShop)
                val shop = viewModelShop?.value
                if (shop != null) {
                    shopAddress = shop.address
                    shopName = shop.name
                }
                val shopAddressEmpty = TextUtils.isEmpty(shopAddress)
                // Bits above 0x40 are set only on this local copy, to record which way a condition
                // went so that later blocks can test it.
                dirtyFlags = dirtyFlags or if (!shopAddressEmpty) 0x100000L else 0x80000L
                shopAddressVisibility = if (shopAddressEmpty) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                val viewModelCartStatus = viewModel?.cartStatus
                updateLiveDataRegistration(1, viewModelCartStatus)
                val cartStatus = viewModelCartStatus?.value
                if (cartStatus != null) {
                    offersCount = cartStatus.offersCount
                    offersPrice = cartStatus.offersPrice
                }
                // The cart is shown only for a positive count; with no cart status the count stays
                // 0, so the card is hidden and setCart receives 0 and 0.0.
                val hasOffers = offersCount > 0
                dirtyFlags = dirtyFlags or if (hasOffers) 0x400L else 0x200L
                cartVisibility = if (hasOffers) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                val viewModelPagingState = viewModel?.pagingState
                updateLiveDataRegistration(2, viewModelPagingState)
                pagingState = viewModelPagingState?.value
                var pagingStateError = false
                if (pagingState != null) {
                    pagingStateEmpty = pagingState.isEmpty
                    pagingStateError = pagingState.isError
                }
                // 0x100 records an empty paging state; the empty-page decision below reads
                // isPaginated only when it is set.
                dirtyFlags = dirtyFlags or if (pagingStateEmpty) 0x100L else 0x80L
                dirtyFlags = dirtyFlags or if (pagingStateError) 0x10000L else 0x8000L
                errorVisibility = if (pagingStateError) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x78L) != 0L) {
                val viewModelChain = viewModel?.chain
                updateLiveDataRegistration(4, viewModelChain)
                chain = viewModelChain?.value
                hasChain = chain != null
                dirtyFlags = dirtyFlags or if (hasChain) 0x40000L else 0x20000L
                // A prefs-only change (0x8 without 0x70) skips the chain name, because the block
                // that writes the name runs only under 0x70.
                if ((dirtyFlags and 0x70L) != 0L && chain != null) {
                    chainName = chain.name
                }
            }
        }
        var chainsEnabled = false
        // Prefs are observed and read only when a chain exists (bit 0x40000), because without a
        // chain the chain layout is hidden whatever the prefs say.
        if ((dirtyFlags and 0x40000L) != 0L) {
            val viewModelPrefs = viewModel?.prefs
            updateLiveDataRegistration(3, viewModelPrefs)
            val prefs: BusinessInfoPrefs? = viewModelPrefs?.value
            chainsEnabled = if (prefs != null) prefs.chainsEnabled else false
        }
        // The empty page needs both isEmpty and isPaginated: isEmpty true with isPaginated true
        // gives VISIBLE, while isEmpty false forces false below even for a paginated state.
        var showEmptyPage = if ((dirtyFlags and 0x100L) != 0L && pagingState != null) pagingState.isPaginated else false
        var emptyPageVisibility = 0
        if ((dirtyFlags and 0x64L) != 0L) {
            if (!pagingStateEmpty) {
                showEmptyPage = false
            }
            dirtyFlags = dirtyFlags or if (showEmptyPage) 0x4000L else 0x2000L
            emptyPageVisibility = if (showEmptyPage) View.VISIBLE else View.GONE
        }
        var chainLayoutVisibility = 0
        if ((dirtyFlags and 0x78L) != 0L) {
            // Chain present with chainsEnabled true gives VISIBLE; a null chain gives GONE even
            // when the prefs enable chains.
            if (!hasChain) {
                chainsEnabled = false
            }
            dirtyFlags = dirtyFlags or if (chainsEnabled) 0x1000L else 0x800L
            chainLayoutVisibility = if (chainsEnabled) View.VISIBLE else View.GONE
        }

        if ((dirtyFlags and 0x78L) != 0L) {
            this.linearLayout.visibility = chainLayoutVisibility
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            this.textView.setCart(offersPrice, offersCount)
            this.cardView.visibility = cartVisibility
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.chainNameView, chainName)
            val view = this.shopNameView
            // The shop name uses the regular font when a chain is shown and the medium font
            // otherwise, so the font follows chain changes rather than shop changes.
            val font = if (chain != null) R.font.font_roboto_regular else R.font.font_roboto_medium
            view.typeface = ResourcesCompat.getFont(view.context, font)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            val view = this.shopNameView
            val defaultText = view.resources.getString(R.string.CHOOSE_SHOP)
            // A null or empty shop name falls back to the CHOOSE_SHOP string.
            view.text = if (shopName == null || shopName.length == 0) defaultText else shopName
            this.shopAddressView.text = shopAddress
            this.linearLayoutAlt.visibility = shopAddressVisibility
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            // The error stub receives the paging state and its visibility, which is VISIBLE only
            // for isError; setPagingVisibility and setLoadingVisibility derive the root layout and
            // loader views from the same state and are called even when it is null.
            errorListStub!!.setPagingState(pagingState)
            errorListStub!!.setVisibility(errorVisibility)
            emptyPageStub!!.setVisibility(emptyPageVisibility)
            setPagingVisibility(this.rootLayout, pagingState)
            setLoadingVisibility(this.composeView, pagingState)
        }
        // Included bindings are run on every pass, even when none of this binding's own bits were
        // set.
        executeBindingsOn(errorListStub!!)
        executeBindingsOn(emptyPageStub!!)
    }

    /**
     * Pending when this binding has dirty bits or either included binding does; the lock guards
     * only the own flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (errorListStub!!.hasPendingBindings()) {
            return true
        }
        if (emptyPageStub!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * The flags are overwritten rather than combined with 0x40, which every input mask contains,
     * so the next pass refreshes all views; the included bindings are invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        errorListStub!!.invalidateAll()
        emptyPageStub!!.invalidateAll()
        requestRebind()
    }

    /**
     * Dispatches by registration id (0 shop, 1 cart status, 2 paging state, 3 prefs, 4 chain, 5
     * view model), which must match the ids used in executeBindings and setVariable; returning
     * true requests a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelShop(localFieldObj as LiveData<Shop>?, fieldId)
            }

            1 -> {
                return onChangeViewModelCartStatus(
                    localFieldObj as LiveData<CartStatus>?, fieldId
                )
            }

            2 -> {
                return onChangeViewModelPagingState(
                    localFieldObj as LiveData<PagingUiState?>?,
                    fieldId
                )
            }

            3 -> {
                return onChangeViewModelPrefs(
                    localFieldObj as LiveData<BusinessInfoPrefs>?, fieldId
                )
            }

            4 -> {
                return onChangeViewModelChain(
                    localFieldObj as LiveData<Chain>?, fieldId
                )
            }

            5 -> {
                return onChangeViewModel(localFieldObj as RubricsFragmentVM?, fieldId)
            }

        }
        return false
    }

    private fun onChangeViewModelShop(
        viewModelShop: LiveData<Shop>?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 marks a change; any other id returns false and schedules nothing, and
        // the handlers below follow the same rule.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }

        }
        return false
    }

    private fun onChangeViewModelCartStatus(
        viewModelCartStatus: LiveData<CartStatus>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }

        }
        return false
    }

    private fun onChangeViewModelPagingState(
        viewModelPagingState: LiveData<PagingUiState?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }

        }
        return false
    }

    private fun onChangeViewModelPrefs(
        viewModelPrefs: LiveData<BusinessInfoPrefs>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }

        }
        return false
    }

    private fun onChangeViewModelChain(
        viewModelChain: LiveData<Chain>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }

        }
        return false
    }

    /**
     * Bit 0x20 appears in every input mask, so a change to the whole view model makes the next
     * pass reread all five LiveData fields.
     */
    private fun onChangeViewModel(viewModel: RubricsFragmentVM?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }

        }
        return false
    }

    /**
     * The owner is passed on to the included bindings so that their LiveData observation follows
     * the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        errorListStub!!.setLifecycleOwner(lifecycleOwner)
        emptyPageStub!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Variable id 11 is the view model: it is registered under id 5, and bit 0x20 makes the next
     * pass re-register all of its LiveData; any other id returns false.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            11 -> {
                val viewModel = value as RubricsFragmentVM?
                updateRegistration(5, viewModel)
                this.mViewModel = viewModel
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                notifyPropertyChanged(11)
                super.requestRebind()
            }

            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * sIncludes makes the FrameLayout in slot 6 host the two stub layouts in slots 11 and 12, and
     * sViewsWithIds maps view ids to slots 13 to 20 for views found by id instead of by tag.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(21)
        val sViewsWithIds: SparseIntArray
        init {
            sIncludes.setIncludes(6, arrayOf("layout_stub_error_list", "layout_stub_empty_page"),
                    intArrayOf(11, 12),
                    intArrayOf(R.layout.layout_stub_error_list, R.layout.layout_stub_empty_page))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.shops_layout, 13)
            sViewsWithIds.put(R.id.shopName, 14)
            sViewsWithIds.put(R.id.shops_image_view, 15)
            sViewsWithIds.put(R.id.shop_schedule, 16)
            sViewsWithIds.put(R.id.tab_layout, 17)
            sViewsWithIds.put(R.id.view_pager, 18)
            sViewsWithIds.put(R.id.cart_layout, 19)
            sViewsWithIds.put(R.id.appCompatImageView, 20)
        }
    }
}
