/*
 * Base binding that exposes a single message text view to its subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageTextBinding extends ViewDataBinding {



    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView messageText;

    /**
     * Stores the message view and passes the root and local field count on to ViewDataBinding.
     */
    public MessageTextBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.textview.MaterialTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

}
