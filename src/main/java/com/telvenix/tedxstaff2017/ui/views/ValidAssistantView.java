package com.telvenix.tedxstaff2017.ui.views;

public interface ValidAssistantView {
    void showLoading(String content);
    void hideLoading();

    void showError(String title, String message);

    /**
     * Takes the dialog's SweetAlertDialog type along with the title and message text.
     */
    void showMessage(String title, String message, int type);
    void showSuccessfulEnteringEvent();
    void showSuccessfulTransportationExchange();
    void showSuccessfulMealExchange();
}
