/*
 * Renders a result state into an error stub. When the state unwraps to an error, the icon and
 * message are chosen from the error type, the container's visibility follows the position value,
 * and the retry button gets the click listener. Each setter stores its value in an inherited
 * field, ORs a dirty bit into pendingFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose bits are set. The constructor
 * maps four views, tags the root and calls invalidateAll, so the first pass binds everything.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import ua.com.wl.dlp.utils.ApiUtilsKtKt;
import app.promotion.state.ResultState;
import androidx.databinding.DataBindingComponent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType;
import ua.com.wl.dlp.domain.exceptions.api.ApiException;

public class ErrorStubBinding3 extends ErrorStubBinding2 {

    // bits: 1 data, 2 click listener, 4 position, 8 all
    public long pendingFlags = -1L;
    public final ConstraintLayout container;

    @Override
    public void setData(ResultState<Unit> data) {
        // The state goes into the inherited listener field, which executeBindings reads as its
        // data.
        this.listener = data;
        // The bit is ORed under the binding's monitor, so a concurrent executeBindings cannot lose
        // it between its read and its reset.
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            pendingFlags |= 4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The pending bits are read and cleared in one locked step, so a change made while binding
        // sets fresh bits for the next pass.
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        ResultState<Unit> data = listener;
        View.OnClickListener clickListener = this.clickListener;
        Integer position = this.position;
        // Defaults to 0 (View.VISIBLE), and is only replaced when the position bit or the
        // full-pass bit is set.
        int visible = 0;
        // Mask 9 is data (1) or full pass (8); both the icon block and the text block reuse it.
        long flag = flags & 9;
        if ((flags & 12) != 0) {
            // safeUnbox turns a null position into 0, so an unset position shows the container; a
            // position of 8 would hide it as View.GONE.
            visible = ViewDataBinding.safeUnbox(position);
        }
        if (flag != 0) {
            AppCompatImageView view = icon;
            Intrinsics.checkNotNullParameter(view, "view");
            ResultState<Unit> dataItem = data == null ? null : data.unwrap();
            // Only an error state changes the icon; any other state, or null data, leaves the
            // previous drawable in place.
            if (dataItem instanceof ResultState.Error) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                Throwable throwable = ((ResultState.Error) dataItem).throwable;
                // Only an ApiException is classified, by way of its cause; any other throwable
                // leaves error null, which keeps the runtime icon.
                ApiErrorType error = (throwable instanceof ApiException)
                        ? ApiUtilsKtKt.toErrorType(throwable.getCause())
                        : null;
                int res = R.drawable.ic_stub_error_runtime;
                if (error != null) {
                    // Ordinals 2, 3 and 4 pick the network, server-unreachable and server-internal
                    // drawables; every other ordinal keeps the runtime drawable set above.
                    switch (error.ordinal()) {
                        case 2: {
                            res = R.drawable.ic_stub_error_network;
                            break;
                        }
                        case 3: {
                            res = R.drawable.ic_stub_error_server_unreachable;
                            break;
                        }
                        case 4: {
                            res = R.drawable.ic_stub_error_server_internal;
                            break;
                        }
                    }
                }
                view.setImageDrawable(context.getDrawable(res));
            }
        }

        if (flag != 0) {
            TextView messageTextView = messageText;
            Intrinsics.checkNotNullParameter(messageTextView, "view");
            ResultState<Unit> dataItem = data == null ? null : data.unwrap();
            // Uses the same error-state check as the icon block, so the icon and the text change
            // together.
            if (dataItem instanceof ResultState.Error) {
                String text;
                Context context = messageTextView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                Throwable error = ((ResultState.Error) dataItem).throwable;
                ApiErrorType type = error instanceof ApiException
                        ? ApiUtilsKtKt.toErrorType(error.getCause()) : null;
                String message;
                // Mirrors the icon mapping: ordinals 2 to 4 pick matching strings, while the
                // default branch and a non-ApiException both fall back to the runtime message.
                if (type != null) {
                    switch (type.ordinal()) {
                        case 2: {
                            message = context.getString(R.string.stub_text_error_network);
                            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026.stub_text_error_network)");
                            text = message;
                            break;
                        }
                        case 3: {
                            message = context.getString(R.string.stub_text_error_server_unreachable);
                            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026error_server_unreachable)");
                            text = message;
                            break;
                        }
                        case 4: {
                            message = context.getString(R.string.stub_text_error_server_internal);
                            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026xt_error_server_internal)");
                            text = message;
                            break;
                        }
                        default: {
                            message = context.getString(R.string.stub_text_error_runtime);
                            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026.stub_text_error_runtime)");
                            text = message;
                        }
                    }
                }
                else {
                    message = context.getString(R.string.stub_text_error_runtime);
                    Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026.stub_text_error_runtime)");
                    text = message;
                }
                messageTextView.setText(text);
            }
        }
        // Mask 12 is position (4) or full pass (8).
        if ((flags & 12) != 0) {
            ConstraintLayout containerView = container;
            containerView.setVisibility(visible);
        }
        // Mask 10 is click listener (2) or full pass (8); a null listener is passed on, which
        // clears the button's listener.
        if ((flags & 10) != 0) {
            MaterialButton retryButtonView = retryButton;
            retryButtonView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-pass bit 8, which every mask in executeBindings
            // includes.
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // An unknown id returns false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (7 == variableId) {
            setData((ResultState) variable);
        }
        else if (6 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            return false;
        }
        return true;
    }


    public ErrorStubBinding3(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, null));

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    private ErrorStubBinding3(DataBindingComponent bindings, View root, Object[] views) {
        // views[1] to views[3] are handed to the parent constructor; views[0] is kept here as the
        // container.
        super(bindings, root, 0, (AppCompatImageView) views[1], (MaterialTextView) views[2],
                (MaterialButton) views[3]);
        // The layout's binding tags are cleared once the views are mapped, and the root is tagged
        // with this binding so it can be looked up from the view.
        this.icon.setTag(null);
        this.container = (ConstraintLayout) views[0];
        this.container.setTag(null);
        this.messageText.setTag(null);
        this.retryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
