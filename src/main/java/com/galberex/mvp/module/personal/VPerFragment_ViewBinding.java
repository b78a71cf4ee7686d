package com.galberex.mvp.module.personal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VPerFragment_ViewBinding implements Unbinder {
  private VPerFragment target;

  @UiThread
  public VPerFragment_ViewBinding(VPerFragment target, View source) {
    this.target = target;

    target.imageviewTouxiang = Utils.findRequiredViewAsType(source, R.id.imageview_touxiang, "field 'imageviewTouxiang'", CircleImageView.class);
    target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", TextView.class);
    target.textviewUmi = Utils.findRequiredViewAsType(source, R.id.textview_vip, "field 'textviewUmi'", TextView.class);
    target.goto_rengou = Utils.findRequiredView(source, R.id.goto_rengou, "field 'goto_rengou'");
    target.luky_bag_num = Utils.findRequiredViewAsType(source, R.id.luky_bag_num, "field 'luky_bag_num'", TextView.class);
    target.master_index_llayout = Utils.findRequiredViewAsType(source, R.id.master_index_llayout, "field 'master_index_llayout'", LinearLayout.class);
    target.my_shequ_llayout = Utils.findRequiredViewAsType(source, R.id.my_shequ_llayout, "field 'my_shequ_llayout'", RelativeLayout.class);
    target.invite_friends_rel = Utils.findRequiredViewAsType(source, R.id.invite_friends_rel, "field 'invite_friends_rel'", RelativeLayout.class);
    target.xinyon_zhangben_rel = Utils.findRequiredViewAsType(source, R.id.xinyon_zhangben_rel, "field 'xinyon_zhangben_rel'", RelativeLayout.class);
    target.dingqi_touzi_rel = Utils.findRequiredViewAsType(source, R.id.dingqi_touzi_rel, "field 'dingqi_touzi_rel'", RelativeLayout.class);
    target.fengxian_cepin_rel = Utils.findRequiredViewAsType(source, R.id.fengxian_cepin_rel, "field 'fengxian_cepin_rel'", RelativeLayout.class);
    target.help_center_rel = Utils.findRequiredViewAsType(source, R.id.help_center_rel, "field 'help_center_rel'", RelativeLayout.class);
    target.suggestion_rel = Utils.findRequiredViewAsType(source, R.id.suggestion_rel, "field 'suggestion_rel'", RelativeLayout.class);
    target.textview_masterindex = Utils.findRequiredViewAsType(source, R.id.textview_masterindex, "field 'textview_masterindex'", TextView.class);
    target.system_set_imagbtn = Utils.findRequiredViewAsType(source, R.id.system_set_imagbtn, "field 'system_set_imagbtn'", ImageButton.class);
    target.umi_member_rel = Utils.findRequiredViewAsType(source, R.id.umi_member_rel, "field 'umi_member_rel'", RelativeLayout.class);
    target.my_lukybag_llayout = Utils.findRequiredViewAsType(source, R.id.my_lukybag_llayout, "field 'my_lukybag_llayout'", RelativeLayout.class);
    target.userinfo_rellayout = Utils.findRequiredViewAsType(source, R.id.userinfo_rellayout, "field 'userinfo_rellayout'", RelativeLayout.class);
    target.market = Utils.findRequiredView(source, R.id.market, "field 'market'");
    target.market_maker_ordernum = Utils.findRequiredViewAsType(source, R.id.market_maker_ordernum, "field 'market_maker_ordernum'", TextView.class);
    target.zuoshi_sahang_rel = Utils.findRequiredViewAsType(source, R.id.zuoshi_sahang_rel, "field 'zuoshi_sahang_rel'", LinearLayout.class);
    target.nointernet_layout = Utils.findRequiredViewAsType(source, R.id.nointernet_layout, "field 'nointernet_layout'", LinearLayout.class);
    target.shoukuan_info_rellayout = Utils.findRequiredViewAsType(source, R.id.shoukuan_info_rellayout, "field 'shoukuan_info_rellayout'", RelativeLayout.class);
    target.rengou_tx = Utils.findRequiredViewAsType(source, R.id.rengou_tx, "field 'rengou_tx'", TextView.class);
    target.super_partener_rel = Utils.findRequiredViewAsType(source, R.id.super_partener_rel, "field 'super_partener_rel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VPerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewTouxiang = null;
    target.textviewName = null;
    target.textviewUmi = null;
    target.goto_rengou = null;
    target.luky_bag_num = null;
    target.master_index_llayout = null;
    target.my_shequ_llayout = null;
    target.invite_friends_rel = null;
    target.xinyon_zhangben_rel = null;
    target.dingqi_touzi_rel = null;
    target.fengxian_cepin_rel = null;
    target.help_center_rel = null;
    target.suggestion_rel = null;
    target.textview_masterindex = null;
    target.system_set_imagbtn = null;
    target.umi_member_rel = null;
    target.my_lukybag_llayout = null;
    target.userinfo_rellayout = null;
    target.market = null;
    target.market_maker_ordernum = null;
    target.zuoshi_sahang_rel = null;
    target.nointernet_layout = null;
    target.shoukuan_info_rellayout = null;
    target.rengou_tx = null;
    target.super_partener_rel = null;
  }
}
