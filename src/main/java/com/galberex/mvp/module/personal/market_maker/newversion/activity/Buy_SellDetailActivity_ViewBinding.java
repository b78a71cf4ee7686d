/*
 * Connects the twelve @BindView fields of Buy_SellDetailActivity to views in a root view and
 * clears them again. The one-argument constructor uses the window's decor view as that root; the
 * two-argument one does the work. unbind drops the activity reference and nulls the same fields.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class Buy_SellDetailActivity_ViewBinding implements Unbinder {
  private Buy_SellDetailActivity target;

  /**
   * Looks the views up from the whole window, so this must be called after the content view is
   * set.
   */
  public Buy_SellDetailActivity_ViewBinding(Buy_SellDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is missing from source or the view is not
   * of the given class. The quoted field name is used only in that error message.
   */
  public Buy_SellDetailActivity_ViewBinding(Buy_SellDetailActivity target, View source) {
    this.target = target;

    target.surplus = Utils.findRequiredViewAsType(source, R.id.surplus, "field 'surplus'", TextView.class);
    target.sell_text = Utils.findRequiredViewAsType(source, R.id.sell_text, "field 'sell_text'", TextView.class);
    target.rest_text = Utils.findRequiredViewAsType(source, R.id.rest_text, "field 'rest_text'", TextView.class);
    target.unitprice = Utils.findRequiredViewAsType(source, R.id.unitprice, "field 'unitprice'", TextView.class);
    target.sell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'sell'", TextView.class);
    target.unumber = Utils.findRequiredViewAsType(source, R.id.unumber, "field 'unumber'", TextView.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.next_step_llayout = Utils.findRequiredViewAsType(source, R.id.next_step_llayout, "field 'next_step_llayout'", LinearLayout.class);
    target.bt_tx = Utils.findRequiredViewAsType(source, R.id.bt_tx, "field 'bt_tx'", TextView.class);
    target.tip3 = Utils.findRequiredViewAsType(source, R.id.tip3, "field 'tip3'", TextView.class);
    target.nodata_ly = Utils.findRequiredViewAsType(source, R.id.nodata_ly, "field 'nodata_ly'", LinearLayout.class);
  }

  /**
   * target is cleared before the fields, so calling unbind a second time throws instead of running
   * again.
   */
  @Override
  public void unbind() {
    Buy_SellDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surplus = null;
    target.sell_text = null;
    target.rest_text = null;
    target.unitprice = null;
    target.sell = null;
    target.unumber = null;
    target.imagebtn_back = null;
    target.recyclerView = null;
    target.next_step_llayout = null;
    target.bt_tx = null;
    target.tip3 = null;
    target.nodata_ly = null;
  }
}
