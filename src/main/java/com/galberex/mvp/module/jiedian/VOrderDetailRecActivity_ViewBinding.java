/*
 * Connects VOrderDetailRecActivity's annotated fields to views in its layout. The constructor
 * finds each id in the source view, checks its type where a class is given, and stores it on the
 * activity. unbind nulls the same fields and drops the activity reference. The popup views are not
 * handled here, because the activity looks them up in its own inflated popup tree.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VOrderDetailRecActivity_ViewBinding implements Unbinder {
  private VOrderDetailRecActivity target;

  @UiThread
  public VOrderDetailRecActivity_ViewBinding(VOrderDetailRecActivity target) {
    // The one-argument form searches the window's decor view, which covers the activity layout but
    // not the separately inflated popup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VOrderDetailRecActivity_ViewBinding(VOrderDetailRecActivity target, View source) {
    this.target = target;

    // A required lookup throws if an id is missing, so the layout must contain every id listed
    // here.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // The field jine_ takes R.id.jine from the page layout; the popup's separate jine view is a
    // different field.
    target.jine_ = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine_'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The view must be a CircleImageView, or the typed lookup fails.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
    target.shou_name = Utils.findRequiredViewAsType(source, R.id.shou_name, "field 'shou_name'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    // contact_ly is bound as a plain View because it only gets a click listener.
    target.contact_ly = Utils.findRequiredView(source, R.id.contact_ly, "field 'contact_ly'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VOrderDetailRecActivity target = this.target;
    // unbind works once; after target is cleared, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.btn = null;
    target.num = null;
    target.name = null;
    target.price = null;
    target.jine_ = null;
    target.time = null;
    target.img = null;
    target.type_name = null;
    target.shou_name = null;
    target.account = null;
    target.contact_ly = null;
  }
}
