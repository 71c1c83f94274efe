/*
 * Display callbacks for code validation: required-field error, loading, errors, content, and
 * success carrying an MEntry result.
 */
package com.telvenix.tedxstaff2017.ui.views;

import com.telvenix.tedxstaff2017.models.MEntry;

public interface ValidateCodeView {
    void setRequiredField(String error);

    void showLoading(String message);
    void hideLoading();

    void showError(String title, String message);

    void showContent();
    void showSuccessful(MEntry mEntry);
}
