/*
 * Binds the views of a VADPublish2Activity layout into the activity's fields, and later clears
 * them. The one-argument constructor passes the window's decor view to the two-argument
 * constructor. That constructor fills each field by resource id. unbind then nulls the same fields
 * and the stored target. Every lookup is required, so a layout missing any of these ids throws
 * during construction. unbind succeeds only once per binding.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VADPublish2Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private VADPublish2Activity target;

  public VADPublish2Activity_ViewBinding(VADPublish2Activity target) {
    // The decor view is the lookup root, so this must run after the activity's content view is
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VADPublish2Activity_ViewBinding(VADPublish2Activity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, while the AsType variants also cast to the given
    // class. The quoted field name appears in the error if the id is missing or the view has
    // another type.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.kh_ly = Utils.findRequiredView(source, R.id.kh_ly, "field 'kh_ly'");
    target.edt_num = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edt_num'", EditText.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    target.kh_img = Utils.findRequiredViewAsType(source, R.id.kh_img, "field 'kh_img'", ImageView.class);
    target.kh_text = Utils.findRequiredViewAsType(source, R.id.kh_text, "field 'kh_text'", TextView.class);
    target.fb = Utils.findRequiredViewAsType(source, R.id.fb, "field 'fb'", Button.class);
    target.fb1 = Utils.findRequiredViewAsType(source, R.id.fb1, "field 'fb1'", Button.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", Button.class);
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
  }

  @Override
  public void unbind() {
    VADPublish2Activity target = this.target;
    // A second call finds target already null and throws, rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views once the binding is
    // released.
    target.imagebtn_back = null;
    target.back_img = null;
    target.recycler = null;
    target.title = null;
    target.line1 = null;
    target.line2 = null;
    target.kh_ly = null;
    target.edt_num = null;
    target.edt_price = null;
    target.kh_img = null;
    target.kh_text = null;
    target.fb = null;
    target.fb1 = null;
    target.publish = null;
    target.yue = null;
    target.total = null;
    target.balance = null;
    target.tip = null;
  }
}
