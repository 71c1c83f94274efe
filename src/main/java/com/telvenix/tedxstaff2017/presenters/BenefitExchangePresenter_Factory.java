/*
 * Dagger factory that builds a new BenefitExchangePresenter on every get() call. It pulls a view,
 * an interactor and a context from its three providers, passes them to the @Inject constructor,
 * and then runs the members injector on the new instance. The static create method is the entry
 * point that wires the providers in. The factory holds no instance of its own, so any scoping is
 * up to whatever wraps it.
 */
package com.telvenix.tedxstaff2017.presenters;

import android.content.Context;

import com.telvenix.tedxstaff2017.interactors.ValidAssistantInteractor;
import com.telvenix.tedxstaff2017.ui.views.ValidAssistantView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BenefitExchangePresenter_Factory implements Factory<BenefitExchangePresenter> {
  private final MembersInjector<BenefitExchangePresenter>
      benefitExchangePresenterMembersInjector;
  private final Provider<ValidAssistantView> _validAssistantViewProvider;

  private final Provider<ValidAssistantInteractor> _validAssistantInteractorProvider;

  private final Provider<Context> _contextProvider;

  public BenefitExchangePresenter_Factory(
      MembersInjector<BenefitExchangePresenter> benefitExchangePresenterMembersInjector,
      Provider<ValidAssistantView> _validAssistantViewProvider,
      Provider<ValidAssistantInteractor> _validAssistantInteractorProvider,
      Provider<Context> _contextProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null is stored and fails
    // later, inside get().
    assert benefitExchangePresenterMembersInjector != null;
    this.benefitExchangePresenterMembersInjector = benefitExchangePresenterMembersInjector;
    assert _validAssistantViewProvider != null;
    this._validAssistantViewProvider = _validAssistantViewProvider;
    assert _validAssistantInteractorProvider != null;
    this._validAssistantInteractorProvider = _validAssistantInteractorProvider;
    assert _contextProvider != null;
    this._contextProvider = _contextProvider;
  }

  @Override
  public BenefitExchangePresenter get() {
    // Constructor injection happens first and member injection second, so injected fields are set
    // only after the constructor has run.
    return MembersInjectors.injectMembers(
        benefitExchangePresenterMembersInjector,
        new BenefitExchangePresenter(
            _validAssistantViewProvider.get(),
            _validAssistantInteractorProvider.get(),
            _contextProvider.get()));
  }

  /**
   * Does the same as the constructor and returns the instance typed as the Factory interface.
   */
  public static Factory<BenefitExchangePresenter> create(
      MembersInjector<BenefitExchangePresenter> benefitExchangePresenterMembersInjector,
      Provider<ValidAssistantView> _validAssistantViewProvider,
      Provider<ValidAssistantInteractor> _validAssistantInteractorProvider,
      Provider<Context> _contextProvider) {
    return new BenefitExchangePresenter_Factory(
        benefitExchangePresenterMembersInjector,
        _validAssistantViewProvider,
        _validAssistantInteractorProvider,
        _contextProvider);
  }
}
