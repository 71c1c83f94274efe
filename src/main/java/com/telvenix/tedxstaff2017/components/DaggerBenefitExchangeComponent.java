/*
 * Builds the ticket screen's presenter from its parts and injects it into ValidAssistantActivity.
 * The Builder collects the exchange module, the interactor module and the application component,
 * and build checks them. The constructor then runs initialize once, which chains providers: the
 * view and interactor providers feed the presenter provider, and that in turn feeds the members
 * injector. The API service and the context come from the application component through two small
 * adapter providers. None of these providers is wrapped in DoubleCheck.
 */
package com.telvenix.tedxstaff2017.components;

import android.content.Context;

import com.telvenix.tedxstaff2017.interactors.ValidAssistantInteractor;
import com.telvenix.tedxstaff2017.mainClasses.Tedx2017Component;
import com.telvenix.tedxstaff2017.modules.BenefitExchangeModule;
import com.telvenix.tedxstaff2017.modules.BenefitExchangeModule_ProvideBenefitExchangePresenterFactory;
import com.telvenix.tedxstaff2017.modules.BenefitExchangeModule_ProvideValidAssistantViewFactory;
import com.telvenix.tedxstaff2017.modules.InteractorModule;
import com.telvenix.tedxstaff2017.modules.InteractorModule_ProvideValidAssistantInteractorFactory;
import com.telvenix.tedxstaff2017.presenters.BenefitExchangePresenter;
import com.telvenix.tedxstaff2017.services.TEDx2017ApiService;
import com.telvenix.tedxstaff2017.ui.activities.ValidAssistantActivity;
import com.telvenix.tedxstaff2017.ui.activities.ValidAssistantActivity_MembersInjector;
import com.telvenix.tedxstaff2017.ui.views.ValidAssistantView;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBenefitExchangeComponent implements BenefitExchangeComponent {
  /**
   * Each provider field is assigned once in initialize and afterwards is reached only through the
   * members injector.
   */
  private Provider<ValidAssistantView> provideValidAssistantViewProvider;

  private Provider<TEDx2017ApiService> apiServiceProvider;

  private Provider<ValidAssistantInteractor> provideValidAssistantInteractorProvider;

  private Provider<Context> contextProvider;

  private Provider<BenefitExchangePresenter> provideBenefitExchangePresenterProvider;

  private MembersInjector<ValidAssistantActivity> validAssistantActivityMembersInjector;

  private DaggerBenefitExchangeComponent(Builder builder) {
    // The assert checks nothing when assertions are off; the real null checks happen in
    // Builder.build and in the setters.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view is taken from the module instance that the caller handed to the builder.
    this.provideValidAssistantViewProvider =
        BenefitExchangeModule_ProvideValidAssistantViewFactory.create(
            builder.benefitExchangeModule);

    // This adapter forwards to the application component, so this component never builds an API
    // service itself.
    this.apiServiceProvider =
        new com_telvenix_tedxstaff2017_mainClasses_Tedx2017Component_apiService(
            builder.tedx2017Component);

    // This must come after apiServiceProvider, which it receives; moving the assignments around
    // would hand the factory a null provider.
    this.provideValidAssistantInteractorProvider =
        InteractorModule_ProvideValidAssistantInteractorFactory.create(
            builder.interactorModule, apiServiceProvider);

    this.contextProvider =
        new com_telvenix_tedxstaff2017_mainClasses_Tedx2017Component_context(
            builder.tedx2017Component);

    // The presenter provider needs the view, interactor and context providers, so it has to be
    // assigned after all three.
    this.provideBenefitExchangePresenterProvider =
        BenefitExchangeModule_ProvideBenefitExchangePresenterFactory.create(
            builder.benefitExchangeModule,
            provideValidAssistantViewProvider,
            provideValidAssistantInteractorProvider,
            contextProvider);

    // inject delegates only to this injector; the other providers are reached through it.
    this.validAssistantActivityMembersInjector =
        ValidAssistantActivity_MembersInjector.create(provideBenefitExchangePresenterProvider);
  }

  @Override
  public void inject(ValidAssistantActivity activity) {
    validAssistantActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the dependencies before build; each setter rejects null through Preconditions and
   * returns the builder so calls can be chained.
   */
  public static final class Builder {
    private BenefitExchangeModule benefitExchangeModule;

    private InteractorModule interactorModule;

    private Tedx2017Component tedx2017Component;

    private Builder() {}

    public BenefitExchangeComponent build() {
      // The exchange module and the application component have no default, so build throws
      // IllegalStateException naming whichever class is missing.
      if (benefitExchangeModule == null) {
        throw new IllegalStateException(
            BenefitExchangeModule.class.getCanonicalName() + " must be set");
      }
      // Only the interactor module falls back to a new instance made with its no-argument
      // constructor.
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (tedx2017Component == null) {
        throw new IllegalStateException(
            Tedx2017Component.class.getCanonicalName() + " must be set");
      }
      return new DaggerBenefitExchangeComponent(this);
    }

    public Builder benefitExchangeModule(BenefitExchangeModule benefitExchangeModule) {
      this.benefitExchangeModule = Preconditions.checkNotNull(benefitExchangeModule);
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
   * On every get, this provider asks the application component for the API service and throws
   * NullPointerException with the message below if the result is null.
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
      // With DaggerTedx2017Component behind it, each call yields a newly built Retrofit service,
      // because that component's provider does not cache.
      return Preconditions.checkNotNull(
          tedx2017Component.apiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, here for the application context.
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
