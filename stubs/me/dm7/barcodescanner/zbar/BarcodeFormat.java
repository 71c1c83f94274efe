/*
 * Stand-in for the ZBar scanner's barcode formats (see ZBarScannerView beside it).
 */
package me.dm7.barcodescanner.zbar;

public class BarcodeFormat {
    public static final BarcodeFormat EAN13 = new BarcodeFormat("EAN13");
    public static final BarcodeFormat QRCODE = new BarcodeFormat("QRCODE");
    public static final BarcodeFormat CODE128 = new BarcodeFormat("CODE128");

    private final String name;

    private BarcodeFormat(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
