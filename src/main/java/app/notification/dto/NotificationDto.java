/*
 * Holds one notification as Gson maps it from JSON, with each field bound to its snake_case key
 * and read through a getter. No setter or constructor writes a field, so values come only from
 * Gson's reflective filling. Title and body each arrive in two forms, literal text and a
 * localisation key with its argument list, and both are kept side by side. Equality, hashing and
 * the debug string are written out by hand over all seventeen fields, so a new field must be added
 * to all three.
 */
package app.notification.dto;

import java.util.List;

import app.notifications.dto.NotificationDataDto;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDto {
  /**
   * When a key is absent, Gson leaves the field alone. Primitive fields such as this one then stay
   * 0 or false, and object fields stay null.
   */
  @SerializedName("id")
  private int id;

  @SerializedName("type")
  private String type;

  @SerializedName("target_object_id")
  private int targetObjectId;

  @SerializedName("target_object_content_type_id")
  private int targetObjectContentTypeId;

  @SerializedName("title")
  private String title;

  @SerializedName("title_loc_key")
  private String titleLocKey;

  @SerializedName("title_loc_args")
  private List<String> titleLocArgs;

  @SerializedName("body")
  private String body;

  @SerializedName("body_loc_key")
  private String bodyLocKey;

  @SerializedName("body_loc_args")
  private List<String> bodyLocArgs;

  @SerializedName("sound")
  private String sound;

  @SerializedName("image_url")
  private String imageUrl;

  @SerializedName("click_action")
  private String clickAction;

  @SerializedName("is_read")
  private boolean isRead;

  /**
   * Both timestamps stay as raw strings. Nothing in this class parses them.
   */
  @SerializedName("created_at")
  private String createdAt;

  @SerializedName("read_at")
  private String readAt;

  @SerializedName("data")
  private NotificationDataDto data;

  public final String getBody() {
    return body;
  }

  public final List<String> getBodyLocArgs() {
    return bodyLocArgs;
  }

  public final String getBodyLocKey() {
    return bodyLocKey;
  }

  // The row binding reads the localisation keys and args under these shorter names.
  public final String getTitleKey() {
    return titleLocKey;
  }

  /**
   * These aliases return the same fields as getBodyLocKey, getBodyLocArgs and getTitleLocKey, so
   * each pair always agrees.
   */
  public final String getBodyKey() {
    return bodyLocKey;
  }

  public final List<String> getBodyArgs() {
    return bodyLocArgs;
  }

  public final String getClickAction() {
    return clickAction;
  }

  public final String getCreatedAt() {
    return createdAt;
  }

  public final int getId() {
    return id;
  }

  public final String getImageUrl() {
    return imageUrl;
  }

  public final String getReadAt() {
    return readAt;
  }

  public final NotificationDataDto getData() {
    return data;
  }

  public final int getTargetObjectContentTypeId() {
    return targetObjectContentTypeId;
  }

  public final int getTargetObjectId() {
    return targetObjectId;
  }

  public final String getSound() {
    return sound;
  }

  public final String getTitle() {
    return title;
  }

  public final List<String> getTitleLocArgs() {
    return titleLocArgs;
  }

  public final String getTitleLocKey() {
    return titleLocKey;
  }

  public final String getType() {
    return type;
  }

  public final boolean isRead() {
    return isRead;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuits to true. Otherwise the other object must be a NotificationDto that
    // matches on every field. Intrinsics.areEqual treats two nulls as equal and otherwise calls
    // equals, which compares the argument lists element by element.
    if (this != other) {
      if (other instanceof NotificationDto) {
        NotificationDto that = (NotificationDto)other;
        if (this.id == that.id && Intrinsics.areEqual(this.type, that.type) && this.targetObjectId == that.targetObjectId && this.targetObjectContentTypeId == that.targetObjectContentTypeId && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.titleLocKey, that.titleLocKey) && Intrinsics.areEqual(this.titleLocArgs, that.titleLocArgs) && Intrinsics.areEqual(this.body, that.body) && Intrinsics.areEqual(this.bodyLocKey, that.bodyLocKey) && Intrinsics.areEqual(this.bodyLocArgs, that.bodyLocArgs) && Intrinsics.areEqual(this.sound, that.sound) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.clickAction, that.clickAction) && this.isRead == that.isRead && Intrinsics.areEqual(this.createdAt, that.createdAt) && Intrinsics.areEqual(this.readAt, that.readAt) && Intrinsics.areEqual(this.data, that.data)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, multiplying by 31 at each step. A null counts as 0,
    // isRead counts as 1 or 0, and int overflow wraps. For example, id 1 with every other field
    // null, 0 or false gives 31 to the 16th power, truncated to int.
    int result = this.id * 31;
    Object value = this.type;
    result = ((result + (value != null ? value.hashCode() : 0)) * 31 + this.targetObjectId) * 31;
    result = (result + this.targetObjectContentTypeId) * 31;
    value = this.title;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.titleLocKey;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.titleLocArgs;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.body;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.bodyLocKey;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.bodyLocArgs;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.sound;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.imageUrl;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.clickAction;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    result = (result + (this.isRead ? 1 : 0)) * 31;
    value = this.createdAt;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.readAt;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.data;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Several labels differ from the field names. The prefix is NotificationResponse,
    // targetObjectId prints as objectId, targetObjectContentTypeId as objectContentTypeId, readAt
    // as markedAsReadAt and data as notificationData, so searches of logged output must use these
    // labels.
    return new StringBuilder("NotificationResponse(id=").append(this.id).append(", type=").append(this.type).append(", objectId=").append(this.targetObjectId).append(", objectContentTypeId=").append(this.targetObjectContentTypeId).append(", title=").append(this.title).append(", titleLocKey=").append(this.titleLocKey).append(", titleLocArgs=").append(this.titleLocArgs).append(", body=").append(this.body).append(", bodyLocKey=").append(this.bodyLocKey).append(", bodyLocArgs=").append(this.bodyLocArgs).append(", sound=").append(this.sound).append(", imageUrl=").append(this.imageUrl).append(", clickAction=").append(this.clickAction).append(", isRead=").append(this.isRead).append(", createdAt=").append(this.createdAt).append(", markedAsReadAt=").append(this.readAt).append(", notificationData=").append(this.data).append(")").toString();
  }
}
