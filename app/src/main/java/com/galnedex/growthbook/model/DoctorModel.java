/*
 * Holds a doctor's id, name, degree, fee text, picture, HTML about text, review count and average
 * rating, filled through setters. writeToParcel writes the fields, the protected Parcel
 * constructor reads them back, and CREATOR lets the Android framework call that constructor. This
 * lets the object move between screens in an Intent or Bundle.
 */
package com.galnedex.growthbook.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A doctor of a consultation category. Parcelable, since the list hands it to the detail and
 * booking screens; about is HTML and consultation_charge a number as text.
 */
public class DoctorModel implements Parcelable {
    private int doctor_id;
    private String name;
    private String degree;
    /**
     * The fee is kept as text. Any arithmetic on it needs parsing first, for example "500" into
     * 500.
     */
    private String consultation_charge;
    private String profile_picture;
    private String about;
    /**
     * reviews is a whole count, while ratings is a float average such as 4.5.
     */
    private int reviews;
    private float ratings;

    public DoctorModel() {
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getConsultation_charge() {
        return consultation_charge;
    }

    public void setConsultation_charge(String consultation_charge) {
        this.consultation_charge = consultation_charge;
    }

    public String getProfile_picture() {
        return profile_picture;
    }

    public void setProfile_picture(String profile_picture) {
        this.profile_picture = profile_picture;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public int getReviews() {
        return reviews;
    }

    public void setReviews(int reviews) {
        this.reviews = reviews;
    }

    public float getRatings() {
        return ratings;
    }

    public void setRatings(float ratings) {
        this.ratings = ratings;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Writes the fields in declaration order; the Parcel constructor reads them back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.doctor_id);
        dest.writeString(this.name);
        dest.writeString(this.degree);
        dest.writeString(this.consultation_charge);
        dest.writeString(this.profile_picture);
        dest.writeString(this.about);
        dest.writeInt(this.reviews);
        // writeFloat here pairs with readFloat in the constructor. Mixing up int and float calls
        // would shift every later read.
        dest.writeFloat(this.ratings);
    }

    /**
     * Used only by CREATOR. It reads the eight values in exactly the order and types that
     * writeToParcel wrote them.
     */
    protected DoctorModel(Parcel in) {
        this.doctor_id = in.readInt();
        this.name = in.readString();
        this.degree = in.readString();
        this.consultation_charge = in.readString();
        this.profile_picture = in.readString();
        this.about = in.readString();
        this.reviews = in.readInt();
        this.ratings = in.readFloat();
    }

    /**
     * Android looks up this public static field by name to rebuild a DoctorModel from a Parcel.
     */
    public static final Creator<DoctorModel> CREATOR = new Creator<DoctorModel>() {
        @Override
        public DoctorModel createFromParcel(Parcel source) {
            return new DoctorModel(source);
        }

        @Override
        public DoctorModel[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new DoctorModel[size];
        }
    };
}
