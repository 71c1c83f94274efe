/*
 * Looks up an attendee entry by the id typed into a field and hands the returned entry to the
 * view, which can then open ValidAssistantActivity with it. getEntry shows a loading indicator and
 * passes the presenter to the interactor as the EntryCallback. The reply arrives through onSuccess
 * or onServerError, and each hides the loading indicator first.
 */
package com.telvenix.tedxstaff2017.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telvenix.tedxstaff2017.R;
import com.telvenix.tedxstaff2017.callbacks.EntryCallback;
import com.telvenix.tedxstaff2017.common.BasePresenter;
import com.telvenix.tedxstaff2017.interactors.InsertCodeInteractor;
import com.telvenix.tedxstaff2017.models.MEntry;
import com.telvenix.tedxstaff2017.models.MEntryResponse;
import com.telvenix.tedxstaff2017.ui.activities.ValidAssistantActivity;
import com.telvenix.tedxstaff2017.ui.views.ValidateCodeView;
import com.telvenix.tedxstaff2017.utils.StringUtils;

public class ValidateCodePresenter extends BasePresenter implements EntryCallback {
    ValidateCodeView _validateCodeView;
    InsertCodeInteractor _insertCodeInteractor;
    Context _context;

    public ValidateCodePresenter(ValidateCodeView validateCodeView,
                                 InsertCodeInteractor insertCodeInteractor,
                                 Context context) {
        this._validateCodeView = validateCodeView;
        this._insertCodeInteractor = insertCodeInteractor;
        this._context = context;
    }

    public void getEntry(String entryIdTextField) {
        // An empty field produces a required-field message here, unlike in the benefit actions.
        if(!StringUtils.isEmpty(entryIdTextField)) {
            String entryIdProper = StringUtils.trimAllWhitespace(entryIdTextField);

            _validateCodeView.showLoading(_context.getString(R.string.general_loading_title));
            _insertCodeInteractor.getEntry(entryIdProper, this);

        } else {
            _validateCodeView.setRequiredField(_context.getString(R.string.general_required_field));
        }
    }

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public void onSuccess(MEntryResponse entryResponse) {
        _validateCodeView.hideLoading();
        // Only the entry inside the response reaches the view; a null response would throw
        // NullPointerException here.
        _validateCodeView.showSuccessful(entryResponse.getEntry());
    }

    @Override
    public void onServerError(String errorMessage) {
        _validateCodeView.hideLoading();
        _validateCodeView.showError(
                _context.getString(R.string.general_error_title),
                errorMessage
        );
    }

    /**
     * The entry is sent under the extra key "entry", so the receiving activity must read it with
     * that same key; this putExtra call compiles only if MEntry is Serializable or Parcelable.
     */
    public void startDetailActivity(MEntry entry, Activity activity) {
        Intent secondActivityIntent = new Intent(activity, ValidAssistantActivity.class);
        secondActivityIntent.putExtra("entry", entry);
        activity.startActivity(secondActivityIntent);
    }
}
