package app.diff;

import app.cities.filter.CitiesFilter;

import m.s.b.p_2;

/**
 * City filters match by id and are unchanged only when fully equal.
 */
public final class SpecialistItemDiff extends j.y.b.l_2.e {
    public static final SpecialistItemDiff INSTANCE = new SpecialistItemDiff();

    // Same contents: the filters are equal.
    @Override
    public boolean a(Object oldObject, Object newObject) {
        CitiesFilter citiesFilter = (CitiesFilter) oldObject;
        CitiesFilter citiesFilter2 = (CitiesFilter) newObject;
        p_2.e(citiesFilter, "oldItem");
        p_2.e(citiesFilter2, "newItem");
        return p_2.a(citiesFilter, citiesFilter2);
    }

    // Same item: the ids match.
    @Override
    public boolean b(Object oldObject, Object newObject) {
        CitiesFilter citiesFilter = (CitiesFilter) oldObject;
        CitiesFilter citiesFilter2 = (CitiesFilter) newObject;
        p_2.e(citiesFilter, "oldItem");
        p_2.e(citiesFilter2, "newItem");
        // Ids are compared with ==.
        return citiesFilter.id == citiesFilter2.id;
    }
}
