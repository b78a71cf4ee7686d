/*
 * Fills the activity's @BindView fields by looking up each view id in a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity's window decor view as that
 * root, and unbind must be called at most once per instance.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class PublishBuy_SellActivity_ViewBinding implements Unbinder {
  private PublishBuy_SellActivity target;

  /**
   * Uses the whole window as the root view, so every bound id must be in the activity's content
   * layout.
   */
  public PublishBuy_SellActivity_ViewBinding(PublishBuy_SellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is a required one, so every id listed here must exist in the layout with a
   * matching type.
   */
  public PublishBuy_SellActivity_ViewBinding(PublishBuy_SellActivity target, View source) {
    this.target = target;

    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.next_step_llayout = Utils.findRequiredViewAsType(source, R.id.next_step_llayout, "field 'next_step_llayout'", LinearLayout.class);
    target.num_edt = Utils.findRequiredViewAsType(source, R.id.num_edt, "field 'num_edt'", EditText.class);
    target.price_edt = Utils.findRequiredViewAsType(source, R.id.price_edt, "field 'price_edt'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.l_rate = Utils.findRequiredViewAsType(source, R.id.l_rate, "field 'l_rate'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.usable_otc = Utils.findRequiredViewAsType(source, R.id.usable_otc, "field 'usable_otc'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.remarks_ly = Utils.findRequiredViewAsType(source, R.id.remarks_ly, "field 'remarks_ly'", LinearLayout.class);
    target.rate_ly = Utils.findRequiredViewAsType(source, R.id.rate_ly, "field 'rate_ly'", LinearLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
    // The blank field is a plain View, so it is looked up without a type cast.
    target.blank = Utils.findRequiredView(source, R.id.blank, "field 'blank'");
    target.usable_balance = Utils.findRequiredViewAsType(source, R.id.usable_balance, "field 'usable_balance'", TextView.class);
    target.rate_sell = Utils.findRequiredViewAsType(source, R.id.rate_sell, "field 'rate_sell'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
  }

  /**
   * Sets every bound field back to null so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    PublishBuy_SellActivity target = this.target;
    // A second call finds target already null and throws, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later call fails the check above even though this
    // call goes on to null the views.
    this.target = null;

    target.num_tv = null;
    target.price_tv = null;
    target.next_step_llayout = null;
    target.num_edt = null;
    target.price_edt = null;
    target.title = null;
    target.l_rate = null;
    target.rate = null;
    target.usable_otc = null;
    target.total = null;
    target.imagebtn_back = null;
    target.remarks_ly = null;
    target.rate_ly = null;
    target.tip = null;
    target.tip2 = null;
    target.blank = null;
    target.usable_balance = null;
    target.rate_sell = null;
    target.remarks = null;
  }
}
