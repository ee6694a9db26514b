/*
 * Diff rules for a list of CitiesFilter rows. cityId decides row identity, and for rows matched
 * that way equals decides whether the view is rebound. The shared INSTANCE keeps no state, so one
 * object can serve every adapter.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.cities.filter.CitiesFilter;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialistItemDiff extends DiffUtil.ItemCallback {
    public static final SpecialistItemDiff INSTANCE = new SpecialistItemDiff();

    // Same contents: the filters are equal.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        CitiesFilter oldItem = (CitiesFilter) oldObject;
        CitiesFilter newItem = (CitiesFilter) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Same item: the ids match.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        CitiesFilter oldItem = (CitiesFilter) oldObject;
        CitiesFilter newItem = (CitiesFilter) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two filters for the same city count as one row even if their other fields differ; those
        // differences surface only through areContentsTheSame.
        return oldItem.cityId == newItem.cityId;
    }
}
