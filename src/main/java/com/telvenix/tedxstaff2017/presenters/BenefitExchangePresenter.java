/*
 * Turns three staff actions on an attendee's entry id (meal exchange, transport exchange and event
 * check-in) into interactor requests, and shows the asynchronous results on the view. Each action
 * method cleans the id, shows a loading indicator and passes the presenter itself as the callback.
 * The interactor later answers through one of the three success callbacks or through
 * onServerError, and each of these hides the loading indicator first. The view, interactor and
 * context are shared by every request, and no per-request state is kept, so overlapping requests
 * cannot be told apart.
 */
package com.telvenix.tedxstaff2017.presenters;

import android.content.Context;

import com.telvenix.tedxstaff2017.R;
import com.telvenix.tedxstaff2017.callbacks.BenefitExchangeCallback;
import com.telvenix.tedxstaff2017.common.BasePresenter;
import com.telvenix.tedxstaff2017.interactors.ValidAssistantInteractor;
import com.telvenix.tedxstaff2017.ui.views.ValidAssistantView;
import com.telvenix.tedxstaff2017.utils.StringUtils;

import javax.inject.Inject;

public class BenefitExchangePresenter extends BasePresenter implements BenefitExchangeCallback {
    ValidAssistantView _validAssistantView;
    ValidAssistantInteractor _validAssistantInteractor;
    Context _context;

    @Inject
    public BenefitExchangePresenter(ValidAssistantView validAssistantView,
                                    ValidAssistantInteractor validAssistantInteractor,
                                    Context context) {
        this._validAssistantView = validAssistantView;
        this._validAssistantInteractor = validAssistantInteractor;
        this._context = context;
    }

    /**
     * When StringUtils.isEmpty reports the field empty, nothing happens at all: no loading is
     * shown, no request is made, and no required-field hint is given.
     */
    public void exchangeMeal(String entryIdTextField) {
        if(!StringUtils.isEmpty(entryIdTextField)) {

            // The id sent to the interactor is the cleaned value from StringUtils, not the raw
            // text of the field.
            String entryIdProper = StringUtils.trimAllWhitespace(entryIdTextField);
            _validAssistantView.showLoading(_context.getString(R.string.general_loading_title));
            // Passing this makes the presenter the callback, so the loading shown just above stays
            // visible until the interactor calls back.
            _validAssistantInteractor.exchangeMeal(entryIdProper, this);
        }
    }

    public void exchangeTransportation(String entryIdTextField) {
        if(!StringUtils.isEmpty(entryIdTextField)) {

            String entryIdProper = StringUtils.trimAllWhitespace(entryIdTextField);
            _validAssistantView.showLoading(_context.getString(R.string.general_loading_title));
            _validAssistantInteractor.exchangeTransportation(entryIdProper, this);
        }
    }

    public void registerEnteringEvent(String entryIdTextField) {
        if(!StringUtils.isEmpty(entryIdTextField)) {

            String entryIdProper = StringUtils.trimAllWhitespace(entryIdTextField);
            _validAssistantView.showLoading(_context.getString(R.string.general_loading_title));
            _validAssistantInteractor.registerEnteringEvent(entryIdProper, this);
        }
    }

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    /**
     * A false flag is shown with a fixed Spanish title and message, while onServerError shows
     * whatever message it is given.
     */
    @Override
    public void onTransportationExchangeSuccess(boolean didProperly) {
        _validAssistantView.hideLoading();

        if(didProperly) {
            _validAssistantView.showSuccessfulTransportationExchange();

        } else {
            _validAssistantView.showError(
                    "Atencion!",
                    "No se pudo completar la asignacion del beneficio de transporte."
            );
        }

    }

    @Override
    public void onMealExchangeSuccess(boolean didProperly) {
        _validAssistantView.hideLoading();

        if(didProperly) {
            _validAssistantView.showSuccessfulMealExchange();

        } else {
            _validAssistantView.showError(
                    "Atencion!",
                    "No se pudo completar el canje de comida."
            );
        }
    }

    @Override
    public void onEnteringEventSuccess(boolean didProperly) {
        _validAssistantView.hideLoading();

        if(didProperly) {
            _validAssistantView.showSuccessfulEnteringEvent();

        } else {
            _validAssistantView.showError(
                    "Atencion!",
                    "No se pudo registrar el ingreso del asistente al evento."
            );
        }
    }

    /**
     * All three actions share this path, so the dialog cannot say which request failed; the title
     * comes from resources and the body is the caller's text unchanged.
     */
    @Override
    public void onServerError(String errorMessage) {
        _validAssistantView.hideLoading();

        _validAssistantView.showError(
                _context.getString(R.string.general_error_title),
                errorMessage
        );
    }
}
