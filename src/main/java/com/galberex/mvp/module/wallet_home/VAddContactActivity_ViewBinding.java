/*
 * Binds the seven form views of VAddContactActivity by id into its fields, checking each one for
 * its expected type, and unbind clears them.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAddContactActivity_ViewBinding implements Unbinder {
  private VAddContactActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity.
   */
  public VAddContactActivity_ViewBinding(VAddContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VAddContactActivity_ViewBinding(VAddContactActivity target, View source) {
    this.target = target;

    // Each lookup fails with the given field description when the id is missing or the view has
    // another class.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.phone_name_edt = Utils.findRequiredViewAsType(source, R.id.phone_name_edt, "field 'phone_name_edt'", EditText.class);
    target.et_phone_number_edt = Utils.findRequiredViewAsType(source, R.id.et_phone_number_edt, "field 'et_phone_number_edt'", EditText.class);
    target.beizhu_edt = Utils.findRequiredViewAsType(source, R.id.beizhu_edt, "field 'beizhu_edt'", EditText.class);
    target.add_btn_relayout = Utils.findRequiredViewAsType(source, R.id.add_btn_relayout, "field 'add_btn_relayout'", RelativeLayout.class);
    target.select_area_num = Utils.findRequiredViewAsType(source, R.id.select_area_num, "field 'select_area_num'", RelativeLayout.class);
    target.country_areacode = Utils.findRequiredViewAsType(source, R.id.country_areacode, "field 'country_areacode'", TextView.class);
  }

  @Override
  public void unbind() {
    VAddContactActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to the bound views.
    target.imagebtn_back = null;
    target.phone_name_edt = null;
    target.et_phone_number_edt = null;
    target.beizhu_edt = null;
    target.add_btn_relayout = null;
    target.select_area_num = null;
    target.country_areacode = null;
  }
}
