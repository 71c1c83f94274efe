/*
 * Produces an InsertCodeInteractor on each get() by asking its provider for a TEDx2017ApiService
 * and passing it to InteractorModule.provideInsertCodeInteractor. Nothing is kept between calls,
 * so each get() yields a new interactor.
 */
package com.telvenix.tedxstaff2017.modules;

import com.telvenix.tedxstaff2017.interactors.InsertCodeInteractor;
import com.telvenix.tedxstaff2017.services.TEDx2017ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideInsertCodeInteractorFactory
    implements Factory<InsertCodeInteractor> {
  private final InteractorModule module;

  private final Provider<TEDx2017ApiService> teDx2017ApiServiceProvider;

  public InteractorModule_ProvideInsertCodeInteractorFactory(
      InteractorModule module, Provider<TEDx2017ApiService> teDx2017ApiServiceProvider) {
    // Checked only with Java assertions enabled; otherwise a null is kept and surfaces as a
    // NullPointerException when get() uses it.
    assert module != null;
    this.module = module;
    assert teDx2017ApiServiceProvider != null;
    this.teDx2017ApiServiceProvider = teDx2017ApiServiceProvider;
  }

  @Override
  public InsertCodeInteractor get() {
    // The service is fetched first, then the module method runs; checkNotNull turns a null result
    // into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideInsertCodeInteractor(teDx2017ApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor, typed as Factory<InsertCodeInteractor>.
   */
  public static Factory<InsertCodeInteractor> create(
      InteractorModule module, Provider<TEDx2017ApiService> teDx2017ApiServiceProvider) {
    return new InteractorModule_ProvideInsertCodeInteractorFactory(
        module, teDx2017ApiServiceProvider);
  }
}
