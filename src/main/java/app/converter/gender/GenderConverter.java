package app.converter.gender;

import app.converter.EnumConverter;

import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;

/**
 * Converts Gender to and from its constant name for the profile table.
 */
public final class GenderConverter extends EnumConverter<Gender> {
    /**
     * Stores the constant name; null stays null.
     */
    public String fromGender(Gender gender) {
        return gender != null ? gender.name() : null;
    }

    /**
     * Null stays null; any other text must equal a constant name.
     */
    public Gender toGender(String string) {
        return string != null ? Gender.valueOf(string) : null;
    }
}
