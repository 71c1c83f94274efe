/*
 * Wraps the single MEntry found under the JSON key "entry" and carries it across Android parcels
 * by delegating to MEntry's own Parcelable code.
 */
package com.telvenix.tedxstaff2017.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MEntryResponse implements Parcelable {

    @Expose
    @SerializedName("entry")
    private MEntry entry;

    public MEntryResponse(MEntry entry) {
        this.entry = entry;
    }

    public MEntryResponse() {
    }

    public MEntry getEntry() {
        return entry;
    }

    public void setEntry(MEntry entry) {
        this.entry = entry;
    }

    /**
     * A null entry written by writeToParcel comes back as null here.
     */
    protected MEntryResponse(Parcel in) {
        entry = in.readParcelable(MEntry.class.getClassLoader());
    }

    public static final Creator<MEntryResponse> CREATOR = new Creator<MEntryResponse>() {
        @Override
        public MEntryResponse createFromParcel(Parcel in) {
            return new MEntryResponse(in);
        }

        @Override
        public MEntryResponse[] newArray(int size) {
            return new MEntryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(entry, flags);
    }
}
