/*
 * Connects VAccountInfoMoreActivity's view fields to the views in its layout and later releases
 * them, following ButterKnife's Unbinder contract. The one-argument constructor uses the
 * activity's window decor view as the search root and delegates to the two-argument one, which
 * fills every field by resource id. unbind() detaches the target and nulls the same fields, so it
 * may be called at most once after construction.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAccountInfoMoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null so a second unbind can be
   * detected.
   */
  private VAccountInfoMoreActivity target;

  /**
   * Searches from the decor view, so the activity's content view must already be set or the
   * required lookups below fail.
   */
  public VAccountInfoMoreActivity_ViewBinding(VAccountInfoMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes ButterKnife's Utils
   * throw IllegalStateException naming the field in the quoted description. Layout ids and field
   * types must stay in step.
   */
  public VAccountInfoMoreActivity_ViewBinding(VAccountInfoMoreActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.zhiye_rellayout = Utils.findRequiredViewAsType(source, R.id.zhiye_rellayout, "field 'zhiye_rellayout'", RelativeLayout.class);
    target.shouru_rellayout = Utils.findRequiredViewAsType(source, R.id.shouru_rellayout, "field 'shouru_rellayout'", RelativeLayout.class);
    target.xingquaihao_rellayout = Utils.findRequiredViewAsType(source, R.id.xingquaihao_rellayout, "field 'xingquaihao_rellayout'", RelativeLayout.class);
    target.gexingqianming_rellayout = Utils.findRequiredViewAsType(source, R.id.gexingqianming_rellayout, "field 'gexingqianming_rellayout'", RelativeLayout.class);
    target.xingzuo_rellayout = Utils.findRequiredViewAsType(source, R.id.xingzuo_rellayout, "field 'xingzuo_rellayout'", RelativeLayout.class);
    target.shengao_rellayout = Utils.findRequiredViewAsType(source, R.id.shengao_rellayout, "field 'shengao_rellayout'", RelativeLayout.class);
    target.tizhong_rellayout = Utils.findRequiredViewAsType(source, R.id.tizhong_rellayout, "field 'tizhong_rellayout'", RelativeLayout.class);
    target.zhiye_name_content = Utils.findRequiredViewAsType(source, R.id.zhiye_name_content, "field 'zhiye_name_content'", TextView.class);
    target.xingquaihao_content_tv = Utils.findRequiredViewAsType(source, R.id.xingquaihao_content_tv, "field 'xingquaihao_content_tv'", TextView.class);
    target.gexing_qianmin_tv = Utils.findRequiredViewAsType(source, R.id.gexing_qianmin_tv, "field 'gexing_qianmin_tv'", TextView.class);
    target.height_show_tv = Utils.findRequiredViewAsType(source, R.id.height_show_tv, "field 'height_show_tv'", TextView.class);
    target.income_show_tv = Utils.findRequiredViewAsType(source, R.id.income_show_tv, "field 'income_show_tv'", TextView.class);
    target.xingzuo_select_show = Utils.findRequiredViewAsType(source, R.id.xingzuo_select_show, "field 'xingzuo_select_show'", TextView.class);
    target.weigth_show_tv = Utils.findRequiredViewAsType(source, R.id.weigth_show_tv, "field 'weigth_show_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VAccountInfoMoreActivity target = this.target;
    // A repeated call finds target already null and fails fast instead of clearing a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fifteen fields set in the constructor, so the activity no longer holds
    // references to its views.
    target.imagebtn_back = null;
    target.zhiye_rellayout = null;
    target.shouru_rellayout = null;
    target.xingquaihao_rellayout = null;
    target.gexingqianming_rellayout = null;
    target.xingzuo_rellayout = null;
    target.shengao_rellayout = null;
    target.tizhong_rellayout = null;
    target.zhiye_name_content = null;
    target.xingquaihao_content_tv = null;
    target.gexing_qianmin_tv = null;
    target.height_show_tv = null;
    target.income_show_tv = null;
    target.xingzuo_select_show = null;
    target.weigth_show_tv = null;
  }
}
