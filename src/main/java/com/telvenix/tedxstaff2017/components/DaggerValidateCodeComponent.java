/*
 * Builds the code-entry presenter and injects it into both the manual-entry activity and the QR
 * scan activity. The Builder gathers the validate-code module, the interactor module and the
 * application component, and build checks them. initialize then chains the providers once: the
 * view and interactor providers feed a single presenter provider, and that one provider backs both
 * members injectors. The API service and the context come from the application component through
 * two adapter providers, and none of the providers is wrapped in DoubleCheck.
 */
package com.telvenix.tedxstaff2017.components;

import android.content.Context;

import com.telvenix.tedxstaff2017.interactors.InsertCodeInteractor;
import com.telvenix.tedxstaff2017.mainClasses.Tedx2017Component;
import com.telvenix.tedxstaff2017.modules.InteractorModule;
import com.telvenix.tedxstaff2017.modules.InteractorModule_ProvideInsertCodeInteractorFactory;
import com.telvenix.tedxstaff2017.modules.ValidateCodeModule;
import com.telvenix.tedxstaff2017.modules.ValidateCodeModule_ProvideInsertCodePresenterFactory;
import com.telvenix.tedxstaff2017.modules.ValidateCodeModule_ProvideInsertCodeViewFactory;
import com.telvenix.tedxstaff2017.presenters.ValidateCodePresenter;
import com.telvenix.tedxstaff2017.services.TEDx2017ApiService;
import com.telvenix.tedxstaff2017.ui.activities.InsertManuallyActivity;
import com.telvenix.tedxstaff2017.ui.activities.InsertManuallyActivity_MembersInjector;
import com.telvenix.tedxstaff2017.ui.activities.QRScanActivity;
import com.telvenix.tedxstaff2017.ui.activities.QRScanActivity_MembersInjector;
import com.telvenix.tedxstaff2017.ui.views.ValidateCodeView;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerValidateCodeComponent implements ValidateCodeComponent {
  /**
   * Each field is assigned once in initialize and afterwards is used only through the two members
   * injectors.
   */
  private Provider<ValidateCodeView> provideInsertCodeViewProvider;

  private Provider<TEDx2017ApiService> apiServiceProvider;

  private Provider<InsertCodeInteractor> provideInsertCodeInteractorProvider;

  private Provider<Context> contextProvider;

  private Provider<ValidateCodePresenter> provideInsertCodePresenterProvider;

  private MembersInjector<InsertManuallyActivity> insertManuallyActivityMembersInjector;

  private MembersInjector<QRScanActivity> qRScanActivityMembersInjector;

  private DaggerValidateCodeComponent(Builder builder) {
    // The assert is inactive without assertions enabled; the builder's own checks are the ones
    // that count.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view comes from the module instance passed to the builder.
    this.provideInsertCodeViewProvider =
        ValidateCodeModule_ProvideInsertCodeViewFactory.create(builder.validateCodeModule);

    // This adapter delegates to the application component instead of building an API service here.
    this.apiServiceProvider =
        new com_telvenix_tedxstaff2017_mainClasses_Tedx2017Component_apiService(
            builder.tedx2017Component);

    // This must follow apiServiceProvider, because the factory receives that provider; swapping
    // the two assignments would pass it null.
    this.provideInsertCodeInteractorProvider =
        InteractorModule_ProvideInsertCodeInteractorFactory.create(
            builder.interactorModule, apiServiceProvider);

    this.contextProvider =
        new com_telvenix_tedxstaff2017_mainClasses_Tedx2017Component_context(
            builder.tedx2017Component);

    // The presenter provider depends on the three providers above, so it must be assigned after
    // them.
    this.provideInsertCodePresenterProvider =
        ValidateCodeModule_ProvideInsertCodePresenterFactory.create(
            builder.validateCodeModule,
            provideInsertCodeViewProvider,
            provideInsertCodeInteractorProvider,
            contextProvider);

    // Both activity injectors are built on the same presenter provider, so the two screens receive
    // their presenter the same way.
    this.insertManuallyActivityMembersInjector =
        InsertManuallyActivity_MembersInjector.create(provideInsertCodePresenterProvider);

    this.qRScanActivityMembersInjector =
        QRScanActivity_MembersInjector.create(provideInsertCodePresenterProvider);
  }

  /**
   * Each overload picks its injector by the static type of the argument.
   */
  @Override
  public void inject(InsertManuallyActivity activity) {
    insertManuallyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QRScanActivity activity) {
    qRScanActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the three dependencies until build; each setter rejects null through Preconditions and
   * returns the builder.
   */
  public static final class Builder {
    private ValidateCodeModule validateCodeModule;

    private InteractorModule interactorModule;

    private Tedx2017Component tedx2017Component;

    private Builder() {}

    public ValidateCodeComponent build() {
      // The validate-code module and the application component are required, and build throws
      // IllegalStateException naming the class that was not set.
      if (validateCodeModule == null) {
        throw new IllegalStateException(
            ValidateCodeModule.class.getCanonicalName() + " must be set");
      }
      // The interactor module is the only one with a default, made by its no-argument constructor.
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (tedx2017Component == null) {
        throw new IllegalStateException(
            Tedx2017Component.class.getCanonicalName() + " must be set");
      }
      return new DaggerValidateCodeComponent(this);
    }

    public Builder validateCodeModule(ValidateCodeModule validateCodeModule) {
      this.validateCodeModule = Preconditions.checkNotNull(validateCodeModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder tedx2017Component(Tedx2017Component tedx2017Component) {
      this.tedx2017Component = Preconditions.checkNotNull(tedx2017Component);
      return this;
    }
  }

  /**
   * This provider asks the application component again on every get and throws
   * NullPointerException if it returns null.
   */
  private static class com_telvenix_tedxstaff2017_mainClasses_Tedx2017Component_apiService
      implements Provider<TEDx2017ApiService> {
    private final Tedx2017Component tedx2017Component;

    com_telvenix_tedxstaff2017_mainClasses_Tedx2017Component_apiService(
        Tedx2017Component tedx2017Component) {
      this.tedx2017Component = tedx2017Component;
    }

    @Override
    public TEDx2017ApiService get() {
      // With DaggerTedx2017Component behind it, every call produces a newly built Retrofit
      // service.
      return Preconditions.checkNotNull(
          tedx2017Component.apiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding, here for the application context.
   */
  private static class com_telvenix_tedxstaff2017_mainClasses_Tedx2017Component_context
      implements Provider<Context> {
    private final Tedx2017Component tedx2017Component;

    com_telvenix_tedxstaff2017_mainClasses_Tedx2017Component_context(
        Tedx2017Component tedx2017Component) {
      this.tedx2017Component = tedx2017Component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          tedx2017Component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
