/*
 * Tests the password gate that the home screen opens once its start-up loading is done. openGate
 * starts MainActivity, waits out its loading, builds InsertApplicationPasswordActivity from the
 * intent home started, and waits out the gate's own loading. The tests check three things: the
 * right password finishes the gate and keeps it from coming back; a wrong password, an empty one,
 * and the back key all leave the gate in place; and an empty password is refused even when the
 * server sent no password.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.telvenix.tedxstaff2017.R;

import java.io.StringReader;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.pedant.SweetAlert.SweetAlertDialog;
import eventapi.EventApiServer;

public class StaffPasswordTest extends AppTestBase {

    private InsertApplicationPasswordActivity openGate() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home decides whether to open the gate only after its loading dialog closes, so the
        // intent is read after that.
        waitForLoadingToClose();
        Intent gate = nextStarted(home);
        assertEquals(InsertApplicationPasswordActivity.class.getName(), gate.getComponent().getClassName());
        InsertApplicationPasswordActivity activity =
                Robolectric.buildActivity(InsertApplicationPasswordActivity.class, gate).setup().get();
        // The gate shows a loading dialog of its own; the test waits for it to close before any
        // submission.
        waitForLoadingToClose();
        return activity;
    }

    private static void submit(InsertApplicationPasswordActivity gate, String password) {
        gate._applicationPasswordEditText.setText(password);
        click(gate.findViewById(R.id.insertPasswordBtn));
    }

    @Test
    public void rightPasswordUnlocksTheApp() throws Exception {
        InsertApplicationPasswordActivity gate = openGate();

        submit(gate, PASSWORD);
        assertTrue(gate.isFinishing());

        // A second home start launches nothing, which shows the unlock outlives the gate activity
        // that granted it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForLoadingToClose();
        assertNull(nextStarted(home));
    }

    @Test
    public void gateKeepsWrongEmptyPasswordsAndBackKeyOut() throws Exception {
        InsertApplicationPasswordActivity gate = openGate();

        submit(gate, "otra");
        assertTrue(latestDialogIs(SweetAlertDialog.ERROR_TYPE));
        assertEquals(context().getString(R.string.application_password_wrong), latestDialog().getContentText());

        submit(gate, "");
        assertEquals(context().getString(R.string.general_required_field),
                gate._applicationPasswordEditText.getError().toString());

        // onKeyDown returning true means the back key is consumed. Even with onBackPressed called
        // as well, the gate must not be finishing.
        assertTrue(gate.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        gate.onBackPressed();
        assertFalse(gate.isFinishing());
    }

    @Test
    public void emptyPasswordStaysOutWhenNoneWasFetched() throws Exception {
        // Replaces the shared server on the same port with one whose config is empty, so no
        // password parameter can be fetched.
        server.stop();
        server = new EventApiServer(port(), new StringReader("{\"token\": \"t\", \"config\": {}, \"entries\": []}"));
        server.start();
        InsertApplicationPasswordActivity gate = openGate();

        // With no password fetched, an empty submission must still hit the required-field check
        // rather than match an empty value.
        submit(gate, "");
        assertEquals(context().getString(R.string.general_required_field),
                gate._applicationPasswordEditText.getError().toString());
        assertFalse(gate.isFinishing());
    }
}
