package app.diff;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a display name with a gender value; both are required and equality covers both.
 */
public final class GenderWrapper {
    public final String gender;
    public final String name;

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
        String str = this.name;
        int i2 = 0;
        // The null checks cannot trigger, since the constructor rejects null values.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.gender;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        StringBuilder v = new StringBuilder("GenderWrapper(name=");
        v.append(this.name);
        v.append(", gender=");
        return v.append(this.gender).append(")").toString();
    }
}
