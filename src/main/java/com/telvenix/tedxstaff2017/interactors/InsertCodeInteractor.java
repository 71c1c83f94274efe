/*
 * Looks up an entry by id on the API and reports the outcome through EntryCallback. A successful
 * HTTP response passes its body on. Any other status becomes the text under the message key of the
 * JSON error body, or a message with the status code if that text cannot be read. A call that got
 * no response at all reports the fixed connection-error text.
 */
package com.telvenix.tedxstaff2017.interactors;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvenix.tedxstaff2017.callbacks.EntryCallback;
import com.telvenix.tedxstaff2017.models.MEntryResponse;
import com.telvenix.tedxstaff2017.services.TEDx2017ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsertCodeInteractor {
    /**
     * ValidAssistantInteractor reports this same text when its calls fail.
     */
    static final String CONNECTION_ERROR = "No se pudo conectar con el servidor.";

    private TEDx2017ApiService _apiService;

    public InsertCodeInteractor(TEDx2017ApiService apiService) {
        this._apiService = apiService;
    }

    public void getEntry(String entryId, final EntryCallback callback) {
        // enqueue runs the request on a background thread, and on Android, Retrofit delivers the
        // callback methods on the main thread.
        _apiService.getEntry(TEDx2017ApiService.TOKEN, entryId).enqueue(new Callback<MEntryResponse>() {
            @Override
            public void onResponse(Call<MEntryResponse> call, Response<MEntryResponse> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // Any status outside 200–299 lands here; for example, a 404 whose JSON body
                    // carries a message key passes that message on unchanged.
                    callback.onServerError(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<MEntryResponse> call, Throwable t) {
                callback.onServerError(CONNECTION_ERROR);
            }
        });
    }

    /**
     * The server explains a refusal in the "message" key of its JSON body.
     */
    private static String errorMessage(Response<MEntryResponse> response) {
        // Every failure here (no error body, text that is not JSON, a missing message key) lands
        // in the catch; for example, a 500 with an HTML page gives the status-code message
        // containing 500.
        try {
            return new Gson().fromJson(response.errorBody().string(), JsonObject.class)
                    .get("message").getAsString();
        } catch (Exception e) {
            return "Error del servidor (" + response.code() + ").";
        }
    }
}
