/*
 * Creates the application component once, when the process starts, and lets any Context reach it.
 * getApp casts the application context, so it works only while this class is the app's
 * Application.
 */
package com.telvenix.tedxstaff2017.mainClasses;

import android.app.Application;
import android.content.Context;

import com.telvenix.tedxstaff2017.modules.Tedx2017Module;

public class Tedx2017Application extends Application {

    private Tedx2017Component _component;

    public static Tedx2017Application getApp(Context context) {
        return (Tedx2017Application) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built in onCreate so the component already exists when any activity calls getComponent.
        _component = DaggerTedx2017Component.builder()
                .tedx2017Module(new Tedx2017Module(this))
                .build();
    }

    public Tedx2017Component getComponent() {
        return _component;
    }
}
