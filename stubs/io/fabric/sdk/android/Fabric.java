/*
 * Plain stand-in for Fabric, the crash-reporting service's starter; it starts nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
