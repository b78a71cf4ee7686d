/*
 * Butter Knife binding for VPersonalInforActivity. The constructor finds the back button and six
 * text views under the root view and stores them in the activity's fields, and unbind sets those
 * fields back to null. The one-argument form uses the window's decor view, so the content view
 * must already be set.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VPersonalInforActivity_ViewBinding implements Unbinder {
  private VPersonalInforActivity target;

  public VPersonalInforActivity_ViewBinding(VPersonalInforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VPersonalInforActivity_ViewBinding(VPersonalInforActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the field name
    // appears in the error.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.idCard_name_tv = Utils.findRequiredViewAsType(source, R.id.idCard_name_tv, "field 'idCard_name_tv'", TextView.class);
    target.idCard_sex_tv = Utils.findRequiredViewAsType(source, R.id.idCard_sex_tv, "field 'idCard_sex_tv'", TextView.class);
    target.idCard_guoji = Utils.findRequiredViewAsType(source, R.id.idCard_guoji, "field 'idCard_guoji'", TextView.class);
    target.zhengjian_type_tv = Utils.findRequiredViewAsType(source, R.id.zhengjian_type_tv, "field 'zhengjian_type_tv'", TextView.class);
    target.zheengjian_id_tv = Utils.findRequiredViewAsType(source, R.id.zheengjian_id_tv, "field 'zheengjian_id_tv'", TextView.class);
    target.zhengjian_datetime_tv = Utils.findRequiredViewAsType(source, R.id.zhengjian_datetime_tv, "field 'zhengjian_datetime_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VPersonalInforActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.idCard_name_tv = null;
    target.idCard_sex_tv = null;
    target.idCard_guoji = null;
    target.zhengjian_type_tv = null;
    target.zheengjian_id_tv = null;
    target.zhengjian_datetime_tv = null;
  }
}
