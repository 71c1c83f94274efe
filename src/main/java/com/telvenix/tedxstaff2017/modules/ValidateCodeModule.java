/*
 * Keeps the ValidateCodeView passed to its constructor and offers it to Dagger, along with a new
 * ValidateCodePresenter built from that view, an InsertCodeInteractor and a Context.
 */
package com.telvenix.tedxstaff2017.modules;

import android.content.Context;

import com.telvenix.tedxstaff2017.interactors.InsertCodeInteractor;
import com.telvenix.tedxstaff2017.presenters.ValidateCodePresenter;
import com.telvenix.tedxstaff2017.ui.views.ValidateCodeView;

import dagger.Module;
import dagger.Provides;

@Module
public class ValidateCodeModule {

    private ValidateCodeView _view;

    public ValidateCodeModule(ValidateCodeView view){
        this._view = view;
    }

    @Provides
    public ValidateCodeView provideInsertCodeView(){
        return _view;
    }

    /**
     * Each call creates a new presenter; the view argument is the one provideInsertCodeView
     * returns.
     */
    @Provides
    public ValidateCodePresenter provideInsertCodePresenter(ValidateCodeView view, InsertCodeInteractor interactor, Context context){
        return new ValidateCodePresenter(view, interactor, context);
    }

}
