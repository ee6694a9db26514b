/*
 * Shows a load error inside a stub layout by turning a failed LoadState into a localized message,
 * and applies a visibility value to the stub's root. Setters record which input changed as bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views the set bits cover. The error message is chosen from the ApiErrorType of the
 * cause of an ApiException.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import ua.com.wl.dlp.utils.ApiUtilsKtKt;
import app.promotion.state.LoadState;

import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType;
import ua.com.wl.dlp.domain.exceptions.api.ApiException;

public class ErrorStubBinding extends TextItemBinding  {

    /**
     * Bit 0x1 means item changed, 0x2 means visibility changed, 0x4 means everything must be
     * rebound; the value -1 at construction sets all of them.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public ErrorStubBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 2 tagged views of the layout into an array: slot 0 is the root
        // ConstraintLayout and slot 1 the text view handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ErrorStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data-binding library
        // find the binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, so the views are filled before any setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 lies in both masks used by executeBindings (0x5 and
            // 0x6), so the next pass refreshes text and visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Variable id 7 is the item and 9 the visibility; any other id returns false, telling the
        // caller this layout has no such variable.
        if (7 == variableId) {
            setItem((LoadState) object);
        }
        else if (9 == variableId) {
            setVisibility((java.lang.Integer) object);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(LoadState Item) {
        this.item = Item;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass touches the text and leaves visibility alone
            // unless its own bit is also set.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setVisibility(java.lang.Integer Visibility) {
        this.visibility = Visibility;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during the bind
            // marks work for the following pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LoadState item = this.item;
        int visibilityValue = 0;
        Integer visibility = this.visibility;
        // Example: after only setVisibility the flags are 0x2; 0x2 & 0x5 is 0, so the text is
        // skipped, while 0x2 & 0x6 is 0x2, so visibility is applied.
        long itemFlags = dirtyFlags & 0x5L;
        long visibilityFlags = dirtyFlags & 0x6L;
        if (visibilityFlags != 0L) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset visibility
            // shows the stub.
            visibilityValue = ViewDataBinding.safeUnbox(visibility);
        }
        if (visibilityFlags != 0L) {
            this.rootLayout.setVisibility(visibilityValue);
        }
        if (itemFlags != 0L) {
            TextView view = this.textView;
            // Any state other than Failure leaves the current text untouched.
            if (item instanceof LoadState.Failure) {
                Context context = view.getContext();
                Throwable throwable = ((LoadState.Failure) item).throwable;
                ApiErrorType errorType;
                if (throwable instanceof ApiException) {
                    // Only an ApiException is classified, by the type of its cause; every other
                    // throwable falls through to the generic runtime message.
                    errorType = ApiUtilsKtKt.toErrorType(throwable.getCause());
                } else {
                    errorType = null;
                }
                String errorText;
                if (errorType != null) {
                    // The mapping depends on ApiErrorType's declaration order: ordinal 2 gives the
                    // network text, 3 unreachable server, 4 internal server error, and any other
                    // ordinal the runtime text.
                    int ordinal = errorType.ordinal();
                    if (ordinal == 2) {
                        errorText = context.getString(R.string.stub_text_error_network);
                    } else if (ordinal == 3) {
                        errorText = context.getString(R.string.stub_text_error_server_unreachable);
                    } else if (ordinal == 4) {
                        errorText = context.getString(R.string.stub_text_error_server_internal);
                    } else {
                        errorText = context.getString(R.string.stub_text_error_runtime);
                    }
                } else {
                    errorText = context.getString(R.string.stub_text_error_runtime);
                }
                view.setText(errorText);
            }
        }
    }

}
