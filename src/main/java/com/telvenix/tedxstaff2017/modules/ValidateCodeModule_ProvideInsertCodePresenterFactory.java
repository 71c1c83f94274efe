/*
 * Builds a ValidateCodePresenter on each get() by reading a view, an InsertCodeInteractor and a
 * Context from three providers and passing them to ValidateCodeModule.provideInsertCodePresenter.
 * All four references are final and set at construction, and no presenter is stored, so repeated
 * get() calls each run the module method.
 */
package com.telvenix.tedxstaff2017.modules;

import android.content.Context;

import com.telvenix.tedxstaff2017.interactors.InsertCodeInteractor;
import com.telvenix.tedxstaff2017.presenters.ValidateCodePresenter;
import com.telvenix.tedxstaff2017.ui.views.ValidateCodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidateCodeModule_ProvideInsertCodePresenterFactory
    implements Factory<ValidateCodePresenter> {
  private final ValidateCodeModule module;

  private final Provider<ValidateCodeView> viewProvider;

  private final Provider<InsertCodeInteractor> interactorProvider;

  private final Provider<Context> contextProvider;

  public ValidateCodeModule_ProvideInsertCodePresenterFactory(
      ValidateCodeModule module,
      Provider<ValidateCodeView> viewProvider,
      Provider<InsertCodeInteractor> interactorProvider,
      Provider<Context> contextProvider) {
    // Active only with Java assertions enabled; without them a null argument goes unnoticed until
    // get() dereferences it.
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
  public ValidateCodePresenter get() {
    // The providers are called in argument order (view, interactor, context) before the module
    // method; checkNotNull throws a NullPointerException with the message below if the presenter
    // is null.
    return Preconditions.checkNotNull(
        module.provideInsertCodePresenter(
            viewProvider.get(), interactorProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the factory as
   * Factory<ValidateCodePresenter>.
   */
  public static Factory<ValidateCodePresenter> create(
      ValidateCodeModule module,
      Provider<ValidateCodeView> viewProvider,
      Provider<InsertCodeInteractor> interactorProvider,
      Provider<Context> contextProvider) {
    return new ValidateCodeModule_ProvideInsertCodePresenterFactory(
        module, viewProvider, interactorProvider, contextProvider);
  }
}
