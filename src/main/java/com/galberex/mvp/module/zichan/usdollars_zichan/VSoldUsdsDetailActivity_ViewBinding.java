/*
 * Connects each annotated view field of VSoldUsdsDetailActivity to its view in the layout, and
 * clears those fields again on unbind. The one-argument constructor searches the activity window's
 * decor view; the two-argument one searches a given root. Both require every listed id to exist
 * with the stated type.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSoldUsdsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private VSoldUsdsDetailActivity target;

  public VSoldUsdsDetailActivity_ViewBinding(VSoldUsdsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VSoldUsdsDetailActivity_ViewBinding(VSoldUsdsDetailActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the id under source and casts the view; the quoted text
    // names the field in the error raised when the view is missing or of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sold_num = Utils.findRequiredViewAsType(source, R.id.sold_num, "field 'sold_num'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.type_img = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'type_img'", ImageView.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.btn_tv = Utils.findRequiredViewAsType(source, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    target.tit = Utils.findRequiredViewAsType(source, R.id.tit, "field 'tit'", TextView.class);
    target.uniprice = Utils.findRequiredViewAsType(source, R.id.uniprice, "field 'uniprice'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.nikename = Utils.findRequiredViewAsType(source, R.id.nikename, "field 'nikename'", TextView.class);
    target.realname = Utils.findRequiredViewAsType(source, R.id.realname, "field 'realname'", TextView.class);
    target.next_step_llayout = Utils.findRequiredViewAsType(source, R.id.next_step_llayout, "field 'next_step_llayout'", LinearLayout.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VSoldUsdsDetailActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's references to the views.
    target.title = null;
    target.sold_num = null;
    target.type = null;
    target.account = null;
    target.type_img = null;
    target.imagebtn_back = null;
    target.btn_tv = null;
    target.tit = null;
    target.uniprice = null;
    target.num = null;
    target.nikename = null;
    target.realname = null;
    target.next_step_llayout = null;
    target.contact = null;
  }
}
