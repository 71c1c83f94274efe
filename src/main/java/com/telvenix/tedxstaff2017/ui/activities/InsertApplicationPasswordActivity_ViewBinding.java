/*
 * Finds the password field and submit button in the given source, stores the field on the activity
 * and sends button clicks to submitCode. unbind undoes both and may run only once.
 */
package com.telvenix.tedxstaff2017.ui.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.telvenix.tedxstaff2017.R;

public class InsertApplicationPasswordActivity_ViewBinding<T extends InsertApplicationPasswordActivity> implements Unbinder {
  protected T target;

  private View submitCodeView;

  public InsertApplicationPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // This throws if the layout has no view with this id or that view is not an EditText.
    target._applicationPasswordEditText = finder.findRequiredViewAsType(source, R.id.applicationPassword, "field '_applicationPasswordEditText'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.insertPasswordBtn, "method 'submitCode'");
    submitCodeView = view;
    // The debouncing listener ignores a tap that follows another too quickly, so a double tap
    // submits once.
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
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target._applicationPasswordEditText = null;

    submitCodeView.setOnClickListener(null);
    submitCodeView = null;

    this.target = null;
  }
}
