/*
 * Lifecycle hooks that a presenter receives from BaseActivity's onStart and onStop.
 */
package com.telvenix.tedxstaff2017.common;

public abstract class BasePresenter {
    public abstract void onStart();

    public abstract void onStop();
}
