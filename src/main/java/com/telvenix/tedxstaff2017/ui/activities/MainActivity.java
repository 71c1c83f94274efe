/*
 * Home screen with two actions: scanning a code, which needs camera permission, or typing it in
 * InsertManuallyActivity. On creation it starts crash reporting, and initUI asks its
 * SecretPasswordPresenter to refresh the password. When the presenter calls didGetServerPassword,
 * the activity asks a presenter whether the user has entered a valid password and opens
 * InsertApplicationPasswordActivity if not. Injection supplies RequestPermissionsUtils. initObs
 * builds the presenter that initUI then uses.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.telvenix.tedxstaff2017.R;
import com.telvenix.tedxstaff2017.common.BaseActivity;
import com.telvenix.tedxstaff2017.common.BasePresenter;
import com.telvenix.tedxstaff2017.components.DaggerRequestPermissionsComponent;
import com.telvenix.tedxstaff2017.presenters.SecretPasswordPresenter;
import com.telvenix.tedxstaff2017.ui.views.SecretPasswordView;
import com.telvenix.tedxstaff2017.utils.RequestPermissionsUtils;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends BaseActivity implements SecretPasswordView {

    private final int SCAN_REQUEST_CODE = 444;

    @BindView(R.id.SubTitleTEDx)
    TextView _subTitleTEDx;
    @BindView(R.id.scanTitle)
    TextView _scanTitle;
    @BindView(R.id.insertCodeTitle)
    TextView _insertCodeTitle;

    private SecretPasswordPresenter _secretPasswordPresenter;

    @Inject
    RequestPermissionsUtils _requestPermissionsUtils;

    private SweetAlertDialog loading;

    @OnClick(R.id.scanBtn)
    void goToScan() {
        if (_requestPermissionsUtils.hasCameraPermissions(this)) {
            Intent intent = new Intent(this, QRScanActivity.class);
            startActivity(intent);
        } else {
            // Without permission this method only makes the request; it does not open the scanner
            // afterwards.
            _requestPermissionsUtils.permissionsRequest(this);
        }
    }

    @OnClick(R.id.insertManuallyBtn)
    void goToInsertManually() {
        Intent intent = new Intent(this, InsertManuallyActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting starts after the base class setup in super.onCreate.
        Fabric.with(this, new Crashlytics());
    }

    @Override
    protected void attachBaseContext(Context newBase){
        // Wrapping the base context lets Calligraphy apply its configured fonts to views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Nullable
    @Override
    protected BasePresenter getPresenter() {
        return _secretPasswordPresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initObs() {
        _secretPasswordPresenter = new SecretPasswordPresenter(this, this, this);
    }

    @Override
    protected void initUI() {
        //Get passkey from Firebase...
        _secretPasswordPresenter.refreshPasswordFromFirebase();
    }

    @Override
    public void injectDependencies() {
        setUpComponent();
    }

    public void setUpComponent() {
        // The builder gets no module or parent component, and inject here sets only
        // _requestPermissionsUtils.
        DaggerRequestPermissionsComponent.builder()
                .build()
                .inject(this);
    }

    public void checkApplicationPassword() {
        boolean userHasEnteredValidPassword = userHasEnteredValidPassword();
        if (!userHasEnteredValidPassword) {
            // That screen swallows the back key and closes only through showSuccessful, so the
            // user stays there until the presenter accepts a password.
            Intent intent = new Intent(this, InsertApplicationPasswordActivity.class);
            startActivity(intent);
        }
    }

    public boolean userHasEnteredValidPassword() {

        // A separate presenter built from the application context answers this check, not the one
        // created in initObs.
        SecretPasswordPresenter secretPasswordPresenter = new SecretPasswordPresenter(getApplicationContext());

       return secretPasswordPresenter.userHasEnteredValidPassword();

    }

    @Override
    public void showError(String title, String error) {
        SweetAlertDialog errorDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        errorDialog.setTitleText(title)
                .setContentText(error)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    @Override
    public void showLoading(String title) {
        loading = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loading.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        loading.setTitleText(title);
        loading.setCancelable(false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Throws NullPointerException if showLoading has not run on this activity.
        loading.dismissWithAnimation();
    }

    @Override
    public void showSuccessful() {
        finish();
    }

    @Override
    public void setRequiredField(String RequiredMessage) {

    }

    @Override
    public void didGetServerPassword() {

        //After Getting passcode from the server, Check if user have entered value for application password

        checkApplicationPassword();

    }
}
