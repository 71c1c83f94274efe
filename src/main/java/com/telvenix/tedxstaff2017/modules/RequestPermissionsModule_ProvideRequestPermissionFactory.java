/*
 * Returns a RequestPermissionsUtils from RequestPermissionsModule on each get(), throwing a
 * NullPointerException if the module yields null.
 */
package com.telvenix.tedxstaff2017.modules;

import com.telvenix.tedxstaff2017.utils.RequestPermissionsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestPermissionsModule_ProvideRequestPermissionFactory
    implements Factory<RequestPermissionsUtils> {
  private final RequestPermissionsModule module;

  public RequestPermissionsModule_ProvideRequestPermissionFactory(
      RequestPermissionsModule module) {
    // Evaluated only when Java assertions are enabled; otherwise a null module is stored and fails
    // in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestPermissionsUtils get() {
    // The factory holds no instance of its own, so each direct get() calls the module and receives
    // a new object; the @Singleton reuse is not applied here.
    return Preconditions.checkNotNull(
        module.provideRequestPermission(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestPermissionsUtils> create(RequestPermissionsModule module) {
    return new RequestPermissionsModule_ProvideRequestPermissionFactory(module);
  }
}
