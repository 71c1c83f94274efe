package com.telvenix.tedxstaff2017.mainClasses;

import android.content.Context;

import com.telvenix.tedxstaff2017.modules.Tedx2017Module;
import com.telvenix.tedxstaff2017.services.TEDx2017ApiService;

import dagger.Component;

/**
 * Application component. Unscoped, so that the unscoped components can depend on it; it hands
 * them the application context and the API service.
 */
@Component(modules = Tedx2017Module.class)
public interface Tedx2017Component {
    Context context();

    TEDx2017ApiService apiService();
}
