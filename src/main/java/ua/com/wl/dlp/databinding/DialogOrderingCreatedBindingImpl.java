/*
 * Binds three inputs, a delivery flag, an order number and a pickup flag, into two text views
 * through AttrsDialogKt.setDateTime, and after a full invalidation tints layers of the Lottie
 * animation. Each setter stores its value, sets its own dirty bit, notifies its property id and
 * requests a rebind. setVariable routes by id to those same setters. executeBindings reads and
 * clears the bit mask under the object lock, then runs the text pass and, only for bit 0x8, the
 * tint pass.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.KeyPath;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import ua.com.wl.presentation.views.binding.AttrsDialogKt;
import ua.com.wl.utils.LottieUtilsKt;

public class DialogOrderingCreatedBindingImpl extends DialogOrderingCreatedBinding {

    /**
     * Pairs each listed view id with an index. No view named here is written in executeBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backgroundStub, 4);
        sViewsWithIds.put(R.id.title_text_view, 5);
        sViewsWithIds.put(R.id.ordering_estimated_title, 6);
    }

    // Dirty bits: 0x1 delivery, 0x2 orderNumber, 0x4 pickup, 0x8 animation colors
    public long mDirtyFlags;
    public DialogOrderingCreatedBindingImpl(DataBindingComponent bindingComponent, View root, LottieAnimationView animationView, MaterialTextView dineIn, MaterialTextView orderingEstimatedData) {
        super(bindingComponent, root, animationView, dineIn, orderingEstimatedData);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. Because 0x8 also lies inside the 0xf mask, one full
                // invalidation re-runs both the tint pass and the text pass.
                mDirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a lone 0x8 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 10, 1 and 3 are the same ids the setters pass to notifyPropertyChanged, so setting a
        // value by id or directly takes one path. A value of the wrong type throws
        // ClassCastException. Any other id changes nothing and yields false.
        if (10 == variableId) {
            setIsDelivery((Boolean) variable);
        }
        else if (1 == variableId) {
            setOrderNumber((String) variable);
        }
        else if (3 == variableId) {
            setIsPickup((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change reported here marks the binding dirty.
        return false;
    }


    @Override
    public final void setOrderNumber(String OrderNumber) {
        // The value is stored before the bit is set, so the rebind requested below reads the new
        // value. Bit 0x2 reaches the text pass through the 0xf mask but never the tint pass.
        this.orderNumber = OrderNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setIsPickup(Boolean Pickup) {
        this.isPickup = Pickup;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setIsDelivery(Boolean Delivery) {
        // A null Boolean is stored as is and is only turned into false at bind time.
        this.isDelivery = Delivery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setter that runs after this
            // point sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so both setDateTime calls below see the same
        // values.
        java.lang.Boolean delivery = isDelivery;
        java.lang.String orderNumber = this.orderNumber;
        java.lang.Boolean pickup = isPickup;
        boolean deliveryBoolean = false;
        boolean pickupBoolean = false;

        // Mask 0xf covers every bit, so any change unboxes both flags, and safeUnbox maps a null
        // Boolean to false. Example: after setIsPickup(null) the mask is 0x4, pickupBoolean
        // becomes false, and deliveryBoolean takes the stored delivery value.
        if ((dirtyFlags & 0xfL) != 0) {
            deliveryBoolean = ViewDataBinding.safeUnbox(delivery);
            pickupBoolean = ViewDataBinding.safeUnbox(pickup);
        }
        // Bit 0x8 is set only by invalidateAll. Tints are therefore applied on a full binding and
        // not on ordinary value changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // Tint the animation layers with the brand color and the dark color
            LottieAnimationView view = this.animationView;
            int brandedColor = ViewDataBinding.getColorFromResource(view, R.color.color_branded);
            // Each KeyPath names a layer, a chain of groups and a fill or stroke in the animation.
            // These five paths get the brand color.
            KeyPath[] brandedPaths = {new KeyPath("Layer 7", "Group 11", "Fill 1"),
                    new KeyPath("Layer 6", "Group 5", "Fill 1"), new KeyPath("Layer 5", "Group 2", "Fill 1"),
                    new KeyPath("Layer 3", "Group 2", "Fill 1"), new KeyPath("Layer 1", "Group 1", "Fill 1")};
            KeyPath[] darkPaths = {new KeyPath("Layer 13", "Group 1", "Fill 1"),
                    new KeyPath("Layer 12", "Group 1", "Fill 1"), new KeyPath("Layer 9", "Group 1", "Fill 1"),
                    new KeyPath("Layer 11", "Group 1", "Fill 1"), new KeyPath("Layer 9", "Group 2", "Stroke 1"),
                    new KeyPath("Layer 9", "Group 3", "Stroke 1"), new KeyPath("Layer 9", "Group 4", "Stroke 1"),
                    new KeyPath("Layer 9", "Group 4", "Fill 1"), new KeyPath("Layer 9", "Group 5", "Stroke 1"),
                    new KeyPath("Layer 9", "Group 6", "Stroke 1"), new KeyPath("Layer 9", "Group 7", "Stroke 1"),
                    new KeyPath("Layer 9", "Group 8", "Stroke 1"), new KeyPath("Layer 9", "Group 9", "Stroke 1"),
                    new KeyPath("Layer 9", "Group 11", "Stroke 1"), new KeyPath("Layer 9", "Group 11", "Fill 1"),
                    new KeyPath("Layer 9", "Group 12", "Stroke 1"), new KeyPath("Layer 9", "Group 13", "Stroke 1"),
                    new KeyPath("Layer 9", "Group 13", "Stroke 1"), new KeyPath("Layer 9", "Group 13", "Fill 1"),
                    new KeyPath("Layer 7", "Group 1", "Stroke 1"), new KeyPath("Layer 7", "Group 2", "Stroke 1"),
                    new KeyPath("Layer 7", "Group 3", "Stroke 1"), new KeyPath("Layer 7", "Group 4", "Stroke 1"),
                    new KeyPath("Layer 7", "Group 5", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1",
                    "Stroke 1"),
                    new KeyPath("Layer 7", "Group 5", "Group 1", "Group 1", "Group 1", "Group 1", "Group 1", "Group 2",
                    "Stroke 1"),
                    new KeyPath("Layer 7", "Group 5", "Group 1", "Group 1", "Group 1", "Group 1", "Group 3", "Stroke 1"),
                    new KeyPath("Layer 7", "Group 5", "Group 1", "Group 1", "Group 1", "Group 1", "Group 4", "Stroke 1"),
                    new KeyPath("Layer 7", "Group 6", "Fill 1"), new KeyPath("Layer 7", "Group 7", "Fill 1"),
                    new KeyPath("Layer 7", "Group 8", "Fill 1"), new KeyPath("Layer 7", "Group 10", "Stroke 1"),
                    new KeyPath("Layer 7", "Group 10", "Fill 1"), new KeyPath("Layer 8", "Group 1", "Stroke 1"),
                    new KeyPath("Layer 6", "Group 1", "Stroke 1"), new KeyPath("Layer 6", "Group 2", "Stroke 1"),
                    new KeyPath("Layer 6", "Group 2", "Fill 1"), new KeyPath("Layer 6", "Group 3", "Fill 1"),
                    new KeyPath("Layer 6", "Group 4", "Fill 1"), new KeyPath("Layer 6", "Group 5", "Stroke 1"),
                    new KeyPath("Layer 5", "Group 1", "Stroke 1"), new KeyPath("Layer 5", "Group 3", "Stroke 1"),
                    new KeyPath("Layer 5", "Group 4", "Stroke 1"), new KeyPath("Layer 5", "Group 5", "Stroke 1"),
                    new KeyPath("Layer 5", "Group 6", "Stroke 1"), new KeyPath("Layer 5", "Group 7", "Stroke 1"),
                    new KeyPath("Layer 4", "Group 1", "Fill 1"), new KeyPath("Layer 4", "Group 2", "Fill 1"),
                    new KeyPath("Layer 4", "Group 3", "Fill 1"), new KeyPath("Layer 4", "Group 4", "Fill 1"),
                    new KeyPath("Layer 4", "Group 5", "Fill 1"), new KeyPath("Layer 2", "Group 1", "Stroke 1"),
                    new KeyPath("Layer 2", "Group 2", "Stroke 1"), new KeyPath("Layer 2", "Group 3", "Stroke 1"),
                    new KeyPath("Layer 2", "Group 3", "Fill 1"), new KeyPath("Layer 2", "Group 4", "Stroke 1"),
                    new KeyPath("Layer 2", "Group 5", "Stroke 1"), new KeyPath("Layer 2", "Group 6", "Stroke 1"),
                    new KeyPath("Layer 2", "Group 7", "Stroke 1"), new KeyPath("Layer 2", "Group 8", "Stroke 1"),
                    new KeyPath("Layer 2", "Group 9", "Stroke 1"), new KeyPath("Layer 2", "Group 10", "Stroke 1"),
                    new KeyPath("Layer 2", "Group 11", "Stroke 1"), new KeyPath("Layer 1", "Group 2", "Stroke 1"),
                    new KeyPath("Layer 1", "Group 2", "Fill 1"), new KeyPath("Layer 1", "Group 4", "Stroke 1"),
                    new KeyPath("Layer 1", "Group 5", "Stroke 1"), new KeyPath("Layer 1", "Group 6", "Stroke 1"),
                    new KeyPath("Layer 1", "Group 6", "Fill 1"), new KeyPath("Layer 1", "Group 7", "Stroke 1"),
                    new KeyPath("Layer 1", "Group 7", "Fill 1")};
            // The loop bounds 5 and 70 equal the lengths of brandedPaths and darkPaths. Adding or
            // removing a path needs the matching bound changed, or an index runs out of range or a
            // path is skipped.
            int darkColor = ContextCompat.getColor(view.getContext(), R.color.color_anim_dark);
            for (int index = 0; index < 5; index++) {
                // Each path gets its own applyTint call, 75 calls per tint pass in all.
                LottieUtilsKt.applyTint(view, brandedColor, brandedPaths[index]);
            }
            for (int index = 0; index < 70; index++) {
                LottieUtilsKt.applyTint(view, darkColor, darkPaths[index]);
            }
        }
        // This uses the same 0xf mask as the unboxing above, so the flags are always computed
        // before they are used here.
        if ((dirtyFlags & 0xfL) != 0) {
            // Both views get the same pickup flag, order number and delivery flag. Only the fourth
            // argument differs: true for the message text and false for the title.
            AttrsDialogKt.setDateTime(this.messageText, pickupBoolean, orderNumber, true, deliveryBoolean);
            AttrsDialogKt.setDateTime(this.titleText, pickupBoolean, orderNumber, false, deliveryBoolean);
        }
    }
}
