/*
 * Binds one more-screen entry to its row: a MoreItemEntity supplies a title resource and two
 * drawable resources, which go to the title text, the backgroundImage view and the icon, the icon
 * being loaded through Glide with center crop. setVariable stores the entity and marks bit 0x1;
 * invalidateAll marks bit 0x2. executeBindings runs later, once requestRebind has scheduled it. It
 * reads and clears those bits under the object's lock and pushes values to the views only when one
 * of them is set.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.ua.wl.lviv_croissants.R;
import com.ua.wl.lviv_croissants.model.entities.morescreen.MoreItemEntity;

import app.coroutines.CommonExtKt;
import app.diff.GlideRequestBuilder;
import app.diff.GlideRequestManager;

public class MoreItemBinding2 extends MoreItemBinding {

    /**
     * Maps layout view ids to slots of the array filled by mapBindings, so the container, images
     * container and image container, which have ids but no expressions, land in slots 4, 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moreItemContainer, 4);
        sViewsWithIds.put(R.id.moreItemImagesContainer, 5);
        sViewsWithIds.put(R.id.moreItemImageContainer, 6);
    }

    public final ImageView backgroundImage;

    public long dirtyFlags;

    public final LinearLayout itemRoot;

    /**
     * mapBindings walks the root's view tree and fills a 7-slot array; the private constructor
     * then casts each slot to its view type.
     */
    public MoreItemBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MoreItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[4],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[6],
                (RelativeLayout) bindings[5],
                (TextView) bindings[3]);

        // -1 sets every bit, so everything counts as pending while the object is being built;
        // invalidateAll below replaces it with the full-rebind bit.
        this.dirtyFlags = -1;

        this.itemRoot = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.itemRoot.setTag(null);
        this.backgroundImage = (ImageView) bindings[2];
        this.backgroundImage.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);

        // Stores this binding on the root view so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Copying and zeroing the flags under the lock means a setVariable on another thread that
        // marks new work is picked up by the next pass rather than lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MoreItemEntity moreItemEntity = this.item;
        int foregroundImageRes = 0;
        // Mask 0x3 covers the item bit 0x1 and the full-rebind bit 0x2; if neither is set, no view
        // is touched.
        final long imageFlag = dirty & 0x3L;
        int backgroundImageRes;
        int titleRes;
        // A null item leaves all three resource ids at 0.
        if (imageFlag != 0L && moreItemEntity != null) {
            titleRes = moreItemEntity.getTitle();
            backgroundImageRes = moreItemEntity.getBackgroundImageRes();
            foregroundImageRes = moreItemEntity.getForegroundImageRes();
        } else {
            backgroundImageRes = 0;
            titleRes = 0;
        }
        if (imageFlag != 0L) {
            final ImageView backgroundImage = this.backgroundImage;
            final Context context = backgroundImage.getContext();
            backgroundImage.setImageDrawable(context.getDrawable(foregroundImageRes));
            final ImageView icon = this.icon;
            // Glide loads the resource id asynchronously and center-crops it into the icon view.
            final GlideRequestManager requestManager = CommonExtKt.glideWith(icon.getContext());
            final Integer resource = backgroundImageRes;
            ((GlideRequestBuilder) requestManager.asDrawable().load(resource)).centerCrop().into(icon);
            this.title.setText(titleRes);
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object item) {
        // Variable id 4 is the item; any other id is refused with false.
        if (4 == variableId) {
            this.item = (MoreItemEntity) item;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-rebind bit 0x2 alone passes the 0x3 mask in
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass was given 0 observable slots, so no field change can arrive here.
        return false;
    }

}
