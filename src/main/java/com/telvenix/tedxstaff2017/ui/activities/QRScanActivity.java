/*
 * Turns the screen into a portrait barcode scanner and sends each accepted code to the presenter
 * for lookup. onCreate sets the scanner view as the whole content and has Dagger fill the
 * presenter. onResume and onPause start and stop the camera. The presenter answers through the
 * ValidateCodeView methods here: loading dialogs, an error dialog that closes the screen, or a
 * found entry that it opens in a detail screen before this one finishes.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telvenix.tedxstaff2017.common.BasePresenter;
import com.telvenix.tedxstaff2017.components.DaggerValidateCodeComponent;
import com.telvenix.tedxstaff2017.mainClasses.Tedx2017Application;
import com.telvenix.tedxstaff2017.mainClasses.Tedx2017Component;
import com.telvenix.tedxstaff2017.models.MEntry;
import com.telvenix.tedxstaff2017.modules.ValidateCodeModule;
import com.telvenix.tedxstaff2017.presenters.ValidateCodePresenter;
import com.telvenix.tedxstaff2017.ui.views.ValidateCodeView;
import com.telvenix.tedxstaff2017.utils.StringUtils;

import javax.inject.Inject;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class QRScanActivity extends Activity implements ZBarScannerView.ResultHandler,ValidateCodeView {

    private ZBarScannerView _zBarScannerView;
    /**
     * Not private, so the members injector in this package can assign it directly; it stays null
     * until setUpComponent runs inject.
     */
    @Inject ValidateCodePresenter _validateCodePresenter;
    /**
     * Holds the latest progress dialog from showLoading so hideLoading can dismiss it.
     */
    private SweetAlertDialog loading;

    /**
     * lifecycle.
     * */

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        _zBarScannerView = new ZBarScannerView(this);
        setContentView(_zBarScannerView);
        // Injection runs right after the content view is set, before the camera starts in
        // onResume, so a scan never reaches a null presenter.
        injectDependencies();
        injectViews();
        initObs();
        initUI();
    }

    @Nullable
    protected BasePresenter getPresenter() {
        return _validateCodePresenter;
    }

    protected void initObs() {}
    protected void initUI() {}

    @Override
    public void onResume() {
        super.onResume();
        // The handler is registered on every resume so handleResult receives decoded codes while
        // the camera runs.
        _zBarScannerView.setResultHandler(this);
        _zBarScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        _zBarScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // Empty contents are treated like an unsupported format: the screen closes with
        // RESULT_CANCELED.
        if(!StringUtils.isEmpty(result.getContents())){
            String resultString = result.getContents();
            String barCodeType = result.getBarcodeFormat().getName();
            // Only the format names CODE128 and QRCODE are accepted. A QR code goes to getGuest,
            // while any other format ends the scan as cancelled.
            if(barCodeType.equals("CODE128") || barCodeType.equals("QRCODE")) {
                getGuest(resultString);
            } else {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * loading.
     * */
    @Override
    public void showContent() {

    }

    @Override
    public void showError(String title,String error) {
        // Confirming the error also finishes the activity, so the user leaves the scanner instead
        // of rescanning.
        SweetAlertDialog errorDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        errorDialog.setTitleText(title)
                .setContentText(error)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void showLoading(String title) {
        // Each call builds a new dialog and replaces the stored reference.
        loading = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loading.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        loading.setTitleText(title);
        loading.setCancelable(false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismissWithAnimation();
    }

    /**
     * system.
     * */

    @Override
    public void showSuccessful(MEntry entry) {
        // A null entry skips the detail screen, but the scanner still finishes either way.
        if (entry!=null) {
            _validateCodePresenter.startDetailActivity(entry,this);
        }
        finish();
    }

    @Override
    public void setRequiredField(String RequiredMessage) {

    }

    public void injectDependencies() {
        setUpComponent(Tedx2017Application.getApp(this).getComponent());
    }

    public void setUpComponent(Tedx2017Component component) {
        // Builds this screen's component from the application component and a module given this
        // activity as its view, then injects _validateCodePresenter.
        DaggerValidateCodeComponent.builder()
                .tedx2017Component(component)
                .validateCodeModule(new ValidateCodeModule(this))
                .build()
                .inject(this);
    }

    private void injectViews(){
        ButterKnife.bind(this);
    }

    /**
     * actions.
     * */

    private void getGuest(String code){
        _validateCodePresenter.getEntry(code);
    }

}
