/*
 * Binds the activity's view fields by resource id and releases them again. The constructor looks
 * up each view in a source view (the window's decor view unless one is given), casts it to the
 * field's type and stores it on the target. unbind nulls every one of those fields and drops the
 * target, so a second unbind throws.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VSuperPartenerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private VSuperPartenerActivity target;

  public VSuperPartenerActivity_ViewBinding(VSuperPartenerActivity target) {
    // Uses the decor view as the root, so the content view must already be set or the lookups will
    // not find the ids.
    this(target, target.getWindow().getDecorView());
  }

  public VSuperPartenerActivity_ViewBinding(VSuperPartenerActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the source view, or the view has another
    // type, findRequiredViewAsType throws and uses the description string to name the field.
    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.kefu_imagbtn = Utils.findRequiredViewAsType(source, R.id.kefu_imagbtn, "field 'kefu_imagbtn'", ImageButton.class);
    target.zhishu_super_llayout = Utils.findRequiredViewAsType(source, R.id.zhishu_super_llayout, "field 'zhishu_super_llayout'", LinearLayout.class);
    target.my_shouyi = Utils.findRequiredViewAsType(source, R.id.my_shouyi, "field 'my_shouyi'", LinearLayout.class);
    // The field mLineChart is bound to the id super_lineCahrt, spelled as the layout declares it.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.super_lineCahrt, "field 'mLineChart'", LineChart.class);
    target.top10_rank_tvbtn = Utils.findRequiredViewAsType(source, R.id.top10_rank_tvbtn, "field 'top10_rank_tvbtn'", TextView.class);
    target.shouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
    target.zhishu_user = Utils.findRequiredViewAsType(source, R.id.zhishu_user, "field 'zhishu_user'", TextView.class);
    target.zhishu_chaoji_num = Utils.findRequiredViewAsType(source, R.id.zhishu_chaoji_num, "field 'zhishu_chaoji_num'", TextView.class);
    target.today_add_num = Utils.findRequiredViewAsType(source, R.id.today_add_num, "field 'today_add_num'", TextView.class);
    target.today_shouyi_data = Utils.findRequiredViewAsType(source, R.id.today_shouyi_data, "field 'today_shouyi_data'", TextView.class);
    target.weikaihu_renshu = Utils.findRequiredViewAsType(source, R.id.weikaihu_renshu, "field 'weikaihu_renshu'", TextView.class);
    target.weirujin_renshu = Utils.findRequiredViewAsType(source, R.id.weirujin_renshu, "field 'weirujin_renshu'", TextView.class);
    target.mine_rank_headimag = Utils.findRequiredViewAsType(source, R.id.mine_rank_headimag, "field 'mine_rank_headimag'", CircleImageView.class);
    target.my_rank_num = Utils.findRequiredViewAsType(source, R.id.my_rank_num, "field 'my_rank_num'", TextView.class);
    target.my_gongxianzhi_tv = Utils.findRequiredViewAsType(source, R.id.my_gongxianzhi_tv, "field 'my_gongxianzhi_tv'", TextView.class);
    target.gongxianzhi_one = Utils.findRequiredViewAsType(source, R.id.gongxianzhi_one, "field 'gongxianzhi_one'", TextView.class);
    target.gongxianzhi_two = Utils.findRequiredViewAsType(source, R.id.gongxianzhi_two, "field 'gongxianzhi_two'", TextView.class);
    target.gongxianzhi_three = Utils.findRequiredViewAsType(source, R.id.gongxianzhi_three, "field 'gongxianzhi_three'", TextView.class);
    target.headimag_one = Utils.findRequiredViewAsType(source, R.id.headimag_one, "field 'headimag_one'", CircleImageView.class);
    target.headimag_two = Utils.findRequiredViewAsType(source, R.id.headimag_two, "field 'headimag_two'", CircleImageView.class);
    target.headimag_three = Utils.findRequiredViewAsType(source, R.id.headimag_three, "field 'headimag_three'", CircleImageView.class);
    target.username_one = Utils.findRequiredViewAsType(source, R.id.username_one, "field 'username_one'", TextView.class);
    target.username_two = Utils.findRequiredViewAsType(source, R.id.username_two, "field 'username_two'", TextView.class);
    target.username_three = Utils.findRequiredViewAsType(source, R.id.username_three, "field 'username_three'", TextView.class);
    target.tiqu = Utils.findRequiredViewAsType(source, R.id.tiqu, "field 'tiqu'", Button.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", Button.class);
    target.zhishu_user_llayout = Utils.findRequiredViewAsType(source, R.id.zhishu_user_llayout, "field 'zhishu_user_llayout'", LinearLayout.class);
  }

  /**
   * Must be called at most once per binding; afterwards every bound field on the activity is null.
   */
  @Override
  public void unbind() {
    VSuperPartenerActivity target = this.target;
    // Guards against a second call on the same binder; the check fails once the target has been
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder gives up its reference to the activity here, and the local copy is used for the
    // nulling below.
    this.target = null;

    // Dropping these references means the activity no longer keeps the views reachable after
    // unbinding.
    target.imagebtnBack = null;
    target.kefu_imagbtn = null;
    target.zhishu_super_llayout = null;
    target.my_shouyi = null;
    target.mLineChart = null;
    target.top10_rank_tvbtn = null;
    target.shouyi = null;
    target.zhishu_user = null;
    target.zhishu_chaoji_num = null;
    target.today_add_num = null;
    target.today_shouyi_data = null;
    target.weikaihu_renshu = null;
    target.weirujin_renshu = null;
    target.mine_rank_headimag = null;
    target.my_rank_num = null;
    target.my_gongxianzhi_tv = null;
    target.gongxianzhi_one = null;
    target.gongxianzhi_two = null;
    target.gongxianzhi_three = null;
    target.headimag_one = null;
    target.headimag_two = null;
    target.headimag_three = null;
    target.username_one = null;
    target.username_two = null;
    target.username_three = null;
    target.tiqu = null;
    target.invite = null;
    target.zhishu_user_llayout = null;
  }
}
