/*
 * Adapts Tedx2017Module.provideContext to Dagger's Factory: every get returns the context stored
 * in the module, or throws NullPointerException if the module holds null.
 */
package com.telvenix.tedxstaff2017.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Tedx2017Module_ProvideContextFactory implements Factory<Context> {
  private final Tedx2017Module module;

  public Tedx2017Module_ProvideContextFactory(Tedx2017Module module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(Tedx2017Module module) {
    return new Tedx2017Module_ProvideContextFactory(module);
  }
}
