/*
 * Binds EnumConverter to PushType and adds no conversion methods of its own.
 */
package app.converter.push;

import app.converter.EnumConverter;

import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.PushType;

public final class PushTypeConverter extends EnumConverter<PushType> {
}
