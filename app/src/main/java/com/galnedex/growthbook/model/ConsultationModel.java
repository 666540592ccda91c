/*
 * Holds a consultation category's id, name, HTML description and image. The fields are filled
 * through setters. writeToParcel and the Parcel constructor flatten and rebuild the object so it
 * can travel inside an Intent or Bundle. The CREATOR field connects those two steps for the
 * Android framework.
 */
package com.galnedex.growthbook.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A consultation category (paediatrician, nutritionist ...). Parcelable, since the list hands it to
 * the detail screen in a Bundle; description is HTML.
 */
public class ConsultationModel implements Parcelable {
    private int category_id;
    private String name;
    private String description;
    private String image;

    public ConsultationModel() {
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object carries no file descriptors.
        return 0;
    }

    /**
     * Writes the fields in declaration order; the Parcel constructor reads them back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.category_id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.image);
    }

    /**
     * Used only by CREATOR. Each read must match the type and position of the matching write.
     * Reading two strings out of order would, for example, put the description into name.
     */
    protected ConsultationModel(Parcel in) {
        this.category_id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.image = in.readString();
    }

    /**
     * Android finds this public static field by its name when it rebuilds the object from a
     * Parcel. Without it, unparcelling fails at runtime.
     */
    public static final Creator<ConsultationModel> CREATOR = new Creator<ConsultationModel>() {
        @Override
        public ConsultationModel createFromParcel(Parcel source) {
            return new ConsultationModel(source);
        }

        @Override
        public ConsultationModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ConsultationModel[size];
        }
    };
}
