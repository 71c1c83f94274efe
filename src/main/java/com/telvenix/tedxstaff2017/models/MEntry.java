/*
 * Models one entry record from JSON: an id, a status string, the guest as an MGuest and the ticket
 * as an MTicket, with Gson mapping each field by its serialized key. It also implements Parcelable
 * so it can travel inside Android bundles or intents, nesting the guest and ticket as their own
 * parcelables.
 */
package com.telvenix.tedxstaff2017.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telvenix.tedxstaff2017.utils.DateUtil;

import java.util.Date;

public class MEntry implements Parcelable {

    @SerializedName("id")
    private String _entryId;

    @SerializedName("status")
    private String _status;

    @SerializedName("assistant")
    private MGuest _assistant;

    @SerializedName("ticket")
    private MTicket _ticket;

    public MEntry(String entryId, String status, MGuest assistant, MTicket ticket) {
        _entryId = entryId;
        _status = status;
        _assistant = assistant;
        _ticket = ticket;
    }

    public MEntry() {
    }

    public String getEntryId() {
        return _entryId;
    }

    public void setEntryId(String entryId) {
        _entryId = entryId;
    }

    public String getStatus() {
        return _status;
    }

    public void setStatus(String status) {
        _status = status;
    }

    public MGuest getAssistant() {
        return _assistant;
    }

    public void setAssistant(MGuest assistant) {
        _assistant = assistant;
    }

    public MTicket getTicket() {
        return _ticket;
    }

    public void setTicket(MTicket ticket) {
        _ticket = ticket;
    }

    /**
     * Requires a non-null ticket, else getDate throws NullPointerException; the ticket's date and
     * a Date taken at the moment of the call are handed to DateUtil for the comparison, so the
     * answer depends on when it runs.
     */
    public Boolean isValidEntry() {
        return DateUtil.dateIsEqualToDate(_ticket.getDate(),new Date());
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each nested object needs its
     * own class loader so its CREATOR can be found.
     */
    protected MEntry(Parcel in) {
        _entryId = in.readString();
        _status = in.readString();
        _assistant = in.readParcelable(MGuest.class.getClassLoader());
        _ticket = in.readParcelable(MTicket.class.getClassLoader());
    }

    public static final Creator<MEntry> CREATOR = new Creator<MEntry>() {
        @Override
        public MEntry createFromParcel(Parcel in) {
            return new MEntry(in);
        }

        @Override
        public MEntry[] newArray(int size) {
            return new MEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_entryId);
        dest.writeString(_status);
        dest.writeParcelable(_assistant, flags);
        dest.writeParcelable(_ticket, flags);
    }
}
