/*
 * Butter Knife binding that finds each bound view of VAddTibiAddressActivity by id and assigns it
 * to the matching field. unbind() later sets those fields to null. The one-argument constructor
 * searches the window's decor view, so it can only run after the layout has been set.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAddTibiAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); null afterwards, which marks the binding as cleared.
   */
  private VAddTibiAddressActivity target;

  public VAddTibiAddressActivity_ViewBinding(VAddTibiAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VAddTibiAddressActivity_ViewBinding(VAddTibiAddressActivity target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field description if the id is not in the layout. The
    // AsType variant also fails if the view cannot be cast to the given class.
    target.imagebtnBack = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtnBack'");
    target.address_name_edt = Utils.findRequiredViewAsType(source, R.id.address_name_edt, "field 'address_name_edt'", EditText.class);
    target.address_input_edt = Utils.findRequiredViewAsType(source, R.id.address_input_edt, "field 'address_input_edt'", EditText.class);
    target.beizhu_input_edt = Utils.findRequiredViewAsType(source, R.id.beizhu_input_edt, "field 'beizhu_input_edt'", EditText.class);
    target.scan_qrcode_imagbtn = Utils.findRequiredViewAsType(source, R.id.scan_qrcode_imagbtn, "field 'scan_qrcode_imagbtn'", ImageView.class);
    target.ensure_submmit_btn = Utils.findRequiredViewAsType(source, R.id.ensure_submmit_btn, "field 'ensure_submmit_btn'", TextView.class);
    target.select_bizhong_rel = Utils.findRequiredViewAsType(source, R.id.select_bizhong_rel, "field 'select_bizhong_rel'", RelativeLayout.class);
    target.bizhong_name = Utils.findRequiredViewAsType(source, R.id.bizhong_name, "field 'bizhong_name'", TextView.class);
    target.beizhu_llayout = Utils.findRequiredViewAsType(source, R.id.beizhu_llayout, "field 'beizhu_llayout'", RelativeLayout.class);
    target.bi_img = Utils.findRequiredViewAsType(source, R.id.bi_img, "field 'bi_img'", ImageView.class);
    target.bi_text = Utils.findRequiredViewAsType(source, R.id.bi_text, "field 'bi_text'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    // These fields are declared as plain View, so they need no cast.
    target.other = Utils.findRequiredView(source, R.id.other, "field 'other'");
    target.remark_ly = Utils.findRequiredView(source, R.id.remark_ly, "field 'remark_ly'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    VAddTibiAddressActivity target = this.target;
    // Unbinding twice throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.imagebtnBack = null;
    target.address_name_edt = null;
    target.address_input_edt = null;
    target.beizhu_input_edt = null;
    target.scan_qrcode_imagbtn = null;
    target.ensure_submmit_btn = null;
    target.select_bizhong_rel = null;
    target.bizhong_name = null;
    target.beizhu_llayout = null;
    target.bi_img = null;
    target.bi_text = null;
    target.title = null;
    target.remark_tv = null;
    target.other = null;
    target.remark_ly = null;
    target.line = null;
  }
}
