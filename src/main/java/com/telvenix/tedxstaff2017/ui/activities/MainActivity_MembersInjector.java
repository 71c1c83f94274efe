/*
 * Dagger member injector for MainActivity. It keeps a provider of RequestPermissionsUtils and
 * assigns provider.get() to the activity's _requestPermissionsUtils on each injection. The
 * instance method rejects a null activity with NullPointerException; the static helper writes the
 * field directly.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import com.telvenix.tedxstaff2017.utils.RequestPermissionsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RequestPermissionsUtils> _requestPermissionsUtilsProvider;

  public MainActivity_MembersInjector(
      Provider<RequestPermissionsUtils> _requestPermissionsUtilsProvider) {
    // The assert runs only when Java assertions are enabled, so a null provider otherwise shows up
    // only at injection time.
    assert _requestPermissionsUtilsProvider != null;
    this._requestPermissionsUtilsProvider = _requestPermissionsUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RequestPermissionsUtils> _requestPermissionsUtilsProvider) {
    return new MainActivity_MembersInjector(_requestPermissionsUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._requestPermissionsUtils = _requestPermissionsUtilsProvider.get();
  }

  public static void inject_requestPermissionsUtils(
      MainActivity instance,
      Provider<RequestPermissionsUtils> _requestPermissionsUtilsProvider) {
    instance._requestPermissionsUtils = _requestPermissionsUtilsProvider.get();
  }
}
