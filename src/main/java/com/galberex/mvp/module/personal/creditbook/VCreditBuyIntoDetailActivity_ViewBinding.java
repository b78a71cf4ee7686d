/*
 * Connects each view field of VCreditBuyIntoDetailActivity to the view with the matching id in a
 * source view, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as the source and delegates to the two-argument one, which does all
 * the lookups. unbind nulls every field and its own target reference, so a second call throws
 * IllegalStateException.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VCreditBuyIntoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its being null is how a repeated unbind is detected.
   */
  private VCreditBuyIntoDetailActivity target;

  public VCreditBuyIntoDetailActivity_ViewBinding(VCreditBuyIntoDetailActivity target) {
    // The decor view is the root of the window's view tree, so every lookup searches the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public VCreditBuyIntoDetailActivity_ViewBinding(VCreditBuyIntoDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id and of the stated type; the quoted field name
    // appears in the error raised when one is missing or of another type, so ids here must match
    // both the layout and the @BindView annotations.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.detail_title_tv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
    target.headimag_circlview = Utils.findRequiredViewAsType(source, R.id.headimag_circlview, "field 'headimag_circlview'", CircleImageView.class);
    target.trade_money_type = Utils.findRequiredViewAsType(source, R.id.trade_money_type, "field 'trade_money_type'", TextView.class);
    target.trade_status_show = Utils.findRequiredViewAsType(source, R.id.trade_status_show, "field 'trade_status_show'", TextView.class);
    target.trade_desc_show = Utils.findRequiredViewAsType(source, R.id.trade_desc_show, "field 'trade_desc_show'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chuli_mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ziduan_up_tv = Utils.findRequiredViewAsType(source, R.id.ziduan_up_tv, "field 'ziduan_up_tv'", TextView.class);
    target.ziduan_down_tv = Utils.findRequiredViewAsType(source, R.id.ziduan_down_tv, "field 'ziduan_down_tv'", TextView.class);


    target.buytype_desc_show = Utils.findRequiredViewAsType(source, R.id.buytype_desc_show, "field 'buytype_desc_show'", TextView.class);
    target.payment_account_tv = Utils.findRequiredViewAsType(source, R.id.payment_account_tv, "field 'payment_account_tv'", TextView.class);


    target.order_creat_time = Utils.findRequiredViewAsType(source, R.id.order_creat_time, "field 'order_creat_time'", TextView.class);
    target.orderid_show_tv = Utils.findRequiredViewAsType(source, R.id.orderid_show_tv, "field 'orderid_show_tv'", TextView.class);

    target.chuli_progress_rel = Utils.findRequiredViewAsType(source, R.id.chuli_progress_rel, "field 'chuli_progress_rel'", RelativeLayout.class);
    target.buytype_show_rel = Utils.findRequiredViewAsType(source, R.id.buytype_show_rel, "field 'buytype_show_rel'", RelativeLayout.class);
    target.buyprice_show_rel = Utils.findRequiredViewAsType(source, R.id.buyprice_show_rel, "field 'buyprice_show_rel'", RelativeLayout.class);

    // price, pice_tv and fee are bound here too; the callback rewrites their text, and rewrites
    // pice_tv only in the sale branch.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.pice_tv = Utils.findRequiredViewAsType(source, R.id.pice_tv, "field 'pice_tv'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);

  }

  @Override
  public void unbind() {
    VCreditBuyIntoDetailActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.imagebtn_back = null;
    target.detail_title_tv = null;
    target.headimag_circlview = null;
    target.trade_money_type = null;
    target.trade_status_show = null;
    target.trade_desc_show = null;
    target.mRecyclerView = null;
    target.ziduan_up_tv = null;
    target.ziduan_down_tv = null;

    target.buytype_desc_show = null;
    target.payment_account_tv = null;


    target.order_creat_time = null;
    target.orderid_show_tv = null;
    target.chuli_progress_rel = null;
    target.buytype_show_rel = null;
    target.buyprice_show_rel = null;
    target.price = null;
    target.pice_tv = null;
    target.fee = null;

  }
}
