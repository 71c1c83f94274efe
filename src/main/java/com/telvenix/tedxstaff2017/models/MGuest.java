/*
 * Models a guest record as Gson reads it from JSON: text fields for identity and contact details,
 * integer day, place and event values, and creation and update timestamps kept as raw strings. The
 * same object can be flattened into an Android Parcel and rebuilt from one, with the protected
 * Parcel constructor and writeToParcel agreeing on one fixed field order. The public no-argument
 * constructor gives Gson and callers an empty instance whose int fields start at 0.
 */
package com.telvenix.tedxstaff2017.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MGuest implements Parcelable {

    @SerializedName("id")
    private String _guestId;

    @SerializedName("fullname")
    private String _fullName;

    @SerializedName("gender")
    private String _gender;

    @SerializedName("birthDate")
    private String _birthDate;

    @SerializedName("occupation")
    private String _occupation;

    @SerializedName("identification")
    private String _identification;

    @SerializedName("email")
    private String _email;

    /**
     * Primitive ints stay 0 when the JSON lacks the key, so a real 0 cannot be told apart from an
     * absent value.
     */
    @SerializedName("day")
    private int _day;

    @SerializedName("place")
    private int _place;

    @SerializedName("event")
    private int _event;

    /**
     * Timestamps are kept as the string the server sends; nothing here parses them.
     */
    @SerializedName("createdAt")
    private String _createdAt;

    @SerializedName("updatedAt")
    private String _updatedAt;

    /**
     * Parameters put occupation before birthDate, while the fields and the parcel put birthDate
     * first; a positional call must follow this parameter list, or the two values swap.
     */
    public MGuest(String _guestId, String _fullName, String _gender, String _occupation, String _birthDate, String _identification, String _email, int _day, int _place, int _event, String _createdAt, String _updatedAt) {
        this._guestId = _guestId;
        this._fullName = _fullName;
        this._gender = _gender;
        this._occupation = _occupation;
        this._birthDate = _birthDate;
        this._identification = _identification;
        this._email = _email;
        this._day = _day;
        this._place = _place;
        this._event = _event;
        this._createdAt = _createdAt;
        this._updatedAt = _updatedAt;
    }

    public MGuest() {
    }

    public String getGuestId() {
        return _guestId;
    }

    public void setGuestId(String guestId) {
        _guestId = guestId;
    }

    public int getDay() {
        return _day;
    }

    public void setDay(int day) {
        _day = day;
    }

    public int getPlace() {
        return _place;
    }

    public void setPlace(int place) {
        _place = place;
    }

    public int getEvent() {
        return _event;
    }

    public void setEvent(int event) {
        _event = event;
    }

    public String getCreatedAt() {
        return _createdAt;
    }

    public void setCreatedAt(String createdAt) {
        _createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return _updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        _updatedAt = updatedAt;
    }

    public String getFullName() {
        return _fullName;
    }

    public void setFullName(String fullName) {
        _fullName = fullName;
    }

    public String getGender() {
        return _gender;
    }

    public void setGender(String gender) {
        _gender = gender;
    }

    public String getOccupation() {
        return _occupation;
    }

    public void setOccupation(String occupation) {
        _occupation = occupation;
    }

    public String getBirthDate() {
        return _birthDate;
    }

    public void setBirthDate(String birthDate) {
        _birthDate = birthDate;
    }

    public String getIdentification() {
        return _identification;
    }

    public void setIdentification(String identification) {
        _identification = identification;
    }

    public String getEmail() {
        return _email;
    }

    public void setEmail(String email) {
        _email = email;
    }

    /**
     * Returns the same static CREATOR, for code that looks it up through a getter.
     */
    public static Creator<MGuest> getCREATOR() {
        return CREATOR;
    }

    /**
     * Order is seven strings, three ints, then two strings; changing one side without the other
     * makes every later read pick up the wrong field.
     */
    protected MGuest(Parcel in) {
        _guestId = in.readString();
        _fullName = in.readString();
        _gender = in.readString();
        _birthDate = in.readString();
        _occupation = in.readString();
        _identification = in.readString();
        _email = in.readString();
        _day = in.readInt();
        _place = in.readInt();
        _event = in.readInt();
        _createdAt = in.readString();
        _updatedAt = in.readString();
    }

    public static final Creator<MGuest> CREATOR = new Creator<MGuest>() {
        @Override
        public MGuest createFromParcel(Parcel in) {
            return new MGuest(in);
        }

        @Override
        public MGuest[] newArray(int size) {
            return new MGuest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads; flags go unused because every field
     * is a string or an int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_guestId);
        dest.writeString(_fullName);
        dest.writeString(_gender);
        dest.writeString(_birthDate);
        dest.writeString(_occupation);
        dest.writeString(_identification);
        dest.writeString(_email);
        dest.writeInt(_day);
        dest.writeInt(_place);
        dest.writeInt(_event);
        dest.writeString(_createdAt);
        dest.writeString(_updatedAt);
    }
}
