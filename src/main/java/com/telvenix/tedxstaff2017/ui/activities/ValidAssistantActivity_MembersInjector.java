/*
 * Implements Dagger's MembersInjector for ValidAssistantActivity. injectMembers and the static
 * helper both set its _benefitExchangePresenter from the held Provider, and create builds the
 * injector.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import com.telvenix.tedxstaff2017.presenters.BenefitExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidAssistantActivity_MembersInjector
    implements MembersInjector<ValidAssistantActivity> {
  private final Provider<BenefitExchangePresenter> _benefitExchangePresenterProvider;

  public ValidAssistantActivity_MembersInjector(
      Provider<BenefitExchangePresenter> _benefitExchangePresenterProvider) {
    // This is a plain assert, so the check only runs when Java assertions are enabled.
    assert _benefitExchangePresenterProvider != null;
    this._benefitExchangePresenterProvider = _benefitExchangePresenterProvider;
  }

  public static MembersInjector<ValidAssistantActivity> create(
      Provider<BenefitExchangePresenter> _benefitExchangePresenterProvider) {
    return new ValidAssistantActivity_MembersInjector(_benefitExchangePresenterProvider);
  }

  @Override
  public void injectMembers(ValidAssistantActivity instance) {
    // A null activity raises a NullPointerException before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._benefitExchangePresenter = _benefitExchangePresenterProvider.get();
  }

  public static void inject_benefitExchangePresenter(
      ValidAssistantActivity instance,
      Provider<BenefitExchangePresenter> _benefitExchangePresenterProvider) {
    // Assigns directly, with no null check on the instance.
    instance._benefitExchangePresenter = _benefitExchangePresenterProvider.get();
  }
}
