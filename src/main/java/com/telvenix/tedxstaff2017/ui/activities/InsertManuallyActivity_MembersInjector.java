/*
 * Dagger member injector for InsertManuallyActivity. It holds a provider of ValidateCodePresenter
 * and writes the result of provider.get() into the activity's package-private field. The instance
 * method rejects a null activity; the static helper does not check.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import com.telvenix.tedxstaff2017.presenters.ValidateCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsertManuallyActivity_MembersInjector implements MembersInjector<InsertManuallyActivity> {
  private final Provider<ValidateCodePresenter> _validateCodePresenterProvider;

  public InsertManuallyActivity_MembersInjector(
      Provider<ValidateCodePresenter> _validateCodePresenterProvider) {
    // The assert is checked only when Java assertions are enabled; otherwise a null provider fails
    // later, at its first get().
    assert _validateCodePresenterProvider != null;
    this._validateCodePresenterProvider = _validateCodePresenterProvider;
  }

  public static MembersInjector<InsertManuallyActivity> create(
      Provider<ValidateCodePresenter> _validateCodePresenterProvider) {
    return new InsertManuallyActivity_MembersInjector(_validateCodePresenterProvider);
  }

  @Override
  public void injectMembers(InsertManuallyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._validateCodePresenter = _validateCodePresenterProvider.get();
  }

  public static void inject_validateCodePresenter(
      InsertManuallyActivity instance,
      Provider<ValidateCodePresenter> _validateCodePresenterProvider) {
    // A null instance throws NullPointerException from this field write.
    instance._validateCodePresenter = _validateCodePresenterProvider.get();
  }
}
