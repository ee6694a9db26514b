/*
 * Abstract base for the error stub layout's binding. It keeps the icon, message text and retry
 * button, and holds three variables: a ResultState data value, an Integer position and a click
 * listener. Subclasses implement the setters, which the article screen's binding calls with its UI
 * state, a visibility constant and its retry handler.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.promotion.state.ResultState;
import kotlin.Unit;

public abstract class ErrorStubBinding2 extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MaterialTextView messageText;
    public final MaterialButton retryButton;

    public ResultState<Unit> listener;

    public Integer position;

    public View.OnClickListener clickListener;

    public ErrorStubBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatImageView icon, MaterialTextView messageText, MaterialButton retryButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.messageText = messageText;
        this.retryButton = retryButton;
    }

    public abstract void setOnClickListener(View.OnClickListener value);

    public abstract void setData(ResultState<Unit> value);

    public abstract void setPosition(Integer value);
}
