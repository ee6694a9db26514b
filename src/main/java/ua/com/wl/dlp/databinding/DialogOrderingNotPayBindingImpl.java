/*
 * Writes a nullable order number into the title view as a formatted string resource and tints four
 * layers of the Lottie animation with the brand color. setOrderNumber, also reached through
 * setVariable with id 6, stores the value, marks bit 0x1 and requests a rebind. invalidateAll
 * marks bit 0x2. executeBindings reads and clears the bits under the lock and builds the title
 * when either bit is set. It tints only on bit 0x2, then writes the title.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.KeyPath;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import ua.com.wl.utils.LottieUtilsKt;

public class DialogOrderingNotPayBindingImpl extends DialogOrderingNotPayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backgroundStub, 3);
        sViewsWithIds.put(R.id.ordering_estimated_title, 4);
    }
    
    // Dirty bits: 0x1 orderNumber, 0x2 animation colors
    public long mDirtyFlags;
    public DialogOrderingNotPayBindingImpl(DataBindingComponent bindingComponent, View root, LottieAnimationView animationView, MaterialTextView titleView) {
        super(bindingComponent, root, animationView, titleView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, because the title checks use mask 0x3,
                // which includes it.
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 matches the id that setOrderNumber notifies. A value that is not a Long throws
        // ClassCastException, and other ids yield false.
        if (6 == variableId) {
            setOrderNumber((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setOrderNumber(Long orderNumber) {
        this.mOrderNumber = orderNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long orderNumber = mOrderNumber;
        // The string stays null only when no bit is set, and then the setText call below is
        // skipped as well.
        java.lang.String titleViewAndroidStringPREORDERNOTPAIDTITLEOrderNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // The order number is the single format argument of the resource string.
                    titleViewAndroidStringPREORDERNOTPAIDTITLEOrderNumber = titleView.getResources().getString(R.string.PRE_ORDER_NOT_PAID_TITLE, orderNumber);
        }
        // Tinting runs only after invalidateAll, because setOrderNumber never sets bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            // Tint the animation layers with the brand color
            LottieAnimationView view = this.animationView;
            int brandedColor = ViewDataBinding.getColorFromResource(view, R.color.color_branded);
            KeyPath[] brandedPaths = {new KeyPath("Layer 6", "Group 2", "Fill 1"),
                    new KeyPath("Layer 4", "Group 17", "Fill 1"), new KeyPath("Layer 1", "Group 7", "Fill 1"),
                    new KeyPath("Layer 1", "Group 10", "Fill 1")};
            // The bound 4 equals the length of brandedPaths. Keep the two in step when editing the
            // list.
            for (int index = 0; index < 4; index++) {
                LottieUtilsKt.applyTint(view, brandedColor, brandedPaths[index]);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringPREORDERNOTPAIDTITLEOrderNumber);
        }
    }
}
