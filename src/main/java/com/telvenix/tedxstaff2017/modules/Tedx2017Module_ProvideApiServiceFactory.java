/*
 * Adapts Tedx2017Module.provideApiService to Dagger's Factory. Each get pulls a context from the
 * context provider, calls the module, and throws NullPointerException if the result is null.
 * DaggerTedx2017Component obtains this factory through create.
 */
package com.telvenix.tedxstaff2017.modules;

import android.content.Context;

import com.telvenix.tedxstaff2017.services.TEDx2017ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Tedx2017Module_ProvideApiServiceFactory implements Factory<TEDx2017ApiService> {
  private final Tedx2017Module module;

  private final Provider<Context> contextProvider;

  public Tedx2017Module_ProvideApiServiceFactory(
      Tedx2017Module module, Provider<Context> contextProvider) {
    // These asserts check nothing when assertions are disabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TEDx2017ApiService get() {
    // The context is fetched anew on every get, so the service is built from whatever the context
    // provider returns at that moment.
    return Preconditions.checkNotNull(
        module.provideApiService(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TEDx2017ApiService> create(
      Tedx2017Module module, Provider<Context> contextProvider) {
    return new Tedx2017Module_ProvideApiServiceFactory(module, contextProvider);
  }
}
