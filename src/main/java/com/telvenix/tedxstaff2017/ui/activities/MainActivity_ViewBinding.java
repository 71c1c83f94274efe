/*
 * Connects MainActivity to its layout. Three title TextViews are stored on the activity, and the
 * scan and insert-manually buttons get click listeners that call goToScan and goToInsertManually.
 * unbind nulls the fields, removes both listeners, and throws IllegalStateException if it is
 * called again.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telvenix.tedxstaff2017.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View scanBtnView;
  private View insertManuallyBtnView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or is not a TextView, so binding
    // fails at once rather than at first use.
    target._subTitleTEDx = finder.findRequiredViewAsType(source, R.id.SubTitleTEDx, "field '_subTitleTEDx'", TextView.class);
    target._scanTitle = finder.findRequiredViewAsType(source, R.id.scanTitle, "field '_scanTitle'", TextView.class);
    target._insertCodeTitle = finder.findRequiredViewAsType(source, R.id.insertCodeTitle, "field '_insertCodeTitle'", TextView.class);
    // One local is reused for both buttons; each button is saved in its own field first so that
    // unbind can reach it.
    View view;
    view = finder.findRequiredView(source, R.id.scanBtn, "method 'goToScan'");
    scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToScan();
      }
    });
    view = finder.findRequiredView(source, R.id.insertManuallyBtn, "method 'goToInsertManually'");
    insertManuallyBtnView = view;
    // Debouncing ignores a tap that follows another too quickly, which keeps a double tap from
    // starting two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToInsertManually();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target._subTitleTEDx = null;
    target._scanTitle = null;
    target._insertCodeTitle = null;

    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
    // Both listeners are removed so neither button keeps a reference to the activity.
    insertManuallyBtnView.setOnClickListener(null);
    insertManuallyBtnView = null;

    this.target = null;
  }
}
