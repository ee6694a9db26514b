/*
 * Binding with one RecyclerView and no variables or observed fields, so each bind pass only clears
 * its dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

public class RecyclerBindingImpl extends RecyclerBinding {
	public long mDirtyFlags = -1L;

	public RecyclerBindingImpl(DataBindingComponent bindings, View view) {
		// One mapped slot and no observed fields; slot 0 is used as the list.
		super(bindings, view, 0, (RecyclerView) ViewDataBinding.mapBindings(bindings, view, 1, null, null)[0]);
		recyclerView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing to bind; the pass only marks the binding clean.
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every id although nothing is stored.
		return true;
	}
}
