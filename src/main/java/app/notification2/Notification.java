/*
 * Holds one notification as received. It carries its identity and the object it refers to, display
 * text given either directly or as a localization key with arguments, sound, image and click
 * action, read state with timestamps, and a NotificationData payload. The constructor stores each
 * argument as given. equals, hashCode and toString follow the data-class pattern over every field
 * except position, which starts at -1 and can be reassigned through its public field.
 */
package app.notification2;

import java.util.List;

import app.notification.NotificationData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Notification model. Only isRead and position are mutable, and isRead takes part in equals and
 * hashCode, so changing it while the object sits in a hash-based collection makes it unfindable
 * there.
 */
public final class Notification {
    /**
     * A primitive int, so equals compares it with ==. Every other field goes through the null-safe
     * areEqual.
     */
    public final int id;
    public final String type;
    /**
     * Boxed Integers that may be null. areEqual compares them by value rather than by reference,
     * so two separately boxed equal ids still match.
     */
    public final Integer objectId;
    public final Integer objectContentTypeId;
    public final String title;
    /**
     * Each key pairs with its argument list, one pair for the title and one for the body. The
     * constructor does not copy the lists, so later changes to them show up here and in equals and
     * hashCode.
     */
    public final String titleLocKey;
    public final List<String> titleLocArgs;
    public final String body;
    public final String bodyLocKey;
    public final List<String> bodyLocArgs;
    public final String sound;
    public final String imageUrl;
    public final String clickAction;
    /**
     * A boxed Boolean, so it has three states. A null value adds 0 to hashCode and equals only
     * another null.
     */
    public Boolean isRead;
    /**
     * Both timestamps are kept as plain strings, so they compare textually and are never parsed.
     */
    public final String createdAt;
    public final String markedAsReadAt;
    /**
     * Compared through its own equals and hashed last in hashCode, without a further multiply.
     */
    public final NotificationData notificationData;
    /**
     * Not part of equals, hashCode or toString, so two notifications that differ only in position
     * are equal.
     */
    public int position;
    /**
     * Takes every field except position, in declaration order. Nothing is validated, so nulls are
     * stored as given.
     */
    public Notification(int id,
                         String type,
                         Integer objectId,
                         Integer objectContentTypeId,
                         String title,
                         String titleLocKey,
                         List<String> titleLocArgs,
                         String body,
                         String bodyLocKey,
                         List<String> bodyLocArgs,
                         String sound,
                         String imageUrl,
                         String clickAction,Boolean isRead, String createdAt, String markedAsReadAt, NotificationData notificationData)
    {
        this.id = id;
        this.type = type;
        this.objectId = objectId;
        this.objectContentTypeId = objectContentTypeId;
        this.title = title;
        this.titleLocKey = titleLocKey;
        this.titleLocArgs = titleLocArgs;
        this.body = body;
        this.bodyLocKey = bodyLocKey;
        this.bodyLocArgs = bodyLocArgs;
        this.sound = sound;
        this.imageUrl = imageUrl;
        this.clickAction = clickAction;
        this.isRead = isRead;
        this.createdAt = createdAt;
        this.markedAsReadAt = markedAsReadAt;
        this.notificationData = notificationData;
        // Every new instance starts with position -1, whatever was passed in.
        this.position = -1;
    }

    /**
     * Compares every field except position, including the mutable isRead. Any change to these
     * fields must be mirrored in hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Notification)) {
            return false;
        }
        final Notification notification = (Notification) other;
        // id is compared first, then the rest in declaration order, and && stops at the first
        // mismatch.
        return this.id == notification.id && Intrinsics.areEqual(this.type, notification.type) && Intrinsics.areEqual(this.objectId, notification.objectId) && Intrinsics.areEqual(this.objectContentTypeId, notification.objectContentTypeId) && Intrinsics.areEqual(this.title, notification.title) && Intrinsics.areEqual(this.titleLocKey, notification.titleLocKey) && Intrinsics.areEqual(this.titleLocArgs, notification.titleLocArgs) && Intrinsics.areEqual(this.body, notification.body) && Intrinsics.areEqual(this.bodyLocKey, notification.bodyLocKey) && Intrinsics.areEqual(this.bodyLocArgs, notification.bodyLocArgs) && Intrinsics.areEqual(this.sound, notification.sound) && Intrinsics.areEqual(this.imageUrl, notification.imageUrl) && Intrinsics.areEqual(this.clickAction, notification.clickAction) && Intrinsics.areEqual(this.isRead, notification.isRead) && Intrinsics.areEqual(this.createdAt, notification.createdAt) && Intrinsics.areEqual(this.markedAsReadAt, notification.markedAsReadAt) && Intrinsics.areEqual(this.notificationData, notification.notificationData);
    }

    /**
     * A 31-multiplier fold over the same 17 fields that equals uses, in declaration order, with
     * null counting as 0. The last field is added without a further multiply. Int overflow wraps
     * around, which does not matter for hashing.
     */
    @Override
    public int hashCode() {
        // Each term is multiplied by 31 once for every field after it. With id 0 and every other
        // field null the result is 0, while id alone contributes id times 31 to the 16th power,
        // wrapped to int.
        int result = this.id * 31;
        String type = this.type;
        int result1 = (result + (type != null ? type.hashCode() : 0)) * 31;
        Integer objectId = this.objectId;
        int result2 = (result1 + (objectId != null ? objectId.hashCode() : 0)) * 31;
        Integer objectContentTypeId = this.objectContentTypeId;
        int result3 = (result2 + (objectContentTypeId != null ? objectContentTypeId.hashCode() : 0)) * 31;
        String title = this.title;
        result3 = (result3 + (title != null ? title.hashCode() : 0)) * 31;
        String titleLocKey = this.titleLocKey;
        result3 = (result3 + (titleLocKey != null ? titleLocKey.hashCode() : 0)) * 31;
        List<String> titleLocArgs = this.titleLocArgs;
        result3 = (result3 + (titleLocArgs != null ? titleLocArgs.hashCode() : 0)) * 31;
        String body = this.body;
        result3 = (result3 + (body != null ? body.hashCode() : 0)) * 31;
        String bodyLocKey = this.bodyLocKey;
        result3 = (result3 + (bodyLocKey != null ? bodyLocKey.hashCode() : 0)) * 31;
        List<String> bodyLocArgs = this.bodyLocArgs;
        result3 = (result3 + (bodyLocArgs != null ? bodyLocArgs.hashCode() : 0)) * 31;
        String sound = this.sound;
        result3 = (result3 + (sound != null ? sound.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        result3 = (result3 + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String clickAction = this.clickAction;
        result3 = (result3 + (clickAction != null ? clickAction.hashCode() : 0)) * 31;
        Boolean isRead = this.isRead;
        // Boolean hashes to 1231 for true and 1237 for false, and three multiplies by 31 follow
        // this term. Flipping isRead from true to false therefore moves the hash by 6 × 29791 =
        // 178746.
        result3 = (result3 + (isRead != null ? isRead.hashCode() : 0)) * 31;
        String createdAt = this.createdAt;
        result3 = (result3 + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        String markedAsReadAt = this.markedAsReadAt;
        result3 = (result3 + (markedAsReadAt != null ? markedAsReadAt.hashCode() : 0)) * 31;
        NotificationData notificationData = this.notificationData;
        // With every other field zero or null, the hash equals notificationData's own hashCode.
        result3 = result3 + (notificationData != null ? notificationData.hashCode() : 0);

        return result3;
    }

    /**
     * Leaves position out.
     */
    @Override
    public String toString() {
        // Concatenation prints a null field as null rather than failing. The lists and
        // notificationData print through their own toString.
        return "Notification(id=" + this.id +
            ", type=" +
            this.type +
            ", objectId=" +
            this.objectId +
            ", objectContentTypeId=" +
            this.objectContentTypeId +
            ", title=" +
            this.title +
            ", titleLocKey=" +
            this.titleLocKey +
            ", titleLocArgs=" +
            this.titleLocArgs +
            ", body=" +
            this.body +
            ", bodyLocKey=" +
            this.bodyLocKey +
            ", bodyLocArgs=" +
            this.bodyLocArgs +
            ", sound=" +
            this.sound +
            ", imageUrl=" +
            this.imageUrl +
            ", clickAction=" +
            this.clickAction +
            ", isRead=" +
            this.isRead +
            ", createdAt=" +
            this.createdAt +
            ", markedAsReadAt=" +
            this.markedAsReadAt +
            ", notificationData=" +
            this.notificationData +
            ')';
    }
}
