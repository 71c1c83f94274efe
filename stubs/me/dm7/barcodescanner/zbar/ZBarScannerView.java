/*
 * Plain stand-in for the ZBar scanner view, whose native decoder and camera do not load on the
 * JVM. It shows nothing; a scan is delivered by calling the handler with a Result, as the camera
 * would.
 */
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.view.View;

public class ZBarScannerView extends View {
    public interface ResultHandler {
        void handleResult(Result result);
    }

    private ResultHandler resultHandler;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * There is no camera here.
     */
    public void startCamera() {
    }

    public void stopCamera() {
    }
}
