/*
 * Connects each view field of VOneKeyGroupBuyActivity to its view by id, and clears those fields
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches a given root. unbind can run only once.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

public class VOneKeyGroupBuyActivity_ViewBinding implements Unbinder {
  private VOneKeyGroupBuyActivity target;

  /**
   * Passes the decor view, so the lookups can find any view in the activity's window.
   */
  public VOneKeyGroupBuyActivity_ViewBinding(VOneKeyGroupBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VOneKeyGroupBuyActivity_ViewBinding(VOneKeyGroupBuyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing from the layout or the
    // view has a different type, so the layout must contain every id below.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.groupbuy_title = Utils.findRequiredViewAsType(source, R.id.groupbuy_title, "field 'groupbuy_title'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.groupbuy_desc_imagbtn = Utils.findRequiredViewAsType(source, R.id.groupbuy_desc_imagbtn, "field 'groupbuy_desc_imagbtn'", ImageButton.class);
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
    target.times_selected_rel = Utils.findRequiredViewAsType(source, R.id.times_selected_rel, "field 'times_selected_rel'", LinearLayout.class);
    target.times_show_tv = Utils.findRequiredViewAsType(source, R.id.times_show_tv, "field 'times_show_tv'", TextView.class);
    target.balance_show_textview = Utils.findRequiredViewAsType(source, R.id.balance_show_textview, "field 'balance_show_textview'", TextView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle_New.class);
    target.nextstep_btn_relayout = Utils.findRequiredViewAsType(source, R.id.nextstep_btn_relayout, "field 'nextstep_btn_relayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VOneKeyGroupBuyActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call ends at the check above.
    this.target = null;

    target.ll_root = null;
    target.imagebtn_back = null;
    target.groupbuy_title = null;
    target.total = null;
    target.groupbuy_desc_imagbtn = null;
    target.edt_keyboard = null;
    target.times_selected_rel = null;
    target.times_show_tv = null;
    target.balance_show_textview = null;
    target.keyboardView = null;
    target.nextstep_btn_relayout = null;
  }
}
