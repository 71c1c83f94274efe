/*
 * Builds the application-level graph from a Tedx2017Module and exposes its context and API service
 * to the components that depend on it. The context provider feeds the API-service provider, so
 * every apiService call asks the module for a new Retrofit service made from that context. Neither
 * provider caches.
 */
package com.telvenix.tedxstaff2017.mainClasses;

import android.content.Context;

import com.telvenix.tedxstaff2017.modules.Tedx2017Module;
import com.telvenix.tedxstaff2017.modules.Tedx2017Module_ProvideApiServiceFactory;
import com.telvenix.tedxstaff2017.modules.Tedx2017Module_ProvideContextFactory;
import com.telvenix.tedxstaff2017.services.TEDx2017ApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTedx2017Component implements Tedx2017Component {
  private Provider<Context> provideContextProvider;

  private Provider<TEDx2017ApiService> provideApiServiceProvider;

  private DaggerTedx2017Component(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This must be assigned first, because the API-service factory receives it.
    this.provideContextProvider =
        Tedx2017Module_ProvideContextFactory.create(builder.tedx2017Module);

    this.provideApiServiceProvider =
        Tedx2017Module_ProvideApiServiceFactory.create(
            builder.tedx2017Module, provideContextProvider);
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public TEDx2017ApiService apiService() {
    // Each call runs the module's provideApiService again, since the factory is not wrapped in
    // DoubleCheck.
    return provideApiServiceProvider.get();
  }

  public static final class Builder {
    private Tedx2017Module tedx2017Module;

    private Builder() {}

    public Tedx2017Component build() {
      // The module carries the context and has no default, so build throws IllegalStateException
      // without it.
      if (tedx2017Module == null) {
        throw new IllegalStateException(Tedx2017Module.class.getCanonicalName() + " must be set");
      }
      return new DaggerTedx2017Component(this);
    }

    public Builder tedx2017Module(Tedx2017Module tedx2017Module) {
      this.tedx2017Module = Preconditions.checkNotNull(tedx2017Module);
      return this;
    }
  }
}
