/*
 * Immutable value for one entry in the city filter list: a city id, a display name and whether the
 * entry is selected. Equality, hashing and the text form all use these three fields.
 */
package app.cities.filter;

import kotlin.jvm.internal.Intrinsics;

public final class CitiesFilter {
    public final int cityId;
    public final String name;
    public final boolean isSelected;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CitiesFilter) {
                CitiesFilter other = (CitiesFilter) o;
                // Two filters are equal only when id, name and selection flag all match, so the
                // same city with a different selection counts as a different item.
                if (this.cityId == other.cityId && Intrinsics.areEqual(this.name, other.name) && this.isSelected == other.isSelected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // hash = (cityId*31 + name hash)*31 + (1 if selected else 0); e.g. id 2, name hash 10,
        // selected gives (62+10)*31+1 = 2233.
        int result = this.cityId * 31;
        String name = this.name;
        int nameHash = (name != null ? name.hashCode() : 0);
        int combined = (result + nameHash) * 31;
        boolean selected = this.isSelected;

        return combined + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CitiesFilter(id=");
        sb.append(this.cityId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isSelected=");
        return sb.append(this.isSelected).append(")").toString();
    }

    public CitiesFilter(int cityId, String name, boolean isSelected) {
        // A null name throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        this.cityId = cityId;
        this.name = name;
        this.isSelected = isSelected;
    }
}
