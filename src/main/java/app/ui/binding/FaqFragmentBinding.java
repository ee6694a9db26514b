/*
 * Binds a FAQ fragment into its screen. Setting the fragment variable marks bit 1 and requests a
 * rebind, and invalidateAll marks the full-pass bit 2. executeBindings wires the close action on
 * the icon whenever either bit is set. The recycler view's linear layout manager and disabled item
 * animations are applied only on a full pass, which the constructor triggers once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import app.coroutines.CommonExtKt;
import app.ui.binding3.RecyclerViewBindings;
import app.recycler.layout.LinearLayoutFactory;
import androidx.databinding.DataBindingComponent;
import ua.com.wl.presentation.screens.faq.FaqFragment;

public class FaqFragmentBinding extends FaqFragmentBindingBase {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long pendingFlags = -1L;
    public final LinearLayoutCompat container;

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        FaqFragment fragment = this.fragment;
        long flag = flags & 3;
        if (flag != 0) {
            // On the first full pass the fragment may still be null; it is passed on as is.
            CommonExtKt.setCloseProfileScreen(iconView, fragment);
        }

        if ((flags & 2) != 0) {
            // A new factory is created on each full pass; a later change of fragment does not
            // apply it again.
            RecyclerViewBindings.setLayoutManagerFromFactory(recyclerView, new LinearLayoutFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(recyclerView, false);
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
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false and sets no bit.
        if (2 == variableId) {
            this.fragment = (FaqFragment) variable;
            synchronized (this) {
                pendingFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public FaqFragmentBinding(DataBindingComponent bindings, View root) {
        // Three tagged views are mapped, with no id map.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, null));

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    private FaqFragmentBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0, (ImageView) views[1], (RecyclerView) views[2]);
        this.container = (LinearLayoutCompat) views[0];
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
