/*
 * Sends a code typed by hand to an injected ValidateCodePresenter and reacts to its
 * ValidateCodeView callbacks: a progress dialog, an error dialog, a field error or, on success,
 * the entry's detail screen. Injection through injectDependencies supplies the presenter, so
 * initObs and initUI have nothing to set up. The error path and the success path both finish this
 * activity.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telvenix.tedxstaff2017.R;
import com.telvenix.tedxstaff2017.common.BaseActivity;
import com.telvenix.tedxstaff2017.common.BasePresenter;
import com.telvenix.tedxstaff2017.components.DaggerValidateCodeComponent;
import com.telvenix.tedxstaff2017.mainClasses.Tedx2017Application;
import com.telvenix.tedxstaff2017.mainClasses.Tedx2017Component;
import com.telvenix.tedxstaff2017.models.MEntry;
import com.telvenix.tedxstaff2017.modules.ValidateCodeModule;
import com.telvenix.tedxstaff2017.presenters.ValidateCodePresenter;
import com.telvenix.tedxstaff2017.ui.views.ValidateCodeView;

import javax.inject.Inject;

/**
 * Looks up an entry from a code typed by hand. _validateCodePresenter must be injected before
 * submitCode or getPresenter are used.
 */
public class InsertManuallyActivity extends BaseActivity implements ValidateCodeView {

    @Inject
    ValidateCodePresenter _validateCodePresenter;

    @BindView(R.id.assistantCode)
    EditText _assistantCode;
    @BindView(R.id.insertManuallyTitle)
    TextView _insertManuallyTitle;

    /**
     * Set by showLoading; hideLoading finds it null if showLoading has not run yet.
     */
    private SweetAlertDialog loading;

    /**
     * The field text is sent as typed; the presenter removes its whitespace.
     */
    @OnClick(R.id.insertManuallyBtn)
    void submitCode() { getEntry(_assistantCode.getText().toString()); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_insert_manually;
    }

    @Override
    protected void initObs() {

    }

    @Override
    protected void initUI() {

    }

    @Override
    public void injectDependencies() {
        setUpComponent(Tedx2017Application.getApp(this).getComponent());
    }

    public void setUpComponent(Tedx2017Component component) {

        // Builds a ValidateCodeComponent on top of the application-wide component, with a module
        // that receives this activity as its view. It then injects this activity, which sets
        // _validateCodePresenter.
        DaggerValidateCodeComponent.builder()
                .tedx2017Component(component)
                .validateCodeModule(new ValidateCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showContent() {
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
                        // Closing on confirm means a failed lookup returns the user to the
                        // previous screen instead of letting them edit the code.
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void showLoading(String title) {
        loading = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loading.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        loading.setTitleText(title);
        // Not cancelable, so only hideLoading can close it.
        loading.setCancelable(false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismissWithAnimation();
    }

    @Override
    public void showSuccessful(MEntry entry) {
        // A null entry skips the detail screen but still reaches finish below.
        if(entry != null) {
            _validateCodePresenter.startDetailActivity(entry, this);
        }
        // Finishing after the detail activity starts removes this screen from the back stack, so
        // back from the details does not return here.
        finish();
    }

    @Override
    public void setRequiredField(String RequiredMessage) {

        _assistantCode.setError(RequiredMessage);

    }

    @Nullable
    @Override
    protected BasePresenter getPresenter() {
        // Returns null if injection has not run yet.
        return _validateCodePresenter;
    }

    private void getEntry(String code) {
        _validateCodePresenter.getEntry(code);
    }

}
