/*
 * Declares the injector for ValidAssistantActivity: it takes context and API service from the
 * application component, and everything else from the exchange and interactor modules.
 */
package com.telvenix.tedxstaff2017.components;

import com.telvenix.tedxstaff2017.mainClasses.Tedx2017Component;
import com.telvenix.tedxstaff2017.modules.BenefitExchangeModule;
import com.telvenix.tedxstaff2017.modules.InteractorModule;
import com.telvenix.tedxstaff2017.ui.activities.ValidAssistantActivity;

import dagger.Component;

@Component(dependencies = Tedx2017Component.class,
        modules = {BenefitExchangeModule.class, InteractorModule.class})
public interface BenefitExchangeComponent {
    void inject(ValidAssistantActivity activity);
}
