/*
 * Factory for the view-binding library: bind returns a MainActivity_ViewBinding that wires the
 * views immediately.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
