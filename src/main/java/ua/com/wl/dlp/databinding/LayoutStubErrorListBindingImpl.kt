/*
 * Shows an error stub for a paged list: an icon and a message taken from a failed PagingUiState,
 * inside a container whose visibility comes from a nullable Int. setPagingState and setVisibility
 * each store their value, set their own dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock and touches only the views whose inputs changed, while
 * invalidateAll forces both parts.
 */
package ua.com.wl.dlp.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import com.google.android.material.textview.MaterialTextView
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType
import ua.com.wl.dlp.utils.getApiErrorType
import ua.com.wl.presentation.screens.PagingUiState
import ua.com.wl.presentation.views.stub_utils.getStubDescription
import ua.com.wl.presentation.views.stub_utils.getStubIcon

/**
 * The private constructor takes the view array from mapBindings. Index 0 is cast to the container,
 * 1 to the icon and 2 to the message, and a view of another type fails the cast.
 */
open class LayoutStubErrorListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutStubErrorListBinding(
    bindingComponent,
    root, bindings[1] as AppCompatImageView, bindings[2] as MaterialTextView
) {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            3,
            null,
            null
        )
    )

    /**
     * Bits: 1 is paging state, 2 is visibility and 4 is a full rebind. The initial -1 does not
     * survive construction, because init calls invalidateAll, which replaces it with 4.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val stubContainer: FrameLayout = bindings[0] as FrameLayout

    /**
     * invalidateAll runs last, once the views are set up. The first pass then sees flag 4, which
     * matches both the paging mask 5 and the visibility mask 6, so everything is bound once.
     */
    init {
        iconView.tag = null
        stubContainer.tag = null
        messageView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long

        synchronized(this) {
            dirtyFlags = this@LayoutStubErrorListBindingImpl.dirtyFlags
            this@LayoutStubErrorListBindingImpl.dirtyFlags = 0
        }
        val pagingState: PagingUiState? = this@LayoutStubErrorListBindingImpl.pagingState
        val visibility: Int? = this@LayoutStubErrorListBindingImpl.visibility
        val pagingStateMask = 5L and dirtyFlags
        val isVisibilityMask = dirtyFlags and 6L
        // safeUnbox turns a null visibility into 0, which is View.VISIBLE. Example: after only
        // setVisibility(View.GONE) the flags are 2, so the container hides and the icon and
        // message are left untouched.
        val towerVisibility = if (isVisibilityMask != 0L) safeUnbox(visibility) else 0
        // Only a Failure state changes the icon and the message. Any other state leaves whatever
        // they last showed.
        if (pagingStateMask != 0L) {
            val isFailure = pagingState is PagingUiState.Failure
            if (isFailure) {
                val type: ApiErrorType? = getApiErrorType((pagingState as PagingUiState.Failure).throwable)
                // getStubIcon falls back to the default icon for any other error type
                iconView.setImageResource(getStubIcon((pagingState as PagingUiState.Failure).throwable, null))
            }
            if (isFailure) {
                messageView.text = getStubDescription(messageView.context, (pagingState as PagingUiState.Failure).throwable, null)
            }
        }
        if (isVisibilityMask != 0L) {
            stubContainer.visibility = towerVisibility
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Id 9 goes to setPagingState and id 12 goes to setVisibility. Other ids return false without
     * changing anything.
     */
    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        return if (9 == variableId) {
            setPagingState(value as PagingUiState?)
            true
        } else if (12 == variableId) {
            setVisibility(value as Int?)
            true
        } else {
            false
        }
    }

    final override fun setPagingState(pagingState: PagingUiState?) {
        this.pagingState = pagingState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    final override fun setVisibility(visibility: Int?) {
        this.visibility = visibility
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    public final override fun onFieldChange(localFieldId: Int, value: Any?, index: Int): Boolean {
        return false
    }
}
