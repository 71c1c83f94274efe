/*
 * Hands out the context it was constructed with, and uses that context to build a Retrofit
 * implementation of the API interface that converts JSON with Gson.
 */
package com.telvenix.tedxstaff2017.modules;

import android.content.Context;

import com.telvenix.tedxstaff2017.R;
import com.telvenix.tedxstaff2017.services.TEDx2017ApiService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class Tedx2017Module {

    private Context _context;

    public Tedx2017Module(Context context) {
        this._context = context;
    }

    @Provides
    public Context provideContext() {
        return _context;
    }

    /**
     * The API's address is the api_base_url setting.
     */
    @Provides
    public TEDx2017ApiService provideApiService(Context context) {
        // Each call builds a new Retrofit instance and service. Retrofit's baseUrl throws
        // IllegalArgumentException if the value cannot be parsed or does not end with a slash.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TEDx2017ApiService.class);
    }
}
