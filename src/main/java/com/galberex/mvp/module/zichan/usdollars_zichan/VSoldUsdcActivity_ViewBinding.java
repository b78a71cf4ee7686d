/*
 * Connects fifteen view fields of VSoldUsdcActivity to their layout ids and clears them again in
 * unbind. Binding happens once per instance in the constructor. unbind may run only once, after
 * which the activity's bound fields are null.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSoldUsdcActivity_ViewBinding implements Unbinder {
  private VSoldUsdcActivity target;

  public VSoldUsdcActivity_ViewBinding(VSoldUsdcActivity target) {
    // The one-argument form searches the activity's window decor view, so ids anywhere in its
    // layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  public VSoldUsdcActivity_ViewBinding(VSoldUsdcActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested class, and the
    // quoted text names the field in that message, so a renamed or retyped layout view fails here
    // rather than later.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.usdc_numselect_btn = Utils.findRequiredViewAsType(source, R.id.usdc_numselect_btn, "field 'usdc_numselect_btn'", ImageButton.class);
    target.sold_usdc_num = Utils.findRequiredViewAsType(source, R.id.sold_usdc_num, "field 'sold_usdc_num'", TextView.class);
    target.keyong_yue_rellayout = Utils.findRequiredViewAsType(source, R.id.keyong_yue_rellayout, "field 'keyong_yue_rellayout'", RelativeLayout.class);
    target.recyclerView_rellayout = Utils.findRequiredViewAsType(source, R.id.recyclerView_rellayout, "field 'recyclerView_rellayout'", RelativeLayout.class);
    // The field name differs from its id: mRecyclerView is bound to R.id.usdc_recyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.usdc_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.xuanze_shoukaun_desc = Utils.findRequiredViewAsType(source, R.id.xuanze_shoukaun_desc, "field 'xuanze_shoukaun_desc'", TextView.class);
    target.shoukuan_inner_llayout = Utils.findRequiredViewAsType(source, R.id.shoukuan_inner_llayout, "field 'shoukuan_inner_llayout'", LinearLayout.class);
    target.select_shoukuan_type = Utils.findRequiredViewAsType(source, R.id.select_shoukuan_type, "field 'select_shoukuan_type'", RelativeLayout.class);
    target.shoukuan_type_tv = Utils.findRequiredViewAsType(source, R.id.shoukuan_type_tv, "field 'shoukuan_type_tv'", TextView.class);
    target.usable_balance = Utils.findRequiredViewAsType(source, R.id.usable_balance, "field 'usable_balance'", TextView.class);
    target.beizhu_info_edt = Utils.findRequiredViewAsType(source, R.id.beizhu_info_edt, "field 'beizhu_info_edt'", EditText.class);
    target.next_step_llayout = Utils.findRequiredViewAsType(source, R.id.next_step_llayout, "field 'next_step_llayout'", LinearLayout.class);
    target.paytype_iamgeview = Utils.findRequiredViewAsType(source, R.id.paytype_iamgeview, "field 'paytype_iamgeview'", ImageView.class);
    // numselect is a RelativeLayout, separate from the usdc_numselect_btn ImageButton bound above.
    target.numselect = Utils.findRequiredViewAsType(source, R.id.numselect, "field 'numselect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VSoldUsdcActivity target = this.target;
    // target doubles as the bound flag: once it is cleared, a repeat unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the activity object lives on; each
    // field bound above is cleared here.
    target.imagebtn_back = null;
    target.usdc_numselect_btn = null;
    target.sold_usdc_num = null;
    target.keyong_yue_rellayout = null;
    target.recyclerView_rellayout = null;
    target.mRecyclerView = null;
    target.xuanze_shoukaun_desc = null;
    target.shoukuan_inner_llayout = null;
    target.select_shoukuan_type = null;
    target.shoukuan_type_tv = null;
    target.usable_balance = null;
    target.beizhu_info_edt = null;
    target.next_step_llayout = null;
    target.paytype_iamgeview = null;
    target.numselect = null;
  }
}
