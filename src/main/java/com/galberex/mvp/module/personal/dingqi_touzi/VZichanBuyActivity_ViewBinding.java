/*
 * Connects the activity's ten annotated view fields to views found by id under a root view, and
 * clears those fields again in unbind.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle;

public class VZichanBuyActivity_ViewBinding implements Unbinder {
  private VZichanBuyActivity target;

  public VZichanBuyActivity_ViewBinding(VZichanBuyActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public VZichanBuyActivity_ViewBinding(VZichanBuyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.groupbuy_title_tv = Utils.findRequiredViewAsType(source, R.id.groupbuy_title_tv, "field 'groupbuy_title_tv'", TextView.class);
    target.touzi_desc_imagbtn = Utils.findRequiredViewAsType(source, R.id.touzi_desc_imagbtn, "field 'touzi_desc_imagbtn'", ImageButton.class);
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
    target.times_selected_rel = Utils.findRequiredViewAsType(source, R.id.times_selected_rel, "field 'times_selected_rel'", RelativeLayout.class);
    target.times_show_tv = Utils.findRequiredViewAsType(source, R.id.times_show_tv, "field 'times_show_tv'", TextView.class);
    target.balance_textview = Utils.findRequiredViewAsType(source, R.id.balance_textview, "field 'balance_textview'", TextView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle.class);
    target.ensure_sendbtn_relayout = Utils.findRequiredViewAsType(source, R.id.ensure_sendbtn_relayout, "field 'ensure_sendbtn_relayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VZichanBuyActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these bound fields are cleared; views the activity looks up itself, such as the popup
    // list, are not touched.
    target.ll_root = null;
    target.imagebtn_back = null;
    target.groupbuy_title_tv = null;
    target.touzi_desc_imagbtn = null;
    target.edt_keyboard = null;
    target.times_selected_rel = null;
    target.times_show_tv = null;
    target.balance_textview = null;
    target.keyboardView = null;
    target.ensure_sendbtn_relayout = null;
  }
}
