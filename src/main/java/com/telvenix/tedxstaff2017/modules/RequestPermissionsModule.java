/*
 * Supplies a RequestPermissionsUtils, marked @Singleton so that a Dagger component with that scope
 * reuses one instance instead of creating one per request.
 */
package com.telvenix.tedxstaff2017.modules;

import com.telvenix.tedxstaff2017.utils.RequestPermissionsUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RequestPermissionsModule {

    @Provides
    @Singleton
    public RequestPermissionsUtils provideRequestPermission(){
        return new RequestPermissionsUtils();
    }
}
