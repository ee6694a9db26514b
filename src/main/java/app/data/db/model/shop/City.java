/*
 * Immutable city record whose name is required at construction; equality and hashing cover the id,
 * the name and the native flag.
 */
package app.data.db.model.shop;

import kotlin.jvm.internal.Intrinsics;

public final class City {
    public final int id;
    public final String name;
    public final boolean isNative;

    public City(int id, String name, boolean isNative) {
        // A null name is rejected here with an exception, so name is non-null for every
        // constructed City.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.isNative = isNative;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof City)) {
            return false;
        }
        City city = (City)object;
        if (this.id != city.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, city.name)) {
            return false;
        }
        return this.isNative == city.isNative;
    }

    public int hashCode() {
        int idHash = this.id;
        String text = this.name;
        // The null branch cannot be reached for a constructed City, since the constructor rejects
        // a null name.
        int nameHash = text != null ? text.hashCode() : 0;
        boolean nativeCity = this.isNative;
        int isNativeHash = 0;
        // The flag contributes 1 or 0, not Boolean.hashCode's 1231/1237; e.g. id 2, name hash h,
        // native gives (2*31+h)*31+1.
        if (nativeCity) {
            isNativeHash = 1;
        }
        return (idHash * 31 + nameHash) * 31 + isNativeHash;
    }

    public String toString() {
        return "City(id=" + this.id + ", name=" + this.name + ", isNative=" + this.isNative + ")";
    }
}
