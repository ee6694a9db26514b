/*
 * Binds one shop row: the shop's name, logo, address, working hours and ordering options, plus a
 * distance line that follows a live location. Two variables feed it: the Shop (itemModel) and a
 * view holder that supplies LiveData<Location>. Each setter marks its own dirty bit and requests a
 * rebind, and a change to the registered location LiveData marks another bit. executeBindings
 * reads the shop again and reapplies the shop-derived views only when the shop was set or
 * everything was invalidated. The distance text is recomputed on any change. Empty strings hide
 * their rows, and the takeaway, delivery and shipping rows depend on the shop's permissions.
 */
package app.ui.binding;

import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.data.db.model.embedded.shop.permission.ShopPermissions;
import app.data.db.model.shop.Shop;
import app.ui.binding3.ImageBindings;
import app.ui.binding3.ShopLocationBindings;

import ua.com.wl.presentation.screens.establishments.shops.ShopsAdapter;

public class ShopItemBindingImpl extends ShopItemBinding {

    /**
     * Bits: 0x1 means the live location changed, 0x2 the shop was set, 0x4 the view holder was
     * set, 0x8 a call to invalidateAll. Bits from 0x10 up are set only inside executeBindings to
     * record branches. The initial -1 marks everything pending until construction ends.
     */
    public long mDirtyFlags = -1;

    /**
     * Field suffixes differ from binding slots: mboundView1 is slot 2, mboundView2 is slot 3,
     * mboundView3 to mboundView6 are slots 4 to 7, and mboundView10 is slot 9.
     */
    public final MaterialTextView mboundView1;
    public final LinearLayoutCompat mboundView2;
    public final MaterialTextView mboundView3;
    public final MaterialTextView mboundView4;
    public final MaterialTextView mboundView5;
    public final MaterialTextView mboundView6;
    public final MaterialTextView mboundView10;

    public ShopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are located by their binding tags, since no id map is given; slot 0 is the
        // card root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }
    
    private ShopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field: slot 0 observes the view holder's live location.
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[0]
                , (LinearLayoutCompat) bindings[8]
                , (AppCompatImageView) bindings[1]
                );
        this.cardView.setTag(null);
        this.detailsLayout.setTag(null);
        this.iconView.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialTextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialTextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView10 = (MaterialTextView) bindings[9];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x8, which falls inside both the 0xa and 0xf
                // masks, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the Shop and id 3 the view holder; other ids return false and change nothing.
        if (4 == variableId) {
            this.itemModel = (Shop) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (3 == variableId) {
            // The view holder is stored here, but its LiveData is registered only during the next
            // executeBindings.
            this.viewHolder = (ShopsAdapter.ShopItemViewHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderLiveLocation((LiveData<Location>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all changes count; the new value itself is read in executeBindings, not here.
     */
    private boolean onChangeViewHolderLiveLocation(LiveData<Location> ViewHolderLiveLocation, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Shop itemModel = this.itemModel;
        ShopsAdapter.ShopItemViewHolder viewHolder = this.viewHolder;
        int hiddenVisibility = View.GONE;
        Boolean permissionValue = null;
        String itemModelThumbLogoUrl;
        String itemModelAddress;
        ShopPermissions itemModelPermissions;
        String itemModelWorkingHours;
        app.data.db.model.embedded.shop.ShopLocation itemModelLocation;
        String itemModelName;
        boolean hasPermissions;
        Location liveLocationValue;
        int addressVisibility;
        int workingHoursVisibility;
        // Mask 0xf: any input change enters this block, but the shop's fields are read again only
        // under 0xa (shop set or full invalidation).
        if ((dirtyFlags & 0xfL) != 0) {
            long itemModelFlags = dirtyFlags & 0xaL;
            if (itemModelFlags != 0) {
                // A null shop yields all-null fields, which clear the texts and hide the address
                // and hours rows.
                if (itemModel != null) {
                    itemModelThumbLogoUrl = itemModel.thumbLogoUrl;
                    itemModelAddress = itemModel.address;
                    itemModelPermissions = itemModel.permissions;
                    itemModelWorkingHours = itemModel.schedule;
                    itemModelLocation = itemModel.location;
                    itemModelName = itemModel.name;
                } else {
                    itemModelWorkingHours = null;
                    itemModelLocation = null;
                    itemModelPermissions = null;
                    itemModelThumbLogoUrl = null;
                    itemModelAddress = null;
                    itemModelName = null;
                }
                boolean itemModelAddressIsEmpty = TextUtils.isEmpty(itemModelAddress);
                hasPermissions = itemModelPermissions != null;
                boolean itemModelWorkingHoursIsEmpty = TextUtils.isEmpty(itemModelWorkingHours);
                // These bits route the later blocks: 0x20 reads takeaway, while 0x20000 and
                // 0x200000 read delivery. Without permissions the 0x10 group is set and those
                // reads are skipped.
                if (itemModelFlags != 0) {
                    if (hasPermissions) {
                        dirtyFlags |= 0x20L | 0x20000L | 0x200000L;
                    } else {
                        dirtyFlags |= 0x10L | 0x10000L | 0x100000L;
                    }
                }
                boolean hasAddress = !itemModelAddressIsEmpty;
                boolean hasWorkingHours = !itemModelWorkingHoursIsEmpty;
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= hasAddress ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= hasWorkingHours ? 0x80000L : 0x40000L;
                }
                // A null or zero-length address gives GONE and anything else gives VISIBLE;
                // working hours follow the same rule.
                addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
                workingHoursVisibility = hasWorkingHours ? View.VISIBLE : View.GONE;
            } else {
                itemModelWorkingHours = null;
                itemModelLocation = null;
                itemModelPermissions = null;
                itemModelThumbLogoUrl = null;
                itemModelAddress = null;
                itemModelName = null;
                addressVisibility = 0;
                workingHoursVisibility = 0;
                hasPermissions = false;
            }
            LiveData<Location> viewHolderLiveLocation;
            // Registered again on every pass through this block, so binding a new view holder
            // moves the observer to its LiveData; a null holder drops it and leaves the location
            // null.
            if (viewHolder != null) {
                viewHolderLiveLocation = viewHolder.getLiveLocation();
            } else {
                viewHolderLiveLocation = null;
            }
            updateLiveDataRegistration(0, viewHolderLiveLocation);
            liveLocationValue = viewHolderLiveLocation != null ? viewHolderLiveLocation.getValue() : null;
        } else {
            addressVisibility = 0;
            itemModelWorkingHours = null;
            itemModelLocation = null;
            liveLocationValue = null;
            itemModelPermissions = null;
            itemModelThumbLogoUrl = null;
            itemModelAddress = null;
            itemModelName = null;
            hasPermissions = false;
            workingHoursVisibility = 0;
        }
        // the permission flags are only read when the shop has permissions
        boolean deliveryAllowed;
        boolean takeawayAllowed;
        // The mask 0x220020 matches only after a shop with permissions was read in this pass; the
        // permissions are fetched from the shop again here.
        if ((dirtyFlags & 0x220020L) != 0) {
            if (itemModel != null) {
                itemModelPermissions = itemModel.permissions;
            }
            Boolean isTakeawayAllowed;
            if ((0x20L & dirtyFlags) != 0) {
                if (itemModelPermissions != null) {
                    isTakeawayAllowed = itemModelPermissions.isTakeawayAllowed;
                } else {
                    isTakeawayAllowed = null;
                }
                // A null flag unboxes to false, so missing takeaway information hides the takeaway
                // row.
                takeawayAllowed = ViewDataBinding.safeUnbox(isTakeawayAllowed);
            } else {
                isTakeawayAllowed = null;
                takeawayAllowed = false;
            }
            if ((dirtyFlags & 0x220000L) != 0) {
                if (itemModelPermissions != null) {
                    permissionValue = itemModelPermissions.isDeliveryAllowed;
                }
                // Delivery follows the same rule; bit 0x800 or 0x400 then records whether delivery
                // is allowed.
                deliveryAllowed = ViewDataBinding.safeUnbox(permissionValue);
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (deliveryAllowed) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // permissionValue is reused to carry the takeaway flag into the fallback read
                // below.
                permissionValue = isTakeawayAllowed;
            } else {
                permissionValue = isTakeawayAllowed;
                deliveryAllowed = false;
            }
        } else {
            takeawayAllowed = false;
            deliveryAllowed = false;
        }
        long permissionFlags = dirtyFlags & 0xaL;
        int takeawayVisibility;
        int deliveryVisibility;
        // Example: permissions with takeaway true and delivery null give takeaway VISIBLE and
        // delivery GONE; with no permissions both are hidden.
        if (permissionFlags != 0) {
            boolean showTakeaway;
            if (hasPermissions) {
                showTakeaway = takeawayAllowed;
            } else {
                showTakeaway = false;
            }
            boolean showDelivery;
            if (hasPermissions) {
                showDelivery = deliveryAllowed;
            } else {
                showDelivery = false;
            }
            if (permissionFlags != 0) {
                dirtyFlags |= showTakeaway ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= showDelivery ? 0x200L : 0x100L;
            }
            takeawayVisibility = showTakeaway ? View.VISIBLE : View.GONE;
            if (!showDelivery) {
                deliveryVisibility = View.GONE;
            } else {
                deliveryVisibility = View.VISIBLE;
            }
        } else {
            takeawayVisibility = 0;
            deliveryVisibility = 0;
        }
        // Bit 0x400 is set when delivery is not allowed; takeaway is then taken from the
        // permissions' takeaway flag.
        if ((dirtyFlags & 0x400L) != 0) {
            takeawayAllowed = ViewDataBinding.safeUnbox(itemModelPermissions != null ? itemModelPermissions.isTakeawayAllowed : permissionValue);
        }
        // delivery or takeaway
        boolean shippingAllowed = takeawayAllowed;
        // Without bit 0x20000 (no shop read this pass, or no permissions) shipping is off; with
        // it, allowed delivery turns shipping on whatever takeaway says.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (deliveryAllowed) {
                shippingAllowed = true;
            }
        } else {
            shippingAllowed = false;
        }
        long shippingFlags = dirtyFlags & 0xaL;
        int shippingVisibility;
        if (shippingFlags != 0) {
            if (!hasPermissions) {
                shippingAllowed = false;
            }
            if (shippingFlags != 0) {
                dirtyFlags |= shippingAllowed ? 0x2000L : 0x1000L;
            }
            // 0 is View.VISIBLE. For example, takeaway false and delivery true show the shipping
            // row, while both false hide it with GONE.
            shippingVisibility = shippingAllowed ? 0 : hiddenVisibility;
        } else {
            shippingVisibility = 0;
        }
        // Shop-derived views are written only under 0xa, so a view holder or location change alone
        // leaves them as they were.
        if ((dirtyFlags & 0xaL) != 0) {
                ShopLocationBindings.setNavigateOnClick(this.detailsLayout, itemModelLocation);
                ImageBindings.loadImage(this.iconView, itemModelThumbLogoUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemModelName);
                mboundView2.setVisibility(shippingVisibility);
                mboundView3.setVisibility(deliveryVisibility);
                mboundView4.setVisibility(takeawayVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemModelAddress);
                mboundView5.setVisibility(addressVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemModelWorkingHours);
                mboundView6.setVisibility(workingHoursVisibility);
        }
        // The distance text is refreshed on any of the four bits, using the shop field and the
        // latest location value, either of which may be null.
        if ((dirtyFlags & 0xfL) != 0) {
                ShopLocationBindings.applyDistanceText(this.mboundView10, itemModel, liveLocationValue);
        }
    }
}
