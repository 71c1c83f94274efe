/*
 * Declares one injector shared by the manual-entry and QR scan screens, which both receive the
 * code-validation presenter; the application component supplies the context and API service, and
 * the two modules supply the rest.
 */
package com.telvenix.tedxstaff2017.components;

import com.telvenix.tedxstaff2017.mainClasses.Tedx2017Component;
import com.telvenix.tedxstaff2017.modules.InteractorModule;
import com.telvenix.tedxstaff2017.modules.ValidateCodeModule;
import com.telvenix.tedxstaff2017.ui.activities.InsertManuallyActivity;
import com.telvenix.tedxstaff2017.ui.activities.QRScanActivity;

import dagger.Component;

@Component(dependencies = Tedx2017Component.class,
        modules = {ValidateCodeModule.class, InteractorModule.class})
public interface ValidateCodeComponent {
    void inject(InsertManuallyActivity activity);

    void inject(QRScanActivity activity);
}
