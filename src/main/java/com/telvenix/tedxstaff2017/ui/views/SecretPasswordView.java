/*
 * Display callbacks for a password screen: field validation error, loading indicator, error
 * dialog, success and server-password result.
 */
package com.telvenix.tedxstaff2017.ui.views;

public interface SecretPasswordView {

    void setRequiredField(String message);

    void showLoading(String content);
    void hideLoading();

    void showError(String title, String message);
    void showSuccessful();

    void didGetServerPassword();
}
