/*
 * Connects the view fields of VFansSuperDetailActivity to the views in its layout by id, and
 * clears them again. The one-argument constructor uses the window's decor view as the root and
 * delegates to the two-argument one, which looks up every field and requires each view to exist
 * with the stated type. unbind drops the activity reference and nulls every field. The two steps
 * must run in order: binding first, and unbind at most once.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VFansSuperDetailActivity_ViewBinding implements Unbinder {
  private VFansSuperDetailActivity target;

  public VFansSuperDetailActivity_ViewBinding(VFansSuperDetailActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VFansSuperDetailActivity_ViewBinding(VFansSuperDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail with an exception that carries
    // the quoted field description, instead of leaving the field null.
    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.super_lineCahrt, "field 'mLineChart'", LineChart.class);
    target.fans_headiamg = Utils.findRequiredViewAsType(source, R.id.fans_headiamg, "field 'fans_headiamg'", CircleImageView.class);
    target.fans_name_tv = Utils.findRequiredViewAsType(source, R.id.fans_name, "field 'fans_name_tv'", TextView.class);
    target.zhishu_fensi_total = Utils.findRequiredViewAsType(source, R.id.zhishu_fensi_total, "field 'zhishu_fensi_total'", TextView.class);
    target.zhishu_shouyi_total = Utils.findRequiredViewAsType(source, R.id.zhishu_shouyi_total, "field 'zhishu_shouyi_total'", TextView.class);
    target.zhishu_fans = Utils.findRequiredViewAsType(source, R.id.zhishu_fans, "field 'zhishu_fans'", TextView.class);
    target.zhishu_super = Utils.findRequiredViewAsType(source, R.id.zhishu_super, "field 'zhishu_super'", TextView.class);
    target.weikaihu_renshu = Utils.findRequiredViewAsType(source, R.id.weikaihu_renshu, "field 'weikaihu_renshu'", TextView.class);
    target.weirujin_renshu = Utils.findRequiredViewAsType(source, R.id.weirujin_renshu, "field 'weirujin_renshu'", TextView.class);
    target.get_invited_port = Utils.findRequiredViewAsType(source, R.id.get_invited_port, "field 'get_invited_port'", Button.class);
    target.haibao_desc = Utils.findRequiredViewAsType(source, R.id.haibao_desc, "field 'haibao_desc'", TextView.class);
    target.gongxianzhi_show = Utils.findRequiredViewAsType(source, R.id.gongxianzhi_show, "field 'gongxianzhi_show'", TextView.class);
  }

  @Override
  public void unbind() {
    VFansSuperDetailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so the fields
    // are cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.mLineChart = null;
    target.fans_headiamg = null;
    target.fans_name_tv = null;
    target.zhishu_fensi_total = null;
    target.zhishu_shouyi_total = null;
    target.zhishu_fans = null;
    target.zhishu_super = null;
    target.weikaihu_renshu = null;
    target.weirujin_renshu = null;
    target.get_invited_port = null;
    target.haibao_desc = null;
    target.gongxianzhi_show = null;
  }
}
