/*
 * Connects each annotated view field of VBtcShareActivity to its view in the layout, then clears
 * the fields on unbind. The one-argument constructor searches the activity's decor view; the
 * two-argument one takes any root view. Each lookup throws an exception naming the field if the id
 * is absent or the view has another type, so layout ids and field types must stay in step.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VBtcShareActivity_ViewBinding implements Unbinder {
  private VBtcShareActivity target;

  /**
   * Uses the decor view so ids anywhere in the window can be found; the layout must already be
   * inflated.
   */
  public VBtcShareActivity_ViewBinding(VBtcShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VBtcShareActivity_ViewBinding(VBtcShareActivity target, View source) {
    this.target = target;

    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.cur_img = Utils.findRequiredViewAsType(source, R.id.cur_img, "field 'cur_img'", ImageView.class);
    target.cur_name = Utils.findRequiredViewAsType(source, R.id.cur_name, "field 'cur_name'", TextView.class);
    target.cur_allname = Utils.findRequiredViewAsType(source, R.id.cur_allname, "field 'cur_allname'", TextView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.data1 = Utils.findRequiredViewAsType(source, R.id.data1, "field 'data1'", TextView.class);
    target.fuhao_tv = Utils.findRequiredViewAsType(source, R.id.fuhao_tv, "field 'fuhao_tv'", TextView.class);
    // Field names need not match ids: id holdCost fills holdCost_tv, and likewise price and
    // share_time fill price_tv and time_tv.
    target.holdCost_tv = Utils.findRequiredViewAsType(source, R.id.holdCost, "field 'holdCost_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price, "field 'price_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.share_time, "field 'time_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.users_name, "field 'name_tv'", TextView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.fview = Utils.findRequiredViewAsType(source, R.id.fview, "field 'fview'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VBtcShareActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound once;
    // the fields are then nulled so the activity stops referencing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollview = null;
    target.share = null;
    target.imagebtn_back = null;
    target.cur_img = null;
    target.cur_name = null;
    target.cur_allname = null;
    target.data = null;
    target.data1 = null;
    target.fuhao_tv = null;
    target.holdCost_tv = null;
    target.price_tv = null;
    target.time_tv = null;
    target.name_tv = null;
    target.qrcode = null;
    target.fview = null;
  }
}
