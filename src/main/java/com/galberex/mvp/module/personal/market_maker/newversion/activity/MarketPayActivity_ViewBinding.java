/*
 * Connects the view fields of MarketPayActivity to views in a root view and clears them again in
 * unbind. The one-argument constructor uses the activity window's decor view as that root; the
 * two-argument constructor does the lookups. Several field names differ from the ids they are
 * bound to, so a layout change must be checked against the ids here, not the field names. After
 * unbind the activity holds no reference to any of these views.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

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

/**
 * Holds the activity only from construction until unbind, which sets it to null.
 */
public class MarketPayActivity_ViewBinding implements Unbinder {
  private MarketPayActivity target;

  /**
   * The views are looked up in the whole window, so the activity must have set its content view
   * before this runs.
   */
  public MarketPayActivity_ViewBinding(MarketPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is missing from source or the view is of
   * another class. Each line below therefore expects its view to exist in the layout with that
   * exact type.
   */
  public MarketPayActivity_ViewBinding(MarketPayActivity target, View source) {
    this.target = target;

    // type3, type2 and type1 are bound in that order. The order has no effect, because each lookup
    // stands alone.
    target.type3 = Utils.findRequiredViewAsType(source, R.id.type3, "field 'type3'", LinearLayout.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", LinearLayout.class);
    target.type1 = Utils.findRequiredViewAsType(source, R.id.type1, "field 'type1'", LinearLayout.class);
    target.top1 = Utils.findRequiredViewAsType(source, R.id.top1, "field 'top1'", LinearLayout.class);
    target.top2 = Utils.findRequiredViewAsType(source, R.id.top2, "field 'top2'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time_tip1 = Utils.findRequiredViewAsType(source, R.id.time_tip1, "field 'time_tip1'", TextView.class);
    // count_time is bound to R.id.time, not to an id named after the field.
    target.count_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'count_time'", TextView.class);
    target.time_tip2 = Utils.findRequiredViewAsType(source, R.id.time_tip2, "field 'time_tip2'", TextView.class);
    target.contact_tv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contact_tv'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.dollar = Utils.findRequiredViewAsType(source, R.id.dollar, "field 'dollar'", TextView.class);
    // price_tv is bound to R.id.price. Likewise num_1 and price_1 further down are bound to
    // R.id.num_ and R.id.price_.
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price, "field 'price_tv'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.nikename = Utils.findRequiredViewAsType(source, R.id.nikename, "field 'nikename'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ddnum = Utils.findRequiredViewAsType(source, R.id.ddnum, "field 'ddnum'", TextView.class);
    // type_img, img_tp and qrimg are the three ImageView fields; a layout that puts another view
    // type at these ids makes the lookup throw.
    target.type_img = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'type_img'", ImageView.class);
    target.img_tp = Utils.findRequiredViewAsType(source, R.id.img_tp, "field 'img_tp'", ImageView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.recv = Utils.findRequiredViewAsType(source, R.id.recv, "field 'recv'", TextView.class);
    target.tp_tv = Utils.findRequiredViewAsType(source, R.id.tp_tv, "field 'tp_tv'", TextView.class);
    target.cardnum = Utils.findRequiredViewAsType(source, R.id.cardnum, "field 'cardnum'", TextView.class);
    target.ord_num = Utils.findRequiredViewAsType(source, R.id.ord_num, "field 'ord_num'", TextView.class);
    target.qrimg = Utils.findRequiredViewAsType(source, R.id.qrimg, "field 'qrimg'", ImageView.class);
    // copy_bt here and copy_bt3 further down are both expected to be Button views.
    target.copy_bt = Utils.findRequiredViewAsType(source, R.id.copy_bt, "field 'copy_bt'", Button.class);
    // cancel and shensu are RelativeLayout containers, not TextView or Button, so the layout must
    // keep that type at those ids.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", RelativeLayout.class);
    target.next_step_llayout = Utils.findRequiredViewAsType(source, R.id.next_step_llayout, "field 'next_step_llayout'", LinearLayout.class);
    target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    // The fields ending in 3 have their own ids and are bound separately from img_tp, type_tv,
    // recv, tp_tv and cardnum; only openbank3 has no counterpart without the 3.
    target.img_tp3 = Utils.findRequiredViewAsType(source, R.id.img_tp3, "field 'img_tp3'", ImageView.class);
    target.type_tv3 = Utils.findRequiredViewAsType(source, R.id.type_tv3, "field 'type_tv3'", TextView.class);
    target.recv3 = Utils.findRequiredViewAsType(source, R.id.recv3, "field 'recv3'", TextView.class);
    target.tp_tv3 = Utils.findRequiredViewAsType(source, R.id.tp_tv3, "field 'tp_tv3'", TextView.class);
    target.copy_bt3 = Utils.findRequiredViewAsType(source, R.id.copy_bt3, "field 'copy_bt3'", Button.class);
    target.cardnum3 = Utils.findRequiredViewAsType(source, R.id.cardnum3, "field 'cardnum3'", TextView.class);
    target.openbank3 = Utils.findRequiredViewAsType(source, R.id.openbank3, "field 'openbank3'", TextView.class);
    // The field names num_1 and price_1 do not match their ids num_ and price_.
    target.num_1 = Utils.findRequiredViewAsType(source, R.id.num_, "field 'num_1'", TextView.class);
    target.price_1 = Utils.findRequiredViewAsType(source, R.id.price_, "field 'price_1'", TextView.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    // contact, contact1 and contact2 are LinearLayout containers, while contact_tv above is a
    // TextView.
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", LinearLayout.class);
    target.contact1 = Utils.findRequiredViewAsType(source, R.id.contact1, "field 'contact1'", LinearLayout.class);
    target.contact2 = Utils.findRequiredViewAsType(source, R.id.contact2, "field 'contact2'", LinearLayout.class);
    target.shensu = Utils.findRequiredViewAsType(source, R.id.shensu, "field 'shensu'", RelativeLayout.class);
  }

  /**
   * target is cleared before any field, so a second call throws IllegalStateException instead of
   * nulling the fields again.
   */
  @Override
  public void unbind() {
    MarketPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the activity no longer refers to any
    // of these views after unbind.
    target.type3 = null;
    target.type2 = null;
    target.type1 = null;
    target.top1 = null;
    target.top2 = null;
    target.title = null;
    target.time_tip1 = null;
    target.count_time = null;
    target.time_tip2 = null;
    target.contact_tv = null;
    target.jine = null;
    target.dollar = null;
    target.price_tv = null;
    target.num = null;
    target.type = null;
    target.account = null;
    target.nikename = null;
    target.name = null;
    target.ddnum = null;
    target.type_img = null;
    target.img_tp = null;
    target.type_tv = null;
    target.recv = null;
    target.tp_tv = null;
    target.cardnum = null;
    target.ord_num = null;
    target.qrimg = null;
    target.copy_bt = null;
    target.cancel = null;
    target.next_step_llayout = null;
    target.pay_tv = null;
    target.num_tv = null;
    target.img_tp3 = null;
    target.type_tv3 = null;
    target.recv3 = null;
    target.tp_tv3 = null;
    target.copy_bt3 = null;
    target.cardnum3 = null;
    target.openbank3 = null;
    target.num_1 = null;
    target.price_1 = null;
    target.imagebtn_back = null;
    target.contact = null;
    target.contact1 = null;
    target.contact2 = null;
    target.shensu = null;
  }
}
