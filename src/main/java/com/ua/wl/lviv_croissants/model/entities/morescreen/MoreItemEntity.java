/*
 * Holds three ints, a title and two image values as named, that never change after construction
 * and can travel through an Android Parcel. writeToParcel and the nested Creator must agree on
 * field order.
 */
package com.ua.wl.lviv_croissants.model.entities.morescreen;

import android.os.Parcel;
import android.os.Parcelable;

public final class MoreItemEntity implements Parcelable {
    private final int title;
    private final int backgroundImageRes;
    private final int foregroundImageRes;

    /**
     * Android finds this field by the name CREATOR when rebuilding the object, so it must stay
     * public static.
     */
    public static final Parcelable.Creator<MoreItemEntity> CREATOR = new Creator();

    public MoreItemEntity(int title, int backgroundImageRes, int foregroundImageRes) {
        this.title = title;
        this.backgroundImageRes = backgroundImageRes;
        this.foregroundImageRes = foregroundImageRes;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    public final int getTitle() {
        return title;
    }

    public final int getBackgroundImageRes() {
        return backgroundImageRes;
    }

    public final int getForegroundImageRes() {
        return foregroundImageRes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(title);
        parcel.writeInt(backgroundImageRes);
        parcel.writeInt(foregroundImageRes);
    }

    // Reads the fields back in the order writeToParcel wrote them
    public static final class Creator implements Parcelable.Creator<MoreItemEntity> {
        @Override
        public MoreItemEntity createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads fill title, background and
            // foreground in turn.
            return new MoreItemEntity(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public MoreItemEntity[] newArray(int size) {
            return new MoreItemEntity[size];
        }
    }
}
