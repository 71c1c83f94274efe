/*
 * Singleton-scoped injector for MainActivity, built from RequestPermissionsModule alone; the scope
 * lets its DoubleCheck provider hold one permission helper.
 */
package com.telvenix.tedxstaff2017.components;

import com.telvenix.tedxstaff2017.modules.RequestPermissionsModule;
import com.telvenix.tedxstaff2017.ui.activities.MainActivity;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = RequestPermissionsModule.class)
public interface RequestPermissionsComponent {
    void inject(MainActivity activity);
}
