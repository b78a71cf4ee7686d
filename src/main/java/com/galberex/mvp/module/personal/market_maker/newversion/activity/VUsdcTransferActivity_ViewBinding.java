/*
 * Connects VUsdcTransferActivity's view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor passes the activity window's decor view as
 * that root. The two-argument constructor looks up each id and casts the view to the field's
 * declared type, including the layouts the activity binds but never reads. unbind can run only
 * once: it nulls target first, then every field that the constructor set.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VUsdcTransferActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private VUsdcTransferActivity target;

  public VUsdcTransferActivity_ViewBinding(VUsdcTransferActivity target) {
    // Uses the decor view so that every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public VUsdcTransferActivity_ViewBinding(VUsdcTransferActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the error.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.usdc_to_rellayout = Utils.findRequiredViewAsType(source, R.id.usdc_to_rellayout, "field 'usdc_to_rellayout'", RelativeLayout.class);
    target.select_usdc_llayout = Utils.findRequiredViewAsType(source, R.id.select_usdc_llayout, "field 'select_usdc_llayout'", LinearLayout.class);
    target.transfer_money_edt = Utils.findRequiredViewAsType(source, R.id.transfer_money_edt, "field 'transfer_money_edt'", EditText.class);
    target.all_transfer_btntv = Utils.findRequiredViewAsType(source, R.id.all_transfer_btntv, "field 'all_transfer_btntv'", TextView.class);
    target.xinyon_usdc_tv = Utils.findRequiredViewAsType(source, R.id.xinyon_usdc_tv, "field 'xinyon_usdc_tv'", TextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.all_xnyong_yue = Utils.findRequiredViewAsType(source, R.id.all_xnyong_yue, "field 'all_xnyong_yue'", TextView.class);
    target.ensure_transfer_llayout = Utils.findRequiredViewAsType(source, R.id.ensure_transfer_llayout, "field 'ensure_transfer_llayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VUsdcTransferActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.usdc_to_rellayout = null;
    target.select_usdc_llayout = null;
    target.transfer_money_edt = null;
    target.all_transfer_btntv = null;
    target.xinyon_usdc_tv = null;
    target.from = null;
    target.to = null;
    target.title = null;
    target.all_xnyong_yue = null;
    target.ensure_transfer_llayout = null;
  }
}
