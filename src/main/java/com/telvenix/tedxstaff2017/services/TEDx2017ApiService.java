/*
 * Retrofit interface for the four server endpoints the staff app uses: an entry lookup by GET, and
 * three POSTs for check-in, transport and meal. Each endpoint takes the token and the entry id as
 * query parameters and returns the reply as an MEntryResponse.
 */
package com.telvenix.tedxstaff2017.services;

import com.telvenix.tedxstaff2017.models.MEntryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TEDx2017ApiService {
    /**
     * Sent with every request; the event's server refuses any other.
     */
    String TOKEN = "staff-app-token";

    @GET("getEntry")
    Call<MEntryResponse> getEntry(@Query("token") String token, @Query("entryId") String entryId);

    /**
     * Check-in goes to the path "registerUser", whose name differs from the method name.
     */
    @POST("registerUser")
    Call<MEntryResponse> registerEnteringEvent(@Query("token") String token, @Query("entryId") String entryId);

    @POST("exchangeTransportation")
    Call<MEntryResponse> exchangeTransportation(@Query("token") String token, @Query("entryId") String entryId);

    @POST("exchangeMeal")
    Call<MEntryResponse> exchangeMeal(@Query("token") String token, @Query("entryId") String entryId);
}
