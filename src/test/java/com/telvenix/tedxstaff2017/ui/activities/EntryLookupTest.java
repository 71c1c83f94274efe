/*
 * Tests the two ways staff look up an entry from the home screen: typing its code and scanning it.
 * openInsertManually and openScanner click the matching home button, check which activity the
 * started intent targets, and build that activity from the same intent. Both success tests end in
 * assertOpensTicket, which waits for the loading dialog to close and then checks the parceled
 * entry. The third test walks through the inputs a lookup must refuse, finishing with a denied
 * camera permission.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.karumi.dexter.DexterActivity;
import com.telvenix.tedxstaff2017.R;
import com.telvenix.tedxstaff2017.models.MEntry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.pedant.SweetAlert.SweetAlertDialog;
import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;

public class EntryLookupTest extends AppTestBase {

    /**
     * Builds the activity from the intent the home screen actually started, not a fresh one, so it
     * receives exactly what home sent.
     */
    private InsertManuallyActivity openInsertManually() throws Exception {
        MainActivity home = startHome();
        click(home.findViewById(R.id.insertManuallyBtn));
        Intent intent = nextStarted(home);
        assertEquals(InsertManuallyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InsertManuallyActivity.class, intent).setup().get();
    }

    private QRScanActivity openScanner() throws Exception {
        // The permission is granted before home starts because the scan button depends on it: with
        // it denied, the same click starts DexterActivity instead of the scanner, as the last test
        // shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity home = startHome();
        click(home.findViewById(R.id.scanBtn));
        Intent intent = nextStarted(home);
        assertEquals(QRScanActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QRScanActivity.class, intent).setup().get();
    }

    /**
     * Builds the Result that a camera scan would hand to the activity's handleResult, with the
     * given text and format.
     */
    private static Result scan(String contents, BarcodeFormat format) {
        Result result = new Result();
        result.setContents(contents);
        result.setBarcodeFormat(format);
        return result;
    }

    /**
     * The lookup answers only after its loading dialog closes, so the wait comes first. The name
     * is read from the entry parceled into the intent, which proves the whole entry arrived and
     * not just its id.
     */
    private static void assertOpensTicket(Activity lookup, String entryId) throws Exception {
        waitForLoadingToClose();
        assertTrue(lookup.isFinishing());
        Intent ticket = nextStarted(lookup);
        assertEquals(ValidAssistantActivity.class.getName(), ticket.getComponent().getClassName());
        MEntry entry = ticket.getParcelableExtra("entry");
        assertEquals(entryId, entry.getEntryId());
        assertEquals("Ana Pérez", entry.getAssistant().getFullName());
    }

    @Test
    public void typedCodeOpensItsTicket() throws Exception {
        InsertManuallyActivity insertManually = openInsertManually();

        // The spaces around and inside the typed code are dropped: " A1B2 C3 " is looked up as
        // A1B2C3.
        insertManually._assistantCode.setText(" A1B2 C3 ");
        click(insertManually.findViewById(R.id.insertManuallyBtn));

        assertOpensTicket(insertManually, "A1B2C3");
    }

    @Test
    public void scannedCodeOpensItsTicket() throws Exception {
        QRScanActivity scanner = openScanner();

        scanner.handleResult(scan("A1B2C3", BarcodeFormat.QRCODE));

        assertOpensTicket(scanner, "A1B2C3");
    }

    @Test
    public void lookupsRefuseWhatTheyCannotUse() throws Exception {
        InsertManuallyActivity insertManually = openInsertManually();
        // Clicking with the field still empty sets the required-field error on the field.
        click(insertManually.findViewById(R.id.insertManuallyBtn));
        assertEquals(context().getString(R.string.general_required_field),
                insertManually._assistantCode.getError().toString());

        // An unknown code reaches the server, and its 404 message is shown word for word in an
        // error dialog; confirming the dialog closes the screen.
        insertManually._assistantCode.setText("NOEXISTE");
        click(insertManually.findViewById(R.id.insertManuallyBtn));
        waitForLoadingToClose();
        assertTrue(latestDialogIs(SweetAlertDialog.ERROR_TYPE));
        assertEquals("No existe una entrada con el código NOEXISTE.", latestDialog().getContentText());
        click(latestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertTrue(insertManually.isFinishing());

        QRScanActivity scanner = openScanner();
        // A known code in a format other than QR is still refused: the scanner finishes with
        // RESULT_CANCELED.
        scanner.handleResult(scan("A1B2C3", BarcodeFormat.EAN13));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
        // The previous scanner is finishing, so a new one is opened for the empty QR text, which
        // must also just close the screen.
        scanner = openScanner();
        scanner.handleResult(scan("", BarcodeFormat.QRCODE));
        assertTrue(scanner.isFinishing());

        // With the camera permission denied, the scan button starts Dexter's permission activity
        // rather than the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        MainActivity home = startHome();
        click(home.findViewById(R.id.scanBtn));
        assertEquals(DexterActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
