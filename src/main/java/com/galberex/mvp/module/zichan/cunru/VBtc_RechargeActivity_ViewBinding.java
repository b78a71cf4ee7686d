/*
 * Connects the recharge activity's view fields to its layout and clears them when the screen is
 * torn down. The constructor looks up each id in the source view. The one-argument form uses the
 * window's decor view as that source. The chain popup views are not bound here; initView finds
 * them in the layout it inflates for the popup.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VBtc_RechargeActivity_ViewBinding implements Unbinder {
  private VBtc_RechargeActivity target;

  public VBtc_RechargeActivity_ViewBinding(VBtc_RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VBtc_RechargeActivity_ViewBinding(VBtc_RechargeActivity target, View source) {
    this.target = target;

    // The back button and chain row are declared as plain View, so an untyped required lookup is
    // enough.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.chain_tv = Utils.findRequiredViewAsType(source, R.id.chain_tv, "field 'chain_tv'", TextView.class);
    target.tx_2 = Utils.findRequiredViewAsType(source, R.id.tx_2, "field 'tx_2'", TextView.class);
    target.tx_3 = Utils.findRequiredViewAsType(source, R.id.tx_3, "field 'tx_3'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.mainChain_ly = Utils.findRequiredView(source, R.id.mainChain_ly, "field 'mainChain_ly'");
  }

  @Override
  public void unbind() {
    VBtc_RechargeActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.chain_tv = null;
    target.tx_2 = null;
    target.tx_3 = null;
    target.copy = null;
    target.title = null;
    target.address = null;
    target.img = null;
    target.mainChain_ly = null;
  }
}
