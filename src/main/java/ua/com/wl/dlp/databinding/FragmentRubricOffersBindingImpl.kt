/*
 * Drives a paged offers list from a RubricOffersFragmentVM. Its paging state flow decides whether
 * the list, a loading view, an empty-offers stub or an error stub shows, and it also stops the
 * pull-to-refresh spinner. Two included layouts are bound as child bindings, and invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to them. setVariable flags
 * 0x2, a new paging value flags 0x1 through onFieldChange, and invalidateAll flags 0x4.
 * executeBindings copies the flags, rereads the state, applies it and then runs the children.
 */
package ua.com.wl.dlp.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ua.wl.lviv_croissants.R
import app.ui.ext.viewModelContext
import ua.com.wl.presentation.screens.PagingUiState
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM
import ua.com.wl.presentation.views.binding.AttrsPagingUiState
import ua.com.wl.presentation.views.custom.NestedScrollableFrame

class FragmentRubricOffersBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentRubricOffersBinding(
    bindingComponent,
    root,
    bindings[3] as RecyclerView,
    bindings[2] as ComposeView,
    bindings[0] as SwipeRefreshLayout
) {

    /**
     * Only the includedLayouts table is passed, so slots 4 and 5 become the child bindings of the
     * two included layouts.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, null))

    /**
     * Bits: 0x1 paging LiveData, 0x2 view model, 0x4 invalidation; 0x8 to 0x100 carry computed
     * results on the local copy in executeBindings. The initial -1 is replaced with 0x4 by
     * invalidateAll in init.
     */
    private var dirtyFlags: Long = -1L
    private val emptyOffersStub: LayoutStubEmptyOffersBinding
    private val errorListStub: LayoutStubErrorListBinding
    /**
     * Records which view model the cached LiveData came from, so a different view model gets a
     * fresh conversion.
     */
    private var pagingStateOwner: RubricOffersFragmentVM? = null
    private var pagingStateLiveData: LiveData<*>? = null

    init {
        (bindings[1] as NestedScrollableFrame).tag = null
        emptyOffersStub = bindings[4] as LayoutStubEmptyOffersBinding
        // Making the included binding contained routes its rebind requests through this binding.
        setContainedBinding(emptyOffersStub)
        errorListStub = bindings[5] as LayoutStubErrorListBinding
        setContainedBinding(errorListStub)
        recyclerView.tag = null
        composeView.tag = null
        swipeRefreshLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in either included layout counts as pending here, even when this binding's
        // own flags are clear.
        return emptyOffersStub.hasPendingBindings()
                || errorListStub.hasPendingBindings()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 11 is stored; any other id returns false.
        if (11 == variableId) {
            val viewModel = variable as RubricOffersFragmentVM?
            updateRegistration(1, viewModel)
            this.mViewModel = viewModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(11)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The child bindings get the same lifecycle owner, so LiveData they observe follows the same
     * lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        emptyOffersStub.lifecycleOwner = lifecycleOwner
        errorListStub.lifecycleOwner = lifecycleOwner
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the paging-state LiveData registered in executeBindings and slot 1 is the
            // view model registered in setVariable.
            0 -> return observePagingState(`object`, fieldId)
            1 -> return changeViewModel(`object`, fieldId)
        }
        return false
    }

    private fun observePagingState(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun changeViewModel(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var pagingState: PagingUiState? = null
        var isEmpty = false
        var emptyStubVisibility = View.GONE
        var errorStubVisibility = View.VISIBLE

        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = mViewModel
        // 0x7 is any of the three input bits; with none set, the visibilities and list state are
        // not touched.
        if ((dirtyFlags and 0x7L) != 0L) {

            var viewModelPagingState: LiveData<*>? = null
            if (viewModel != null) {
                // The flow is converted to LiveData once per view model and reused on later
                // rebinds, so the registration in slot 0 stays on the same object.
                if (viewModel !== pagingStateOwner || pagingStateLiveData == null) {
                    val context = viewModel.viewModelContext()
                    pagingStateLiveData = viewModel.pagingState.asLiveData(context)
                    pagingStateOwner = viewModel
                }
                viewModelPagingState = pagingStateLiveData
            }
            // A null view model registers null, which drops the observer on any earlier paging
            // LiveData.
            updateLiveDataRegistration(0, viewModelPagingState)

            if (viewModelPagingState != null) {
                // Before the flow first emits, value is null, so isEmpty and isError stay false
                // and both stubs end up GONE.
                pagingState = viewModelPagingState.value as PagingUiState?
            }
            var isError = false
            if (pagingState != null) {
                isEmpty = pagingState.isEmpty
                isError = pagingState.isError
            }

            // 0x10 marks an empty list and gates reading isPaginated; 0x8 is not read again.
            dirtyFlags = if (isEmpty)
                dirtyFlags or 0x10L
            else
                dirtyFlags or 0x8L
            dirtyFlags = if (isError)
                dirtyFlags or 0x40L
            else
                dirtyFlags or 0x20L
            errorStubVisibility = if (isError) View.VISIBLE else View.GONE
        }

        var isLoading = false
        // Example: isEmpty true and isPaginated true set 0x100 and make the empty stub VISIBLE;
        // isEmpty false forces isLoading false below even when isPaginated is true.
        if ((dirtyFlags and 0x10L) != 0L && pagingState != null) {
            isLoading = pagingState.isPaginated
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // The empty stub shows only when the list is both empty and loaded; any other state
            // leaves it GONE.
            if (!isEmpty) {
                isLoading = false
            }
            dirtyFlags = if (isLoading)
                dirtyFlags or 0x100L
            else
                dirtyFlags or 0x80L
            if (isLoading) {
                emptyStubVisibility = View.VISIBLE
            }
        } else {
            emptyStubVisibility = View.VISIBLE
        }

        if ((dirtyFlags and 0x7L) != 0L) {
            emptyOffersStub.setVisibility(emptyStubVisibility)
            // The error stub receives the whole state, null included, alongside its visibility.
            errorListStub.setPagingState(pagingState)
            errorListStub.setVisibility(errorStubVisibility)
            // AttrsPagingUiState decides the visibility of the list and of the Compose loading
            // view from the same state.
            AttrsPagingUiState.setPagingVisibility(recyclerView, pagingState)
            AttrsPagingUiState.setLoadingVisibility(composeView, pagingState)
            // Stop the refresh indicator once the state is no longer loading
            if (pagingState !is PagingUiState.Loading) {
                // Posting defers the change until after this pass; a null state also counts as not
                // Loading, so the spinner stops then too.
                swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // Runs only on invalidation, so a new view model or paging value does not replace the
            // layout manager.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            val itemAnimator = recyclerView.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                // Turning off change animations keeps updated items from animating in place; an
                // animator that is not a SimpleItemAnimator is removed instead.
                itemAnimator.supportsChangeAnimations = false
            } else {
                recyclerView.itemAnimator = null
            }
        }
        // The children run after this binding's own changes, so they see the visibility and paging
        // state set above.
        executeBindingsOn(emptyOffersStub)
        executeBindingsOn(errorListStub)
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        // The children are invalidated as well, so a full rebind reaches the included layouts.
        emptyOffersStub.invalidateAll()
        errorListStub.invalidateAll()
        requestRebind()
    }

    companion object {

        /**
         * Six slots match mapBindings; both includes sit inside slot 1, the NestedScrollableFrame,
         * and fill slots 4 and 5 in the order of the layout names.
         */
        private val includedLayouts = ViewDataBinding.IncludedLayouts(6).apply {
            setIncludes(
                1,
                arrayOf("layout_stub_empty_offers", "layout_stub_error_list"),
                intArrayOf(4, 5),
                intArrayOf(R.layout.layout_stub_empty_offers, R.layout.layout_stub_error_list)
            )
        }
    }
}
