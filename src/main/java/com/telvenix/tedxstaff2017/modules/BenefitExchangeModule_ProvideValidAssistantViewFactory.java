/*
 * Hands out the ValidAssistantView stored in a BenefitExchangeModule, with a null check on every
 * get().
 */
package com.telvenix.tedxstaff2017.modules;

import com.telvenix.tedxstaff2017.ui.views.ValidAssistantView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitExchangeModule_ProvideValidAssistantViewFactory
    implements Factory<ValidAssistantView> {
  private final BenefitExchangeModule module;

  public BenefitExchangeModule_ProvideValidAssistantViewFactory(BenefitExchangeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ValidAssistantView get() {
    // The module returns its single stored field, so every get() yields the same view instance; if
    // that field is null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideValidAssistantView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidAssistantView> create(BenefitExchangeModule module) {
    return new BenefitExchangeModule_ProvideValidAssistantViewFactory(module);
  }
}
