/*
 * Requests the internet and camera runtime permissions through Dexter and separately checks
 * whether camera access is granted. The constructor fills the shared static PERMISSIONS list, so
 * an instance must be constructed before permissionsRequest runs. permissionsRequest routes grant
 * results to Dexter's base listener wrapped in a composite and only logs request errors.
 */
package com.telvenix.tedxstaff2017.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class RequestPermissionsUtils {

    public static final String TAG = "Dexter";
    /**
     * Static but rebuilt by every constructor call, so all instances share whichever list was
     * created last.
     */
    public static List<String> PERMISSIONS;

    private MultiplePermissionsListener allPermissionsListener;

    public RequestPermissionsUtils() {
        PERMISSIONS = new ArrayList<>();
        PERMISSIONS.add(Manifest.permission.INTERNET);
        PERMISSIONS.add(Manifest.permission.CAMERA);

    }

    public void permissionsRequest(Activity activity) {
        MultiplePermissionsListener dialogOnDeniedPermissionListener = new BaseMultiplePermissionsListener();
        this.allPermissionsListener =
                new CompositeMultiplePermissionsListener(dialogOnDeniedPermissionListener);


        // Request errors are only logged under the Dexter tag and are never passed back to the
        // caller.
        Dexter.withActivity(activity)
                .withPermissions(PERMISSIONS)
                .withListener(allPermissionsListener)
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Log.e(TAG, "Error: " + error.toString());
                    }
                }).check();

    }

    /**
     * Reads the current grant state without prompting, so it works whether or not
     * permissionsRequest ran.
     */
    public boolean hasCameraPermissions(Activity activity) {
        return ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
