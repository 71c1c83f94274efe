/*
 * Builds a BenefitExchangePresenter on each get() by pulling a view, an interactor and a Context
 * from three providers and passing them to BenefitExchangeModule.provideBenefitExchangePresenter.
 * The module and providers are fixed at construction, and no result is kept, so every get() runs
 * the module method again.
 */
package com.telvenix.tedxstaff2017.modules;

import android.content.Context;

import com.telvenix.tedxstaff2017.interactors.ValidAssistantInteractor;
import com.telvenix.tedxstaff2017.presenters.BenefitExchangePresenter;
import com.telvenix.tedxstaff2017.ui.views.ValidAssistantView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitExchangeModule_ProvideBenefitExchangePresenterFactory
    implements Factory<BenefitExchangePresenter> {
  private final BenefitExchangeModule module;

  private final Provider<ValidAssistantView> viewProvider;

  private final Provider<ValidAssistantInteractor> interactorProvider;

  private final Provider<Context> contextProvider;

  public BenefitExchangeModule_ProvideBenefitExchangePresenterFactory(
      BenefitExchangeModule module,
      Provider<ValidAssistantView> viewProvider,
      Provider<ValidAssistantInteractor> interactorProvider,
      Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled; without them a null argument is
    // stored and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BenefitExchangePresenter get() {
    // Arguments are evaluated left to right, so the view provider is queried before the interactor
    // and Context providers; a null result makes checkNotNull throw a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideBenefitExchangePresenter(
            viewProvider.get(), interactorProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor that returns the factory typed as
   * Factory<BenefitExchangePresenter>.
   */
  public static Factory<BenefitExchangePresenter> create(
      BenefitExchangeModule module,
      Provider<ValidAssistantView> viewProvider,
      Provider<ValidAssistantInteractor> interactorProvider,
      Provider<Context> contextProvider) {
    return new BenefitExchangeModule_ProvideBenefitExchangePresenterFactory(
        module, viewProvider, interactorProvider, contextProvider);
  }
}
