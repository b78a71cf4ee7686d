/*
 * Looks up the detail screen's 22 views in a given root view and stores each one in the matching
 * field of the recharge detail activity, then clears them all on unbind. The one-argument
 * constructor uses the activity window's decor view as the root, so the content view must already
 * be set when it runs. Both constructors and unbind share the target field: unbind works once, and
 * afterwards every view field of the activity is null.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VFBRechargeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind sets this to null, which marks this binding as spent.
   */
  private VFBRechargeDetailActivity target;

  public VFBRechargeDetailActivity_ViewBinding(VFBRechargeDetailActivity target) {
    // Searching from the decor view covers the whole window, including whatever setContentView put
    // in it.
    this(target, target.getWindow().getDecorView());
  }

  public VFBRechargeDetailActivity_ViewBinding(VFBRechargeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class. The
    // quoted text names the field in that error message, so a layout change that drops one of
    // these ids fails here rather than later as a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.unitprice = Utils.findRequiredViewAsType(source, R.id.unitprice, "field 'unitprice'", TextView.class);
    target.unumber = Utils.findRequiredViewAsType(source, R.id.unumber, "field 'unumber'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
    target.cardnum = Utils.findRequiredViewAsType(source, R.id.cardnum, "field 'cardnum'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // The field name and the layout id are spelled differently here (nextstep_llayout and
    // next_step_llayout), so renaming either one must keep this pairing.
    target.nextstep_llayout = Utils.findRequiredViewAsType(source, R.id.next_step_llayout, "field 'nextstep_llayout'", LinearLayout.class);
    target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    target.count_time = Utils.findRequiredViewAsType(source, R.id.count_time, "field 'count_time'", TextView.class);
    target.type_img = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'type_img'", ImageView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", RelativeLayout.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", RelativeLayout.class);
    target.tousu = Utils.findRequiredViewAsType(source, R.id.tousu, "field 'tousu'", RelativeLayout.class);
    target.qrCodeimg = Utils.findRequiredViewAsType(source, R.id.qrCodeimg, "field 'qrCodeimg'", ImageView.class);
    target.copy_btn = Utils.findRequiredViewAsType(source, R.id.copy_btn, "field 'copy_btn'", Button.class);
    target.tit1 = Utils.findRequiredViewAsType(source, R.id.tit1, "field 'tit1'", TextView.class);
    target.tit2 = Utils.findRequiredViewAsType(source, R.id.tit2, "field 'tit2'", TextView.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly1, "field 'ly1'", LinearLayout.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
  }

  @Override
  public void unbind() {
    VFBRechargeDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbind has run, code that reads any of these fields gets null, and the views are no
    // longer held through the activity.
    target.title = null;
    target.money = null;
    target.unitprice = null;
    target.unumber = null;
    target.type_tv = null;
    target.name = null;
    target.card = null;
    target.cardnum = null;
    target.remark = null;
    target.nextstep_llayout = null;
    target.pay_tv = null;
    target.count_time = null;
    target.type_img = null;
    target.cancel = null;
    target.contact = null;
    target.tousu = null;
    target.qrCodeimg = null;
    target.copy_btn = null;
    target.tit1 = null;
    target.tit2 = null;
    target.ly1 = null;
    target.imagebtn_back = null;
  }
}
