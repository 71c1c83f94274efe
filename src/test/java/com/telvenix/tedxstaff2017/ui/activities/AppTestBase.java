/*
 * Shared setup for screen tests. Before each test it starts an event API server on the port of the
 * app's api_base_url, loaded with four entries, the staff password and the token the app sends,
 * and it stops the server afterwards. The static helpers turn Robolectric's main looper, wait on
 * conditions with a ten-second limit, and inspect SweetAlert dialogs. Other helpers open the home
 * or ticket screen the way the app would; the ticket screen is opened by fetching the entry
 * through the app's own interactor and API service.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telvenix.tedxstaff2017.R;
import com.telvenix.tedxstaff2017.callbacks.EntryCallback;
import com.telvenix.tedxstaff2017.interactors.InsertCodeInteractor;
import com.telvenix.tedxstaff2017.mainClasses.Tedx2017Application;
import com.telvenix.tedxstaff2017.models.MEntryResponse;
import com.telvenix.tedxstaff2017.services.TEDx2017ApiService;

import java.io.StringReader;
import java.net.URL;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;
import eventapi.EventApiServer;

/**
 * Starts the stand-in API server, with this test's own data, where the app's settings point.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Written both into the server's config and, by startHome, into the app's preferences, so the
     * two sides agree.
     */
    static final String PASSWORD = "clave-de-prueba";
    /**
     * Truncated to whole seconds, so the text is an offset date-time with no fractional part.
     */
    static final String TODAY = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
    /**
     * Same format but one year earlier, for an entry whose date is not today.
     */
    static final String LAST_YEAR = OffsetDateTime.now().minusYears(1).truncatedTo(ChronoUnit.SECONDS).toString();

    /**
     * A test that stops the server sets this to null.
     */
    EventApiServer server;

    @Before
    public void startServer() throws Exception {
        // The four entries cover a numbered, unused ticket (A1B2C3), an unnumbered VIP ticket
        // (VIP001), a used ticket with both benefits exchanged (USED01), and a numbered ticket
        // dated last year (OLD001).
        String data = "{\"token\": \"" + TEDx2017ApiService.TOKEN + "\","
                + " \"config\": {\"staffpassword\": \"" + PASSWORD + "\"},"
                + " \"entries\": ["
                + entry("A1B2C3", "GENERAL", true, false, false, TODAY) + ","
                + entry("VIP001", "VIP", false, false, false, TODAY) + ","
                + entry("USED01", "GENERAL", false, true, true, TODAY) + ","
                + entry("OLD001", "GENERAL", true, false, false, LAST_YEAR) + "]}";
        // The server reads its data from the JSON text; it listens on the port taken from the
        // app's settings, so the app's own Retrofit service reaches it without changes.
        server = new EventApiServer(port(), new StringReader(data));
        server.start();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    static int port() throws Exception {
        // The port of the configured URL; URL.getPort returns -1 when the URL names no port
        // explicitly.
        return new URL(context().getString(R.string.api_base_url)).getPort();
    }

    /**
     * exchanged sets both mealExchanged and transportationExchanged, so each entry has either both
     * benefits used or neither; every other assistant and ticket field is the same for all
     * entries.
     */
    private static String entry(String id, String status, boolean numbered, boolean used,
                                boolean exchanged, String date) {
        return "{\"entry\": {\"id\": \"" + id + "\", \"status\": \"" + status + "\","
                + " \"assistant\": {\"id\": \"G-" + id + "\", \"fullname\": \"Ana Pérez\","
                + " \"identification\": \"8-123-456\", \"day\": 1, \"place\": 2, \"event\": 1},"
                + " \"ticket\": {\"day\": \"Sábado\", \"dayNumber\": 21, \"place\": \"Platea\","
                + " \"placeNumber\": 2, \"event\": \"Conferencia\", \"meal\": \"Almuerzo\","
                + " \"mealExchanged\": " + exchanged + ", \"benefit\": \"Bus\","
                + " \"transportationExchanged\": " + exchanged + ", \"used\": " + used + ","
                + " \"seatNumber\": \"B-7\", \"isNumbered\": " + numbered + ","
                + " \"date\": \"" + date + "\"}}}";
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper, with its clock, until the condition holds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The ten-second limit runs on real time, while each loop advances the looper's clock by
        // 100 ms so that delayed posts also run.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A short real sleep lets the HTTP thread answer between looper turns.
            Thread.sleep(10);
        }
    }

    /**
     * Clicks as a user would: ButterKnife takes the next click only once the main looper has
     * turned, and its flag outlives the test.
     */
    static void click(View view) {
        // performClick returns false when no click listener is set, so the assertion fails on an
        // unwired view.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SweetAlertDialog latestDialog() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    static boolean latestDialogIs(int type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // True only for a SweetAlertDialog that is still showing and has the given type; a closed
        // dialog, a plain dialog or no dialog gives false.
        return dialog instanceof SweetAlertDialog && dialog.isShowing()
                && ((SweetAlertDialog) dialog).getAlerType() == type;
    }

    /**
     * Waits for the last loading dialog shown to close.
     */
    static void waitForLoadingToClose() throws InterruptedException {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first, so an older loading dialog that has already closed does not end
        // the wait early.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog loading = shown.get(i);
            // Every dialog met on the way back is expected to be a SweetAlertDialog.
            if (((SweetAlertDialog) loading).getAlerType() == SweetAlertDialog.PROGRESS_TYPE) {
                waitFor(() -> !loading.isShowing());
                return;
            }
        }
        throw new AssertionError("no loading dialog was shown");
    }

    /**
     * The home screen of a device that already holds the right staff password.
     */
    static MainActivity startHome() throws InterruptedException {
        // commit writes synchronously, so the password is stored before the activity is created.
        context().getSharedPreferences("SharedUniquePreference", Context.MODE_PRIVATE).edit()
                .putString("UserPasswordKey", PASSWORD).commit();
        // Robolectric's setup takes the activity through creation, start and resume until it is
        // visible.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Throws AssertionError if the home screen showed no loading dialog at all.
        waitForLoadingToClose();
        return home;
    }

    /**
     * Looks the entry up through the app's interactor and opens the ticket screen with it, as a
     * lookup does.
     */
    static ValidAssistantActivity openTicket(String entryId) throws Exception {
        AtomicReference<MEntryResponse> found = new AtomicReference<>();
        // Uses the application component's API service, so the request goes to the server started
        // in startServer.
        new InsertCodeInteractor(Tedx2017Application.getApp(context()).getComponent().apiService())
                .getEntry(entryId, new EntryCallback() {
                    @Override
                    public void onSuccess(MEntryResponse entryResponse) {
                        found.set(entryResponse);
                    }

                    @Override
                    public void onServerError(String errorMessage) {
                        // A failed lookup ends the test with the message the interactor produced.
                        throw new AssertionError(errorMessage);
                    }
                });
        // The callback arrives only while the main looper turns, which is what waitFor provides.
        waitFor(() -> found.get() != null);
        Intent intent = new Intent(context(), ValidAssistantActivity.class)
                .putExtra("entry", found.get().getEntry());
        return Robolectric.buildActivity(ValidAssistantActivity.class, intent).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        // Takes the next recorded started intent, or null if there is none; each call consumes one
        // intent.
        return shadowOf(activity).getNextStartedActivity();
    }
}
