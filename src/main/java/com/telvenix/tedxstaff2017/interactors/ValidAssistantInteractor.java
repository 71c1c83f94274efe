/*
 * Sends one of three ticket actions (meal exchange, transportation exchange, event entry) for an
 * entry id and reports the result through BenefitExchangeCallback. All three share the Answer
 * adapter, and each anonymous subclass only chooses which callback method receives the boolean.
 * Any HTTP response counts as an answer, so a 2xx status reports true and any other status reports
 * false; only a call that got no response reaches onServerError, with the shared connection-error
 * text. The response body is never read.
 */
package com.telvenix.tedxstaff2017.interactors;

import com.telvenix.tedxstaff2017.callbacks.BenefitExchangeCallback;
import com.telvenix.tedxstaff2017.models.MEntryResponse;
import com.telvenix.tedxstaff2017.services.TEDx2017ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidAssistantInteractor {
    private TEDx2017ApiService _apiService;

    public ValidAssistantInteractor(TEDx2017ApiService apiService) {
        this._apiService = apiService;
    }

    public void exchangeMeal(String entryId, final BenefitExchangeCallback callback) {
        // callback is used twice: Answer stores it for failures, and the anonymous subclass uses
        // the final parameter to report results.
        _apiService.exchangeMeal(TEDx2017ApiService.TOKEN, entryId).enqueue(new Answer(callback) {
            @Override
            void onAnswer(boolean didProperly) {
                callback.onMealExchangeSuccess(didProperly);
            }
        });
    }

    public void exchangeTransportation(String entryId, final BenefitExchangeCallback callback) {
        _apiService.exchangeTransportation(TEDx2017ApiService.TOKEN, entryId).enqueue(new Answer(callback) {
            @Override
            void onAnswer(boolean didProperly) {
                callback.onTransportationExchangeSuccess(didProperly);
            }
        });
    }

    public void registerEnteringEvent(String entryId, final BenefitExchangeCallback callback) {
        _apiService.registerEnteringEvent(TEDx2017ApiService.TOKEN, entryId).enqueue(new Answer(callback) {
            @Override
            void onAnswer(boolean didProperly) {
                callback.onEnteringEventSuccess(didProperly);
            }
        });
    }

    /**
     * Any answer of the server decides the outcome (a refusal is false); only a call that got no
     * answer is a server error.
     */
    private abstract static class Answer implements Callback<MEntryResponse> {
        /**
         * Held only so onFailure can reach onServerError; successes go through onAnswer instead.
         */
        private final BenefitExchangeCallback _callback;

        Answer(BenefitExchangeCallback callback) {
            this._callback = callback;
        }

        /**
         * Receives response.isSuccessful(): true for a status such as 200, and false for one such
         * as 409 or 500.
         */
        abstract void onAnswer(boolean didProperly);

        @Override
        public void onResponse(Call<MEntryResponse> call, Response<MEntryResponse> response) {
            onAnswer(response.isSuccessful());
        }

        @Override
        public void onFailure(Call<MEntryResponse> call, Throwable t) {
            // A timeout or an unreachable host ends up here, never in onAnswer.
            _callback.onServerError(InsertCodeInteractor.CONNECTION_ERROR);
        }
    }
}
