/*
 * Looks up the activity's annotated views and assigns them to its fields, then clears those fields
 * on unbind. The one-argument constructor searches from the window's decor view, and unbind may
 * run only once.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VGroupBuyScaleActivity_ViewBinding implements Unbinder {
  private VGroupBuyScaleActivity target;

  @UiThread
  public VGroupBuyScaleActivity_ViewBinding(VGroupBuyScaleActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VGroupBuyScaleActivity_ViewBinding(VGroupBuyScaleActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted text names the field in the
    // error raised when it is absent.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.ensurebuy_title = Utils.findRequiredViewAsType(source, R.id.ensurebuy_title, "field 'ensurebuy_title'", TextView.class);
    target.buy_total_money = Utils.findRequiredViewAsType(source, R.id.buy_total_money, "field 'buy_total_money'", TextView.class);
    target.currency_type_num = Utils.findRequiredViewAsType(source, R.id.currency_type_num, "field 'currency_type_num'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.scale_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.ensure_buy_rellayout = Utils.findRequiredViewAsType(source, R.id.ensure_buy_rellayout, "field 'ensure_buy_rellayout'", RelativeLayout.class);
    target.feiwuxian_huiyuan = Utils.findRequiredViewAsType(source, R.id.feiwuxian_huiyuan, "field 'feiwuxian_huiyuan'", LinearLayout.class);
    target.shiwuxian_huiyuan = Utils.findRequiredViewAsType(source, R.id.shiwuxian_huiyuan, "field 'shiwuxian_huiyuan'", LinearLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VGroupBuyScaleActivity target = this.target;
    // target is cleared before the fields, so a second unbind hits this null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.imagebtn_back = null;
    target.ensurebuy_title = null;
    target.buy_total_money = null;
    target.currency_type_num = null;
    target.total_price = null;
    target.mRecyclerView = null;
    target.ensure_buy_rellayout = null;
    target.feiwuxian_huiyuan = null;
    target.shiwuxian_huiyuan = null;
    target.pic = null;
  }
}
