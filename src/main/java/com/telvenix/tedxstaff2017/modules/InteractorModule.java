/*
 * Each method builds a new interactor around the TEDx2017ApiService that Dagger passes in; neither
 * is scoped, so every request for an interactor gets a fresh object.
 */
package com.telvenix.tedxstaff2017.modules;

import com.telvenix.tedxstaff2017.interactors.InsertCodeInteractor;
import com.telvenix.tedxstaff2017.interactors.ValidAssistantInteractor;
import com.telvenix.tedxstaff2017.services.TEDx2017ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class InteractorModule {
    @Provides
    public InsertCodeInteractor provideInsertCodeInteractor(TEDx2017ApiService service){
        return new InsertCodeInteractor(service);
    }

    @Provides
    public ValidAssistantInteractor provideValidAssistantInteractor(TEDx2017ApiService service){
        return new ValidAssistantInteractor(service);
    }
}
