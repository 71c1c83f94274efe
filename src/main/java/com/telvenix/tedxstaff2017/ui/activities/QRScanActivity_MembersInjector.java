/*
 * Implements Dagger's MembersInjector for QRScanActivity. It writes a presenter taken from the
 * held Provider into the activity's _validateCodePresenter field.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import com.telvenix.tedxstaff2017.presenters.ValidateCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRScanActivity_MembersInjector implements MembersInjector<QRScanActivity> {
  private final Provider<ValidateCodePresenter> _validateCodePresenterProvider;

  public QRScanActivity_MembersInjector(
      Provider<ValidateCodePresenter> _validateCodePresenterProvider) {
    assert _validateCodePresenterProvider != null;
    this._validateCodePresenterProvider = _validateCodePresenterProvider;
  }

  public static MembersInjector<QRScanActivity> create(
      Provider<ValidateCodePresenter> _validateCodePresenterProvider) {
    return new QRScanActivity_MembersInjector(_validateCodePresenterProvider);
  }

  @Override
  public void injectMembers(QRScanActivity instance) {
    // A null target is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._validateCodePresenter = _validateCodePresenterProvider.get();
  }

  public static void inject_validateCodePresenter(
      QRScanActivity instance, Provider<ValidateCodePresenter> _validateCodePresenterProvider) {
    // Makes the same assignment as injectMembers, but without the null check on the instance.
    instance._validateCodePresenter = _validateCodePresenterProvider.get();
  }
}
