/*
 * Binds VScanBuySoldActivity's fields to its layout and releases them. The constructor resolves
 * one view per field under the given root. Besides the header views it binds an amount EditText,
 * ten digit labels, a point label, a delete row, a currency label and a confirm label. unbind
 * nulls every one of them. Create the binding once the layout is set, and call unbind at most
 * once.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VScanBuySoldActivity_ViewBinding implements Unbinder {
  private VScanBuySoldActivity target;

  /**
   * The root is the window's decor view, so this constructor only works after setContentView has
   * run.
   */
  public VScanBuySoldActivity_ViewBinding(VScanBuySoldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VScanBuySoldActivity_ViewBinding(VScanBuySoldActivity target, View source) {
    this.target = target;

    // imagebtn_back and huobi_select_btn are bound as plain View with no cast check. Every other
    // field is checked against the class given, and a missing id or a wrong class throws with the
    // quoted field name.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.transfer_headimag = Utils.findRequiredViewAsType(source, R.id.transfer_headimag, "field 'transfer_headimag'", CircleImageView.class);
    target.huobi_select_btn = Utils.findRequiredView(source, R.id.huobi_select_btn, "field 'huobi_select_btn'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.transfer_name = Utils.findRequiredViewAsType(source, R.id.transfer_name, "field 'transfer_name'", TextView.class);
    // From here on, field names and ids differ: tvAmount reads R.id.tv_transfer_amount, and each
    // digit field reads its own tv_transfer_* id. Search by id when renaming views in the layout.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_amount, "field 'tvAmount'", EditText.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_transfer_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_transfer_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_transfer_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_transfer_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_transfer_five, "field 'tvFive'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_transfer_six, "field 'tvSix'", TextView.class);
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_transfer_seven, "field 'tvSeven'", TextView.class);
    target.tvEight = Utils.findRequiredViewAsType(source, R.id.tv_transfer_eight, "field 'tvEight'", TextView.class);
    target.tvNine = Utils.findRequiredViewAsType(source, R.id.tv_transfer_nine, "field 'tvNine'", TextView.class);
    target.tvZero = Utils.findRequiredViewAsType(source, R.id.tv_transfer_zero, "field 'tvZero'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_transfer_point, "field 'tvPoint'", TextView.class);
    target.keyongyue_tv = Utils.findRequiredViewAsType(source, R.id.keyongyue_tv, "field 'keyongyue_tv'", TextView.class);
    target.des_tv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'des_tv'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_transfer_delete, "field 'llDelete'", LinearLayout.class);
    // tvCurrencyName is resolved from R.id.selected_moneyname_show, whose name does not match the
    // field.
    target.tvCurrencyName = Utils.findRequiredViewAsType(source, R.id.selected_moneyname_show, "field 'tvCurrencyName'", TextView.class);
    target.tv_ensure_transfer = Utils.findRequiredViewAsType(source, R.id.tv_ensure_transfer, "field 'tv_ensure_transfer'", TextView.class);
  }

  @Override
  public void unbind() {
    VScanBuySoldActivity target = this.target;
    // Nulling this.target before clearing the fields means a repeated unbind throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the activity holds no view
    // references after unbinding. Any new binding needs a matching line.
    target.imagebtn_back = null;
    target.transfer_headimag = null;
    target.huobi_select_btn = null;
    target.title = null;
    target.back_img = null;
    target.transfer_name = null;
    target.tvAmount = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.tvSeven = null;
    target.tvEight = null;
    target.tvNine = null;
    target.tvZero = null;
    target.tvPoint = null;
    target.keyongyue_tv = null;
    target.des_tv = null;
    target.llDelete = null;
    target.tvCurrencyName = null;
    target.tv_ensure_transfer = null;
  }
}
