/*
 * Holds one appointment's id, start timestamp, consultation link, doctor name, category name and
 * charge, and lets Android pass it between components by flattening it into a Parcel.
 * writeToParcel writes the six fields in a fixed order, and the protected Parcel constructor reads
 * them back in that same order. CREATOR calls that constructor when the platform rebuilds the
 * object. The timestamp and charge are held as plain strings, so nothing here parses or formats
 * them.
 */
package com.galnedex.growthbook.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActiveAppointmentModel implements Parcelable {
    private int appointment_id;
    private String appointment_start_timestamp;
    private String consultation_link;
    private String doctor_name;
    private String category_name;
    private String consultation_charge;

    public String getConsultation_charge() {
        return consultation_charge;
    }

    public void setConsultation_charge(String consultation_charge) {
        this.consultation_charge = consultation_charge;
    }

    public int getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }

    public String getAppointment_start_timestamp() {
        return appointment_start_timestamp;
    }

    public void setAppointment_start_timestamp(String appointment_start_timestamp) {
        this.appointment_start_timestamp = appointment_start_timestamp;
    }

    public String getConsultation_link() {
        return consultation_link;
    }

    public void setConsultation_link(String consultation_link) {
        this.consultation_link = consultation_link;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-argument
     * one; fields stay 0 and null until the setters run.
     */
    public ActiveAppointmentModel() {
    }

    @Override
    public int describeContents() {
        // Zero flags no file descriptors in the parcelled data, which holds because only an int
        // and strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format and must match the reads in the Parcel constructor
        // exactly. Adding or moving a field on one side only shifts every later value into the
        // wrong field. Null strings survive the round trip as null.
        dest.writeInt(this.appointment_id);
        dest.writeString(this.appointment_start_timestamp);
        dest.writeString(this.consultation_link);
        dest.writeString(this.doctor_name);
        dest.writeString(this.category_name);
        dest.writeString(this.consultation_charge);
    }

    protected ActiveAppointmentModel(Parcel in) {
        this.appointment_id = in.readInt();
        this.appointment_start_timestamp = in.readString();
        this.consultation_link = in.readString();
        this.doctor_name = in.readString();
        this.category_name = in.readString();
        this.consultation_charge = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling. newArray only allocates an
     * array of the requested size with every slot null.
     */
    public static final Creator<ActiveAppointmentModel> CREATOR = new Creator<ActiveAppointmentModel>() {
        @Override
        public ActiveAppointmentModel createFromParcel(Parcel source) {
            return new ActiveAppointmentModel(source);
        }

        @Override
        public ActiveAppointmentModel[] newArray(int size) {
            return new ActiveAppointmentModel[size];
        }
    };
}
