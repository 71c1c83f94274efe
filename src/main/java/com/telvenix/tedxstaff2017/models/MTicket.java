/*
 * Models a ticket as Gson reads it from JSON: which day, place and event it is for, the meal and
 * benefit it carries, whether the meal, transportation and entry have been used, the seat and
 * whether seats are numbered, and a Date. It is Parcelable so the ticket can ride inside MEntry
 * when that is parcelled; the Parcel constructor and writeToParcel keep one fixed field order.
 */
package com.telvenix.tedxstaff2017.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MTicket implements Parcelable {

    /**
     * Day and place each arrive twice, as a text label and as a number under a separate key; the
     * two are stored independently and nothing here keeps them consistent.
     */
    @SerializedName("day")
    private String _day;

    @SerializedName("dayNumber")
    private int _dayNumber;

    @SerializedName("place")
    private String _place;

    @SerializedName("placeNumber")
    private int _placeNumber;

    @SerializedName("event")
    private String _event;

    @SerializedName("meal")
    private String _meal;

    @SerializedName("mealExchanged")
    private boolean _mealExchanged;

    @SerializedName("benefit")
    private String _benefit;

    @SerializedName("transportationExchanged")
    private boolean _transportationExchanged;

    /**
     * The JSON key "used" fills the entered flag read through hasEnteredEvent.
     */
    @SerializedName("used")
    private boolean _enteredEvent;

    /**
     * Kept as a String; Gson's string adapter also accepts a JSON number here and stores its text.
     */
    @SerializedName("seatNumber")
    private String _seat;

    @SerializedName("isNumbered")
    private boolean _isNumbered;

    /**
     * Gson parses this with whatever date format its instance is configured for;
     * MEntry.isValidEntry compares it with the current date.
     */
    @SerializedName("date")
    private Date _date;

    public MTicket() {
    }

    public String getDay() {
        return _day;
    }

    public void setDay(String day) {
        _day = day;
    }

    public String getEvent() {
        return _event;
    }

    public void setEvent(String event) {
        _event = event;
    }

    public int getDayNumber() {
        return _dayNumber;
    }

    public void setDayNumber(int dayNumber) {
        _dayNumber = dayNumber;
    }

    public String getPlace() {
        return _place;
    }

    public void setPlace(String place) {
        _place = place;
    }

    public int getPlaceNumber() {
        return _placeNumber;
    }

    public void setPlaceNumber(int placeNumber) {
        _placeNumber = placeNumber;
    }

    public String getMeal() {
        return _meal;
    }

    public void setMeal(String meal) {
        _meal = meal;
    }

    public String getSeat() {
        return _seat;
    }

    public void setSeat(String seat) {
        _seat = seat;
    }

    public String getBenefit() {
        return _benefit;
    }

    public void setBenefit(String benefit) {
        _benefit = benefit;
    }

    public Date getDate() {
        return _date;
    }

    public void setDate(Date date) {
        _date = date;
    }

    public boolean isMealExchange() {
        return _mealExchanged;
    }

    public void setMealExchange(boolean mealExchange) {
        _mealExchanged = mealExchange;
    }

    public boolean isNumbered() {
        return _isNumbered;
    }

    public void setIsNumbered(boolean isNumbered) {
        _isNumbered = isNumbered;
    }

    public boolean isTransportationExchange() {
        return _transportationExchanged;
    }

    public void setTransportationExchange(boolean transportationExchange) {
        _transportationExchanged = transportationExchange;
    }

    public void setEnteredEvent(boolean hasEnteredEvent) {
        _enteredEvent = hasEnteredEvent;
    }

    public boolean hasEnteredEvent() {
        return _enteredEvent;
    }

    public static Creator<MTicket> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<MTicket> CREATOR = new Creator<MTicket>() {
        @Override
        public MTicket createFromParcel(Parcel in) {
            return new MTicket(in);
        }

        @Override
        public MTicket[] newArray(int size) {
            return new MTicket[size];
        }
    };

    protected MTicket(Parcel in) {
        _day = in.readString();
        _dayNumber = in.readInt();
        _place = in.readString();
        _placeNumber = in.readInt();
        _event = in.readString();
        _meal = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        _mealExchanged = in.readByte() != 0;
        _benefit = in.readString();
        _transportationExchanged = in.readByte() != 0;
        _enteredEvent = in.readByte() != 0;
        _seat = in.readString();
        _isNumbered = in.readByte() != 0;
        // Date is Serializable, so it goes through readSerializable and is cast back; this must
        // stay the last read to match writeToParcel.
        _date = (Date) in.readSerializable();
    }

    /**
     * Field order must mirror the Parcel constructor exactly: for example, swapping the
     * mealExchanged and benefit writes would make each of those reads see the other's data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_day);
        dest.writeInt(_dayNumber);
        dest.writeString(_place);
        dest.writeInt(_placeNumber);
        dest.writeString(_event);
        dest.writeString(_meal);
        dest.writeByte((byte) (_mealExchanged ? 1 : 0));
        dest.writeString(_benefit);
        dest.writeByte((byte) (_transportationExchanged ? 1 : 0));
        dest.writeByte((byte) (_enteredEvent ? 1 : 0));
        dest.writeString(_seat);
        dest.writeByte((byte) (_isNumbered ? 1 : 0));
        dest.writeSerializable(_date);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
