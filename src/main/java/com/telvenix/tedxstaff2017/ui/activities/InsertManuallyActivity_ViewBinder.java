/*
 * Factory for the view-binding library: bind returns a new InsertManuallyActivity_ViewBinding,
 * which wires the views right away.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsertManuallyActivity_ViewBinder implements ViewBinder<InsertManuallyActivity> {
  @Override
  public Unbinder bind(Finder finder, InsertManuallyActivity target, Object source) {
    return new InsertManuallyActivity_ViewBinding<>(target, finder, source);
  }
}
