/*
 * Fixes the order in which every screen is set up, and forwards the activity's start and stop to
 * an optional presenter.
 */
package com.telvenix.tedxstaff2017.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds its views, and injection runs first so
        // that initObs and initUI can use the injected objects.
        setContentView(getLayout());
        injectDependencies();
        ButterKnife.bind(this);
        initObs();
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getPresenter may return null, and a screen without a presenter simply skips the
        // forwarding.
        if (getPresenter() != null) {
            getPresenter().onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (getPresenter() != null) {
            getPresenter().onStop();
        }
    }

    public void injectDependencies() {}

    @Nullable
    protected abstract BasePresenter getPresenter();

    protected abstract int getLayout();

    protected abstract void initObs();

    protected abstract void initUI();
}
