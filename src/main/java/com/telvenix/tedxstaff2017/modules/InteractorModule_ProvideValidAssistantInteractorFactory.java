/*
 * Produces a ValidAssistantInteractor on each get() by fetching a TEDx2017ApiService from its
 * provider and handing it to InteractorModule.provideValidAssistantInteractor. The factory stores
 * only the module and provider, so every get() creates a new interactor.
 */
package com.telvenix.tedxstaff2017.modules;

import com.telvenix.tedxstaff2017.interactors.ValidAssistantInteractor;
import com.telvenix.tedxstaff2017.services.TEDx2017ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideValidAssistantInteractorFactory
    implements Factory<ValidAssistantInteractor> {
  private final InteractorModule module;

  private final Provider<TEDx2017ApiService> teDx2017ApiServiceProvider;

  public InteractorModule_ProvideValidAssistantInteractorFactory(
      InteractorModule module, Provider<TEDx2017ApiService> teDx2017ApiServiceProvider) {
    // These asserts are skipped unless Java assertions are on, in which case a null module or
    // provider only fails once get() runs.
    assert module != null;
    this.module = module;
    assert teDx2017ApiServiceProvider != null;
    this.teDx2017ApiServiceProvider = teDx2017ApiServiceProvider;
  }

  @Override
  public ValidAssistantInteractor get() {
    // The provider is called first and its service goes straight into the module method; a null
    // return becomes a NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.provideValidAssistantInteractor(teDx2017ApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the factory as
   * Factory<ValidAssistantInteractor>.
   */
  public static Factory<ValidAssistantInteractor> create(
      InteractorModule module, Provider<TEDx2017ApiService> teDx2017ApiServiceProvider) {
    return new InteractorModule_ProvideValidAssistantInteractorFactory(
        module, teDx2017ApiServiceProvider);
  }
}
