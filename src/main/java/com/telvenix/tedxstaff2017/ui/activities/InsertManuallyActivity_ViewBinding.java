/*
 * Binds the code field and the title view to InsertManuallyActivity and sends clicks on the insert
 * button to submitCode. unbind clears the fields and the listener and fails if it is called twice.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telvenix.tedxstaff2017.R;

public class InsertManuallyActivity_ViewBinding<T extends InsertManuallyActivity> implements Unbinder {
  protected T target;

  private View insertManuallyBtnView;

  public InsertManuallyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws when the view is missing from the layout or has another type, so
    // the layout must keep these ids.
    target._assistantCode = finder.findRequiredViewAsType(source, R.id.assistantCode, "field '_assistantCode'", EditText.class);
    target._insertManuallyTitle = finder.findRequiredViewAsType(source, R.id.insertManuallyTitle, "field '_insertManuallyTitle'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.insertManuallyBtn, "method 'submitCode'");
    insertManuallyBtnView = view;
    // Debouncing ignores a tap that follows another too quickly, so a double tap sends one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCode();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target._assistantCode = null;
    target._insertManuallyTitle = null;

    // Removing the listener drops the button's reference to the activity.
    insertManuallyBtnView.setOnClickListener(null);
    insertManuallyBtnView = null;

    this.target = null;
  }
}
