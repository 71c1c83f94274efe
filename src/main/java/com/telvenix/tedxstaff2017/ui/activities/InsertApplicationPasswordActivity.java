/*
 * Shows a password field and passes the typed text to a SecretPasswordPresenter, which reports
 * back through the SecretPasswordView methods: a progress dialog, an error dialog, a field error
 * or success. initObs creates the presenter and both initUI and validate use it, so initObs must
 * run before either of them. The back key is swallowed, so the screen closes only when
 * showSuccessful calls finish.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telvenix.tedxstaff2017.R;
import com.telvenix.tedxstaff2017.common.BaseActivity;
import com.telvenix.tedxstaff2017.common.BasePresenter;
import com.telvenix.tedxstaff2017.presenters.SecretPasswordPresenter;
import com.telvenix.tedxstaff2017.ui.views.SecretPasswordView;

public class InsertApplicationPasswordActivity extends BaseActivity implements SecretPasswordView {

    @BindView(R.id.applicationPassword)
    EditText _applicationPasswordEditText;

    private SecretPasswordPresenter _secretPasswordPresenter;

    /**
     * Set by showLoading and dismissed by hideLoading; it is null until showLoading has run once.
     */
    private SweetAlertDialog loading;




    @OnClick(R.id.insertPasswordBtn)
    void submitCode() {
        validate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK){
            // Returning true marks the back key as handled, so the framework does not close the
            // activity.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Nullable
    @Override
    protected BasePresenter getPresenter() {
        return _secretPasswordPresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_insert_password;
    }

    @Override
    protected void initObs() {
        // This activity fills all three constructor parameters.
        _secretPasswordPresenter = new SecretPasswordPresenter(this, this, this);
    }

    @Override
    protected void initUI() {
        //Get passkey from Firebase...
        _secretPasswordPresenter.refreshPasswordFromFirebase();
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
        // Not cancelable, so neither back nor an outside touch can close it; only hideLoading
        // does.
        loading.setCancelable(false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismissWithAnimation();
    }

    @Override
    public void showSuccessful() {
        // Finishing returns the user to the activity that launched this screen.
        finish();
    }



    @Override
    public void setRequiredField(String RequiredMessage) {

        // The message appears on the field itself, not in a dialog.
        _applicationPasswordEditText.setError(RequiredMessage);

    }

    @Override
    public void didGetServerPassword() {

    }

    public void validate() {
        // The text is passed unchecked, so an empty field is still sent to matchPassword.
        String userEnteredApplicationPassword = _applicationPasswordEditText.getText().toString();
        _secretPasswordPresenter.matchPassword(userEnteredApplicationPassword);

    }



}
