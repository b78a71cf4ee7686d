/*
 * Binds VTiShenSuActivity's eight views by id from a root view, which is the decor view when only
 * the activity is given, and nulls them again in unbind. imagebtn_back and ed_ly are looked up
 * with findRequiredView because their fields are typed View; the rest are also checked against
 * their field types. A missing id makes binding fail.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VTiShenSuActivity_ViewBinding implements Unbinder {
  private VTiShenSuActivity target;

  public VTiShenSuActivity_ViewBinding(VTiShenSuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VTiShenSuActivity_ViewBinding(VTiShenSuActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.sponsor = Utils.findRequiredViewAsType(source, R.id.sponsor, "field 'sponsor'", TextView.class);
    target.editext = Utils.findRequiredViewAsType(source, R.id.editext, "field 'editext'", EditText.class);
    target.ed_ly = Utils.findRequiredView(source, R.id.ed_ly, "field 'ed_ly'");
  }

  @Override
  public void unbind() {
    VTiShenSuActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.sponsor = null;
    target.editext = null;
    target.ed_ly = null;
  }
}
