/*
 * Keeps the ValidAssistantView passed to its constructor and offers it to Dagger, together with a
 * new BenefitExchangePresenter built from that view, a ValidAssistantInteractor and a Context.
 */
package com.telvenix.tedxstaff2017.modules;

import android.content.Context;

import com.telvenix.tedxstaff2017.interactors.ValidAssistantInteractor;
import com.telvenix.tedxstaff2017.presenters.BenefitExchangePresenter;
import com.telvenix.tedxstaff2017.ui.views.ValidAssistantView;

import dagger.Module;
import dagger.Provides;

@Module
public class BenefitExchangeModule {

    /**
     * Set only in the constructor; a null here is not caught until the view factory checks the
     * value returned by provideValidAssistantView.
     */
    private ValidAssistantView _view;

    public BenefitExchangeModule(ValidAssistantView view){
        this._view = view;
    }

    @Provides
    public ValidAssistantView provideValidAssistantView(){
        return _view;
    }

    /**
     * Each call builds a new presenter, and the view Dagger passes in is the one returned by
     * provideValidAssistantView above.
     */
    @Provides
    public BenefitExchangePresenter provideBenefitExchangePresenter(ValidAssistantView view, ValidAssistantInteractor interactor, Context context){
        return new BenefitExchangePresenter(view, interactor, context);
    }

}
