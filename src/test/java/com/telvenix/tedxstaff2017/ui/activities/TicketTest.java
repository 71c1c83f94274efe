/*
 * Tests ValidAssistantActivity, the ticket screen opened for an entry code: the fields it shows,
 * the three server actions (entrance, meal and transportation), and the statuses of VIP,
 * already-used and old entries. The action tests click through assertDoneOnServer, which waits for
 * the loading dialog and expects a success dialog. They then reopen the same code to show the
 * change was kept and not only drawn on the first screen. Server state carries across the
 * openTicket calls within one test, so the order of steps in the error test matters.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;

import com.telvenix.tedxstaff2017.R;

import org.junit.Test;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class TicketTest extends AppTestBase {

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /**
     * Once a benefit has been handed out, its button is disabled and shows the given text instead
     * of an action.
     */
    private static void assertGiven(Button button, int givenText) {
        assertFalse(button.isEnabled());
        assertEquals(context().getString(givenText), text(button));
    }

    private static void assertDoneOnServer(View button) throws Exception {
        click(button);
        waitForLoadingToClose();
        assertTrue(latestDialogIs(SweetAlertDialog.SUCCESS_TYPE));
    }

    /**
     * Robolectric's shadow of the drawable records the resource id it was created from, so the
     * icon can be compared with R.drawable values.
     */
    private static int shownIcon(ValidAssistantActivity ticket) {
        return shadowOf(ticket._statusIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheEntry() throws Exception {
        ValidAssistantActivity ticket = openTicket("A1B2C3");

        assertEquals("Ana Pérez", text(ticket._nameField));
        assertEquals("8-123-456", text(ticket._assistantIdField));
        assertEquals("Sábado", text(ticket._dayField));
        assertEquals("Conferencia", text(ticket._eventSubtitle));
        assertEquals("Conferencia", text(ticket._eventField));
        assertEquals("Platea", text(ticket._sectionField));
        assertEquals("Almuerzo", text(ticket._mealField));
        assertEquals("Bus", text(ticket._benefitField));
        // A1B2C3 has a seat, so the seat row is visible; for VIP001 below it is gone.
        assertEquals(View.VISIBLE, ticket._seatLayout.getVisibility());
        assertEquals("B-7", text(ticket._seatField));
        assertEquals(context().getString(R.string.valid_status_title), text(ticket._statusTitle));
        // Both benefit buttons start enabled because nothing has been handed out to A1B2C3 yet.
        assertTrue(ticket._applyMealBtn.isEnabled() && ticket._benefitBtn.isEnabled());
        assertEquals(View.VISIBLE, ticket._enterEventBtn.getVisibility());
    }

    @Test
    public void registersTheEntrance() throws Exception {
        ValidAssistantActivity ticket = openTicket("A1B2C3");

        assertDoneOnServer(ticket._enterEventBtn);

        assertEquals(View.GONE, ticket._enterEventBtn.getVisibility());
        assertEquals(context().getString(R.string.has_entered_title), text(ticket._statusTitle));
        // A freshly opened screen for the same code also hides the entrance button, so the used
        // state outlives the first screen.
        assertEquals(View.GONE, openTicket("A1B2C3")._enterEventBtn.getVisibility());
    }

    @Test
    public void handsOutTheMeal() throws Exception {
        ValidAssistantActivity ticket = openTicket("A1B2C3");

        assertDoneOnServer(ticket._applyMealBtn);

        assertGiven(ticket._applyMealBtn, R.string.meal_benefit_given);
        assertGiven(openTicket("A1B2C3")._applyMealBtn, R.string.meal_benefit_given);
    }

    @Test
    public void handsOutTheTransportation() throws Exception {
        ValidAssistantActivity ticket = openTicket("A1B2C3");

        assertDoneOnServer(ticket._benefitBtn);

        assertGiven(ticket._benefitBtn, R.string.trasportation_benefit_given);
        assertGiven(openTicket("A1B2C3")._benefitBtn, R.string.trasportation_benefit_given);
    }

    @Test
    public void closeButtonClosesTheScreen() throws Exception {
        ValidAssistantActivity ticket = openTicket("A1B2C3");

        click(ticket._closeTabBtn);

        assertTrue(ticket.isFinishing());
    }

    @Test
    public void showsWhatTheTicketAllows() throws Exception {
        // VIP001 shows no seat row, the VIP status title and the ic_vip icon.
        ValidAssistantActivity vip = openTicket("VIP001");
        assertEquals(View.GONE, vip._seatLayout.getVisibility());
        assertEquals(context().getString(R.string.vip_status_title), text(vip._statusTitle));
        assertEquals(R.drawable.ic_vip, shownIcon(vip));

        // USED01 already has every action done: the entrance button is hidden and both benefits
        // show as given.
        ValidAssistantActivity used = openTicket("USED01");
        assertEquals(View.GONE, used._enterEventBtn.getVisibility());
        assertEquals(context().getString(R.string.has_entered_title), text(used._statusTitle));
        assertGiven(used._applyMealBtn, R.string.meal_benefit_given);
        assertGiven(used._benefitBtn, R.string.trasportation_benefit_given);

        // OLD001 is not valid today: it shows the invalid title, the red_check icon, and every
        // action blocked.
        ValidAssistantActivity old = openTicket("OLD001");
        assertEquals(context().getString(R.string.invalid_today_status_title), text(old._statusTitle));
        assertEquals(R.drawable.red_check, shownIcon(old));
        assertEquals(View.GONE, old._enterEventBtn.getVisibility());
        assertGiven(old._applyMealBtn, R.string.meal_benefit_given);
        assertGiven(old._benefitBtn, R.string.trasportation_benefit_given);
    }

    @Test
    public void refusedAndFailedRequestsShowAnError() throws Exception {
        // Two screens for the same code. The first takes the meal, so when the second, still
        // showing the meal as available, asks for it, the server refuses with 409.
        ValidAssistantActivity first = openTicket("A1B2C3");
        ValidAssistantActivity second = openTicket("A1B2C3");
        assertDoneOnServer(first._applyMealBtn);

        // The dialog shows the app's own meal-exchange text, not the server's "La comida ya fue
        // entregada." message; confirming it closes that screen.
        click(second._applyMealBtn);
        waitForLoadingToClose();
        assertTrue(latestDialogIs(SweetAlertDialog.ERROR_TYPE));
        assertEquals("No se pudo completar el canje de comida.", latestDialog().getContentText());
        click(latestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertTrue(second.isFinishing());

        // With the server stopped, the request fails outright. The error dialog takes the general
        // error title, and the entrance button stays visible because nothing was registered.
        server.stop();
        server = null;
        click(first._enterEventBtn);
        waitForLoadingToClose();
        assertTrue(latestDialogIs(SweetAlertDialog.ERROR_TYPE));
        assertEquals(context().getString(R.string.general_error_title), latestDialog().getTitleText());
        assertEquals(View.VISIBLE, first._enterEventBtn.getVisibility());
    }
}
