/*
 * Connects the fields of the take-out activity to views in its layout, and later clears them. The
 * constructor looks up each view id under a root view and stores the result in the matching
 * activity field. Each lookup fails at once if the id is missing or its view has the wrong type.
 * unbind() then nulls those same fields. Binding must happen before the activity reads any of
 * these fields, and unbind may run only once for each binding.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VTakeOutBtcPropertyActivity_ViewBinding implements Unbinder {
  private VTakeOutBtcPropertyActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set before this runs.
   */
  public VTakeOutBtcPropertyActivity_ViewBinding(VTakeOutBtcPropertyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VTakeOutBtcPropertyActivity_ViewBinding(VTakeOutBtcPropertyActivity target, View source) {
    this.target = target;

    // imagebtn_back and mainChain_ly use the untyped lookup and are stored as a plain View. Every
    // other field is checked against the given class and cast to it.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.takeout_currency_title = Utils.findRequiredViewAsType(source, R.id.takeout_currency_title, "field 'takeout_currency_title'", TextView.class);
    target.select_currency_address = Utils.findRequiredViewAsType(source, R.id.select_currency_address,"field 'select_currency_address'", TextView.class);
    target.currency_type_tv = Utils.findRequiredViewAsType(source, R.id.currency_type_tv,"field 'currency_type_tv'", TextView.class);
    target.take_usable_balance = Utils.findRequiredViewAsType(source, R.id.take_usable_balance,"field 'take_usable_balance'", TextView.class);
    target.trade_free_show = Utils.findRequiredViewAsType(source, R.id.trade_free_show,"field 'trade_free_show'", TextView.class);
    target.min = Utils.findRequiredViewAsType(source, R.id.min,"field 'min'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total,"field 'total'", TextView.class);
    target.act_profit = Utils.findRequiredViewAsType(source, R.id.act_profit,"field 'act_profit'", TextView.class);
    target.takeout_num_edt_ = Utils.findRequiredViewAsType(source, R.id.takeout_num_edt_,"field 'takeout_num_edt_'", EditText.class);
    target.chain_tv = Utils.findRequiredViewAsType(source, R.id.chain_tv, "field 'chain_tv'", TextView.class);
    target.select_tibidizhi = Utils.findRequiredViewAsType(source, R.id.select_tibidizhi, "field 'select_tibidizhi'", ImageView.class);
    target.takeout_btn_llayout = Utils.findRequiredViewAsType(source, R.id.takeout_btn_llayout,"field 'takeout_btn_llayout'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv,"field 'name_tv'", TextView.class);
    target.mainChain_ly = Utils.findRequiredView(source, R.id.mainChain_ly, "field 'mainChain_ly'");
    target.name_tv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2,"field 'name_tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling this.target first means a second unbind finds null
    // and throws, instead of clearing the fields twice.
    VTakeOutBtcPropertyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Releases each view reference so the activity no longer holds on to the view tree after
    // unbinding.
    target.imagebtn_back = null;
    target.takeout_currency_title = null;
    target.select_currency_address = null;
    target.currency_type_tv = null;
    target.take_usable_balance = null;
    target.trade_free_show = null;
    target.min = null;
    target.total = null;
    target.act_profit = null;
    target.takeout_num_edt_ = null;
    target.chain_tv = null;
    target.select_tibidizhi = null;
    target.takeout_btn_llayout = null;

    target.name_tv = null;
    target.mainChain_ly = null;
    target.name_tv2 = null;
  }
}
