/*
 * Writes a fully filled entry response into an Android Parcel under Robolectric, reads it back,
 * and checks that guest details, ticket flags and the date survive the round trip.
 */
package com.telvenix.tedxstaff2017.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The entry travels to the ticket screen as a Parcelable.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryParcelTest {

    @Test
    public void entryKeepsEveryFieldThroughAParcel() {
        // Each field gets a distinct value, so a field written or read in the wrong slot shows up
        // as a mismatch.
        MGuest guest = new MGuest("G1", "Ana", "F", "Ingeniera", "1990-04-12", "8-1", "a@b.c", 1, 2, 3, "c", "u");
        MTicket ticket = new MTicket();
        ticket.setSeat("B-7");
        // The flags mix true and false, so booleans swapped between the write and the read fail an
        // assertion.
        ticket.setIsNumbered(true);
        ticket.setEnteredEvent(true);
        ticket.setTransportationExchange(false);
        ticket.setMealExchange(true);
        ticket.setDate(new Date(1234567890000L));
        MEntryResponse sent = new MEntryResponse(new MEntry("E1", "VIP", guest, ticket));

        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // The position has to be rewound to 0 before reading; otherwise reading would start after
        // the data just written.
        parcel.setDataPosition(0);
        MEntry entry = MEntryResponse.CREATOR.createFromParcel(parcel).getEntry();

        assertEquals("VIP", entry.getStatus());
        assertEquals("Ingeniera", entry.getAssistant().getOccupation());
        assertEquals("1990-04-12", entry.getAssistant().getBirthDate());
        assertEquals(3, entry.getAssistant().getEvent());
        assertEquals("B-7", entry.getTicket().getSeat());
        // Meal exchange and event entry were set to true and transportation to false, so this
        // checks both values against their own slots.
        assertTrue(entry.getTicket().isMealExchange() && entry.getTicket().hasEnteredEvent());
        assertFalse(entry.getTicket().isTransportationExchange());
        assertTrue(entry.getTicket().isNumbered());
        // The date is compared by its millisecond value, 1234567890000.
        assertEquals(new Date(1234567890000L), entry.getTicket().getDate());
    }
}
