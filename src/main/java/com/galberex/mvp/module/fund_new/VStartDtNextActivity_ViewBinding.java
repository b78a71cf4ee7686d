/*
 * Wires the nine @BindView fields of VStartDtNextActivity to their views and clears them again.
 * The one-argument constructor searches the activity's decor view, and the two-argument form
 * searches any root it is given. Utils.findRequiredView throws IllegalStateException when an id is
 * missing under the source. The TextView lookups also throw when the found view has another type.
 */
package com.galberex.mvp.module.fund_new;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VStartDtNextActivity_ViewBinding implements Unbinder {
  private VStartDtNextActivity target;

  public VStartDtNextActivity_ViewBinding(VStartDtNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VStartDtNextActivity_ViewBinding(VStartDtNextActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.fene_ly = Utils.findRequiredView(source, R.id.fene_ly, "field 'fene_ly'");
    target.fene_t = Utils.findRequiredViewAsType(source, R.id.fene_t, "field 'fene_t'", TextView.class);
    target.max_money = Utils.findRequiredViewAsType(source, R.id.max_money, "field 'max_money'", TextView.class);
    target.mx_ly = Utils.findRequiredView(source, R.id.mx_ly, "field 'mx_ly'");
    target.choose = Utils.findRequiredView(source, R.id.choose, "field 'choose'");
    target.choose_ly = Utils.findRequiredView(source, R.id.choose_ly, "field 'choose_ly'");
    target.dt_jine = Utils.findRequiredViewAsType(source, R.id.dt_jine, "field 'dt_jine'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    VStartDtNextActivity target = this.target;
    // unbind may run only once: it drops the target first and then nulls each field, so a second
    // call finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.fene_ly = null;
    target.fene_t = null;
    target.max_money = null;
    target.mx_ly = null;
    target.choose = null;
    target.choose_ly = null;
    target.dt_jine = null;
    target.time = null;
  }
}
