/*
 * Holds the data of one push notification as an immutable value: five public final fields set once
 * by the constructor, any of which may be null. Two instances are equal when every field is equal,
 * with null matching only null. hashCode and toString cover the same five fields, so instances can
 * serve as map keys or set members.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.history.notifications.PushType;

public final class NotificationData {
    public final PushType type;
    public final String badge;
    public final String sound;
    public final String clickAction;
    public final Integer targetObjectId;

    /**
     * Builds an instance with every field null, for callers that have no values yet.
     */
    public NotificationData() {
        this(null, null, null, null, null);
    }

    public NotificationData(PushType type, String badge, String sound, String clickAction, Integer targetObjectId) {
        this.type = type;
        this.badge = badge;
        this.sound = sound;
        this.clickAction = clickAction;
        this.targetObjectId = targetObjectId;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof NotificationData
                && equalTo((NotificationData) another);
    }

    private boolean equalTo(NotificationData another) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so a null field never throws here.
        return Intrinsics.areEqual(type, another.type)
                && Intrinsics.areEqual(badge, another.badge)
                && Intrinsics.areEqual(sound, another.sound)
                && Intrinsics.areEqual(clickAction, another.clickAction)
                && Intrinsics.areEqual(targetObjectId, another.targetObjectId);
    }

    @Override
    public int hashCode() {
        int h = type != null ? type.hashCode() : 0;
        h = h * 31 + (badge != null ? badge.hashCode() : 0);
        h = h * 31 + (sound != null ? sound.hashCode() : 0);
        h = h * 31 + (clickAction != null ? clickAction.hashCode() : 0);
        h = h * 31 + (targetObjectId != null ? targetObjectId.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        return "NotificationData(" +
                "type=" + type +
                ", badge=" + badge +
                ", sound=" + sound +
                ", clickAction=" + clickAction +
                ", targetObjectId=" + targetObjectId +
                ")";
    }
}
