/*
 * Tests MainActivity start-up: it shows the scan title and a loading dialog while the config fetch
 * runs, and opens the password gate once the fetch fails. Both tests replace the server with a raw
 * ServerSocket on the same port. The socket holds the fetch open until the test accepts and closes
 * a connection, so the test chooses the moment the fetch fails. The second test lets that failure
 * happen while the activity is stopped, then checks what happens when the activity comes back.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvenix.tedxstaff2017.R;
import com.telvenix.tedxstaff2017.mainClasses.Tedx2017Application;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class StartTest extends AppTestBase {

    @Test
    public void homeScreenStartsAndWaitsForThePassword() throws Exception {
        server.stop();
        server = null;
        // A server that never answers keeps the fetch going; closing it fails the fetch.
        ServerSocket silent = new ServerSocket(port());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(context() instanceof Tedx2017Application);
        assertEquals(context().getString(R.string.scan_title), home._scanTitle.getText().toString());
        assertEquals(context().getString(R.string.general_loading_title), latestDialog().getTitleText());
        assertTrue(latestDialog().isShowing());
        // Accepting and then closing the connection makes the pending fetch fail, which lets the
        // loading dialog close.
        silent.accept().close();
        silent.close();
        waitForLoadingToClose();
        // no password could be had, so none stored on the device matches: the gate opens
        assertEquals(InsertApplicationPasswordActivity.class.getName(),
                nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void fetchLeftWhileStoppedIsAskedAgainOnReturn() throws Exception {
        server.stop();
        server = null;
        ServerSocket silent = new ServerSocket(port());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        SweetAlertDialog firstLoading = latestDialog();

        // The fetch fails while the activity is stopped, so its result arrives with no screen in
        // front.
        home.pause().stop();
        silent.accept().close();
        silent.close();
        // Nothing listens on the port after silent.close, so the fetch asked again on return fails
        // at once. firstLoading being hidden shows the old dialog is not left behind.
        home.restart().start().resume();

        waitForLoadingToClose();
        assertFalse(firstLoading.isShowing());
        assertEquals(InsertApplicationPasswordActivity.class.getName(),
                nextStarted(home.get()).getComponent().getClassName());
    }
}
