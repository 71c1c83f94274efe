/*
 * Gives the view-binding library a factory: bind builds an
 * InsertApplicationPasswordActivity_ViewBinding, which wires the views at once and returns as the
 * Unbinder.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsertApplicationPasswordActivity_ViewBinder implements ViewBinder<InsertApplicationPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, InsertApplicationPasswordActivity target, Object source) {
    return new InsertApplicationPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
