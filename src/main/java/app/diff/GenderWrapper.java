/*
 * Immutable pair of a name and a gender string with value equality, so two wrappers built from
 * equal strings are interchangeable as keys or in list diffs.
 */
package app.diff;

import kotlin.jvm.internal.Intrinsics;

public final class GenderWrapper {
    public final String gender;
    public final String name;

    /**
     * The first argument becomes name and the second becomes gender. A null in either one throws,
     * and the exception names that parameter.
     */
    public GenderWrapper(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "gender");
        this.name = str;
        this.gender = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenderWrapper)) {
            return false;
        }
        GenderWrapper genderWrapper = (GenderWrapper) obj;
        return Intrinsics.areEqual(this.name, genderWrapper.name) && Intrinsics.areEqual(this.gender, genderWrapper.gender);
    }

    public int hashCode() {
        String name = this.name;
        int genderHash = 0;
        // The null branches are never taken after the constructor checks. The hash is name's hash
        // times 31 plus gender's hash.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        String gender = this.gender;
        if (gender != null) {
            genderHash = gender.hashCode();
        }
        return hashCode + genderHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GenderWrapper(name=");
        builder.append(this.name);
        builder.append(", gender=");
        return builder.append(this.gender).append(")").toString();
    }
}
