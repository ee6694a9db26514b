package app.converter.gender;

import app.converter.EnumConverter;

import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;

/**
 * Declares no conversion of its own; only the Gender type binding is here.
 */
public final class GenderConverter extends EnumConverter<Gender> {
}
