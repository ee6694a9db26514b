package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.cities.filter.CitiesFilter;

import kotlin.jvm.internal.Intrinsics;

/**
 * City filters match by id and are unchanged only when fully equal.
 */
public final class SpecialistItemDiff extends DiffUtil.ItemCallback {
    public static final SpecialistItemDiff INSTANCE = new SpecialistItemDiff();

    // Same contents: the filters are equal.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        CitiesFilter citiesFilter = (CitiesFilter) oldObject;
        CitiesFilter citiesFilter2 = (CitiesFilter) newObject;
        Intrinsics.checkNotNullParameter(citiesFilter, "oldItem");
        Intrinsics.checkNotNullParameter(citiesFilter2, "newItem");
        return Intrinsics.areEqual(citiesFilter, citiesFilter2);
    }

    // Same item: the ids match.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        CitiesFilter citiesFilter = (CitiesFilter) oldObject;
        CitiesFilter citiesFilter2 = (CitiesFilter) newObject;
        Intrinsics.checkNotNullParameter(citiesFilter, "oldItem");
        Intrinsics.checkNotNullParameter(citiesFilter2, "newItem");
        // Ids are compared with ==.
        return citiesFilter.cityId == citiesFilter2.cityId;
    }
}
