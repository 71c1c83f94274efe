/*
 * Hands out the ValidateCodeView stored in a ValidateCodeModule, checking it for null on every
 * get().
 */
package com.telvenix.tedxstaff2017.modules;

import com.telvenix.tedxstaff2017.ui.views.ValidateCodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateCodeModule_ProvideInsertCodeViewFactory
    implements Factory<ValidateCodeView> {
  private final ValidateCodeModule module;

  public ValidateCodeModule_ProvideInsertCodeViewFactory(ValidateCodeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ValidateCodeView get() {
    // The module returns its one stored field, so each get() gives the same view; a null field
    // makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInsertCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidateCodeView> create(ValidateCodeModule module) {
    return new ValidateCodeModule_ProvideInsertCodeViewFactory(module);
  }
}
