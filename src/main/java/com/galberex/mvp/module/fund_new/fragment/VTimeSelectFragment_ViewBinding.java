/*
 * Binds VTimeSelectFragment's five annotated view fields from a root view and sets them back to
 * null on unbind.
 */
package com.galberex.mvp.module.fund_new.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.wx.wheelview.widget.WheelView;

public class VTimeSelectFragment_ViewBinding implements Unbinder {
  private VTimeSelectFragment target;

  public VTimeSelectFragment_ViewBinding(VTimeSelectFragment target, View source) {
    this.target = target;

    target.queren_llayout = Utils.findRequiredView(source, R.id.queren_llayout, "field 'queren_llayout'");
    target.mainWheelView = Utils.findRequiredViewAsType(source, R.id.main_wheelview, "field 'mainWheelView'", WheelView.class);
    target.subWheelView = Utils.findRequiredViewAsType(source, R.id.sub_wheelview, "field 'subWheelView'", WheelView.class);
    target.buy_tv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'buy_tv'", TextView.class);
    target.quxiao_tvbtn = Utils.findRequiredViewAsType(source, R.id.quxiao_tvbtn, "field 'quxiao_tvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    VTimeSelectFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queren_llayout = null;
    target.mainWheelView = null;
    target.subWheelView = null;
    target.buy_tv = null;
    target.quxiao_tvbtn = null;
  }
}
