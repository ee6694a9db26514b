/*
 * Immutable holder for a first name, patronymic and family name, any of which may be null, with
 * value equality over all three parts. The mask constructor applies defaults, and the no-arg
 * constructor uses it to build a name with every part null.
 */
package app.diff;

import java.util.Objects;

public final class PersonName {

    public final String firstName;
    public final String patronymic;
    public final String familyName;

    // Each set bit of the mask leaves the matching name empty; the patronymic is always left empty here
    public PersonName(String firstName, String patronymic, String familyName, int defaultsMask) {
        // Bit 1 drops firstName and bit 4 drops familyName; for example, ("a", "b", "c") with mask
        // 4 gives firstName "a" and a null familyName.
        String first = (defaultsMask & 1) != 0 ? null : firstName;
        int patronymicDefault = defaultsMask & 2;
        String family = (defaultsMask & 4) != 0 ? null : familyName;
        this.firstName = first;
        this.patronymic = null;
        this.familyName = family;
    }

    public PersonName() {
        // Mask 7 sets all three bits, so every part becomes null.
        this(null, null, null, 7);
    }

    /**
     * Stores all three parts as given, nulls included.
     */
    public PersonName(String firstName, String patronymic, String familyName) {
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.familyName = familyName;
    }

    @Override
    public String toString() {
        return "NameWrapper(firstName=" + this.firstName + ", patronymic=" + this.patronymic + ", familyName=" + this.familyName + ")";
    }

    @Override
    public int hashCode() {
        String firstName = this.firstName;
        // The parts are combined with a multiplier of 31 and a null part counts as 0, so a name
        // with all parts null hashes to 0, which is consistent with equals.
        int result = (firstName != null ? firstName.hashCode() : 0) * 31;
        String patronymic = this.patronymic;
        result = (result + (patronymic != null ? patronymic.hashCode() : 0)) * 31;
        String familyName = this.familyName;
        return result + (familyName != null ? familyName.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PersonName) {
                PersonName name = (PersonName) other;
                // Objects.equals treats two null parts as equal, so two all-null names are equal.
                if (Objects.equals(this.firstName, name.firstName) && Objects.equals(this.patronymic, name.patronymic) && Objects.equals(this.familyName, name.familyName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
