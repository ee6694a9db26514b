/*
 * Each SerializedName equals its constant name, so Gson and name-based mapping agree; a renamed
 * constant must keep its annotation text.
 */
package ua.com.wl.dlp.data.db.entities.embedded.consumer.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Consumer gender as the profile table stores it (by constant name, see GenderConverter); the
 * constants match GenderEnum of the API so one maps to the other by name.
 */
public enum Gender {

    @SerializedName("MALE") MALE,
    @SerializedName("FEMALE") FEMALE
}
