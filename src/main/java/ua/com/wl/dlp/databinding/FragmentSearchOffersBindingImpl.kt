/*
 * Binds a search-offers screen to a SearchOffersFragmentVM, choosing among the offer list, an
 * error stub, an empty-search stub, a short-query stub and a loading view based on the paging
 * state and the search query. The paging state comes from a flow on the view model, converted to
 * LiveData by pagingStateFor, and the query comes from searchQueryLiveData. Changes set dirty bits
 * through onFieldChange and setVariable, and executeBindings takes and clears them under the lock
 * before updating the affected views. The three included bindings are invalidated, rebound and
 * given the lifecycle owner together with this one.
 */
package ua.com.wl.dlp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout

import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ua.wl.lviv_croissants.R

import app.ui.ext.viewModelContext
import ua.com.wl.presentation.screens.PagingUiState
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM
import ua.com.wl.presentation.views.binding.AttrsPagingUiState.setPagingVisibility

/**
 * Slots 0 to 6 come from mapBindings; the base class receives the slots it exposes, including the
 * included layout in slot 5.
 */
public class FragmentSearchOffersBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSearchOffersBinding(bindingComponent, root, bindings[6] as View?,
        bindings[5] as LayoutStubSearchOffersBinding?,
        bindings[2] as RecyclerView?,
        bindings[1] as ComposeView?,
        bindings[0] as FrameLayout?
) {
    // Bits 0x1..0x8 mark the observed fields by their registration id, 0x10 a full rebind.
    var mDirtyFlags: Long = -1L
    /**
     * The safe cast yields null for a slot holding any other type, and every use of this field
     * below is null-safe.
     */
    val errorListStub: LayoutStubErrorListBinding? = bindings[3] as? LayoutStubErrorListBinding
    /**
     * Every use dereferences this field with !!, so the empty-search layout must be present in the
     * inflated view.
     */
    val emptySearchView: LayoutStubEmptySearchBinding? = bindings[4] as LayoutStubEmptySearchBinding?

    // The base class holds these views under its own names.
    private val includedLayoutEmptyState get() = stubBinding
    private val pagingOffersList get() = recyclerView
    private val stubCartView get() = contentView
    private val rootLayout get() = frameLayout
    /**
     * Backed by the base mViewModel, so setVariable and executeBindings share one reference.
     */
    private var viewModel: SearchOffersFragmentVM?
        get() = mViewModel
        set(value) { mViewModel = value }
    /**
     * These two are set together in pagingStateFor and keep the last view model bound, even after
     * the variable is set to null.
     */
    private var cachedPagingStateVM: SearchOffersFragmentVM? = null
    private var cachedPagingState: LiveData<out PagingUiState?>? = null

    /**
     * The cached LiveData is returned only for the identical view model instance; any other
     * instance gets a fresh asLiveData conversion, which replaces both cache fields.
     */
    private fun pagingStateFor(viewModel: SearchOffersFragmentVM): LiveData<out PagingUiState?> {
        val cached = cachedPagingState
        if (cached != null && cachedPagingStateVM === viewModel) return cached
        val created = viewModel.pagingUiState.asLiveData(viewModel.viewModelContext())
        cachedPagingStateVM = viewModel
        cachedPagingState = created
        return created
    }

    init {
        setContainedBinding(includedLayoutEmptyState)
        setContainedBinding(errorListStub)
        setContainedBinding(emptySearchView)
        pagingOffersList.setTag(null)
        stubCartView.setTag(null)
        rootLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    /**
     * 0x1e (paging, query, view model, full rebind) drives almost every view, while 0x1a leaves
     * out the query bit, so a query change alone does not refresh the error stub.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var pagingState: PagingUiState? = null
        var searchQuery: String? = null
        var pagingStateError = false
        var errorVisibility = 0
        var queryTooShort = false
        var queryLongEnough = false
        // This block runs for every input except the included-layout bit 0x1.
        if ((dirtyFlags and 0x1eL) != 0L) {
            // The paging-state LiveData is kept per view model, so registration 1 stays on one
            // instance.
            val viewModelPagingState = if (viewModel != null) pagingStateFor(viewModel) else null
            val viewModelSearchQueryLiveData = viewModel?.searchQueryLiveData
            updateLiveDataRegistration(1, viewModelPagingState)
            updateLiveDataRegistration(2, viewModelSearchQueryLiveData)
            pagingState = viewModelPagingState?.value
            searchQuery = viewModelSearchQueryLiveData?.value
            if ((dirtyFlags and 0x1aL) != 0L) {
                pagingStateError = if (pagingState != null) pagingState.isError else false
                dirtyFlags = dirtyFlags or if (pagingStateError) 0x100L else 0x80L
                errorVisibility = if (pagingStateError) View.VISIBLE else View.GONE
            }
            // A null query counts as length 0 and three characters is the threshold: "ab" sets
            // 0x400000 (too short), while "abc" sets 0x10400 (long enough).
            val searchQueryLength = searchQuery?.length ?: 0
            queryTooShort = searchQueryLength < 3
            queryLongEnough = searchQueryLength >= 3
            dirtyFlags = dirtyFlags or if (queryTooShort) 0x400000L else 0x200000L
            dirtyFlags = dirtyFlags or if (queryLongEnough) 0x10400L else 0x8200L
        }
        var pagingStateEmpty = false
        var listShown = false
        // One of the query branches always sets a bit in 0x410400, so isEmpty is read whenever the
        // block above ran; the list becomes a candidate only for a long enough query.
        if ((dirtyFlags and 0x410400L) != 0L) {
            pagingStateEmpty = if (pagingState != null) pagingState.isEmpty else false
            if ((dirtyFlags and 0x10000L) != 0L) {
                listShown = !pagingStateEmpty
            }
        }
        var emptyWithLongQuery = false
        var emptyWithShortQuery = false
        var listVisibility = 0
        // Emptiness is split by query length: empty with a long query leads toward the
        // empty-search stub, empty with a short query toward the offers stub, and the list shows
        // only for a long query with a non-empty state.
        if ((dirtyFlags and 0x1eL) != 0L) {
            emptyWithLongQuery = if (queryLongEnough) pagingStateEmpty else false
            if (!queryLongEnough) {
                listShown = false
            }
            emptyWithShortQuery = if (queryTooShort) pagingStateEmpty else false
            dirtyFlags = dirtyFlags or if (emptyWithLongQuery) 0x40000L else 0x20000L
            dirtyFlags = dirtyFlags or if (listShown) 0x40L else 0x20L
            dirtyFlags = dirtyFlags or if (emptyWithShortQuery) 0x1000L else 0x800L
            listVisibility = if (listShown) View.VISIBLE else View.GONE
        }
        // The empty-search stub needs a long query, an empty state and isPaginated; for example
        // "abc" with an empty, paginated state gives VISIBLE.
        var showEmptySearch = if ((dirtyFlags and 0x40000L) != 0L && pagingState != null) pagingState.isPaginated else false
        var showOffersStub = false
        // The offers stub is considered only for a short, empty query and is suppressed on error:
        // "ab" with an empty state and no error gives VISIBLE, and with isError it stays GONE.
        if ((dirtyFlags and 0x1000L) != 0L) {
            if (pagingState != null) {
                pagingStateError = pagingState.isError
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                dirtyFlags = dirtyFlags or if (pagingStateError) 0x100L else 0x80L
            }
            showOffersStub = !pagingStateError
        }
        var offersStubVisibility = 0
        var emptySearchVisibility = 0
        if ((dirtyFlags and 0x1eL) != 0L) {
            if (!emptyWithShortQuery) {
                showOffersStub = false
            }
            if (!emptyWithLongQuery) {
                showEmptySearch = false
            }
            dirtyFlags = dirtyFlags or if (showOffersStub) 0x4000L else 0x2000L
            dirtyFlags = dirtyFlags or if (showEmptySearch) 0x100000L else 0x80000L
            offersStubVisibility = if (showOffersStub) View.VISIBLE else View.GONE
            emptySearchVisibility = if (showEmptySearch) View.VISIBLE else View.GONE
        }

        if ((dirtyFlags and 0x1eL) != 0L) {
            includedLayoutEmptyState.setVisibility(offersStubVisibility)
            emptySearchView!!.setVisibility(emptySearchVisibility)
            this.pagingOffersList.visibility = listVisibility
            val view: View = this.stubCartView
            val loading = pagingState as? PagingUiState.Loading
            val initialLoading = loading?.isInitial ?: false
            // The loading view shows only during an initial Loading state with a query of at least
            // three characters; any other state or a shorter query hides it.
            view.visibility = if (initialLoading && (searchQuery?.length ?: 0) >= 3) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            errorListStub?.setPagingState(pagingState)
            errorListStub?.setVisibility(errorVisibility)
            setPagingVisibility(this.pagingOffersList, pagingState)
        }
        // Only invalidateAll sets 0x10, so the layout manager and animator are set up once per
        // full rebind and not on data changes; change animations are turned off, and an animator
        // that is not a SimpleItemAnimator is removed.
        if ((dirtyFlags and 0x10L) != 0L) {
            val recyclerView = this.pagingOffersList
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val itemAnimator = this.pagingOffersList.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            } else {
                this.pagingOffersList.itemAnimator = null
            }
        }

        // Included bindings run on every pass, and the error stub only when it is present.
        errorListStub?.let { executeBindingsOn(it) }
        executeBindingsOn(emptySearchView!!)
        executeBindingsOn(includedLayoutEmptyState)
    }

    /**
     * Pending when this binding has dirty bits or any included binding does.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (errorListStub?.hasPendingBindings() == true) {
            return true
        }
        if (emptySearchView!!.hasPendingBindings()) {
            return true
        }
        if (includedLayoutEmptyState.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * The flags are overwritten with 0x10, which 0x1e, 0x1a and the list setup block all test, so
     * the next pass rebuilds every view and configures the list.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        errorListStub?.invalidateAll()
        emptySearchView!!.invalidateAll()
        includedLayoutEmptyState.invalidateAll()
        requestRebind()
    }

    /**
     * Dispatches by registration id (0 the included offers stub, 1 paging state, 2 search query, 3
     * view model); each handler marks a change only for field id 0, and returning true requests a
     * rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeIncludedLayoutEmptyState(
                    localFieldObj as LayoutStubSearchOffersBinding?, fieldId
                )
            }

            1 -> {
                return onChangeViewModelPagingState(
                    localFieldObj as LiveData<PagingUiState?>?,
                    fieldId
                )
            }

            2 -> {
                return onChangeViewModelSearchQueryLiveData(
                    localFieldObj as LiveData<*>?, fieldId
                )
            }

            3 -> {
                return onChangeViewModel(
                    localFieldObj as SearchOffersFragmentVM?, fieldId
                )
            }

        }
        return false
    }

    private fun onChangeIncludedLayoutEmptyState(
        includedLayoutEmptyState: LayoutStubSearchOffersBinding?,
        fieldId: Int
    ): Boolean {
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

    private fun onChangeViewModelPagingState(
        viewModelPagingState: LiveData<PagingUiState?>?,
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

    private fun onChangeViewModelSearchQueryLiveData(
        viewModelSearchQueryLiveData: LiveData<*>?,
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

    private fun onChangeViewModel(viewModel: SearchOffersFragmentVM?, fieldId: Int): Boolean {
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

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        errorListStub?.setLifecycleOwner(lifecycleOwner)
        emptySearchView!!.setLifecycleOwner(lifecycleOwner)
        includedLayoutEmptyState.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Variable id 11 is the view model; bit 0x8 lies in both 0x1e and 0x1a, so a new view model
     * refreshes every data-driven view, and pagingStateFor builds a new LiveData when it differs
     * from the cached one.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            11 -> {
                val viewModel = value as SearchOffersFragmentVM?
                updateRegistration(3, viewModel)
                this.viewModel = viewModel
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                notifyPropertyChanged(11)
                super.requestRebind()
            }

            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * The root in slot 0 hosts the error, empty-search and search-offers layouts in slots 3, 4 and
     * 5, and cart_space_view is found by id into slot 6.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(7)
        val sViewsWithIds: SparseIntArray
        init {
            sIncludes.setIncludes(0, arrayOf("layout_stub_error_list", "layout_stub_empty_search", "layout_stub_search_offers"),
                    intArrayOf(3, 4, 5),
                    intArrayOf(R.layout.layout_stub_error_list, R.layout.layout_stub_empty_search, R.layout.layout_stub_search_offers))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.cart_space_view, 6)
        }
    }
}
