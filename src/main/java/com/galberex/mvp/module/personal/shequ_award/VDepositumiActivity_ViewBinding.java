/*
 * Binds five views from the deposit activity's layout to its fields and clears them on unbind; the
 * popup's views are not handled here.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VDepositumiActivity_ViewBinding implements Unbinder {
  private VDepositumiActivity target;

  @UiThread
  public VDepositumiActivity_ViewBinding(VDepositumiActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VDepositumiActivity_ViewBinding(VDepositumiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if an ID is missing or the view has
    // another type.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.to_pay = Utils.findRequiredViewAsType(source, R.id.to_pay, "field 'to_pay'", TextView.class);
    target.maxamount = Utils.findRequiredViewAsType(source, R.id.maxamount, "field 'maxamount'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VDepositumiActivity target = this.target;
    // unbind may run only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.to_pay = null;
    target.maxamount = null;
    target.all = null;
    target.amount = null;
  }
}
